/*
 * Shows an item's description text above a full-width background image. setData reads desc, bgUrl
 * and textColor from the item's config and treats a null item, config or field as absent. Each
 * child is hidden when it has nothing to show. The image loads through Glide only after
 * setActivity has supplied an activity.
 */
package com.brivonix.sgh.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.app.util.StringUtils;
import com.app.util.UiUtils2;
import com.brivonix.sgh.mvp.bean.decoration.DecorateVipItem;
import com.bumptech.glide.Glide;

/**
 * 会员中心装修组件：文案 + 背景图
 */
public class VipDecorateItemView extends LinearLayout {

    private FragmentActivity activity;
    private TextView descText;
    private ImageView bgImage;

    public VipDecorateItemView(Context context) {
        this(context, null);
    }

    public VipDecorateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        descText = new TextView(context);
        descText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        descText.setTextColor(Color.parseColor("#333333"));
        descText.setPadding(0, UiUtils2.dp2px(8), 0, UiUtils2.dp2px(8));
        addView(descText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bgImage = new ImageView(context);
        bgImage.setAdjustViewBounds(true);
        addView(bgImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }

    public void setData(DecorateVipItem item) {
        DecorateVipItem.Config config = item == null ? null : item.getConfig();
        String desc = config != null && config.getDesc() != null ? config.getDesc().getData() : null;
        String bgUrl = config != null && config.getBgUrl() != null ? config.getBgUrl().getData() : null;
        String textColor = config != null && config.getTextColor() != null ? config.getTextColor().getData() : null;

        descText.setVisibility(StringUtils.isNotEmpty(desc) ? VISIBLE : GONE);
        descText.setText(desc);
        // An unparsable color string throws IllegalArgumentException, which is ignored. The text
        // then keeps its current color, which may have come from an earlier setData call, because
        // the color is never reset.
        if (StringUtils.isNotEmpty(textColor)) {
            try {
                descText.setTextColor(Color.parseColor(textColor));
            } catch (IllegalArgumentException ignored) {
            }
        }
        // Without an activity the image stays hidden even when a URL is present, so setActivity
        // has to come before setData. Glide.with(activity) ties the load to that activity's
        // lifecycle.
        if (StringUtils.isNotEmpty(bgUrl) && activity != null) {
            bgImage.setVisibility(VISIBLE);
            Glide.with(activity).load(bgUrl).into(bgImage);
        } else {
            bgImage.setVisibility(GONE);
        }
    }
}
