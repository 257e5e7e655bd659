package com.torlenor.news.component.zrclistview;

import android.content.Context;
import android.graphics.Canvas;

public interface Headable {
    /**
     * Distinct codes from 0 to 5 that stateChange accepts and getState returns. The header draws
     * according to the current code.
     */
    int STATE_REST = 0;
    int STATE_LOADING = 1;
    int STATE_SUCCESS = 2;
    int STATE_FAIL = 3;
    int STATE_PULL = 4;
    int STATE_RELEASE = 5;

    //length of header
    int getHeight();

    //state machine to draw header
    void stateChange(int state, String msg);

    //get current state of header
    int getState();

    //draw header
    boolean draw(Canvas canvas, int top, int left, int right, int bottom);

    //when state become success or fail,show msg in this way
    void toastResultInOtherWay(Context ctx, int duration);

    //refreshingMsg make sense
    void setWithRefreshingMsg(boolean state);

    //when state is success,show the refreshingTime
    void setRefreshingTime(long time);
}
