/*
 * Renders the mixed search result list, where each SearchItem's type picks a layout registered in
 * the constructor and a binder class that fills it. onBindViewHolder first decides whether a row
 * starts a new tab group by comparing its tabCode with the previous row's. It then shows or hides
 * the group header through bindTabHeader and dispatches to the binder for the type. keyword, set
 * through setKeyword, controls whether headers show the tab name, and sourceTag is passed only to
 * the SKU binder. Rows sharing a tabCode get a single header only when they are adjacent.
 */
package com.brivonix.sgh.mvp.ui.adapter.search;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.search.SearchItem;
import com.app.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class SearchListMultiAdapter extends BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder> {
    private FragmentActivity activity;
    private String keyword;

    public String sourceTag;

    public SearchListMultiAdapter(FragmentActivity activity) {
        this.activity = activity;
        // Each type id maps to one layout. Every one of these layouts needs tab_header, item_root,
        // tab_name and line_view_overlap, because bindTabHeader looks them up for every row.
        addItemType(SearchItem.INT_FUNCTION, R.layout.layout_search_pair);
        addItemType(SearchItem.INT_PRODUCT, R.layout.layout_product_item_simple);
        addItemType(SearchItem.INT_CARD, R.layout.layout_shop_item);
        addItemType(SearchItem.INT_MERCHANT, R.layout.layout_shop_item_simple);
        addItemType(SearchItem.INT_FILM, R.layout.layout_item_brand);
        addItemType(SearchItem.INT_CINEMA, R.layout.layout_shop_brand_item);
        addItemType(SearchItem.INT_SCENIC_SPOT, R.layout.layout_shop);
        addItemType(SearchItem.INT_HOTEL, R.layout.layout_item_movie);
        addItemType(SearchItem.INT_CAKE, R.layout.layout_shop_tag_item);
        addItemType(SearchItem.INT_SPORT, R.layout.layout_sku_item);
    }

    /**
     * Counts only data rows, so adapter positions index straight into getData() without offsets
     * for any header, footer or empty view.
     */
    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    /**
     * Left empty because the overridden onBindViewHolder below does not call super and does all of
     * the binding itself.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, SearchItem item) {

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder helper, int position) {
        SearchItem item = getData().get(position);

        // Position 0 always starts a group; every later row starts one when its tabCode differs
        // from the previous row's. For example, tabs A, A, B give headers at positions 0 and 2.
        // getTabCode() must be non-null, since equals is called on it.
        boolean startsNewTab = true;
        if (position != 0) {
            SearchItem previousItem = getData().get(position - 1);
            startsNewTab = !item.getTabCode().equals(previousItem.getTabCode());

            if (position == getItemCount() - 1) {//最后一条
                boolean flag1 = !item.getTabCode().equals(previousItem.getTabCode());
                startsNewTab = (startsNewTab | flag1);//or
            }
        }

        // previousItem is null only at position 0, where startsNewTab is true, so bindTabHeader's
        // branch that reads previousItem is never reached with null.
        bindTabHeader(helper, startsNewTab, item, position > 0 ? getData().get(position - 1) : null);
        // A type that is not listed falls to default, and that row gets only the header handling
        // above.
        switch (item.getItemType()) {
            case SearchItem.INT_FUNCTION:
                SearchPairBinder.bind(activity, helper, item);
                break;
            case SearchItem.INT_PRODUCT:
                // This is the only binder that also receives the position and sourceTag.
                SearchSkuBinder.bind(activity, helper, item.getItem(), position, sourceTag);
                break;
            case SearchItem.INT_CARD:
                SearchShopItemBinder.bindShopItem(activity, helper, item.getItem());
                break;
            case SearchItem.INT_MERCHANT:
                StoreItemBinder.bindStoreItem(activity, helper, item.getItem());
                break;
            case SearchItem.INT_FILM:
                SearchTagBinder.bind(activity, helper, item.getItem());
                break;
            case SearchItem.INT_CINEMA:
                SearchProductItemBinder.bindProductItem(activity, helper, item.getItem());
                break;
            case SearchItem.INT_SCENIC_SPOT:
                SearchShopBinder.bind(activity, helper, item.getItem());
                break;
            case SearchItem.INT_HOTEL:
                SearchMovieBinder.bind(activity, helper, item.getItem());
                break;
            case SearchItem.INT_CAKE:
                ProductItemBinder.bindProductItem(activity, helper, item.getItem());
                break;
            case SearchItem.INT_SPORT:
                SearchProductBinder.bind(activity, helper, item.getItem());
                break;
            default:
                break;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * When needSlpit is true, the header and overlap line are shown with the category background.
     * When it is false, the header, overlap line and tab name are all hidden, and item_root's
     * background is chosen by comparing tabCode with previousItem, which must then be non-null.
     */
    public void bindTabHeader(BaseViewHolder helper, boolean needSlpit, SearchItem item, SearchItem previousItem) {
        RelativeLayout tabHeader = helper.getView(R.id.tab_header);
        FrameLayout lineWhite = helper.getView(R.id.item_root);
        TextView tabName = helper.getView(R.id.tab_name);
        View viewOverLap = helper.getView(R.id.line_view_overlap);

        if (needSlpit) {
            tabHeader.setVisibility(View.VISIBLE);
            // The tab name appears only while no keyword is set; with a keyword the header is
            // still shown but without its name.
            if (StringUtils.isEmpty(keyword)) {
                tabName.setVisibility(View.VISIBLE);
                tabName.setText(item.getTabName());
            } else {
                tabName.setVisibility(View.GONE);
            }
            tabHeader.setBackgroundResource(R.drawable.bg_category_shape);
            viewOverLap.setVisibility(View.VISIBLE);
        } else {
            tabHeader.setVisibility(View.GONE);
            viewOverLap.setVisibility(View.GONE);
            tabName.setVisibility(View.GONE);
            if (item.getTabCode().equals(previousItem.getTabCode())) {
                lineWhite.setBackgroundColor(activity.getResources().getColor(R.color.gray_f6));
            } else {
                lineWhite.setBackgroundResource(R.drawable.bg_category_bottom_shape);
            }
        }
    }
}
