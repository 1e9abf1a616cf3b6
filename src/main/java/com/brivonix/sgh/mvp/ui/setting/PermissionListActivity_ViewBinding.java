/*
 * Binding for PermissionListActivity. Each of the four rows is looked up, cast to TextView, stored
 * in the activity and given a debouncing click listener that calls onViewClicked. The binding
 * keeps its own reference to every clicked view, so unbind can still detach the listeners after it
 * has nulled the activity's fields. unbind works once; a second call throws.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PermissionListActivity_ViewBinding implements Unbinder {
    private PermissionListActivity target;
    /**
     * Kept separately from the activity's fields because unbind nulls those before it removes the
     * listeners.
     */
    private View cameraView;
    private View storageView;
    private View locationView;
    private View micView;

    @UiThread
    public PermissionListActivity_ViewBinding(final PermissionListActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is missing, and castView then checks the type, so a
        // single view object serves both the field and the listener.
        View view = Utils.findRequiredView(source, 2131232076, "field 'tvCamera' and method 'onViewClicked'");
        target.tvCamera = Utils.castView(view, 2131232076, "field 'tvCamera'", TextView.class);
        this.cameraView = view;
        // DebouncingOnClickListener ignores rapid repeated clicks, so a fast double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onViewClicked(_view);
            }
        });
        // Repeats the camera-row steps for the storage row, reusing the local view variable; the
        // location and microphone rows follow the same pattern.
        view = Utils.findRequiredView(source, 2131232271, "field 'tvStorage' and method 'onViewClicked'");
        target.tvStorage = Utils.castView(view, 2131232271, "field 'tvStorage'", TextView.class);
        this.storageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onViewClicked(_view);
            }
        });
        view = Utils.findRequiredView(source, 2131232163, "field 'tvLocation' and method 'onViewClicked'");
        target.tvLocation = Utils.castView(view, 2131232163, "field 'tvLocation'", TextView.class);
        this.locationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onViewClicked(_view);
            }
        });
        view = Utils.findRequiredView(source, 2131232176, "field 'tvMic' and method 'onViewClicked'");
        target.tvMic = Utils.castView(view, 2131232176, "field 'tvMic'", TextView.class);
        this.micView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View _view) {
                target.onViewClicked(_view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PermissionListActivity _this = this.target;
        if (_this == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            _this.tvCamera = null;
            _this.tvStorage = null;
            _this.tvLocation = null;
            _this.tvMic = null;
            // Removing the listeners stops the views from keeping the activity reachable through
            // the anonymous listener classes.
            this.cameraView.setOnClickListener(null);
            this.cameraView = null;
            this.storageView.setOnClickListener(null);
            this.storageView = null;
            this.locationView.setOnClickListener(null);
            this.locationView = null;
            this.micView.setOnClickListener(null);
            this.micView = null;
        }
    }

}
