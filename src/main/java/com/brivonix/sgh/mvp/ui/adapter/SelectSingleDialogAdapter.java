/*
 * Renders each ThirdMap as a single line of text on top of BaseQuickAdapter, with the layout and
 * initial data given to the constructor. A tap on that text goes to a
 * SingleDialogItemClickListener, which receives the tapped ThirdMap itself rather than its index.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.shop.ThirdMap;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectSingleDialogAdapter extends BaseQuickAdapter<ThirdMap, BaseViewHolder> {

    public SelectSingleDialogAdapter(int layoutResId, @Nullable List<ThirdMap> data) {
        super(layoutResId, data);
    }





    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ThirdMap res) {

        TextView textView = baseViewHolder.findView(R.id.tv_text);
        textView.setText(res.getName());
        // The handler is set on the text view, not the whole row, so only taps on the text are
        // reported. Each bind replaces the previous handler.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(listener != null){
                    listener.onItemClick(res);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Optional; when null, taps are only tracked.
     */
    SingleDialogItemClickListener listener;

    public void setOnItemClickerListener(SingleDialogItemClickListener listener) {
        this.listener = listener;
    }



    public interface SingleDialogItemClickListener{
        void onItemClick(ThirdMap mapEntity);
    }
}
