/*
 * Captures a finger-drawn signature and returns it to the caller as PNG bytes. SignView adds every
 * touch point to a single Path and redraws that path on each invalidate; clear() empties it. On
 * confirm, the path is painted onto a white bitmap, shrunk to at most 400 px wide and compressed
 * to PNG. The bytes are returned with result code 102 under the extra "bitmap". If nothing has
 * been drawn, a toast asks for a signature and the page stays open.
 */
package com.lanmevik.yusj.Activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.ToastUtil;

import java.io.ByteArrayOutputStream;

/**
 * 签名页面：确定后 setResult(102)，byte[] extra "bitmap" 为签名 PNG
 */
public class WriteSignActivity extends BaseActivity {
    private SignView signView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_sign);
        tvTitle.setText("签名");
        ivBack.setVisibility(View.VISIBLE);
        // The cast only works if the layout's sign_view element is a SignView, which XML inflation
        // builds through the (Context, AttributeSet) constructor.
        signView = (SignView) findViewById(R.id.sign_view);
        findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signView.clear();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The outer class can read the nested class's private path. isEmpty() is true
                // before any touch and after clear(), so a blank signature is never returned.
                if (signView.path.isEmpty()) {
                    ToastUtil.toast(context, "请签名");
                    return;
                }
                // The result code is 102, not RESULT_OK, so the calling page must check for 102 to
                // read the "bitmap" byte array.
                setResult(102, new Intent().putExtra("bitmap", signView.toPng()));
                finish();
            }
        });
    }

    public static class SignView extends View {
        /**
         * Holds every stroke of the signature; toPng and onDraw both paint this same path.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        /**
         * This two-argument constructor is the one layout inflation calls; the paint draws a black
         * round-capped stroke 6 px wide.
         */
        public SignView(Context context, AttributeSet attrs) {
            super(context, attrs);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(6);
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // ACTION_DOWN starts a new subpath so separate strokes are not joined. Every other
            // action, including move, up and cancel, extends the current stroke with a line.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.moveTo(event.getX(), event.getY());
            } else {
                path.lineTo(event.getX(), event.getY());
            }
            invalidate();
            // Returning true claims the gesture, so the following move and up events are delivered
            // here.
            return true;
        }

        void clear() {
            path.reset();
            invalidate();
        }

        byte[] toPng() {
            // Math.max(…, 1) keeps the size at least 1x1, because createBitmap rejects a zero
            // width or height, as happens when the view has not been laid out yet.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // A new ARGB_8888 bitmap starts transparent, so it is filled white before the strokes
            // are drawn.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            // Only downscales: a 1080x600 view gives scale 400/1080 ≈ 0.37 and a 400x222 image,
            // while a 300 px wide view keeps scale 1.
            float scale = Math.min(1f, 400f / bitmap.getWidth());
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max((int) (bitmap.getWidth() * scale), 1),
                    Math.max((int) (bitmap.getHeight() * scale), 1), true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 does not change the output.
            small.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        }
    }
}
