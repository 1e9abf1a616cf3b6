/*
 * Renders a horizontal row of tab cells from TabItem data and reports taps to a listener. The host
 * sets the items, tab count, logo mode and optional color strings, then RecyclerView calls
 * onCreateViewHolder and onBindViewHolder per cell. Binding sizes each cell and icon, and
 * updateTabStyle picks picture and text color from the checked state and UserSession.isVip(). A
 * tap in onItemClick marks the item checked, redraws every cell and then calls the listener.
 * Setters only store values, so changes show after the next bind.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.TabItem;
import com.app.util.UserSession;
import com.app.util.StringUtils;
import com.app.util.ActivityNavigator;
import com.brivonix.sgh.widget.PressLinearLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class TabItemAdapter extends RecyclerView.Adapter {
    private Context context;
    List<TabItem> items = new ArrayList<>();
    /**
     * Color strings fed to Color.parseColor, so non-empty values must be in a format it accepts,
     * such as "#FF3300", or it throws; null or empty selects a fixed color resource instead.
     */
    private String selectTextColor;
    private String unSelectTextColor;
    private String vipSelectTextColor;
    private String vipUnSelectTextColor;

    /**
     * Used as a divisor when binding, so it must be set to a positive value before the first bind.
     */
    int tabCount;
    /**
     * When true the logo container rlLogo takes the large size instead of the small one.
     */
    private boolean useLargeLogo;

    public TabItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Icon edge lengths handed to ActivityNavigator.dp2px: the larger one serves the large logo,
     * "SCALE" icons and checked "NO_TEXT" VIP icons.
     */
    int activeIconSize = 38;
    int iconSize = 22;
    public List<TabItem> getItems() {
        return items;
    }

    public void setTabCount(int tabCount) {
        this.tabCount = tabCount;
    }

    public void setUseLargeLogo(boolean useLargeLogo) {
        this.useLargeLogo = useLargeLogo;
    }

    /**
     * Only swaps the list reference; the caller must notify the adapter for the change to show.
     */
    public void setItems(List<TabItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Colors used for non-VIP users; setVipSelectColors supplies the VIP pair.
     */
    public void setSelectColors(String selectColor, String unSelectColor) {
        this.selectTextColor = selectColor;
        this.unSelectTextColor = unSelectColor;
    }

    public void setVipSelectColors(String vipSelectColor, String vipUnSelectColor) {
        this.vipSelectTextColor = vipSelectColor;
        this.vipUnSelectTextColor = vipUnSelectColor;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position2) {
        if (holder instanceof ViewHolderContaner) {
            ViewHolderContaner holderContaner = (ViewHolderContaner) holder;
            ViewGroup.LayoutParams layoutParams = holderContaner.layout.getLayoutParams();
            // Up to five tabs share the screen width evenly, more are capped at a fifth so the row
            // scrolls; with a 1080-wide screen, 4 tabs give 270 each and 7 tabs give 216 each.
            if (tabCount <= 5) {
                layoutParams.width = ActivityNavigator.getScreenWidth() / tabCount;
            } else {
                layoutParams.width = ActivityNavigator.getScreenWidth() / 5;
            }
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            TabItem item = items.get(position2);
            // Reset first because cells are recycled; updateTabStyle shows it again only for a
            // checked VIP "NO_TEXT" item.
            holderContaner.space.setVisibility(View.GONE);
            if (useLargeLogo) {
                setViewSize(holderContaner.rlLogo, activeIconSize);
            } else {
                setViewSize(holderContaner.rlLogo, iconSize);
            }
            // The image size may be changed again by updateTabStyle for checked VIP items, which
            // runs after this.
            if (StringUtils.isNotEmpty(item.getIconActiveType()) && item.getIconActiveType().equals("SCALE")) {
                setViewSize(holderContaner.ivLogo, activeIconSize);
            } else {
                setViewSize(holderContaner.ivLogo, iconSize);
            }
            holderContaner.tvTitle.setText(item.getTitle());
            // A cell counts as checked only when both isCheck and isIfSelect are true.
            updateTabStyle(holderContaner.tvTitle, holderContaner.ivLogo, holderContaner.space, item.isCheck() && item.isIfSelect(), item);
            // The lambda captures the position and item as of this bind.
            holderContaner.layout.setOnClickListener(view -> onItemClick(item, position2, view));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(2131427637, parent, false);
        return new ViewHolderContaner(inflate);
    }


    /**
     * Receives the tapped position and its TabItem after the adapter has already marked it
     * checked.
     */
    public interface TabItemClickListener {
        void onTabItemClick(int position, TabItem item);
    }

    TabItemClickListener clickListener;

    public void setOnTabItemClickListener(TabItemClickListener listener) {
        this.clickListener = listener;
    }
    @SensorsDataInstrumented
    private void onItemClick(TabItem item, int position, View v) {
        if (clickListener != null) {
            item.setCheck(true);
            notifyDataSetChanged();
            clickListener.onTabItemClick(position, item);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Four cases come from checked and VIP. Checked VIP may hide the title for "NO_TEXT" and shows
     * the VIP selected picture; checked non-VIP shows the selected picture. Unchecked shows the
     * title and the VIP or plain unselected picture.
     */
    private void updateTabStyle(TextView title, ImageView logo, View space, boolean checked, TabItem item) {
        if (checked) {
            if (UserSession.isVip()) {
                // "NO_TEXT" hides the title and grows the icon; any other type restores the small
                // icon and the title.
                if (StringUtils.isNotEmpty(item.getIconActiveType()) && item.getIconActiveType().equals("NO_TEXT")) {
                    title.setVisibility(View.GONE);
                    space.setVisibility(View.VISIBLE);
                    setViewSize(logo, activeIconSize);
                } else {
                    space.setVisibility(View.GONE);
                    setViewSize(logo, iconSize);
                    title.setVisibility(View.VISIBLE);
                }
                // Glide replaces whatever image a recycled view held before.
                Glide.with(context).load(item.getVipSelectPic()).into(logo);
                if (StringUtils.isNotEmpty(vipSelectTextColor)) {
                    title.setTextColor(Color.parseColor(vipSelectTextColor));
                } else {
                    title.setTextColor(context.getResources().getColor(2131034440));
                }
            } else {
                space.setVisibility(View.GONE);
                Glide.with(context).load(item.getSelectPic()).into(logo);
                if (StringUtils.isNotEmpty(selectTextColor)) {
                    title.setTextColor(Color.parseColor(selectTextColor));
                } else {
                    title.setTextColor(context.getResources().getColor(2131034440));
                }
            }
        } else {
            // Unchecked cells always show the title, undoing a "NO_TEXT" hide left on a recycled
            // view.
            title.setVisibility(View.VISIBLE);
            if (UserSession.isVip()) {
                Glide.with(context).load(item.getVipUnSelectPic()).into(logo);
                if (StringUtils.isNotEmpty(vipUnSelectTextColor)) {
                    title.setTextColor(Color.parseColor(vipUnSelectTextColor));
                } else {
                    title.setTextColor(context.getResources().getColor(2131034439));
                }
            } else {
                space.setVisibility(View.GONE);
                Glide.with(context).load(item.getUnSelectPic()).into(logo);
                if (StringUtils.isNotEmpty(unSelectTextColor)) {
                    title.setTextColor(Color.parseColor(unSelectTextColor));
                } else {
                    title.setTextColor(context.getResources().getColor(2131034439));
                }
            }
        }
    }


    /**
     * Edits the existing layout params in place, setting both sides to
     * ActivityNavigator.dp2px(size), so the view must already have layout params.
     */
    private void setViewSize(View view, int size) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = ActivityNavigator.dp2px(size);
        layoutParams.height = ActivityNavigator.dp2px(size);
        view.invalidate();
    }


    static class ViewHolderContaner extends RecyclerView.ViewHolder {

        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.layout)
        PressLinearLayout layout;
        @BindView(R.id.rl_logo)
        RelativeLayout rlLogo;
        @BindView(R.id.space)
        View space;

        public ViewHolderContaner(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView so the adapter can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
