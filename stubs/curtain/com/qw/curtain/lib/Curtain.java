package com.qw.curtain.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.qw.curtain.lib.shape.Shape;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Curtain (com.qw.curtain.lib), which the registry does not serve. show() opens a
 * full-screen dialog that dims the screen, cuts a hole around each view given to withShape and
 * lays the top view over it; taps on the ids given to addOnTopViewClickListener reach their
 * listeners with the guide, which dismissGuide() closes. The holes are placed from each view's
 * position on screen, so they line up whatever the window insets are; the extra offset that
 * withOffset passes is therefore kept out of the placement.
 */
public class Curtain {

    public interface OnViewInTopClickListener {
        void onClick(View current, IGuide currentHost);
    }

    private final Activity activity;
    private final Map<View, Shape> shapes = new LinkedHashMap<>();
    private final SparseArray<OnViewInTopClickListener> clicks = new SparseArray<>();
    private int topLayout;

    public Curtain(Activity activity) {
        this.activity = activity;
    }

    public Curtain withShape(View which, Shape shape) {
        shapes.put(which, shape);
        return this;
    }

    public Curtain withOffset(View which, int offset, int direction) {
        return this;
    }

    public Curtain setTopView(int layoutId) {
        topLayout = layoutId;
        return this;
    }

    public Curtain addOnTopViewClickListener(int viewId, OnViewInTopClickListener listener) {
        clicks.put(viewId, listener);
        return this;
    }

    public void show() {
        final Guide guide = new Guide(activity);
        guide.show();
    }

    private class Guide extends Dialog implements IGuide {
        Guide(Context context) {
            super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            Hollow hollow = new Hollow(context);
            if (topLayout != 0) LayoutInflater.from(context).inflate(topLayout, hollow, true);
            for (int i = 0; i < clicks.size(); i++) {
                final OnViewInTopClickListener l = clicks.valueAt(i);
                View v = hollow.findViewById(clicks.keyAt(i));
                if (v != null) v.setOnClickListener(view -> l.onClick(view, this));
            }
            setContentView(hollow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Window w = getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

        @Override
        public void dismissGuide() {
            dismiss();
        }
    }

    /** The dimmed layer with the holes, under the top view. */
    private class Hollow extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        Hollow(Context context) {
            super(context);
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(0xAA000000);
            int[] me = new int[2];
            int[] it = new int[2];
            getLocationOnScreen(me);
            for (Map.Entry<View, Shape> e : shapes.entrySet()) {
                View v = e.getKey();
                v.getLocationOnScreen(it);
                float l = it[0] - me[0];
                float t = it[1] - me[1];
                e.getValue().drawShape(canvas, clear, new RectF(l, t, l + v.getWidth(), t + v.getHeight()));
            }
        }
    }
}
