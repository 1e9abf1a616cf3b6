/*
 * Copies view references out of an inflated layout into the fields of SearchActivity, and clears
 * them again on unbind. The constructor looks up each view by its resource id in the given source
 * view through Utils.findRequiredViewAsType, passing the expected class and a label naming the
 * target field, and assigns the result straight into the activity's field. unbind must follow the
 * constructor exactly once: it drops the stored target and nulls every field the constructor
 * filled, so each assignment there needs a matching line in unbind.
 */
package com.brivonix.sgh.mvp.ui.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.tabs.TabLayout;
import com.qiyukf.unicorn.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; it is null afterwards, which is how unbind
   * detects a second call.
   */
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup writes into a package-visible field of the activity, so a field renamed or
    // retyped there must be changed here too, along with the class argument and the field label.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", Button.class);
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.labelsView, "field 'labelsView'", LabelsView.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
    target.layoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'layoutLeft'", RelativeLayout.class);
    target.rlDel = Utils.findRequiredViewAsType(source, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'viewPage'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvHotWords = Utils.findRequiredViewAsType(source, R.id.rv_hotWords, "field 'rvHotWords'", RecyclerView.class);
    target.rvSuggestion = Utils.findRequiredViewAsType(source, R.id.rv_suggestion, "field 'rvSuggestion'", RecyclerView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvKey = Utils.findRequiredViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.layoutHotWords = Utils.findRequiredViewAsType(source, R.id.layout_hotWords, "field 'layoutHotWords'", LinearLayout.class);
    target.layoutRecommendProdut = Utils.findRequiredViewAsType(source, R.id.layout_recommendProdut, "field 'layoutRecommendProdut'", LinearLayout.class);
    target.rvRecommendProduct = Utils.findRequiredViewAsType(source, R.id.rv_recommendProduct, "field 'rvRecommendProduct'", RecyclerView.class);
    target.layoutRecommendStore = Utils.findRequiredViewAsType(source, R.id.layout_recommendStore, "field 'layoutRecommendStore'", LinearLayout.class);
    target.rvRecommendStore = Utils.findRequiredViewAsType(source, R.id.rv_recommendStore, "field 'rvRecommendStore'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the stored reference cleared before the fields are
    // nulled, so a second call to unbind finds null and throws IllegalStateException instead of
    // running again.
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the activity holding no view references after unbind; this list
    // mirrors the constructor's assignments one for one.
    target.llTitle = null;
    target.etKey = null;
    target.tvSearch = null;
    target.labelsView = null;
    target.ivDel = null;
    target.layoutLeft = null;
    target.rlDel = null;
    target.tvCity = null;
    target.viewPage = null;
    target.tabLayout = null;
    target.flContent = null;
    target.tvEmpty = null;
    target.rvHotWords = null;
    target.rvSuggestion = null;
    target.rlRoot = null;
    target.tvKey = null;
    target.scrollView = null;
    target.layoutHotWords = null;
    target.layoutRecommendProdut = null;
    target.rvRecommendProduct = null;
    target.layoutRecommendStore = null;
    target.rvRecommendStore = null;
  }
}
