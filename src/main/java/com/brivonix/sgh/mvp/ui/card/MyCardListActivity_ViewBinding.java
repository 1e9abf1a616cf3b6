/*
 * Connects eight views from an inflated layout to fields of MyCardListActivity, and later releases
 * them. The constructor looks up each view by resource id and casts it to the widget class the
 * field expects. unbind sets the same fields back to null and is meant to run once per binding.
 */
package com.brivonix.sgh.mvp.ui.card;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.brivonix.sgh.widget.CustomRecyclerView;
import com.brivonix.sgh.widget.TitleBarView;

public class MyCardListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind runs; after that a null value means the bindings are
   * already cleared.
   */
  private MyCardListActivity target;

  @UiThread
  public MyCardListActivity_ViewBinding(MyCardListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class, and its error message names the quoted field.
    target.rootLayout = Utils.findRequiredViewAsType(source, 2131231799, "field 'rootLayout'", RelativeLayout.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, 2131232015, "field 'titleBarView'", TitleBarView.class);
    target.etKey = Utils.findRequiredViewAsType(source, 2131231075, "field 'etKey'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, 2131232253, "field 'tvSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131231703, "field 'recyclerView'", CustomRecyclerView.class);
    target.btnBind = Utils.findRequiredViewAsType(source, 2131230883, "field 'btnBind'", Button.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, 2131231375, "field 'layoutBottom'", RelativeLayout.class);
    target.checkBox = Utils.findRequiredViewAsType(source, 2131230962, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardListActivity target = this.target;
    // A second call to unbind fails here instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null stops the activity from holding on to the views.
    target.rootLayout = null;
    target.titleBarView = null;
    target.etKey = null;
    target.tvSearch = null;
    target.recyclerView = null;
    target.btnBind = null;
    target.layoutBottom = null;
    target.checkBox = null;
  }
}
