/*
 * Lists the product sets of an order, one row each. Each row shows the set amount, a horizontal
 * strip of up to three product pictures and a nested NewPayItemAdapterForSelect of item matchings.
 * Binding a row builds those matchings from the order: existing ones for the set are reused and
 * marked selected, and unselected ones are made from item infos for the rest. The built list is
 * written back onto the set with setItemCoupons. Taps on nested rows go to ParentItemClickListener
 * with the nested adapter and both positions, and picture taps go to PicItemClickListener with the
 * whole set.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.newpay.NewOrderInfo;
import com.app.util.CommonUtils;
import com.app.util.ActivityNavigator;
import com.app.util.CollectionUtils;
import com.brivonix.sgh.widget.AmountUnitView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class NewPayItemParentAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Order item infos, used to build a default matching for items of a set that have no existing
     * matching.
     */
    private List<NewOrderInfo.ItemInfosDTO> itemInfos;
    /**
     * Existing matchings of the order; bind finds the ones for each set and marks them selected.
     */
    private List<NewOrderInfo.ItemProductMatchingDTO> matchingList;
    private List<NewOrderInfo.ProductSetCodeDTO> productSets;
    private NewOrderInfo orderInfo;
    private int totalAmount;

    public NewPayItemParentAdapter(Context context) {
        this.context = context;
    }

    public List<NewOrderInfo.ProductSetCodeDTO> getProductSets() {
        return productSets;
    }

    /**
     * Bind reads itemInfos, matchingList and orderInfo, so this must run before rows are laid out;
     * it does not notify.
     */
    public void setOrderInfo(NewOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
        this.totalAmount = orderInfo.getAmount();
        this.itemInfos = orderInfo.getItemInfos();
        this.matchingList = orderInfo.getItemProductMatching();
    }

    /**
     * Sets the rows and redraws them; getProductSets returns this same list, whose entries bind
     * updates through setItemCoupons.
     */
    public void setProductSets(List<NewOrderInfo.ProductSetCodeDTO> productSets) {
        this.productSets = productSets;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return productSets == null ? 0 : productSets.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ParentViewHolder itemHolder = (ParentViewHolder) holder;
        NewOrderInfo.ProductSetCodeDTO setCodeDTO = productSets.get(position);
        // The set amount is divided by 100 before formatting, and an empty string is passed as the
        // second argument.
        itemHolder.amountView.setAmount(CommonUtils.formatPrice(setCodeDTO.getAmount() / 100f), "");

        itemHolder.productList.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        // With no products, the adapter is cleared so that a recycled row does not show the
        // previous set's pictures.
        if (CollectionUtils.isNotEmpty(setCodeDTO.getProducts())){
            List<NewOrderInfo.ProductSetCodeDTO.ProductsDTO> products = setCodeDTO.getProducts();
            ProductImageAdapter productImageAdapter = new ProductImageAdapter(context);
            productImageAdapter.setProducts(products);
            productImageAdapter.setProductSet(setCodeDTO);
            itemHolder.productList.setAdapter(productImageAdapter);
            productImageAdapter.notifyDataSetChanged();
        }else {
            itemHolder.productList.setAdapter(null);
        }

        // use the existing matching for each item of the set, else build an unselected one from the item info
        List<Integer> itemIds = setCodeDTO.getItemId();
        List<NewOrderInfo.ItemProductMatchingDTO> temMatchingList = new ArrayList<>();
        if (itemIds != null){
            for (int i = 0; i < itemIds.size(); i++) {
                NewOrderInfo.ItemProductMatchingDTO temItemMatching = null;
                if (matchingList != null){
                    for (NewOrderInfo.ItemProductMatchingDTO itemProductMatchingDTO:matchingList){
                        // Needs both the item id and the set code to match; the found entry is
                        // marked selected, which changes the shared order data and lasts across
                        // later binds.
                        if (itemProductMatchingDTO.getItemId() == itemIds.get(i)
                                && itemProductMatchingDTO.getProductSetCode()
                                .equals(setCodeDTO.getProductSetCode())){
                            itemProductMatchingDTO.setSelect(true);
                            temItemMatching = itemProductMatchingDTO;
                            break;
                        }
                    }
                }
                // Without a matching, an unselected one with a use amount of 0 is built from the
                // item info with the same id; if several item infos share that id, the last one
                // wins, since this loop does not break.
                if (temItemMatching == null){
                    if (itemInfos != null){
                        for (NewOrderInfo.ItemInfosDTO itemInfosDTO:itemInfos){
                            if (itemInfosDTO.getItemId() == itemIds.get(i)){
                                temItemMatching = new NewOrderInfo.ItemProductMatchingDTO();
                                temItemMatching.setItemName(itemInfosDTO.getItemName());
                                temItemMatching.setItemId(itemIds.get(i));
                                temItemMatching.setItemType(itemInfosDTO.getItemType());
                                temItemMatching.setAmount(itemInfosDTO.getAmount());
                                temItemMatching.setUseAmount(0);
                                temItemMatching.setProductSetCode(setCodeDTO.getProductSetCode());
                                temItemMatching.setSelect(false);
                            }
                        }
                    }
                }
                // Item ids with neither a matching nor an item info are dropped, so the built list
                // can be shorter than itemIds.
                if (temItemMatching != null){
                    temMatchingList.add(temItemMatching);
                }
            }
        }
        // Stores the built list on the set, so a caller reading getProductSets sees the same
        // objects that the nested adapter displays.
        setCodeDTO.setItemCoupons(temMatchingList);

        if (itemIds != null){
            // A new nested adapter is made on every bind; setOrderInfo follows setProductMatching
            // here, and rows are bound only once the adapter is attached below, so both are in
            // place before any row binds.
            NewPayItemAdapterForSelect couponAdapter = new NewPayItemAdapterForSelect(context);
            couponAdapter.setProductMatching(temMatchingList,setCodeDTO.getProductSetCode());
            couponAdapter.setOrderInfo(orderInfo);
            itemHolder.selectList.setLayoutManager(new LinearLayoutManager(context));
            itemHolder.selectList.setAdapter(couponAdapter);
            couponAdapter.notifyDataSetChanged();

            // A nested tap passes up the nested adapter, the outer position kept from this bind
            // and the inner row position.
            couponAdapter.setOnItemClickListener(childPosition -> notifyItemClick(couponAdapter,position,childPosition));
        }

        // The select area is hidden when no matching was built, which includes a set with no item
        // ids.
        if (CollectionUtils.isNotEmpty(temMatchingList)){
            itemHolder.selectContainer.setVisibility(View.VISIBLE);
        }else {
            itemHolder.selectContainer.setVisibility(View.GONE);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout
                .new_list_item_product_package,parent,false);
        return new ParentViewHolder(view);
    }

    ParentItemClickListener itemClickListener;
    public void setOnItemClickListener(ParentItemClickListener listener){
        this.itemClickListener = listener;
    }
    /**
     * Unlike the nested adapters' click paths, this forwarder records no tracking event.
     */
    private void notifyItemClick(NewPayItemAdapterForSelect adapter,int parentPosition,int childPosition){
        if (itemClickListener != null)
            itemClickListener.onItemClick(adapter,parentPosition,childPosition);

    }
    public interface ParentItemClickListener{
        void onItemClick(NewPayItemAdapterForSelect adapter, int parentPosition, int childPosition);
    }

    class ParentViewHolder extends RecyclerView.ViewHolder{

        private RecyclerView productList;
        private RecyclerView selectList;
        private AmountUnitView amountView;
        private LinearLayout selectContainer;

        public ParentViewHolder(View itemView) {
            super(itemView);
            productList = itemView.findViewById(R.id.rv_product_pic_list);
            selectList = itemView.findViewById(R.id.rv_select_list);
            amountView = itemView.findViewById(R.id.amount_view);
            selectContainer = itemView.findViewById(R.id.ll_select_container);
        }
    }

    /**
     * Shows at most three pictures of one set; taps report the whole set through the outer picture
     * listener.
     */
    class ProductImageAdapter extends RecyclerView.Adapter{

        private Context context;
        private List<NewOrderInfo.ProductSetCodeDTO.ProductsDTO> products;
        NewOrderInfo.ProductSetCodeDTO productSet;
        private List<NewOrderInfo.ProductSetCodeDTO.ProductsDTO> productsTemp;

        public ProductImageAdapter(Context context) {
            this.context = context;
        }

        public void setProductSet(NewOrderInfo.ProductSetCodeDTO productSet) {
            this.productSet = productSet;
        }

        /**
         * Keeps the full list for the remaining count and a subList view of its first three
         * entries for display; a subList shares its backing list, so the products list must not
         * change size while shown.
         */
        public void setProducts(List<NewOrderInfo.ProductSetCodeDTO.ProductsDTO> products) {
            this.products = products;
            if (products.size() > 3){
                productsTemp = products.subList(0,3);
            }else {
                productsTemp = products;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return productsTemp == null ? 0 : productsTemp.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ProductImageViewHolder productHolder = (ProductImageViewHolder) holder;
            // the third picture is blurred and shows how many products are left
            if (position == 2 && products.size() > 3){
                productHolder.countView.setVisibility(View.VISIBLE);
                String countStr = "+" + (products.size() - 2);
                productHolder.countView.setText(countStr);
                Glide.with(context)
                        .load(Objects.requireNonNull(productsTemp.get(position)).getImg())
                        .error(R.drawable.ic_image_undone)
                        .apply(RequestOptions
                                .bitmapTransform(new MultiTransformation<>(
                                        new BlurTransformation(ActivityNavigator.dp2px(5)),
                                        new RoundedCorners(ActivityNavigator.dp2px(5)))))
                        .into(productHolder.imageView);
            }else {
                productHolder.countView.setVisibility(View.GONE);
                Glide.with(context)
                        .load(Objects.requireNonNull(productsTemp.get(position)).getImg())
                        .error(R.drawable.ic_image_undone)
                        .apply(RequestOptions
                                .bitmapTransform(new RoundedCorners(ActivityNavigator.dp2px(5))))
                        .into(productHolder.imageView);
            }

            // Each picture tap reports the whole set, not the single product tapped.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (picClickListener != null) picClickListener.onPicClick(productSet);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout
                    .new_list_item_product_pic,parent,false);
            return new ProductImageViewHolder(view);
        }

        class ProductImageViewHolder extends RecyclerView.ViewHolder{

            private ImageView imageView;
            private TextView countView;

            public ProductImageViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_product_pic);
                countView = itemView.findViewById(R.id.tv_product_count);
            }
        }
    }

    /**
     * Read by every nested picture adapter at tap time, so setting it after rows are bound still
     * takes effect.
     */
    PicItemClickListener picClickListener;
    public void setOnPicItemClickListener(PicItemClickListener listener){
        this.picClickListener = listener;
    }
    public interface PicItemClickListener{
        void onPicClick(NewOrderInfo.ProductSetCodeDTO productSet);
    }
}
