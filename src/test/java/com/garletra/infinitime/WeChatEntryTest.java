/*
 * Sends each message to WXEntryActivity or WXPayEntryActivity as WeChat would: the SDK's own
 * toBundle fills a Bundle, MMessageActV2 sends it, and the activity is built from the Intent that
 * send started. The tests then read the results: responses become broadcasts limited to the app's
 * package, under an action of the package name plus weixinshare or weixinpay, with the response
 * fields as extras; the activity finishes; and an app-extend message answers the page callback
 * stored in UzWx.miniToApp.
 */
package com.garletra.infinitime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.garletra.infinitime.wxapi.WXEntryActivity;
import com.garletra.infinitime.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.GetMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.uzmap.pkg.uzmodules.uzWx.UzWx;
import com.uzmap.pkg.uzmodules.uzWx.utils.Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** WeChat's side is played here through the real OpenSDK: its channel and its messages' bundles. */
@RunWith(RobolectricTestRunner.class)
public class WeChatEntryTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Sends a message to the activity as WeChat does, and starts the activity with that Intent. */
    private Activity fromWeChat(Class<? extends Activity> activity, Bundle message) {
        // WeChat's messages carry this token, and the SDK's handling of an incoming intent looks
        // for it.
        message.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = activity.getName();
        // The response URI carries the app's own app id from Util.
        args.content = "weixin://sendresp?appid=" + Util.getAppId(app);
        args.bundle = message;
        // send reports false when it could not start the activity.
        assertTrue(MMessageActV2.send(app, args));
        // Robolectric records started activities rather than running them, so the Intent is taken
        // back and the activity built from it.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    private Bundle bundle(BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        return bundle;
    }

    private Bundle bundle(BaseReq req) {
        Bundle bundle = new Bundle();
        req.toBundle(bundle);
        return bundle;
    }

    private Intent lastBroadcast() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // The newest broadcast is taken as the one for the message just sent.
        return sent.get(sent.size() - 1);
    }

    @Test
    public void responsesAreBroadcastToTheAppAndTheActivityFinishes() {
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_OK;
        auth.errStr = "ok";
        auth.code = "auth-code";
        Activity activity = fromWeChat(WXEntryActivity.class, bundle(auth));
        Intent share = lastBroadcast();
        // Share and auth responses use this action, and setPackage keeps the broadcast inside the
        // app.
        assertEquals(app.getPackageName() + ".weixinshare", share.getAction());
        assertEquals(app.getPackageName(), share.getPackage());
        // ERR_OK is 0.
        assertEquals(0, share.getIntExtra("errCode", -1));
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, share.getIntExtra("type", -1));
        assertEquals("ok", share.getStringExtra("msg"));
        assertEquals("auth-code", share.getStringExtra("code"));
        // The activity finishes right after handling the message and shows nothing.
        assertTrue(activity.isFinishing());

        WXLaunchMiniProgram.Resp mini = new WXLaunchMiniProgram.Resp();
        mini.extMsg = "from mini program";
        // A mini-program response passes its extMsg on as an extra.
        fromWeChat(WXEntryActivity.class, bundle(mini));
        assertEquals("from mini program", lastBroadcast().getStringExtra("extMsg"));

        // WeChat answers a subscribe request with a show-message request that the SDK turns into
        // the response.
        ShowMessageFromWX.Req subscribe = new ShowMessageFromWX.Req();
        subscribe.message = new WXMediaMessage(new WXAppExtendObject());
        subscribe.message.messageExt = "weixin://subscribe?wx_internal_resptype=subscribemessage&ret=0"
                + "&openid=open-id&template_id=template&scene=7&action=confirm&reserved=reserved";
        fromWeChat(WXEntryActivity.class, bundle(subscribe));
        Intent subscribed = lastBroadcast();
        // The subscribe fields come from the query in messageExt; scene=7, for example, becomes
        // the int extra 7.
        assertEquals("template", subscribed.getStringExtra("templateId"));
        assertEquals("confirm", subscribed.getStringExtra("action"));
        assertEquals("open-id", subscribed.getStringExtra("openId"));
        assertEquals("reserved", subscribed.getStringExtra("reserved"));
        assertEquals(7, subscribed.getIntExtra("scene", 0));
    }

    @Test
    public void appExtendMessageGoesToTheMiniToAppCallback() throws Exception {
        Host.Answer answer = new Host.Answer();
        // The static callback is set before the activity runs, and its answer stays null until an
        // app-extend message arrives.
        UzWx.miniToApp = Host.call("{}", answer);

        GetMessageFromWX.Req other = new GetMessageFromWX.Req();
        fromWeChat(WXEntryActivity.class, bundle(other));
        // A get-message request is not a show request with app-extend content, so the callback
        // stays unanswered.
        assertNull(answer.ret);

        ShowMessageFromWX.Req show = new ShowMessageFromWX.Req();
        // The extInfo text reaches the callback unchanged as app_params.
        show.message = new WXMediaMessage(new WXAppExtendObject("page=plan&id=101", (String) null));
        fromWeChat(WXEntryActivity.class, bundle(show));
        assertEquals("page=plan&id=101", answer.ret.getString("app_params"));
    }

    @Test
    public void payResponseIsBroadcastAndTheActivityFinishes() {
        PayResp pay = new PayResp();
        pay.errCode = BaseResp.ErrCode.ERR_COMM;
        // The pay entry answers under the weixinpay action instead.
        Activity activity = fromWeChat(WXPayEntryActivity.class, bundle(pay));
        Intent paid = lastBroadcast();
        assertEquals(app.getPackageName() + ".weixinpay", paid.getAction());
        assertEquals(app.getPackageName(), paid.getPackage());
        // The error code is passed on unchanged, here ERR_COMM.
        assertEquals(BaseResp.ErrCode.ERR_COMM, paid.getIntExtra("errCode", 0));
        assertTrue(activity.isFinishing());
    }
}
