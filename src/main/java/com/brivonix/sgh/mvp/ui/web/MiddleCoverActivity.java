/*
 * Shows a cover image under a title for a given type and records in preferences that this type's
 * cover has been shown. Callers open it through start, which packs type, title and image into
 * intent extras; initData reads them back, loads the image with Glide and wires the confirm
 * button. Leaving with the back key also posts a FinishAct event on RxBus, while the confirm
 * button only finishes this screen.
 */
package com.brivonix.sgh.mvp.ui.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brivonix.sgh.R;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.brivonix.sgh.mvp.bean.FinishAct;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.brivonix.sgh.widget.TitleBarView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import base.BasePresenter2;

public class MiddleCoverActivity extends BaseActivity {

    /**
     * The extra keys must match the strings initData reads; if a key differs, the matching field
     * there comes back null.
     */
    public static void start(Context context, String type, String title, String coverImg) {
        Intent intent = new Intent(context, MiddleCoverActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("coverImg", coverImg);
        context.startActivity(intent);
    }

    @BindView(R.id.titleBarView)
    TitleBarView titleBarView;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    @BindView(R.id.btn_know)
    Button btnKnow;

    /**
     * Filled from the intent in initData; type forms the preference key, so a type of "vip" gives
     * the key "vip_cover".
     */
    String type, coverImg, title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_middle_cover;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // Returns null because this screen has no presenter logic; all its work happens in
        // initData.
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra reads as null, and Java string concatenation then turns a null type into
        // the key "null_cover".
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        coverImg = intent.getStringExtra("coverImg");

        title = intent.getStringExtra("title");
        titleBarView.setTitleText(title);

        rlCover.setVisibility(View.VISIBLE);
        // Loading as a Bitmap into a custom target sets the image straight on ivCover; the
        // callbacks run later, after initData has returned.
        Glide.with(MiddleCoverActivity.this).asBitmap().load(coverImg).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                ivCover.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure only the image view is hidden, while rlCover stays visible with the
                // title and button.
                ivCover.setVisibility(View.GONE);
            }
        });

        // Remember that the cover for this type has been shown
        PreferenceHelper.getInstance().putBoolean(type + "_cover", true);

        // Routing through onKnowClick lets the analytics helper record the click after finishing.
        btnKnow.setOnClickListener(v -> onKnowClick(v));
    }

    @SensorsDataInstrumented
    private void onKnowClick(View v) {
        // Unlike the back key, this path finishes without posting FinishAct.
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is posted after super.onBackPressed has run, so only the back key notifies
        // FinishAct subscribers.
        RxBus.getInstance().post(new FinishAct());
    }
}
