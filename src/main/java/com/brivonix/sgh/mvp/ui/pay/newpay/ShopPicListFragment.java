/*
 * Shows one product set as a full-width, vertically centred dialog listing each product's image,
 * name and "X" plus count. newInstance stores the set in the arguments under "bean".
 * onCreateDialog builds the dialog, binds the close icon and list with ButterKnife, adjusts the
 * window and then calls setupViews, which reads the set back and feeds its products to
 * ProductAdapter, with SpacingItemDecoration spacing the rows. Tapping the close icon dismisses
 * the dialog, and the lifecycle overrides forward each event to the analytics tracking helpers
 * after calling super.
 */
package com.brivonix.sgh.mvp.ui.pay.newpay;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.app.util.UiUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ShopPicListFragment extends DialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {

        // The whole UI lives in this Dialog's content view, built here instead of in onCreateView.
        Dialog dialog = new Dialog(getActivity(), R.style.Custom_Progress);
        dialog.requestWindowFeature(DialogFragment.STYLE_NO_TITLE);//隐藏标题栏
        dialog.setContentView(R.layout.dialog_shop_list);
        dialog.setCanceledOnTouchOutside(true);
        // Binding must come after setContentView, because ButterKnife looks the views up in the
        // dialog's content. Without it, ivClose and recyclerView stay null when setupViews runs.
        unbinder = ButterKnife.bind(this, dialog);

        //获取dialog的窗口，改变位置和宽度
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER_VERTICAL;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The transparent window background lets the layout's own background show instead of
            // the style's.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The edited params take effect only once they are written back with setAttributes.
            window.setAttributes(params);
        }

        // Runs last, because it needs both the bound views and the arguments.
        setupViews();
        return dialog;
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
    }


    private void setupViews() {
        // Throws if the fragment was not made through newInstance, since getArguments then returns
        // null, or if it was made with a null set, since info is then dereferenced below.
        NewOrderInfo.ProductSetCodeDTO info = (NewOrderInfo.ProductSetCodeDTO) getArguments().getSerializable("bean");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Ten dp is converted to pixels once, and the decoration adds that gap above every row but
        // the first.
        recyclerView.addItemDecoration(new SpacingItemDecoration(UiUtils2.dp2px(10)));
        ProductAdapter adapter = new ProductAdapter(getActivity());
        // A null product list is allowed and shows an empty list, because getItemCount reports 0.
        adapter.setProducts(info.getProducts());
        recyclerView.setAdapter(adapter);


        ivClose.setOnClickListener(this::onCloseClick);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 创建实例并通过参数传入商品信息
     */
    public static ShopPicListFragment newInstance(NewOrderInfo.ProductSetCodeDTO info) {
        ShopPicListFragment recyclerFragment = new ShopPicListFragment();
        Bundle bundle = new Bundle();
        // The key "bean" must match the one setupViews reads.
        bundle.putSerializable("bean", info);
        recyclerFragment.setArguments(bundle);
        return recyclerFragment;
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
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /**
     * Sets only a top offset. For example, with a spacing of 30 px, row 0 gets 0 and rows 1, 2 and
     * so on each get 30 px above them, while left, right and bottom stay 0.
     */
    class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing; // 间距大小

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // A view with no adapter position returns -1 (NO_POSITION) here, so it falls into the
            // spaced branch.
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.top = 0;
            } else {
                outRect.top = spacing;
            }
            outRect.left = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        }
    }


    /**
     * Single-view-type adapter over the product list; setProducts swaps the list reference and
     * redraws every row.
     */
    class ProductAdapter extends RecyclerView.Adapter {
        private List<NewOrderInfo.ProductSetCodeDTO.ProductsDTO> products;
        private Context context;

        public ProductAdapter(Context context) {
            this.context = context;
        }

        public void setProducts(List<NewOrderInfo.ProductSetCodeDTO.ProductsDTO> products) {
            this.products = products;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Treats a null list as empty, so the adapter is safe to attach before setProducts is
            // called.
            return products == null ? 0 : products.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ProductViewHolder viewHolder = (ProductViewHolder) holder;
            NewOrderInfo.ProductSetCodeDTO.ProductsDTO product = products.get(position);
            // Glide ties the load to the context given in the constructor and shows the default
            // listing image if loading fails.
            Glide.with(context).load(product.getImg()).error(R.mipmap.ico_default_listing_img).into(viewHolder.productImage);
            viewHolder.nameView.setText(product.getProductName());
            // For example, a num of 3 is shown as "X3".
            viewHolder.countView.setText("X" + product.getNum());
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating against the parent with attachToRoot false gives the row the list's layout
            // params and leaves attaching to RecyclerView.
            View itemView = LayoutInflater.from(context).inflate(R.layout.view_shop_pic_item, parent, false);
            return new ProductViewHolder(itemView);
        }


        /**
         * Caches the three row views so findViewById runs once per created row, not on every bind.
         */
        class ProductViewHolder extends RecyclerView.ViewHolder {
            private ImageView productImage;
            private TextView nameView;
            private TextView countView;

            public ProductViewHolder(@NonNull View itemView) {
                super(itemView);
                productImage = itemView.findViewById(R.id.iv_listingImage);
                nameView = itemView.findViewById(R.id.tv_title);
                countView = itemView.findViewById(R.id.tv_count);
            }
        }

    }
}
