/*
 * Shows the activity_search_map layout and sets up no fields, listeners or requests.
 */
package com.lanmevik.yusj.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.lanmevik.yusj.R;

public class SearchMapActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_map);
    }
}
