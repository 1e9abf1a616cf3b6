/*
 * Renders each AccountFundingTypes entry as a payment option row with its name, its balance and a
 * selected or unselected mark driven by isIfSelect.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.pay.AccountFundingTypes;
import com.app.util.CommonUtils;

import org.jetbrains.annotations.NotNull;

public class CreateCodeDialogAdapter extends BaseQuickAdapter<AccountFundingTypes,BaseViewHolder> {
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, AccountFundingTypes accountFundingTypes) {
        ImageView ivLogo = baseViewHolder.findView(R.id.iv_pay_logo);
        TextView tvName = baseViewHolder.findView(R.id.tv_name);
        TextView tvAmount = baseViewHolder.findView(R.id.tv_amount);
        ImageView iv_select = baseViewHolder.findView(R.id.iv_select);

        tvName.setText(accountFundingTypes.getAccountFundingName());
        // sumAmount is divided by 100 before formatting, e.g. 3050 becomes 30.5 after 余额：.
        tvAmount.setText("余额："+CommonUtils.formatPrice(accountFundingTypes.getSumAmount()/100f));

        // The mark is set in both branches, so a recycled row never keeps another entry's state.
        if(accountFundingTypes.isIfSelect()){
            iv_select.setImageResource(R.mipmap.icon_pay_select);
        }else{
            iv_select.setImageResource(R.mipmap.icon_pay_unselect);
        }
    }

    /**
     * Protected, so the adapter is created from a subclass or from within its package.
     */
    protected CreateCodeDialogAdapter() {
        super(0);
    }
}
