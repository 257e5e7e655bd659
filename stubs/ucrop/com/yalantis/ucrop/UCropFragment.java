package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.io.IOException;

/**
 * Stand-in for uCrop (com.yalantis.ucrop), which the registry does not serve: the crop screen as
 * a fragment. Its arguments name the picture (EXTRA_INPUT_URI), where to write the crop
 * (EXTRA_OUTPUT_URI) and the ratio (EXTRA_ASPECT_RATIO_X / _Y). It shows the picture with a frame
 * of that ratio, as large as fits, which the user drags over the picture; outside the frame is
 * dimmed. cropAndSaveImage() writes the framed part and tells the host (the parent fragment or
 * the activity, as a UCropFragmentCallback) with RESULT_OK, or RESULT_ERROR and EXTRA_ERROR.
 */
public class UCropFragment extends Fragment {

    public static final String TAG = "UCropFragment";

    /** The outcome handed to UCropFragmentCallback.onCropFinish. */
    public static class UCropResult {
        public int mResultCode;
        public Intent mResultData;

        public UCropResult(int resultCode, Intent data) {
            mResultCode = resultCode;
            mResultData = data;
        }
    }

    private UCropFragmentCallback callback;
    private CropView cropView;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof UCropFragmentCallback) callback = (UCropFragmentCallback) getParentFragment();
        else if (context instanceof UCropFragmentCallback) callback = (UCropFragmentCallback) context;
    }

    private Bundle args() {
        return getArguments() == null ? new Bundle() : getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        cropView = new CropView(inflater.getContext());
        Bundle a = args();
        float x = a.getFloat(UCrop.EXTRA_ASPECT_RATIO_X);
        float y = a.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y);
        cropView.ratio = x > 0 && y > 0 ? x / y : 0;
        Uri in = a.getParcelable(UCrop.EXTRA_INPUT_URI);
        if (in != null) {
            try {
                cropView.bitmap = UCrop.decode(inflater.getContext(), in, 2048);
            } catch (IOException | RuntimeException e) {
                cropView.bitmap = null;
            }
        }
        return cropView;
    }

    /** Writes the framed part of the picture to the output and reports to the host. */
    public void cropAndSaveImage() {
        // Unlike uCrop, which crops in a background task and reports later, this stub decodes,
        // cuts and writes the picture on the calling thread before returning, so
        // loadingProgress(true), loadingProgress(false) and onCropFinish all arrive within this
        // one call.
        if (callback != null) callback.loadingProgress(true);
        Bundle a = args();
        Uri in = a.getParcelable(UCrop.EXTRA_INPUT_URI);
        Uri out = a.getParcelable(UCrop.EXTRA_OUTPUT_URI);
        Intent data = new Intent();
        int code;
        try {
            if (in == null || out == null) throw new IOException("input or output missing");
            UCrop.crop(requireContext(), in, out, a.getFloat(UCrop.EXTRA_ASPECT_RATIO_X),
                    a.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y), cropView == null ? null : cropView.area());
            data.putExtra(UCrop.EXTRA_OUTPUT_URI, out);
            code = Activity.RESULT_OK;
        } catch (IOException | RuntimeException e) {
            data.putExtra(UCrop.EXTRA_ERROR, e);
            code = UCrop.RESULT_ERROR;
        }
        if (callback != null) {
            callback.loadingProgress(false);
            callback.onCropFinish(new UCropResult(code, data));
        }
    }

    /** The picture fitted into the view, with the movable crop frame over it. */
    private static class CropView extends View {
        Bitmap bitmap;
        float ratio;
        private final RectF image = new RectF();
        private final RectF frame = new RectF();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private float lastX;
        private float lastY;
        private boolean placed;

        CropView(Context context) {
            super(context);
            setBackgroundColor(Color.BLACK);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            placed = false;
        }

        private void place() {
            if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
            float s = Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            float iw = bitmap.getWidth() * s;
            float ih = bitmap.getHeight() * s;
            image.set((getWidth() - iw) / 2, (getHeight() - ih) / 2, (getWidth() + iw) / 2, (getHeight() + ih) / 2);
            float fw = iw;
            float fh = ih;
            if (ratio > 0) {
                if (iw / ih > ratio) fw = ih * ratio;
                else fh = iw / ratio;
            }
            frame.set(image.centerX() - fw / 2, image.centerY() - fh / 2, image.centerX() + fw / 2, image.centerY() + fh / 2);
            placed = true;
        }

        /** The frame as fractions of the picture; null before the picture is laid out. */
        RectF area() {
            if (!placed) place();
            if (!placed) return null;
            return new RectF((frame.left - image.left) / image.width(), (frame.top - image.top) / image.height(),
                    (frame.right - image.left) / image.width(), (frame.bottom - image.top) / image.height());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bitmap == null) return;
            if (!placed) place();
            canvas.drawBitmap(bitmap, null, image, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x8C000000);
            canvas.drawRect(image.left, image.top, image.right, frame.top, paint);
            canvas.drawRect(image.left, frame.bottom, image.right, image.bottom, paint);
            canvas.drawRect(image.left, frame.top, frame.left, frame.bottom, paint);
            canvas.drawRect(frame.right, frame.top, image.right, frame.bottom, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(getResources().getDisplayMetrics().density);
            canvas.drawRect(frame, paint);
            for (int i = 1; i < 3; i++) {
                float gx = frame.left + frame.width() * i / 3;
                float gy = frame.top + frame.height() * i / 3;
                canvas.drawLine(gx, frame.top, gx, frame.bottom, paint);
                canvas.drawLine(frame.left, gy, frame.right, gy, paint);
            }
        }

        /**
         * A drag here only moves the frame over a picture that stays still, clamped to the
         * picture's edges; uCrop instead lets the user move, pinch-scale and rotate the picture
         * under the frame, and this stub has no scaling or rotation at all.
         */
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && placed) {
                float dx = Math.max(image.left - frame.left, Math.min(image.right - frame.right, event.getX() - lastX));
                float dy = Math.max(image.top - frame.top, Math.min(image.bottom - frame.bottom, event.getY() - lastY));
                frame.offset(dx, dy);
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
    }
}
