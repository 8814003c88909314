package com.lanmevik.yusj.Common;

import android.view.View;

import com.lanmevik.yusj.R;

/**
 * BaseActivity for a layout with its own header, whose back view (id back) finishes the screen.
 */
public class BaseActivity2 extends BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        View back = findViewById(R.id.back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }
}
