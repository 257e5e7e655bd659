/*
 * Contract for an element drawn onto a Canvas inside a given rectangle that also reports its own
 * height.
 */
package zrc.widget;

import android.graphics.Canvas;

public interface Footable {
    //绘制函数
    boolean draw(Canvas canvas, int left, int top, int right, int bottom);
    //获取对应的view的高度
    int getHeight();
}
