/*
 * Looks up the six views ClassificationFragment marks with @BindView in the given root view and
 * stores them in its fields; unbind sets them back to null. findRequiredViewAsType fails with a
 * message naming the field when an id is missing or the view has another type.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.AutoLoadRecyclerView;

public class ClassificationFragment_ViewBinding implements Unbinder {
    private ClassificationFragment target;

    @UiThread
    public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
        this.target = target;

          target.layoutSelect = Utils.findRequiredViewAsType(source, R.id.layout_select, "field 'layoutSelect'", RelativeLayout.class);
          target.mRecyclerViewPrimary = Utils.findRequiredViewAsType(source, R.id.recy_primary, "field 'mRecyclerViewPrimary'", RecyclerView.class);
          target.mRecyclerViewSecondary = Utils.findRequiredViewAsType(source, R.id.recy_secondary, "field 'mRecyclerViewSecondary'", AutoLoadRecyclerView.class);
          target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
          target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
          // divideView is kept as a plain View, so only its presence is checked, not its type.
          target.divideView = Utils.findRequiredView(source, R.id.divide_view, "field 'divideView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassificationFragment target = this.target;
        // A second unbind throws because the first one cleared target.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

          target.layoutSelect = null;
          target.mRecyclerViewPrimary = null;
          target.mRecyclerViewSecondary = null;
          target.ivExpand = null;
          target.tabLayout = null;
          target.divideView = null;
    }
}
