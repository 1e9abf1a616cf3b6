/*
 * Supplies AMap with a custom info window for markers by inflating the popup layout afresh on
 * every request, whichever marker it is for.
 */
package com.brivonix.sgh.mvp.ui.store;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.model.Marker;
import com.brivonix.sgh.R;

public class StoreInfoWindowAdapter implements AMap.InfoWindowAdapter {
    private Context context;

    public StoreInfoWindowAdapter(Context context) {

        this.context = context;
        createInfoWindowView();
    }

    @NonNull
    private View createInfoWindowView() {
        // No parent is passed, so the view is inflated detached and AMap places it.
        return LayoutInflater.from(context).inflate(R.layout.popup_window_for_map, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return createInfoWindowView();
    }

    @Override
    public View getInfoContents(Marker marker) {
        // AMap asks for contents only when getInfoWindow returns null.
        return null;
    }
}
