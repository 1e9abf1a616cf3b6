/*
 * Builds rows from the view_transactions_item layout, each held in a MessageHolder that looks up
 * its title, date and extra text views once at creation; a click listener can be stored through
 * setOnItemClickListener.
 */
package com.brivonix.sgh.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivonix.sgh.R;

public class MessageCenterAdapter extends CustomRecyclerAdapter {
  /**
   * Set through setOnItemClickListener and null until then.
   */
  OnItemClickListener listener;

  public MessageCenterAdapter(Context context) {
    super(context);
  }

  @Override
  protected void bindItem(int position, RecyclerView.ViewHolder viewHolder) {
    MessageHolder holder = (MessageHolder) viewHolder;
    Object item = dataList.get(position);
  }

  @Override
  protected RecyclerView.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View view = inflater.inflate(R.layout.view_transactions_item, parent, false);
    return new MessageHolder(view);
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * findViewById returns null for any id that is not in the row layout.
   */
  class MessageHolder extends RecyclerView.ViewHolder {

    TextView titleView;

    TextView dateView;

    TextView extraView;

    public MessageHolder(View view) {
      super(view);
      titleView = view.findViewById(R.id.tv_title);
      dateView = view.findViewById(R.id.tv_date);
      extraView = view.findViewById(R.id.tv_extra);
    }
  }

  /**
   * Declares no methods, so implementations carry no callbacks.
   */
  public interface OnItemClickListener {
  }
}
