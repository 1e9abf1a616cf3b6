package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class ImageBannerAdapter extends BaseBannerAdapter<String> {
  OnBannerClickListener listener;

  @Override
  public int e(int viewType) {
    return R.layout.view_banner_image;
  }

  @Override
  protected void b(BaseViewHolder<String> holder, String data, int position, int pageSize) {
    ImageView imageView = (ImageView) holder.a(R.id.iv_zone);
    if (data.equals("http://empty")) {
      imageView.setImageResource(R.drawable.bg_header_default);
    } else {
      // Loaded with the application context, so the request is not tied to an activity's
      // lifecycle; the default header image shows while loading and on error.
      Glide.with(App.getAppContext()).load(data).error(R.drawable.bg_header_default).placeholder(R.drawable.bg_header_default).dontAnimate().into(imageView);
    }
    imageView.setOnClickListener(v -> {
      onImageClick(data, position, v);
    });
  }

  @SensorsDataInstrumented
  private void onImageClick(String data, int position, View view) {
    // Each path records exactly one click with the analytics helper; without a listener the tap is
    // only recorded.
    if (this.listener != null) {
      if (data.equals("http://empty")) {
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        return;
      }
      this.listener.onBannerClick(data, position);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }

  public void setOnItemClickListener(OnBannerClickListener listener) {
    this.listener = listener;
  }

  public interface OnBannerClickListener {
    void onBannerClick(String url, int position);
  }
}
