/*
 * Shows the addresses saved under "addrHistory" in a list. A tap returns the tapped address
 * together with the coordinate string stored at the same index of "gpsHistory", using result code
 * 103 and the same addr and gps extras as AddrSeachActivity, so a caller can handle both screens
 * the same way.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanmevik.yusj.Common.BaseActivity;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;

import java.util.ArrayList;

/**
 * 历史地址：AddrSeachActivity 选过的地址，点选后 setResult(103) 返回 addr、gps
 */
public class AddrHistoryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addr_history);
        tvTitle.setText("历史地址");
        ivBack.setVisibility(View.VISIBLE);
        // These two lists run in parallel: AddrSeachActivity.addHistory removes and inserts at the
        // same index in both, so entry n of one belongs to entry n of the other.
        final ArrayList<String> addrs = PreferenceUtil.read(context, "addrHistory");
        final ArrayList<String> gpss = PreferenceUtil.read(context, "gpsHistory");
        ListView lvAddr = (ListView) findViewById(R.id.lv_addr);
        // tv_null takes the list's place while the history is empty.
        lvAddr.setEmptyView(findViewById(R.id.tv_null));
        lvAddr.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, addrs));
        lvAddr.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                data.putExtra("addr", addrs.get(position));
                data.putExtra("gps", gpss.get(position));
                setResult(103, data);
                finish();
            }
        });
    }
}
