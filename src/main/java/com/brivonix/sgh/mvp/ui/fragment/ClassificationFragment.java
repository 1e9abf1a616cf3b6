/*
 * Shows a two-level category browser, with a primary list of top categories and, beside it, the
 * sub-categories of the selected one. On start it shows loading and asks ClassifyPresenter for the
 * list of the page type taken from the arguments. showClassifyList then builds either a tab strip
 * over a vertical list (level 3 data) or a three-column grid (any other level). Taps on the
 * primary list swap the sub-category data, and tabs and the secondary list keep each other in step
 * through isScrolling and selectedIndex. The expand button opens ClassifySelectFragment, which
 * answers only through EventBus events handled here.
 */
package com.brivonix.sgh.mvp.ui.fragment;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.ClassificationEntity;
import com.brivonix.sgh.mvp.bean.ClassifyList;
import com.brivonix.sgh.mvp.bean.event.ClassifySelectIndex;
import com.brivonix.sgh.mvp.bean.event.ShowClassifySelect;
import com.brivonix.sgh.mvp.bean.event.TitleName;
import com.brivonix.sgh.mvp.ui.adapter.ClassifyPrimaryAdapter;
import com.brivonix.sgh.mvp.ui.adapter.ClassifySubAdapter;
import com.brivonix.sgh.mvp.ui.adapter.ClassifySubNoThirdAdapter;
import com.brivonix.sgh.mvp.ui.fragment.base.BaseFragment;
import com.app.util.CollectionUtils;
import com.app.util.EventBus;
import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.brivonix.sgh.widget.AutoLoadRecyclerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.presenter.ClassifyPresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import base.BasePresenter2;

import mvp.view.ClassifyView;

public class ClassificationFragment extends BaseFragment implements ClassifyView {
    private static final String TAG = ClassificationFragment.class.getSimpleName();

    /**
     * Raw "param1" argument; when it is non-empty, onCreate parses it into type.
     */
    private String mCategoryId;
    private String mParam2;

    /**
     * Index of the sub-category in front. The secondary list scroll listener and
     * ClassifySelectIndex events write it, and it is passed to ClassifySelectFragment so its grid
     * opens with the same item marked.
     */
    int selectedIndex;
    /**
     * Page type sent to loadClassify and to the sub adapters; it stays 1 unless a non-empty
     * category id argument overrides it.
     */
    private int type = 1;
    /**
     * Product set string from the last non-empty ClassifyList; public, and written only in
     * showClassifyList.
     */
    public String productSet;

    /**
     * True while the secondary list is dragging or settling. onTabSelected reads it so that tab
     * selections made by the scroll listener don't pull the list back to the tab's row.
     */
    private boolean isScrolling;
    private boolean enabled = true;

    /**
     * Top-level categories from the last non-empty response; primary list positions index straight
     * into it.
     */
    List<ClassificationEntity> categories;
    @BindView(R.id.iv_expand)
    ImageView ivExpand;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.recy_primary)
    RecyclerView mRecyclerViewPrimary;
    @BindView(R.id.recy_secondary)
    AutoLoadRecyclerView mRecyclerViewSecondary;
    @BindView(R.id.layout_select)
    RelativeLayout layoutSelect;
    @BindView(R.id.divide_view)
    View divideView;

    @Inject
    ClassifyPresenter classifyPresenter;
    ClassifyPrimaryAdapter primaryAdapter;
    ClassifySubAdapter secondaryAdapter;
    private LinearLayoutManager secondaryLayoutManager;

    LinearLayoutManager primaryLayoutManager;
    /**
     * One scroller shared by all primary taps. Each tap sets its target, and the scroll is started
     * 100 ms later.
     */
    PrimarySmoothScroller primaryScroller;
    ClassifySelectFragment selectFragment;
    /**
     * Category whose sub-categories are shown. It is null until data arrives, which keeps the
     * expand button from opening anything.
     */
    public ClassificationEntity selectedEntity;

    /**
     * Built in initSecondaryList; it snaps its target item to the top of the secondary list.
     */
    private RecyclerView.SmoothScroller smoothScroller;

    /**
     * Stores both values under "param1" and "param2" for onCreate to read back. A non-empty
     * categoryId must be decimal digits, because onCreate parses it with Integer.parseInt.
     */
    public static ClassificationFragment newInstance(String categoryId, String param2) {
        ClassificationFragment fragment = new ClassificationFragment();
        Bundle args = new Bundle();
        args.putString("param1", categoryId);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // The field is set only by the inject call in initData.
        return classifyPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classification;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initData() {
        // Dagger fills classifyPresenter here; onActivityCreated calls loadClassify on it, so
        // injection has to come first.
        fragmentComponent.inject(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created before any data arrives because PrimarySmoothScroller asks this manager for
        // scroll vectors.
        primaryLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerViewPrimary.setLayoutManager(primaryLayoutManager);

        // Loading stays visible until showClassifyList or showToast hides it.
        this.showLoading("");
        classifyPresenter.loadClassify(type);
        ivExpand.setOnClickListener(this::onExpandClick);
        // Both subscriptions are observed on the main thread because their handlers change views
        // and fragments. Each is added to disposables, the container inherited from BaseFragment.
        Disposable showSubscription = EventBus.getInstance().toObservable(ShowClassifySelect.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onShowSelectEvent);
        disposables.add(showSubscription);
        Disposable selectSubscription = EventBus.getInstance().toObservable(ClassifySelectIndex.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSelectIndexEvent);
        disposables.add(selectSubscription);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments()!= null){
            mCategoryId = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
            // An empty or missing id keeps type at 1; any other text goes to parseInt, which
            // throws NumberFormatException if it is not a decimal integer.
            if (StringUtils.isNotEmpty(mCategoryId)){
                type = Integer.parseInt(mCategoryId);
            }
        }
    }

    /**
     * Sets up the linear secondary list used only for level 3 data, and ties its scroll position
     * to the tab strip.
     */
    private void initSecondaryList(){
        //设置平滑滚动到顶部
        smoothScroller = new LinearSmoothScroller(getActivity()) {
            @Nullable
            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // Reads secondaryLayoutManager when a scroll runs, not when the scroller is built;
                // by then the field has been assigned just below.
                return secondaryLayoutManager.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };

        secondaryLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerViewSecondary.setLayoutManager(secondaryLayoutManager);

        //监听二级分类下拉列表，使标签中的选中项跟随滚动刷新
        mRecyclerViewSecondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging and settling both count as scrolling; only idle clears the flag.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager rl = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Tabs and secondary rows are built from the same sub-category list, so the first
                // visible row is also the matching tab index. For example, with row 2 at the top,
                // tab 2 gets selected.
                selectedIndex = rl.findFirstVisibleItemPosition();
                //让对应的标签自动选中
                TabLayout.Tab tab = tabLayout.getTabAt(selectedIndex);
                // The isSelected check keeps onTabSelected from firing on every scroll step.
                // During a drag or fling isScrolling is true, so the listener leaves the list
                // where it is.
                if (tab != null && !tab.isSelected()) {
                    tab.select();
                }
            }
        });
    }

    /**
     * Rebuilds one custom tab view per sub-category. The first one is styled as selected because
     * TabLayout selects the first tab added to an empty strip.
     */
    private void populateTabs(List<ClassificationEntity> categories){
        tabLayout.removeAllTabs();
        for (int i = 0; i < categories.size(); i++) {
            ClassificationEntity e = categories.get(i);
            TabLayout.Tab tab = tabLayout.newTab();
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.layout_tab_classify, null);
            TextView tvTitle = v.findViewById(R.id.tv_tab);
            tvTitle.setText(e.getName());
            styleTab(v, i == 0);
            tab.setCustomView(v);
            tabLayout.addTab(tab);
        }
        // Posted so the strip scrolls back to its start after the new tabs are laid out.
        tabLayout.post(this::resetTabScroll);
    }

    /**
     * Snaps the target row of the primary list to its top edge, taking the direction from
     * primaryLayoutManager.
     */
    class PrimarySmoothScroller extends LinearSmoothScroller{

        PrimarySmoothScroller(Context context){
            super(context);
        }

        @Nullable
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return primaryLayoutManager.computeScrollVectorForPosition(targetPosition);
        }

        @Override
        protected int getVerticalSnapPreference() {
            return LinearSmoothScroller.SNAP_TO_START;
        }
    }

    /**
     * A null list, or one without categories, only hides loading and leaves the previous content
     * in place.
     */
    @Override
    public void showClassifyList(ClassifyList list) {
        hideLoading();
        if (list != null && CollectionUtils.isNotEmpty(list.getCategories())){
            productSet = list.getProductSet();
            // Publishes the list title to any TitleName subscriber.
            EventBus.getInstance().post(new TitleName(list.getTitle()));
            categories = list.getCategories();
            primaryScroller = new PrimarySmoothScroller(getActivity());
            // The first category is shown by default, so its sub-categories fill the secondary
            // area and the adapters start at category index 0.
            ClassificationEntity entity = categories.get(0);
            primaryAdapter = new ClassifyPrimaryAdapter(getActivity(), categories);
            mRecyclerViewPrimary.setAdapter(primaryAdapter);
            selectedEntity = entity;
            List<ClassificationEntity> entityList = entity.getSubclassificationList();
           // Level 3 data gets tabs over a vertical list of sub-categories. Any other level lays
           // the sub-categories out as a plain three-column grid without tabs.
           if (list.getLevel() == 3){
               divideView.setVisibility(View.GONE);
               layoutSelect.setVisibility(View.VISIBLE);
               populateTabs(entityList);
               // initSecondaryList creates secondaryLayoutManager, which the tab listener below
               // and onPrimaryCategorySelected both use, so it must run in this branch first.
               initSecondaryList();
               secondaryAdapter = new ClassifySubAdapter(getActivity());
               secondaryAdapter.setFragment(this);
               secondaryAdapter.setPageId(type);
               secondaryAdapter.setCategoryIndex(0);
               secondaryAdapter.setEntities(entityList);
               mRecyclerViewSecondary.setAdapter(secondaryAdapter);

               primaryAdapter.setOnItemClickListener((view, position) -> {
                   onPrimaryCategorySelected(view, position) ;
               });

               tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                   @SensorsDataInstrumented
                   @Override
                   public void onTabSelected(TabLayout.Tab tab) {
                       int position = tab.getPosition();
                       View customView = tab.getCustomView();
                       styleTab(customView, true);
                       // If the scroll listener caused this selection, the list is already in
                       // place. Otherwise, after a tab tap or a ClassifySelectIndex event, the
                       // list jumps so the tab's row sits at the top.
                       if (!isScrolling) {
                           secondaryLayoutManager.scrollToPositionWithOffset(position, 0);
                       }
                       SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                   }

                   @Override
                   public void onTabUnselected(TabLayout.Tab tab) {
                       View customView = tab.getCustomView();
                       styleTab(customView, false);
                   }

                   @Override
                   public void onTabReselected(TabLayout.Tab tab) {

                   }
               });

           } else{
               divideView.setVisibility(View.VISIBLE);
               layoutSelect.setVisibility(View.GONE);
               // The grid replaces the linear layout manager, with 10 dp between columns and rows
               // and no outer edges (see GridSpacingDecoration).
               mRecyclerViewSecondary.setHasFixedSize(false);
               mRecyclerViewSecondary.setNestedScrollingEnabled(false);
               mRecyclerViewSecondary.addItemDecoration(new GridSpacingDecoration(3, UiUtils2.dp2px(10), false));
               GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
               mRecyclerViewSecondary.setLayoutManager(manager);
               ClassifySubNoThirdAdapter noThirdAdapter = new ClassifySubNoThirdAdapter(getActivity());
               noThirdAdapter.setEntities(entityList);
               noThirdAdapter.setFragment(this);
               noThirdAdapter.setPageId(type);
               noThirdAdapter.setCategoryIndex(0);
               mRecyclerViewSecondary.setAdapter(noThirdAdapter);

               // The grid adapter and manager exist only as locals here, so the click lambda
               // captures them for onGridCategorySelected.
               primaryAdapter.setOnItemClickListener((view, position) -> {
                   onGridCategorySelected(noThirdAdapter,manager, view, position);
               });
           }
        }
    }

    /**
     * Handles a primary tap in level 3 mode. It records the category, moves the highlight and
     * schedules the primary scroll, then rebuilds the tabs and secondary rows from the category's
     * sub-categories.
     */
    private void onPrimaryCategorySelected(View view, int position) {
        selectedEntity = categories.get(position);
        primaryAdapter.setSelectedPosition(position);
        primaryAdapter.notifyDataSetChanged();

        // Targeting one row above the tapped one leaves the previous category visible above it
        // after SNAP_TO_START. Tapping row 5 brings row 4 to the top, and tapping row 0 targets
        // row 0.
        if (position == 0){
            primaryScroller.setTargetPosition(0);
        } else if (position > 0){
            primaryScroller.setTargetPosition(position - 1);
        }
        // The scroll starts 100 ms later, after the adapter refresh above.
        mRecyclerViewPrimary.postDelayed(this::scrollPrimaryToTarget, 100);

        List<ClassificationEntity> subs = selectedEntity.getSubclassificationList();
        // Tabs are rebuilt from the same list the adapter gets, so tab indices and row positions
        // stay aligned.
        populateTabs(subs);
        secondaryAdapter.setEntities(subs);
        secondaryAdapter.setCategoryIndex(position);
        secondaryAdapter.notifyDataSetChanged();
        // Jumps to the first row without animation, so the new category starts at its first
        // sub-category.
        secondaryLayoutManager.scrollToPosition(0);
    }


    /**
     * Same flow as onPrimaryCategorySelected, but for grid mode and without tabs; the adapter and
     * manager come from the lambda in showClassifyList.
     */
    private void onGridCategorySelected(ClassifySubNoThirdAdapter mAdapter,
                                        GridLayoutManager layoutManager, View view, int position) {
        selectedEntity = categories.get(position);
        primaryAdapter.setSelectedPosition(position);
        primaryAdapter.notifyDataSetChanged();
        List<ClassificationEntity> subs = selectedEntity.getSubclassificationList();
        if (position == 0){
            primaryScroller.setTargetPosition(0);
        } else if (position > 0){
            primaryScroller.setTargetPosition(position - 1);
        }
        mRecyclerViewPrimary.postDelayed(this::scrollPrimaryToTargetDelayed, 100);
        mAdapter.setEntities(subs);
        mAdapter.setCategoryIndex(position);
        mAdapter.notifyDataSetChanged();
        layoutManager.scrollToPosition(0);
    }

    private void resetTabScroll() {
        tabLayout.smoothScrollTo(0, 0);
    }

    /**
     * Runs the shared scroller toward the target set by the last level 3 tap.
     */
    private void scrollPrimaryToTarget(){
        primaryLayoutManager.startSmoothScroll(primaryScroller);
    }

    /**
     * Runs the shared scroller toward the target set by the last grid-mode tap.
     */
    private void scrollPrimaryToTargetDelayed(){
        primaryLayoutManager.startSmoothScroll(primaryScroller);
    }

    @Override
    public void showToast(String msg) {
        // Also hides loading, so a message shown in place of data still clears the indicator.
        super.showToast(msg);
        hideLoading();
    }

    /**
     * Expects a view containing R.id.tv_tab. Selected tabs get the selected background with white
     * text, and the rest get the normal background with grey text.
     */
    private void styleTab(View tab, boolean selected) {
        TextView title = tab.findViewById(R.id.tv_tab);
        if (selected) {
            tab.setBackgroundResource(R.drawable.bg_tab_item_selected);
            title.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
        } else {
            tab.setBackgroundResource(R.drawable.bg_tab_item);
            title.setTextColor(getActivity().getResources().getColor(R.color.colorFontGrayNormal));
        }
    }

    @SensorsDataInstrumented
    private void onExpandClick(View view){
        // Before data has loaded there is nothing to list, so no panel opens; the click is tracked
        // on both paths.
        if (selectedEntity == null){
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        toggleSelectFragment(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Any ShowClassifySelect event hides the panel, whatever its flag. ClassifySelectFragment
     * posts one on close, on an outside tap and after an item pick.
     */
    private void onShowSelectEvent(ShowClassifySelect data) throws Exception {
        if (data != null) {
            toggleSelectFragment(false);
        }
    }

    private void onSelectIndexEvent(ClassifySelectIndex data) throws Exception {
        if (data != null) {
            //判断当前tab是否选中
            selectedIndex = data.index;
            // Selecting the tab fires onTabSelected, which jumps the secondary list to that row.
            TabLayout.Tab tab = tabLayout.getTabAt(selectedIndex);
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
        }
    }

    /**
     * true replaces any open panel with a new ClassifySelectFragment holding the current category
     * and selectedIndex, added under R.id.root. false only hides an added panel, which stays in
     * the manager until the next open removes it. commitAllowingStateLoss lets both run after
     * state is saved, but such a change is not restored.
     */
    private void toggleSelectFragment(boolean showFragment){
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        if (showFragment){
            if (selectFragment != null && selectFragment.isAdded()){
                ft.remove(selectFragment);
            }
            selectFragment = ClassifySelectFragment.newInstance(selectedEntity, selectedIndex);
            ft.add(R.id.root, selectFragment);
            ft.commitAllowingStateLoss();
        } else {
            if (selectFragment.isAdded()){
                ft.hide(selectFragment);
                ft.commitAllowingStateLoss();
            }
        }
    }

    /**
     * Splits spacing so that each gap between neighbours equals spacing. With spanCount 3 and
     * spacing 10 px without edges, integer division gives left/right of 0/7, 3/4 and 6/0, so the
     * inner gaps are 7+3 and 4+6, both 10.
     */
    class GridSpacingDecoration extends RecyclerView.ItemDecoration {

        private int spanCount;
        private int spacing;
        private boolean includeEdge;

        public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // column

            // With edges, the outer sides also get spacing: left/right are 10/3, 7/6 and 4/10 for
            // the same numbers, and the first row gets a top gap.
            if (includeEdge) {
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Without edges, only rows after the first get a top gap, and no bottom is set.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
