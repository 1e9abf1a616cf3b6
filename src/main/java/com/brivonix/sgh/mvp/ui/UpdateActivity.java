/*
 * Shows an update prompt for the Version passed in the starting intent and, on request, downloads
 * the APK and hands it to the installer. Clicks and the OkHttp callbacks do not touch views
 * themselves; they call sendMessage, and handleMessage switches on the code: 0 starts the
 * download, 1 shows progress, 2 installs, 3 reports a failure. Cancel and failure post Update(0)
 * on RxBus, install posts Update(1), and each of them finishes the screen. The back key is
 * ignored, so only these paths close the prompt.
 */
package com.brivonix.sgh.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Version;
import com.brivonix.sgh.mvp.bean.event.Update;
import com.app.util.DateUtils;
import com.app.util.FileUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.ToastUtils;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import constants.TrackConstants;

public class UpdateActivity extends Activity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.btn_cancel)
    TextView btnCancel;

    @BindView(R.id.btn_update)
    TextView btnUpdate;

    @BindView(R.id.ll_update)
    LinearLayout llUpdate;

    @BindView(R.id.opt_layout)
    LinearLayout optLayout;

    @BindView(R.id.update_info)
    TextView updateInfo;

    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Created on the first sendMessage call, which comes from the update click on the UI thread,
     * so the handler is bound to the main looper and messages sent later from the download thread
     * are handled there.
     */
    private Handler handler;

    /**
     * Read from the intent in onCreate; it supplies the texts, the download URL (getPath) and the
     * file name (getVersionCode).
     */
    private Version version;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        ButterKnife.bind(this);

        // The starting intent must carry a Serializable Version under "version"; the next lines
        // dereference it at once.
        version = (Version) getIntent().getSerializableExtra("version");

        tvContent.setText(version.getContent());
        tvVersion.setText(version.getVersion() + "");

        btnCancel.setOnClickListener(v -> onCancelClick(v));

        // For getAsmanda() equal to 0, stores the formatted current date and the version, joined
        // by an underscore, under LAST_UPDATE_PROMPT; any other value records nothing.
        if (version.getAsmanda() == 0) {
            PreferenceHelper.getInstance().putString(TrackConstants.LAST_UPDATE_PROMPT, DateUtils.formatNow("")+"_"+version.getVersion());
        }
        // The whole ll_update layout, not btnUpdate, receives the update click.
        llUpdate.setOnClickListener(v -> onUpdateClick(v));
    }

    /**
     * 点击取消
     */
    @SensorsDataInstrumented
    private void onCancelClick(View v) {
        // Code 0 tells subscribers the prompt closed without installing.
        RxBus.getInstance().post(new Update(0));
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 点击升级
     */
    @SensorsDataInstrumented
    private void onUpdateClick(View v) {
        // Going through the handler means code 0 hides the buttons and starts the download on the
        // main thread; this first call is also what creates the handler there.
        sendMessage(0, 0);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 下载并安装APK
     */
    private void downloadApk() {
        // Asking for identity encoding keeps the body uncompressed, so the content length the
        // progress calculation divides by refers to the bytes actually read.
        final Request request = new Request.Builder().addHeader("Accept-Encoding", "identity").url(version.getPath()).build();
        // The callbacks run off the UI thread, so every result is passed back through sendMessage
        // instead of touching views.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                sendMessage(3, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte buf[] = new byte[2048];
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // A status outside 200–299 becomes an IOException, so the catch below reports
                    // it with code 3 like any other failure.
                    if (!response.isSuccessful()) {
                        throw new IOException(response.code() + " " + response.message());
                    }
                    long total = response.body().contentLength();
                    // The file is named after the version code in the app's external "apk"
                    // directory, e.g. version code 57 gives apk/57.apk; any file of that name is
                    // deleted and recreated before writing.
                    File file = new File(UpdateActivity.this.getExternalFilesDir("apk").getAbsolutePath(),version.getVersionCode() + ".apk");
                    FileUtils.deleteRecursively(file);
                    file.createNewFile();
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    // isDestroyed is checked before each 2048-byte read, so closing the screen
                    // stops the download within one chunk and leaves a partial file.
                    while (!isDestroyed()) { //页面销毁后停止下载
                        int len1 = is.read(buf);
                        if (len1 == -1) {
                            break;
                        }
                        fos.write(buf, 0, len1);
                        sum += len1;
                        // Percentage of bytes so far over the total, e.g. 1,024,000 of 2,048,000
                        // bytes gives 50; it is sent after every chunk.
                        int progress = (int) (sum * 1.0f / total * 100);
                        sendMessage(1, progress);
                    }
                    fos.flush();
                    // Installation is requested only while the screen is still alive; otherwise
                    // the download ends silently.
                    if (!isDestroyed()) {
                        // The File becomes msg.obj; handleMessage converts it with toString, which
                        // for a File gives its path.
                        sendMessage(2,file);
                    }
                } catch (Exception e) {
                    sendMessage(3, e.getMessage());
                } finally {
                    if (is != null)
                        is.close();
                    if (fos != null)
                        fos.close();
                }
            }
        });
    }

    /**
     * 安装APK文件
     */
    private void installApk(String path) {
        // Hands the downloaded file to UserSession.installApk, then posts Update(1) and finishes.
        UserSession.installApk(this, new File(path));
        RxBus.getInstance().post(new Update(1));
        finish();
    }

    /**
     * Runs on the handler's looper and returns true in every case, so every message counts as
     * handled.
     */
    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            // Code 0 swaps the buttons for the progress text, clears it before the first
            // percentage, then starts the download.
            case 0:
                optLayout.setVisibility(View.GONE);
                updateInfo.setVisibility(View.VISIBLE);
                updateInfo.setText("");
                //下载apk
                downloadApk();
                break;
            case 1:
                // obj is the Integer progress, shown as e.g. "50%".
                updateInfo.setText(msg.obj + "%");
                break;
            case 2:
                //安装apk
                installApk(msg.obj.toString());
                break;
            case 3:
                // obj is the exception message; concatenation prints "null" when it is null.
                ToastUtils.showToast(msg.obj + "");
                RxBus.getInstance().post(new Update(0));
                finish();
                break;

        }
        return true;
    }

    /**
     * 发送消息
     */
    private void sendMessage(int what, Object obj) {
        if (handler == null) {
            handler = new Handler(msg -> handleMessage(msg));
        }
        // Message.obtain reuses a pooled message and sets this handler as its target.
        handler.sendMessage(Message.obtain(handler, what, obj));
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards each new intent to the Sensors push tracking helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * The empty override keeps the back key from closing the prompt, so it ends only by cancel,
     * install or failure.
     */
    @Override
    public void onBackPressed() {
       /*
       返回键无作用
         */
    }
}
