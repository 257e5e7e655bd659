/*
 * Contract for a header element whose display is driven from outside by a state value and a time
 * string; implementations draw themselves into given Canvas bounds, report their height and
 * current state, track the last refresh time, and may present a result message instead of a Toast.
 */
package zrc.widget;

import android.content.Context;
import android.graphics.Canvas;

/**
 *头控件的基本要求，外部根据状态来改变对应的界面
 */

public interface Headable {
    //状态切换
    void stateChange(int state,String time);
    //绘制函数
    boolean draw(Canvas canvas, int left, int top, int right, int bottom);
    int getState();
    //最后一次刷新时间
    void setRefreshingTime(long lastRefreshingTime);
    //获取控件的高度
    int getHeight();
    //提供结果Toast的另外一种显示方式
    void toastResultInOtherWay(Context context, int result);

}
