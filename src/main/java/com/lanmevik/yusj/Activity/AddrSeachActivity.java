/*
 * Lets the user confirm or edit an address that is prefilled from a device location fix, then
 * returns it to the caller. onCreate wires the back and confirm buttons and starts a
 * LocationClient, passing this activity as the GetLocation given to MyLocationListener.
 * getLocation stores the coordinates and region parts in fields and fills the text box. The
 * confirm button reads those fields, so confirming before any fix arrives returns gps and the
 * region extras as empty strings.
 */
package com.lanmevik.yusj.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.lanmevik.yusj.Listener.GetLocation;
import com.lanmevik.yusj.Listener.MyLocationListener;
import com.lanmevik.yusj.R;
import com.lanmevik.yusj.Tools.PreferenceUtil;
import com.lanmevik.yusj.Tools.ToastUtil;

import java.util.ArrayList;

/**
 * 选择地址（SearchMapActivity 的页面）：定位当前位置，地址可修改，确定后 setResult(103)
 * 返回 addr、gps、map_city、province、direction，并记入历史地址（AddrHistoryActivity）
 */
public class AddrSeachActivity extends SearchMapActivity implements GetLocation {
    private LocationClient mlocation;
    private TextView tvLocation;
    private EditText etAddr;
    private String gps = "";
    private String city = "";
    private String province = "";
    private String district = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_title)).setText("选择地址");
        View ivBack = findViewById(R.id.iv_back);
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvLocation = (TextView) findViewById(R.id.tv_location);
        etAddr = (EditText) findViewById(R.id.et_addr);
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so an address of only spaces counts as empty and the screen
                // stays open with a toast.
                String addr = etAddr.getText().toString().trim();
                if (addr.isEmpty()) {
                    ToastUtil.toast(AddrSeachActivity.this, "请输入地址");
                    return;
                }
                // History is written before finishing, so AddrHistoryActivity lists this pick the
                // next time it opens.
                addHistory(addr, gps);
                Intent data = new Intent();
                data.putExtra("addr", addr);
                data.putExtra("gps", gps);
                data.putExtra("map_city", city);
                data.putExtra("province", province);
                data.putExtra("direction", district);
                setResult(103, data);
                finish();
            }
        });
        // setIsNeedAddress(true) asks for address and region text as well as coordinates; these
        // reach this screen through getLocation.
        mlocation = new LocationClient(this);
        mlocation.registerLocationListener(new MyLocationListener(this));
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setIgnoreKillProcess(false);
        mlocation.setLocOption(option);
        mlocation.start();
    }

    @Override
    public void getLocation(final String addr, String longitude, String latitude, String coorType,
                            String province, String city, String district) {
        // Built as a small JSON object from the raw strings, with no parsing: longitude 116.4 and
        // latitude 39.9 give {"x":116.4,"y":39.9}.
        gps = "{\"x\":" + longitude + ",\"y\":" + latitude + "}";
        // A null region part becomes an empty string, so the result extras never carry null for
        // these three.
        this.province = province == null ? "" : province;
        this.city = city == null ? "" : city;
        this.district = district == null ? "" : district;
        // The callback writes the fields directly, but it touches views only through
        // runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tvLocation.setText(addr);
                // Only an empty box is prefilled, so a later fix never overwrites text the user
                // typed; tvLocation always shows the latest located address.
                if (etAddr.getText().length() == 0) {
                    etAddr.setText(addr);
                }
            }
        });
    }

    /**
     * 历史地址：两个列表 "addrHistory"/"gpsHistory"，最近的在前
     */
    private void addHistory(String addr, String gps) {
        ArrayList<String> addrs = PreferenceUtil.read(this, "addrHistory");
        ArrayList<String> gpss = PreferenceUtil.read(this, "gpsHistory");
        // Duplicates are matched by address alone. For example, history [A, B, C] plus a new pick
        // of B gives [B, A, C], with B now paired to the gps just passed in.
        int i = addrs.indexOf(addr);
        if (i >= 0) {
            addrs.remove(i);
            gpss.remove(i);
        }
        addrs.add(0, addr);
        gpss.add(0, gps);
        PreferenceUtil.write(this, "addrHistory", addrs);
        PreferenceUtil.write(this, "gpsHistory", gpss);
    }

    @Override
    protected void onDestroy() {
        // Stops the client started in onCreate so that it is not left running after the screen
        // closes.
        mlocation.stop();
        super.onDestroy();
    }
}
