/*
 * Butter Knife binding for RedBagInfoActivity: the constructor finds seven views in the given
 * root, from the recycler and amount labels to the ViewPager, tabs and question row, and assigns
 * them to the activity's fields. unbind releases all of them and the target, and a second call
 * throws. The activity's initData and view callbacks read these fields, so the fields can be used
 * only between construction and unbind.
 */
package com.brivonix.sgh.mvp.ui.rp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.widget.CustomRecyclerView;

public class RedBagInfoActivity_ViewBinding implements Unbinder {
    private RedBagInfoActivity target;

    @UiThread
    public RedBagInfoActivity_ViewBinding(RedBagInfoActivity redBagInfoActivity, View view) {
        this.target = redBagInfoActivity;
        // Every lookup is required, so a layout that lacks any of these ids, or has a view of
        // another type there, fails here with the quoted field name rather than later with a null.
        redBagInfoActivity.customRecyclerView = Utils.findRequiredViewAsType(view, R.id.customRecyclerView, "field 'customRecyclerView'", CustomRecyclerView.class);
        redBagInfoActivity.tvAmount = Utils.findRequiredViewAsType(view, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        redBagInfoActivity.tvRecord = Utils.findRequiredViewAsType(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
        redBagInfoActivity.viewPage = Utils.findRequiredViewAsType(view, R.id.viewPage, "field 'viewPage'", ViewPager.class);
        redBagInfoActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        redBagInfoActivity.tvLockAmount = Utils.findRequiredViewAsType(view, R.id.tv_lock_amount, "field 'tvLockAmount'", TextView.class);
        redBagInfoActivity.llQuestion = Utils.findRequiredViewAsType(view, R.id.llQuestion, "field 'llQuestion'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        RedBagInfoActivity redBagInfoActivity = this.target;
        if (redBagInfoActivity != null) {
            // Nulling target first means a repeated unbind hits the exception below.
            this.target = null;
            // Dropping the view references stops the activity object from holding on to its views
            // after unbind.
            redBagInfoActivity.customRecyclerView = null;
            redBagInfoActivity.tvAmount = null;
            redBagInfoActivity.tvRecord = null;
            redBagInfoActivity.viewPage = null;
            redBagInfoActivity.tabLayout = null;
            redBagInfoActivity.tvLockAmount = null;
            redBagInfoActivity.llQuestion = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
