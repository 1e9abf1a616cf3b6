/*
 * Shows a fixed list of twenty empty placeholder rows in a RecyclerView that is itself the
 * fragment's whole view. The view is inflated in onCreateView and kept in recyclerView, and it
 * gets its adapter later in onActivityCreated, after the view exists. The remaining lifecycle
 * overrides call the base method first and then report the same event to the analytics helper.
 */
package com.brivonix.sgh.mvp.ui.universal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FakePageFragment extends Fragment {

    private RecyclerView recyclerView;


    private void initAdapter() {
        // 20 is the row count that getItemCount returns; each row inflates item_small and has
        // nothing bound into it.
        recyclerView.setAdapter(new FakeAdapter(20));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
    }

    /**
     * Inflates without attaching to container because the fragment manager adds the returned view
     * itself; the root element of fragment_fake_page must be a RecyclerView or the cast throws
     * ClassCastException.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        recyclerView = (RecyclerView) inflater.inflate(R.layout.fragment_fake_page, container, false);
        return recyclerView;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Adapter whose only state is the row count; it binds no data, so every row shows item_small
     * exactly as inflated.
     */
    private static class FakeAdapter extends RecyclerView.Adapter<FakeViewHolder> {

        private final int itemCount;

        FakeAdapter(int itemCount) {
            this.itemCount = itemCount;
        }

        @Override
        public FakeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small, parent, false);
            return new FakeViewHolder(view);
        }

        /**
         * Binds nothing, so recycled rows need no reset.
         */
        @Override
        public void onBindViewHolder(FakeViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    }


    /**
     * Holder with no fields; it only wraps the inflated row view.
     */
    private static class FakeViewHolder extends RecyclerView.ViewHolder {
        FakeViewHolder(View itemView) {
            super(itemView);
        }
    }

}
