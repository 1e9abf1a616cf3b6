/*
 * Shows one VipDecorateItemView per element of the inherited dataList. createItemHolder inflates
 * the cell and binds its single view, and bindItem passes the activity and then the item to that
 * view.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivonix.sgh.R;
import com.brivonix.sgh.mvp.bean.decoration.DecorateVipItem;
import com.brivonix.sgh.widget.VipDecorateItemView;

import org.jetbrains.annotations.NotNull;

public class VipDecorateItemRecyAdapter extends CustomRecyclerAdapter {
    /**
     * Used both to inflate cells and as the activity each item view receives.
     */
    private FragmentActivity activity;

    public VipDecorateItemRecyAdapter(FragmentActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void bindItem(int position, RecyclerView.ViewHolder holder) {
        // The cast runs before the holder check, so dataList must hold only DecorateVipItem
        // entries.
        DecorateVipItem vipItem = (DecorateVipItem) dataList.get(position);

        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;

            bindItem(itemHolder, vipItem);
        }
    }


    private void bindItem(@NotNull ItemHolder holder, DecorateVipItem vipItem) {
        // The activity is set before the data, so the view has it when setData runs.
        holder.vipDecorateItemView.setActivity(activity);
        holder.vipDecorateItemView.setData(vipItem);
    }

    @Override
    protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(2131427638, parent, false);
        return new ItemHolder(view);
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.vip_decorate_item_view)
        VipDecorateItemView vipDecorateItemView;


        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
