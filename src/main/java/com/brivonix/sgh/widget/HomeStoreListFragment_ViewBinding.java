/*
 * Connects HomeStoreListFragment's view fields to the views with matching ids inside a given root
 * view, and clears them again on unbind. Lookups are optional, so a layout without one of the ids
 * leaves that field null instead of failing.
 */
package com.brivonix.sgh.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;
import com.samluys.filtertab.FilterTabView;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class HomeStoreListFragment_ViewBinding implements Unbinder {
    private HomeStoreListFragment target;

    @UiThread
    public HomeStoreListFragment_ViewBinding(HomeStoreListFragment target, View source) {
        this.target = target;

        // Each lookup checks the found view against the given class, and the quoted field name
        // appears in the error text if the type does not match.
        target.tvLocation = Utils.findOptionalViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        target.locationTabView = Utils.findOptionalViewAsType(source, R.id.location_tab_view, "field 'locationTabView'", FilterTabView.class);
        target.selectTabView = Utils.findOptionalViewAsType(source, R.id.select_tab_view, "field 'selectTabView'", FilterTabView.class);
        target.ivMap = Utils.findOptionalViewAsType(source, R.id.iv_map, "field 'ivMap'", AppCompatImageView.class);
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
        target.tvKey = Utils.findOptionalViewAsType(source, R.id.tv_key, "field 'tvKey'", TextView.class);
        target.ivDel = Utils.findOptionalViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
        target.llKeyword = Utils.findOptionalViewAsType(source, R.id.ll_keyword, "field 'llKeyword'", LinearLayout.class);
        target.layoutSearch = Utils.findOptionalViewAsType(source, R.id.layout_search, "field 'layoutSearch'", RelativeLayout.class);
        target.llLocation = Utils.findOptionalViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
        target.ivFloatBtn = Utils.findOptionalViewAsType(source, R.id.iv_float_btn, "field 'ivFloatBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeStoreListFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The reference is dropped before the fields are nulled, so the binding no longer holds
        // the fragment.
        this.target = null;

        target.tvLocation = null;
        target.locationTabView = null;
        target.selectTabView = null;
        target.ivMap = null;
        target.recyclerView = null;
        target.tvKey = null;
        target.ivDel = null;
        target.llKeyword = null;
        target.layoutSearch = null;
        target.llLocation = null;
        target.ivFloatBtn = null;
    }
}
