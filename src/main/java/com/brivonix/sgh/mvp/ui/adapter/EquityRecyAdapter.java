/*
 * Lists the user's equity entries on top of CustomRecyclerAdapter. Each row shows a name, an
 * image, a validity line and three action links. The validity line depends on whether the entry
 * has a start time. An adapter-wide usageState of 2, set through setUsageState, greys out every
 * row and blocks the shop link. The links open a description target, a usage-record web page or a
 * shop target. Usage-record and shop web URLs get the session token added as the t query
 * parameter, and configured ids open the container home screen instead. Each click path reports
 * the click to the analytics tracker.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.Equity;
import com.brivonix.sgh.mvp.ui.contain.ContainHomeActivity;
import com.brivonix.sgh.mvp.ui.web.WebActivity;
import com.app.util.ActivityNavigator;
import com.app.util.DateUtils2;
import com.app.util.StringUtils;
import com.app.util.ToastUtils;
import com.app.util.UserSession;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class EquityRecyAdapter extends CustomRecyclerAdapter {
    private FragmentActivity activity;
    /**
     * Applies to all rows at once rather than to single items; rows read it only while binding, so
     * a change needs a rebind to show.
     */
    int usageState;

    public EquityRecyAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder) {
        // Casts the raw list element to Equity, so the data list must hold only Equity objects;
        // holders of any other type are left untouched.
        Equity equity = (Equity) dataList.get(position);
        if (holder instanceof ItemHolder) {
            bindEquity((ItemHolder) holder, equity);
        }
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(2131427681, parent, false);
        return new ItemHolder(view);
    }

    private void bindEquity(@NotNull EquityRecyAdapter.ItemHolder holder, Equity equity) {
        // The description link is shown only when desc is non-empty, because both its web branch
        // and its id branch read desc.
        if (StringUtils.isNotEmpty(equity.getDesc())) {
            holder.tvSpecial1.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpecial1.setVisibility(View.GONE);
        }
        holder.tvName.setText(equity.getName());

        // A positive start time shows "valid until" with a dotted end date and hides the
        // description and flag. Zero or below shows the activation prompt with them instead.
        if (equity.getStartTime() > 0) {
            holder.tvDesc.setVisibility(View.GONE);
            holder.ivDateFlag.setVisibility(View.GONE);
            holder.tvCardNo.setText("有效期至" + DateUtils2.formatDotDate(equity.getEndTime()));
        } else {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.ivDateFlag.setVisibility(View.VISIBLE);
            holder.tvCardNo.setText("请预约激活权益");
        }
        // Glide loads the image into the row and falls back to the equity_icon mipmap if loading
        // fails.
        Glide.with(activity).load(equity.getImg())
                .error(R.mipmap.equity_icon)
                .into(holder.ivImg);

        // All three listeners are replaced on every bind, so a reused holder acts on its current
        // entry.
        holder.tvSpecial1.setOnClickListener(v -> {
            handleDescClick(equity, v);
        });

        holder.tvSpecial2.setOnClickListener(v -> {
            handleUseRecordClick(equity, v);
        });
        holder.tvSpecial3.setOnClickListener(v -> {
            handleShopUrlClick(equity, v);
        });

        // Colour, used badge and grey overlay depend on usageState alone; the else branch hides
        // the badge and overlay again, so a reused row does not keep them.
        if (usageState == 2) {
            holder.tvSpecial3.setTextColor(activity.getResources().getColor(2131034435));
            holder.ivUsed.setVisibility(View.VISIBLE);
            holder.greyView.setVisibility(View.VISIBLE);
        } else {
            holder.tvSpecial3.setTextColor(activity.getResources().getColor(2131034439));
            holder.ivUsed.setVisibility(View.GONE);
            holder.greyView.setVisibility(View.GONE);
        }
    }

    /**
     * 点击描述文本
     */
    @SensorsDataInstrumented
    private void handleDescClick(Equity equity, View view) {
        // descType 2 or 3 opens desc as a web page, and 1 treats desc as a config id for
        // ContainHomeActivity. Any other value only records the click.
        if (equity.getDescType() == 2 || equity.getDescType() == 3) {
            ActivityNavigator.startWebActivity(activity, WebActivity.class, equity.getDesc());
        } else if (equity.getDescType() == 1) {
            String id = equity.getDesc();
            // An empty id shows a toast and records the click before returning, so the click is
            // tracked once on every path.
            if (StringUtils.isEmpty(id)) {
                ToastUtils.showToast("未识别到正确的配置id");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            Intent intent = new Intent(activity, ContainHomeActivity.class);
            intent.putExtra("id", id);
            activity.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 查看使用记录
     */
    @SensorsDataInstrumented
    private void handleUseRecordClick(Equity equity, View view) {
        // An empty record URL makes the click do nothing except tracking.
        if (!TextUtils.isEmpty(equity.getUseRecord())) {
            String useRecordUrl = equity.getUseRecord();
            // Joins the token with & or ? depending on whether the URL already has a query:
            // "/rec?a=1" becomes "/rec?a=1&t=" plus the token, and "/rec" becomes "/rec?t=" plus
            // the token.
            if (useRecordUrl.contains("?")) {
                useRecordUrl = useRecordUrl + "&t=" + UserSession.getSaasToken();
            } else {
                useRecordUrl = useRecordUrl + "?t=" + UserSession.getSaasToken();
            }
            ActivityNavigator.startWebActivity(activity, WebActivity.class, useRecordUrl);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 打开商城链接
     */
    @SensorsDataInstrumented
    private void handleShopUrlClick(Equity equity, View view) {
        //已使用的不能再次使用
        if (usageState == 2) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // Uses the same query-joining rule as the usage-record link; contains is called on shopUrl
        // directly, so shopUrl must not be null for these types.
        if (equity.getShopUrlType() == 2 || equity.getShopUrlType() == 3) {
            String shopUrl = equity.getShopUrl();
            if (shopUrl.contains("?")) {
                shopUrl = shopUrl + "&t=" + UserSession.getSaasToken();
            } else {
                shopUrl = shopUrl + "?t=" + UserSession.getSaasToken();
            }
            ActivityNavigator.startWebActivity(activity, WebActivity.class, shopUrl);
        } else if (equity.getShopUrlType() == 1) {//原生配置
            String id = equity.getShopUrl();
            // Same empty-id guard as the description link.
            if (StringUtils.isEmpty(id)) {
                ToastUtils.showToast("未识别到正确的配置id");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            Intent intent = new Intent(activity, ContainHomeActivity.class);
            intent.putExtra("id", id);
            activity.startActivity(intent);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Rows read this only while binding, so call it before the list binds or notify the adapter
     * afterwards.
     */
    public void setUsageState(int usageState) {
        this.usageState = usageState;
    }

    /**
     * ButterKnife.bind fills these fields in the constructor through the matching _ViewBinding
     * class, which assigns them directly, so they must not be private.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvSpecial1)
        TextView tvSpecial1;
        @BindView(R.id.tvSpecial2)
        TextView tvSpecial2;
        @BindView(R.id.tvSpecial3)
        TextView tvSpecial3;
        @BindView(R.id.tvCardNo)
        TextView tvCardNo;
        @BindView(R.id.ivImg)
        ImageView ivImg;
        @BindView(2131232366)
        View greyView;
        @BindView(R.id.ivUsed)
        ImageView ivUsed;
        @BindView(R.id.layoutDate)
        LinearLayout layoutDate;
        @BindView(R.id.ivDateFlag)
        View ivDateFlag;
        @BindView(R.id.tvDesc)
        TextView tvDesc;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
