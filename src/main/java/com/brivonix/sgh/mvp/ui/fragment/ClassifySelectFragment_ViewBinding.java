/*
 * Binds the four views ClassifySelectFragment marks with @BindView from the given root view into
 * its fields, and sets them to null on unbind. A missing id, or a view of the wrong type, makes
 * findRequiredViewAsType fail with a message naming the field.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.R;

public class ClassifySelectFragment_ViewBinding implements Unbinder {
    private ClassifySelectFragment target;

    @UiThread
    public ClassifySelectFragment_ViewBinding(ClassifySelectFragment target, View source) {
        this.target = target;

          target.recyView = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recyView'", RecyclerView.class);
          target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
          target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
          target.outside = Utils.findRequiredView(source, R.id.outside, "field 'outside'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassifySelectFragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

          target.recyView = null;
          target.tvTitle = null;
          target.ivExpand = null;
          target.outside = null;
    }
}
