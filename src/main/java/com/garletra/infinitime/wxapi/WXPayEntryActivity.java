/*
 * Receives WeChat pay results from the open SDK and forwards only the error code as a broadcast to
 * this app, then closes itself. onCreate and onNewIntent both hand the intent to
 * IWXAPI.handleIntent, which calls onResp.
 */
package com.garletra.infinitime.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uzmap.pkg.uzmodules.uzWxPay.Util;

/**
 * wechat pay entry class
 *
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI mWxApi;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        String appId = Util.getAppId(getApplicationContext());
        mWxApi = WXAPIFactory.createWXAPI(this, appId);
        mWxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        setIntent(intent);
        mWxApi.handleIntent(intent, this);
    }

    /**
     * Incoming requests are ignored.
     */
    @Override
    public void onReq(BaseReq req)
    {
    }

    @Override
    public void onResp(BaseResp resp)
    {
        Log.e("wxPay", String.valueOf(resp.errCode));
        Log.e("wxPay", String.valueOf(resp.errStr));
        Intent intent = new Intent();
        intent.putExtra("errCode", resp.errCode);
        // The action is the package name plus ".weixinpay", distinct from the share broadcast's
        // ".weixinshare", so receivers can tell the two apart.
        intent.setAction(getPackageName()+".weixinpay");
        intent.setPackage(getPackageName());
        sendBroadcast(intent);
        finish();
    }

}
