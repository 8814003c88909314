/*
 * Shows the activity_class_time_remark_info layout on top of BaseActivity's own onCreate setup,
 * with no further logic.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;

import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;

public class ClassTimeRemarkInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_time_remark_info);
    }
}
