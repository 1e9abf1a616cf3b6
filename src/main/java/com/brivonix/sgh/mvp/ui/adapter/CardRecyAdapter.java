/*
 * Shows a list of Card records, one row per card, with its amount, name, formatted card number,
 * image and five action labels that open other screens. The base adapter's dataList supplies the
 * items, createItemHolder inflates each row, and bindItem casts the item to Card and fills the
 * ItemHolder. Labels one to four are shown only when their matching Card string is non-empty; the
 * code never sets the fifth label's visibility. Click handlers choose between a web page and
 * ContainHomeActivity, and every branch reports the click to SensorsData tracking.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Card;
import com.brivonix.sgh.mvp.bean.shop.FilterItemListTemp;
import com.brivonix.sgh.mvp.ui.card.ModifyCardPwd01Activity;
import com.brivonix.sgh.mvp.ui.contain.ContainHomeActivity;
import com.brivonix.sgh.mvp.ui.store.StoreListActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.UserSession;
import com.app.util.CommonUtils;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.ActivityNavigator;
import com.brivonix.sgh.widget.AmountUnitView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CardRecyAdapter extends CustomRecyclerAdapter {

    /**
     * This activity is used for inflating rows, for Glide loads and for starting every target
     * screen.
     */
    private FragmentActivity activity;

    public CardRecyAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder) {
        // The cast runs before the holder type check, so every entry in dataList must be a Card.
        final Card card = (Card) dataList.get(position);

        // Holders of any other type are left unbound.
        if (holder instanceof ItemHolder) {
            bindItem((ItemHolder) holder, card);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.k_item_card, parent, false);
        return new ItemHolder(view);
    }


    private void bindItem(@NotNull ItemHolder holder, Card card) {
        // The amount is treated as hundredths: a stored 12345 becomes 123.45f before formatPrice.
        // intValue drops any fractional part before the division.
        holder.tvAmount.setAmount(CommonUtils.formatPrice(card.getAmount().intValue() / 100.0f), UserSession.getAccessKey());
        holder.tvName.setText(card.getItemName());
        holder.tvCardNo.setText(StringUtils.formatBankCard(card.getCardNo()));
        // Each label's visibility is set in both branches, because a recycled holder keeps
        // whatever state the previous card gave it.
        if (StringUtils.isNotEmpty(card.getGuideText())) {
            holder.tvSpecial1.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpecial1.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(card.getOfflineMerchantUrl())) {
            holder.tvSpecial2.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpecial2.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(card.getShopUrl())) {
            holder.tvSpecial3.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpecial3.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(card.getCardExchange())) {
            holder.tvSpecial4.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpecial4.setVisibility(View.GONE);
        }

        // If the image fails to load, Glide puts the default bank background into ivImg.
        Glide.with(activity).load(card.getImg())
                .error(R.mipmap.ic_default_bank_bg)
                .into(holder.ivImg);

        // The listeners are set again on every bind, so each lambda captures the card now shown in
        // the row. A guide type of 2 or 3 opens guideText as a web page. Type 1 treats guideText
        // as an id for ContainHomeActivity. Any other value only records the click.
        holder.tvSpecial1.setOnClickListener((v) -> {
            if (card.getGuideTextType().intValue() == 2 || card.getGuideTextType().intValue() == 3) {
                ActivityNavigator.startWebActivity(activity, WebActivity.class, card.getGuideText());
            } else if (card.getGuideTextType().intValue() == 1) {
                String id = card.getGuideText();
                if (StringUtils.isEmpty(id)) {
                    ToastUtils.showToast("未识别到正确的配置id");
                    // The click is tracked here because the early return skips the tracking call
                    // at the end of the lambda.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(activity, ContainHomeActivity.class);
                intent.putExtra("id", id);
                activity.startActivity(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The card's single item id is wrapped as a string, for example 42 becomes ["42"], and
        // passed as the "itemIds" filter to the store list.
        holder.tvSpecial2.setOnClickListener(v -> {
            FilterItemListTemp filterItemListTemp = new FilterItemListTemp();
            List<String> list = new ArrayList<>();
            list.add(card.getItemId() + "");
            filterItemListTemp.setItemIds(list);
            Intent intent = new Intent(activity, StoreListActivity.class);
            intent.putExtra("itemIds",filterItemListTemp);
            activity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Uses the same type-code scheme as the guide label, applied to shopUrlType and shopUrl.
        holder.tvSpecial3.setOnClickListener((v) -> {
            if (card.getShopUrlType().intValue() == 2 || card.getShopUrlType().intValue() == 3) {
                ActivityNavigator.startWebActivity(activity, WebActivity.class, card.getShopUrl());
            } else if (card.getShopUrlType().intValue() == 1) {
                String id = card.getShopUrl();
                if (StringUtils.isEmpty(id)) {
                    ToastUtils.showToast("未识别到正确的配置id");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(activity, ContainHomeActivity.class);
                intent.putExtra("id", id);
                activity.startActivity(intent);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // There is no type code here. A value that starts with "http" (which also covers "https")
        // opens as a web page, and any other non-empty value is sent as an id to
        // ContainHomeActivity.
        holder.tvSpecial4.setOnClickListener((v) -> {
            if (StringUtils.isNotEmpty(card.getCardExchange())) {
                if (card.getCardExchange().startsWith("http")) {
                    ActivityNavigator.startWebActivity(activity, WebActivity.class, card.getCardExchange());
                } else {
                    String id = card.getCardExchange();
                    if (StringUtils.isEmpty(id)) {
                        ToastUtils.showToast("未识别到正确的配置id");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    Intent intent = new Intent(activity, ContainHomeActivity.class);
                    intent.putExtra("id", id);
                    activity.startActivity(intent);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The whole Card object goes to the password screen as the "card" extra.
        holder.tvSpecial5.setOnClickListener((v) -> {
            Intent intent = new Intent(activity, ModifyCardPwd01Activity.class);
            intent.putExtra("card",card);
            activity.startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * ButterKnife.bind fills these package-private fields through
     * CardRecyAdapter$ItemHolder_ViewBinding.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_amount)
        AmountUnitView tvAmount;
        @BindView(R.id.tv_special1)
        TextView tvSpecial1;
        @BindView(R.id.tv_special2)
        TextView tvSpecial2;
        @BindView(R.id.tv_special3)
        TextView tvSpecial3;
        @BindView(R.id.tv_special4)
        TextView tvSpecial4;
        @BindView(R.id.tv_special5)
        TextView tvSpecial5;
        @BindView(R.id.tv_card_no)
        TextView tvCardNo;
        @BindView(R.id.iv_img)
        ImageView ivImg;

        public ItemHolder(View itemView) {
            super(itemView);
            // Binding must finish before bindItem reads any field; otherwise the fields are still
            // null.
            ButterKnife.bind(this, itemView);
        }
    }

}
