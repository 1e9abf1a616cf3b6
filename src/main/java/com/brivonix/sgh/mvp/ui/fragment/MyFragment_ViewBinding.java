/*
 * Binds MyFragment's view fields to the views found under a given root view and wires ten of those
 * views to the fragment's single onViewClicked handler. The constructor then unbind undo each
 * other. The constructor looks up each view by resource id, casts it to the field's declared type
 * and stores it on the target. Each clickable view is also kept in a field of this class, so its
 * listener can still be removed after the target's own references are cleared. The constructor has
 * to run before unbind, and unbind may run only once, since a second call throws.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chockqiu.view.LightingAnimationView;
import com.brivonix.sgh.widget.AmountUnitView;

/**
 * Implements Butter Knife's Unbinder, so whoever creates this binding keeps it and calls unbind
 * when the fragment's views go away.
 */
public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set in the constructor and nulled by unbind, which uses that null
   * to detect a repeat call.
   */
  private MyFragment target;

  /**
   * Each clickable view is held here as well as in the target, because unbind nulls the target's
   * fields before it detaches listeners. There is one such field per clickable view, each named
   * after the matching target field plus "View".
   */
  private View ivHeadImgView;

  private View tvNameView;

  private View ivVipView;

  private View layoutVipView;

  private View rlVipAmountView;

  private View tvVipCenterView;

  private View llEquityPage01View;

  private View llEquityPage02View;

  private View ivHeadImgMiddleView;

  private View tvNameMiddleView;

  /**
   * Runs on the UI thread because it reads the view tree and sets listeners. Each required lookup
   * fails with its quoted description if the id is missing from source, so the layout must contain
   * every bound view. For clickable views the description also names the handler.
   */
  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The two-step form, findRequiredView then castView, is used where the same view also receives
    // a listener. castView fails with the description if the view is not an ImageView.
    view = Utils.findRequiredView(source, 2131231258, "field 'ivHeadImg' and method 'onViewClicked'");
    target.ivHeadImg = Utils.castView(view, 2131231258, "field 'ivHeadImg'", ImageView.class);
    ivHeadImgView = view;
    // All ten listeners forward to the same onViewClicked, so the fragment must tell the views
    // apart from the view it is passed, for example by its id. DebouncingOnClickListener drops a
    // click that arrives before its shared enabled flag has been reset on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that get no handler use the one-step findRequiredViewAsType, which looks up and casts
    // in a single call.
    target.tvPhone = Utils.findRequiredViewAsType(source, 2131232225, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, 2131232186, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, 2131232186, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivKf = Utils.findRequiredViewAsType(source, 2131231267, "field 'ivKf'", ImageView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, 2131231292, "field 'ivSetting'", ImageView.class);
    target.rvOrder = Utils.findRequiredViewAsType(source, 2131231811, "field 'rvOrder'", RecyclerView.class);
    target.rvService = Utils.findRequiredViewAsType(source, 2131231820, "field 'rvService'", RecyclerView.class);
    target.tvAllOrder = Utils.findRequiredViewAsType(source, 2131232061, "field 'tvAllOrder'", TextView.class);
    target.recyclerViewInfo = Utils.findRequiredViewAsType(source, 2131231326, "field 'recyclerViewInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131231301, "field 'ivVip' and method 'onViewClicked'");
    // ivVip is cast to Button, so the layout view with this id must be a Button or a subclass of
    // it, even though its neighbours are images.
    target.ivVip = Utils.castView(view, 2131231301, "field 'ivVip'", Button.class);
    ivVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131232389, "field 'layoutVip' and method 'onViewClicked'");
    target.layoutVip = Utils.castView(view, 2131232389, "field 'layoutVip'", ConstraintLayout.class);
    layoutVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rootLayout = Utils.findRequiredViewAsType(source, 2131231799, "field 'rootLayout'", RelativeLayout.class);
    target.layoutAvator = Utils.findRequiredViewAsType(source, 2131231223, "field 'layoutAvator'", ImageView.class);
    target.ivVipFlag = Utils.findRequiredViewAsType(source, 2131231303, "field 'ivVipFlag'", ImageView.class);
    target.ivVipFlag2 = Utils.findRequiredViewAsType(source, 2131231304, "field 'ivVipFlag2'", ImageView.class);
    // The custom widget classes are cast like platform ones. If the layout changes the class
    // behind one of these ids, binding fails here, when the fragment's view is created.
    target.lightingAnimationView = Utils.findRequiredViewAsType(source, 2131231346, "field 'lightingAnimationView'", LightingAnimationView.class);
    target.vipAmountView = Utils.findRequiredViewAsType(source, 2131232298, "field 'vipAmountView'", AmountUnitView.class);
    view = Utils.findRequiredView(source, 2131231791, "field 'rlVipAmount' and method 'onViewClicked'");
    target.rlVipAmount = Utils.castView(view, 2131231791, "field 'rlVipAmount'", RelativeLayout.class);
    rlVipAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131232299, "field 'tvVipCenter' and method 'onViewClicked'");
    target.tvVipCenter = Utils.castView(view, 2131232299, "field 'tvVipCenter'", TextView.class);
    tvVipCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231396, "field 'llEquityPage01' and method 'onViewClicked'");
    // llEquityPage01 and llEquityPage02 are assigned with no cast, so the target fields are plain
    // View and any view class in the layout is accepted.
    target.llEquityPage01 = view;
    llEquityPage01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231397, "field 'llEquityPage02' and method 'onViewClicked'");
    target.llEquityPage02 = view;
    llEquityPage02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three background images and the two user-info containers are plain lookups. Any showing,
    // hiding or swapping between the middle and top variants is left to the fragment.
    target.bgView = Utils.findRequiredViewAsType(source, 2131232358, "field 'bgView'", ImageView.class);
    target.bgViewMiddle = Utils.findRequiredViewAsType(source, 2131232359, "field 'bgViewMiddle'", ImageView.class);
    target.bgViewVip = Utils.findRequiredViewAsType(source, 2131232360, "field 'bgViewVip'", ImageView.class);
    target.layoutUserInfoMiddle = Utils.findRequiredViewAsType(source, 2131231481, "field 'layoutUserInfoMiddle'", LinearLayout.class);
    target.layoutUserInfo = Utils.findRequiredViewAsType(source, 2131231480, "field 'layoutUserInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131231259, "field 'ivHeadImgMiddle' and method 'onViewClicked'");
    target.ivHeadImgMiddle = Utils.castView(view, 2131231259, "field 'ivHeadImgMiddle'", ImageView.class);
    ivHeadImgMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhoneMiddle = Utils.findRequiredViewAsType(source, 2131232226, "field 'tvPhoneMiddle'", TextView.class);
    view = Utils.findRequiredView(source, 2131232190, "field 'tvNameMiddle' and method 'onViewClicked'");
    target.tvNameMiddle = Utils.castView(view, 2131232190, "field 'tvNameMiddle'", TextView.class);
    tvNameMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutOrder = Utils.findRequiredViewAsType(source, 2131231430, "field 'layoutOrder'", LinearLayout.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, 2131232209, "field 'tvOrderName'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, 2131232260, "field 'tvServiceName'", TextView.class);
    target.layoutService = Utils.findRequiredViewAsType(source, 2131231467, "field 'layoutService'", LinearLayout.class);
  }

  /**
   * Takes target into a local and nulls this.target before doing anything else, so a second call
   * throws instead of repeating the cleanup on fields that are already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field stops the fragment from keeping the destroyed view tree alive.
    // Fragment code that runs after unbind will find these fields null.
    target.ivHeadImg = null;
    target.tvPhone = null;
    target.tvName = null;
    target.ivKf = null;
    target.ivSetting = null;
    target.rvOrder = null;
    target.rvService = null;
    target.tvAllOrder = null;
    target.recyclerViewInfo = null;
    target.ivVip = null;
    target.layoutVip = null;
    target.rootLayout = null;
    target.layoutAvator = null;
    target.ivVipFlag = null;
    target.ivVipFlag2 = null;
    target.lightingAnimationView = null;
    target.vipAmountView = null;
    target.rlVipAmount = null;
    target.tvVipCenter = null;
    target.llEquityPage01 = null;
    target.llEquityPage02 = null;
    target.bgView = null;
    target.bgViewMiddle = null;
    target.bgViewVip = null;
    target.layoutUserInfoMiddle = null;
    target.layoutUserInfo = null;
    target.ivHeadImgMiddle = null;
    target.tvPhoneMiddle = null;
    target.tvNameMiddle = null;
    target.layoutOrder = null;
    target.tvOrderName = null;
    target.tvServiceName = null;
    target.layoutService = null;

    // Listeners are removed through this class's own references because the target's fields were
    // just cleared. Each anonymous listener captures target, so detaching it stops the views from
    // holding on to the fragment.
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    ivVipView.setOnClickListener(null);
    ivVipView = null;
    layoutVipView.setOnClickListener(null);
    layoutVipView = null;
    rlVipAmountView.setOnClickListener(null);
    rlVipAmountView = null;
    tvVipCenterView.setOnClickListener(null);
    tvVipCenterView = null;
    llEquityPage01View.setOnClickListener(null);
    llEquityPage01View = null;
    llEquityPage02View.setOnClickListener(null);
    llEquityPage02View = null;
    ivHeadImgMiddleView.setOnClickListener(null);
    ivHeadImgMiddleView = null;
    tvNameMiddleView.setOnClickListener(null);
    tvNameMiddleView = null;
  }
}
