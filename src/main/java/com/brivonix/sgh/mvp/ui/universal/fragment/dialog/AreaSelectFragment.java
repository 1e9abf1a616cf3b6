/*
 * Shows a dialog anchored to the bottom of the screen for picking a province, then a city, then an
 * area from three lists read from the bundled region.json asset. The asset is parsed on an I/O
 * thread, and the resulting province list is handed to the first adapter on the main thread.
 * Choosing a row marks it selected, writes its name into the matching header, and fills the next
 * list with that item's children while clearing any deeper selection. Confirm joins the selected
 * names with '|' into a toast and closes the dialog; cancel only closes it.
 */
package com.brivonix.sgh.mvp.ui.universal.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brivonix.sgh.App;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.shop.AreaModel;
import com.brivonix.sgh.mvp.ui.universal.adapter.AreaItemAdapter;
import com.app.util.CommonUtils;
import com.app.util.ToastUtils;
import com.app.util.ListUtils;
import com.brivonix.sgh.widget.CustomRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AreaSelectFragment extends DialogFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOK;
    @BindView(R.id.recycleview1)
    CustomRecyclerView recyclerView1;
    @BindView(R.id.recycleview2)
    CustomRecyclerView recyclerView2;
    @BindView(R.id.recycleview3)
    CustomRecyclerView recyclerView3;
    @BindView(R.id.tv_province)
    TextView tvProvince;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_area)
    TextView tvArea;
    private Context context;
    private AreaItemAdapter provinceAdapter;
    private AreaItemAdapter cityAdapter;
    private AreaItemAdapter areaAdapter;
    private int selectedIndex = -1;

    private void loadAreas() {
        // subscribeOn runs readRegionData on the io scheduler and observeOn delivers onNext on the
        // main thread, so the adapter is only touched from the UI thread; if reading or parsing
        // fails, onError does nothing and the province list stays as it was.
        Observable.create(this::readRegionData).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<List<AreaModel>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<AreaModel> areaModels) {
                // Only provinces are loaded here; the city and area lists are filled from each
                // selected item's children.
                provinceAdapter.setData(areaModels);
                provinceAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initViews() {
        // All three lists have refresh turned off; their contents change only through the setData
        // calls in this class.
        recyclerView1.setRefreshEable(false);
        recyclerView2.setRefreshEable(false);
        recyclerView3.setRefreshEable(false);
        provinceAdapter = new AreaItemAdapter(getActivity());
        recyclerView1.setAdapter(provinceAdapter);
        cityAdapter = new AreaItemAdapter(getActivity());
        recyclerView2.setAdapter(cityAdapter);
        areaAdapter = new AreaItemAdapter(getActivity());
        recyclerView3.setAdapter(areaAdapter);
        // Wires the province, city and area chain; each listener receives the clicked row position
        // from AreaItemAdapter.
        provinceAdapter.setOnItemClickListener(position -> {
            onProvinceSelected(position);
        });
        cityAdapter.setOnItemClickListener(position -> {
            onCitySelected(position);
        });
        areaAdapter.setOnItemClickListener(position -> {
            onAreaSelected(position);
        });
        tvCancel.setOnClickListener(view -> onCancelClick(view));
        tvOK.setOnClickListener(view -> onConfirmClick(view));

    }

    private void readRegionData(ObservableEmitter<List<AreaModel>> emitter) throws Exception {
        // Reads through the application context, which does not depend on this fragment being
        // attached during the background read.
        String json = CommonUtils.readAssetFile(App.getAppContext(), "region.json");
        // The TypeToken subclass keeps the List<AreaModel> element type for Gson; a plain
        // List.class would give maps instead of AreaModel objects.
        List<AreaModel> areaModelList = new Gson().fromJson(json, new TypeToken<List<AreaModel>>() {
        }.getType());
        emitter.onNext(areaModelList);
        emitter.onComplete();
    }

    /**
     * Example: tapping province 2 sets provinceAdapter.selectedPosition to 2, shows its name, puts
     * the prompt in the city header, blanks the area header, loads province 2's children into the
     * city list with no selection, and empties the area list.
     */
    private void onProvinceSelected(int position) {
        provinceAdapter.selectedPosition = position;
        provinceAdapter.notifyDataSetChanged();
        AreaModel areaModel = (AreaModel) provinceAdapter.getData().get(position);
        tvProvince.setText(areaModel.getName());
        tvCity.setText("请选择");
        tvArea.setText("");
        // Deeper selections are reset to -1 before new data is set, so an old index is never
        // applied to a different or shorter list.
        cityAdapter.selectedPosition = -1;
        cityAdapter.setData(areaModel.getChild());
        cityAdapter.notifyDataSetChanged();
        areaAdapter.selectedPosition = -1;
        // An empty list is set here, so the isNotEmpty check in onConfirmClick finds no area
        // items.
        areaAdapter.setData(new ArrayList<>());
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * Same steps as onProvinceSelected one level down; the province selection is left as it is.
     */
    private void onCitySelected(int position) {
        cityAdapter.selectedPosition = position;
        cityAdapter.notifyDataSetChanged();
        AreaModel areaModel = (AreaModel) cityAdapter.getData().get(position);
        tvCity.setText(areaModel.getName());
        tvArea.setText("请选择");
        areaAdapter.selectedPosition = -1;
        areaAdapter.setData(areaModel.getChild());
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * Last level: only the highlight and the area header change.
     */
    private void onAreaSelected(int position) {
        areaAdapter.selectedPosition = position;
        areaAdapter.notifyDataSetChanged();
        AreaModel areaModel = (AreaModel) areaAdapter.getData().get(position);
        tvArea.setText(areaModel.getName());
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        StringBuilder stringBuilder = new StringBuilder();
        // Each level adds its name only when its list is non-empty and a row is selected. Example:
        // with a province and a city chosen but no area, the text is the province name, '|', the
        // city name and a trailing '|'; with nothing chosen it is empty.
        if (ListUtils.isNotEmpty(provinceAdapter.getData()) && provinceAdapter.selectedPosition != -1) {
            stringBuilder.append(((AreaModel) provinceAdapter.getData().get(provinceAdapter.selectedPosition)).getName() + "|");
        }
        if (ListUtils.isNotEmpty(cityAdapter.getData()) && cityAdapter.selectedPosition != -1) {
            stringBuilder.append(((AreaModel) cityAdapter.getData().get(cityAdapter.selectedPosition)).getName() + "|");
        }
        if (ListUtils.isNotEmpty(areaAdapter.getData()) && areaAdapter.selectedPosition != -1) {
            stringBuilder.append(((AreaModel) areaAdapter.getData().get(areaAdapter.selectedPosition)).getName());
        }
        ToastUtils.showToast(stringBuilder.toString());
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static AreaSelectFragment newInstance() {
        return new AreaSelectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreate, which casts it to Activity.
        this.context = context;

    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity activity = (Activity) context;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // R.style.CustomDialog supplies the dialog theme; the title feature must be requested
        // before setContentView, which Dialog requires for window features.
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_area_pick);
        dialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        // This fragment's content is set on the Dialog, so the bindings are looked up there;
        // initViews and loadAreas below depend on these fields being set.
        unbinder = ButterKnife.bind(this, dialog);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Bottom gravity and full width make the dialog sit along the bottom edge of the
            // screen across its whole width.
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        initViews();
        loadAreas();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateDialog; a second unbind would throw
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    /**
     * Each lifecycle override from here down calls the base method first and then reports the
     * event to the analytics helper.
     */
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
}
