/*
 * Connects SearchActivity's view fields to the views in its layout. The constructor looks up each
 * id in the source view and assigns the result, typed, to the matching field. unbind later sets
 * those fields back to null and can run only once.
 */
package com.brivonix.sgh.mvp.ui.contain;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import binding.ViewUtils;

import com.donkingliang.labels.LabelsView;
import com.brivonix.sgh.R;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private SearchActivity target;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target, View source) {
        this.target = target;

        target.llTitle = ViewUtils.findView(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
        target.etKey = ViewUtils.findView(source, R.id.et_key, "field 'etKey'", EditText.class);
        target.tvSearch = ViewUtils.findView(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.labelsView = ViewUtils.findView(source, R.id.labelsView, "field 'labelsView'", LabelsView.class);
        target.ivDel = ViewUtils.findView(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
        target.layoutLeft = ViewUtils.findView(source, R.id.layout_left, "field 'layoutLeft'", RelativeLayout.class);
        target.rlDel = ViewUtils.findView(source, R.id.rl_del, "field 'rlDel'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so any code that touches them after
        // unbind fails with a NullPointerException.
        target.llTitle = null;
        target.etKey = null;
        target.tvSearch = null;
        target.labelsView = null;
        target.ivDel = null;
        target.layoutLeft = null;
        target.rlDel = null;
    }
}
