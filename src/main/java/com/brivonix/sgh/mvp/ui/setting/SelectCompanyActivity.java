/*
 * Shows the user's companies in a list and lets them pick one as the current company. initData
 * reads the list and the stored company id from UserSession, then builds the RecyclerView. The
 * adapter gets its data in onResume. A tap saves the chosen id and name, sends the new name out on
 * RxBus and closes the screen.
 */
package com.brivonix.sgh.mvp.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BasePresenter2;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.SelectCompany;
import com.brivonix.sgh.mvp.bean.event.RefreshCompanyShow;
import com.brivonix.sgh.mvp.ui.adapter.SelectCompanyAdapter;
import com.brivonix.sgh.mvp.ui.base.BaseActivity;
import com.app.util.BirthdayDialogManager;
import com.app.util.ListUtils;
import com.app.util.PreferenceHelper;
import com.app.util.RxBus;
import com.app.util.UserSession;
import com.brivonix.sgh.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

public class SelectCompanyActivity extends BaseActivity {

    private List<SelectCompany> companies;
    private TitleBarView titleBar2;
    private RecyclerView recyclerView;
    private SelectCompanyAdapter adapter;
    /**
     * Id of the highlighted company; 0 means no choice has been stored yet.
     */
    private int selectedId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_company;
    }

    @Nullable
    @Override
    public BasePresenter2 createPresenter() {
        // There is no presenter: this screen talks to UserSession and preferences directly.
        return null;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        companies = new ArrayList<>();
        companies = UserSession.getCompanyList();
        selectedId = UserSession.getCompanyId();
        // With no stored choice, the first company becomes the default and is saved. For example,
        // stored id 0 and a list whose first entry has id 7 leaves selectedId at 7; an empty list
        // leaves it at 0.
        if (selectedId == 0 && ListUtils.isNotEmpty(companies)){
            selectedId = companies.get(0).getId();
            UserSession.setCompanyId(selectedId);
        }
        initView();
    }

    private void initView() {
        titleBar2 = findViewById(R.id.titleBar);
        recyclerView = findViewById(R.id.rv_select_company);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);//如果可以预测到高度就不怎么变化的话，设置这个可以提高效率
        recyclerView.setItemAnimator(new DefaultItemAnimator());//设置添加删除动画
        adapter = new SelectCompanyAdapter(this);
        recyclerView.setAdapter(adapter);

        // The adapter reports the tapped row's position, which indexes into companies.
        adapter.setSelectCompanyOnItemListener(this::selectCompany);
    }

    private void selectCompany(final int position) {
        final SelectCompany selectCompany = companies.get(position);
        selectedId = selectCompany.getId();
        // Redraws the list with the new selection before the screen closes.
        refreshAdapter();

        UserSession.setCompanyId(selectCompany.getId());
        PreferenceHelper.getInstance().putString("company_s_name", selectCompany.getName());
        // Clears the birthday dialog manager's requesting flag on every company switch.
        BirthdayDialogManager.getInstance().requesting = false;
        // Listeners subscribed to RefreshCompanyShow receive the chosen company's name.
        RxBus.getInstance().post(new RefreshCompanyShow(selectCompany.getName()));

        finish();
    }

    private void refreshAdapter() {
        adapter.setData(companies, selectedId);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The adapter first gets the list here, so the list also shows the current selection each
        // time the screen comes back to the foreground.
        refreshAdapter();
    }
}
