/*
 * Receives WeChat's answers. onCreate and onNewIntent hand the intent to the SDK, which calls back
 * onReq or onResp. An auth answer with a code starts LoginActivity carrying it as the "code"
 * extra, and the activity then finishes whatever the answer was.
 */
package com.lanmevik.yusj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanmevik.yusj.Activity.LoginActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信授权回调：把 code 交给登录页
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // An intent the SDK does not handle ends the activity at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest answer.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a SendAuth answer with a code is passed on; any other answer just closes this
        // activity.
        if (baseResp instanceof SendAuth.Resp && ((SendAuth.Resp) baseResp).code != null) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("code", ((SendAuth.Resp) baseResp).code));
        }
        finish();
    }
}
