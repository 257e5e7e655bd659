package com.torlenor.news.ui.controller.car.wheelview;

import java.util.HashMap;
import java.util.List;

/**
 * Wheel View interface
 * attribute
 */
public interface IWheelView<T> {
    /** 每次最多显示的个数 */
    int WHEEL_SIZE = 3;
    /** default loop */
    boolean LOOP = false;
    /** default click enable */
    boolean CLICKABLE = false;

    /**
     * Set up wheel display number
     */
    void setWheelSize(int size);


    /**
     * Set whether to loop or not
     */
    void setLoop(boolean loop);

    /**
     * Set whether click enable
     */
    void setWheelClickable(boolean clickable);

    /**
     * Binding Linkage
     */
    void join(WheelView wheelView);

    /**
     * 联动数据
     */
    void joinDatas(HashMap<String, List<T>> joinDatas);

    /**
     * 设置数据对象列表
     */
    void setWheelData(List<T> items);

    /**
     * 设置适配器
     */
    void setWheelAdapter(BaseWheelAdapter<T> adapter);
}
