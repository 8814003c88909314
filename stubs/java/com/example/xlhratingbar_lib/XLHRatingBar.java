// Stands in for XLHRatingBar: a row of five ★/☆ stars; tapping star i (while enabled) selects i and reports it.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XLHRatingBar extends LinearLayout {
    public interface OnRatingChangeListener {
        void onChange(int countSelected);
    }

    private OnRatingChangeListener listener;

    public XLHRatingBar(Context context) {
        this(context, null);
    }

    public XLHRatingBar(Context context, AttributeSet attrs) {
        // attrs reach only LinearLayout, so no rating-bar attribute is read: there are always five
        // stars and none is selected at first.
        super(context, attrs);
        for (int i = 1; i <= 5; i++) {
            final int count = i;
            TextView star = new TextView(context);
            star.setTextSize(24);
            star.setTextColor(Color.rgb(255, 170, 0));
            star.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isEnabled()) {
                        setCountSelected(count);
                        if (listener != null) listener.onChange(count);
                    }
                }
            });
            addView(star);
        }
        setCountSelected(0);
    }

    public void setCountSelected(int count) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i < count ? "★" : "☆");
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
