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
import com.app.util.StringUtils2;

import org.jetbrains.annotations.NotNull;

public class SearchListMultiAdapter extends BaseMultiItemQuickAdapter<SearchItem, BaseViewHolder> {
    private FragmentActivity activity;
    private String keyword;

    public String sourceTag;

    public SearchListMultiAdapter(FragmentActivity activity) {
        this.activity = activity;
        addItemType(210, R.layout.layout_search_pair);
        addItemType(211, R.layout.layout_product_item_simple);
        addItemType(222, R.layout.layout_shop_item);
        addItemType(223, R.layout.layout_shop_item_simple);
        addItemType(224, R.layout.layout_item_brand);
        addItemType(225, R.layout.layout_shop_brand_item);
        addItemType(226, R.layout.layout_shop);
        addItemType(227, R.layout.layout_item_movie);
        addItemType(228, R.layout.layout_shop_tag_item);
        addItemType(229, R.layout.layout_sku_item);
    }

    @Override
    public int getItemCount() {
        return getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SearchItem item) {

    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder helper, int position) {
        SearchItem item = getData().get(position);

        boolean flag = true;
        if (position != 0) {
            SearchItem item1 = getData().get(position - 1);
            flag = !item.getTabCode().equals(item1.getTabCode());

            if (position == getItemCount() - 1) {//最后一条
                boolean flag1 = !item.getTabCode().equals(item1.getTabCode());
                flag = (flag | flag1);//or
            }
        }

        bindTabHeader(helper, flag, item, position > 0 ? getData().get(position - 1) : null);
        switch (item.getItemType()) {
            case 210:
                SearchPairBinder.bind(activity, helper, item);
                break;
            case 211:
                SearchSkuBinder.bind(activity, helper, item.getItem(), position, sourceTag);
                break;
            case 222:
                SearchShopItemBinder.bindShopItem(activity, helper, item.getItem());
                break;
            case 223:
                StoreItemBinder.bindStoreItem(activity, helper, item.getItem());
                break;
            case 224:
                SearchTagBinder.bind(activity, helper, item.getItem());
                break;
            case 225:
                SearchProductItemBinder.bindProductItem(activity, helper, item.getItem());
                break;
            case 226:
                SearchShopBinder.bind(activity, helper, item.getItem());
                break;
            case 227:
                SearchMovieBinder.bind(activity, helper, item.getItem());
                break;
            case 228:
                ProductItemBinder.bindProductItem(activity, helper, item.getItem());
                break;
            case 229:
                SearchProductBinder.bind(activity, helper, item.getItem());
                break;
            default:
                break;
        }
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void bindTabHeader(BaseViewHolder helper, boolean needSlpit, SearchItem item0, SearchItem item01) {
        RelativeLayout tabHeader = helper.getView(R.id.tab_header);
        FrameLayout lineWhite = helper.getView(R.id.item_root);
        TextView tabName = helper.getView(R.id.tab_name);
        View viewOverLap = helper.getView(R.id.line_view_overlap);

        if (needSlpit) {
            tabHeader.setVisibility(View.VISIBLE);
            if (StringUtils2.isEmpty(keyword)) {
                tabName.setVisibility(View.VISIBLE);
                tabName.setText(item0.getTabName());
            } else {
                tabName.setVisibility(View.GONE);
            }
            tabHeader.setBackgroundResource(R.drawable.bg_category_shape);
            viewOverLap.setVisibility(View.VISIBLE);
        } else {
            tabHeader.setVisibility(View.GONE);
            viewOverLap.setVisibility(View.GONE);
            tabName.setVisibility(View.GONE);
            if (item0.getTabCode().equals(item01.getTabCode())) {
                lineWhite.setBackgroundColor(activity.getResources().getColor(R.color.gray_f6));
            } else {
                lineWhite.setBackgroundResource(R.drawable.bg_category_bottom_shape);
            }
        }
    }
}
