/*
 * Builds and sends WeChat SDK requests: opening a mini program, sharing a web page to a chat or
 * the timeline, and sharing a mini-program card. A caller gets an instance from create, sets the
 * app id and optionally the timeline flag with the chained setters, then calls one action. Every
 * action creates a fresh IWXAPI from the stored context and appId, so setAppId must come first.
 * Each public action first checks that WeChat is installed, and if it is not, shows a toast and
 * stops.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class MiniProgramLauncher {

    private Context context;
    private String appId;

    /**
     * Read only by shareWebpageWithTransaction; false picks the chat scene.
     */
    private boolean timeline = false;

    private MiniProgramLauncher(Context context) {
        this.context = context;
    }

    /**
     * Always targets the release build of the mini program named by its original id.
     */
    private void launchMiniProgram(String originId, String url, Long aLong)throws Exception{
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId; // 填小程序原始id
        req.path = url;                  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.sendReq(req);

    }

    public static MiniProgramLauncher create(Context context) {
        return new MiniProgramLauncher(context);
    }

    public boolean isWeChatInstalled() {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        return api.isWXAppInstalled();
    }

    public void openMiniProgram(String url,String originId) {

        if(!isWeChatInstalled()){
            Toast.makeText(context, "您未安 装微信，请先下载微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // WeChat is brought to the foreground first, and the mini-program request is sent from the
        // timer callback 500 ms later rather than straight away.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        context.startActivity(intent);
        Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(
                aLong -> launchMiniProgram(originId,url,aLong)  //调用一个方法启动微信小程序
        );
    }




    public MiniProgramLauncher setTimeline(boolean timeline) {
        this.timeline = timeline;
        return this;
    }

    public MiniProgramLauncher setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public void shareWebpage(String url, String title, String description, byte[] thumbData) {
        // The transaction is "webpage" followed by the current millisecond count, so two calls in
        // the same millisecond share an id.
        shareWebpageWithTransaction(url, title, description, thumbData, "webpage" + System.currentTimeMillis());
    }



    public void shareWebpageWithTransaction(String url, String title, String description,
                                            byte[] thumbData, String transaction) {
        if (!isWeChatInstalled()) {
            Toast.makeText(context, "您未安装微信，请先下载微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject object = new WXWebpageObject();
        object.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        message.thumbData = thumbData;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = transaction;
        req.message = message;
        // Scene follows the timeline flag set earlier; shareMiniProgram ignores that flag and
        // always uses the chat scene.
        req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.sendReq(req);
    }

    public void shareMiniProgram(String url, String userName, String title, String description,
                                          Bitmap bitmap) {
        if (!isWeChatInstalled()) {
            Toast.makeText(context, "您未安装微信，请先下载微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXMiniProgramObject object = new WXMiniProgramObject();
        // The same url fills both the fallback web page and the mini-program path.
        object.webpageUrl = url;
        object.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE; // 正式版:0，测试版:1，体验版:2
        object.userName = userName;
        object.path = url;
        WXMediaMessage message = new WXMediaMessage(object);
        message.title = title;
        message.description = description;
        // The thumbnail is encoded as PNG and the passed bitmap is recycled here, so callers must
        // not reuse it.
        message.thumbData = BitmapUtils.toPngBytes(bitmap, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.sendReq(req);
    }
}
