/*
 * Lists image URLs, one zoomable PhotoView per row loaded with Glide, and forwards each tap to an
 * optional listener together with the URL and the view.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.chrisbanes.photoview.PhotoView;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ImagePreviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
  /**
   * Null until setOnItemClickListener is called; until then taps are only recorded by analytics.
   */
  ImagePreviewAdapter.OnPhotoClickListener listener;

  public ImagePreviewAdapter(int layoutResId, @Nullable List<String> data) {
    super(layoutResId, data);
  }

  @SensorsDataInstrumented
  private void onPhotoClick(String data, PhotoView photoView, View v) {
    if (this.listener != null) {
      this.listener.onPhotoClick(data, photoView);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  protected void convert(@NotNull BaseViewHolder helper, String data) {
    PhotoView photoView = (PhotoView) helper.findView(R.id.pv_product);
    // The app context ties the load to the application rather than a screen; the default image
    // covers both loading and failure.
    Glide.with(App.getAppContext()).load(data).error(R.drawable.bg_image_default).placeholder(R.drawable.bg_image_default).dontAnimate().into(photoView);

    // Each bind of a recycled row installs a new listener, so the listener always carries that
    // row's current URL.
    photoView.setOnClickListener(v -> {
      onPhotoClick(data, photoView, v);
    });
  }

  public void setOnItemClickListener(ImagePreviewAdapter.OnPhotoClickListener listener) {
    this.listener = listener;
  }

  public interface OnPhotoClickListener {
    void onPhotoClick(String url, PhotoView view);
  }
}
