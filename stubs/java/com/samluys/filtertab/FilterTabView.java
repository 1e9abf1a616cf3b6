// Stand-in for FilterTab: a row of tabs, each opening a drop-down list of its beans and reporting the choice as a d_2.
package com.samluys.filtertab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.samluys.filtertab.base.BaseFilterBean;

import java.util.ArrayList;
import java.util.List;

import app.filter.OnSelectResultListener;

public class FilterTabView extends LinearLayout {
    private static final int POPUP_MUL_SELECT = 3;
    private final SparseArray<c_2> tabInfos = new SparseArray<>();
    private OnSelectResultListener onSelectResultListener;
    private OnTabClickListener onTabClickListener;
    private boolean canShow = true;
    private boolean arrowImage;
    private PopupWindow popupWindow;

    public interface OnTabClickListener {
        void onTabClick(View tab);
    }

    public FilterTabView(Context context) {
        this(context, null);
    }

    public FilterTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnSelectResultListener(OnSelectResultListener listener) {
        onSelectResultListener = listener;
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        onTabClickListener = listener;
    }

    // Whether a tap on a tab may open its drop-down.
    public void setCanShow(boolean canShow) {
        this.canShow = canShow;
    }

    // Whether tab titles show a drop-down arrow.
    public void setArrowImage(boolean arrowImage) {
        this.arrowImage = arrowImage;
    }

    // Opens the drop-down of the tab at the position, as a tap on it would.
    public void setClickFilter(int position) {
        if (canShow) {
            showPopup(position);
        }
    }

    // Obfuscated name of addFilterItem: adds a tab whose drop-down lists the beans in data.
    public void k(String tabName, int popupType, List<?> data, int position) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setTag(position);
        tab.setOnClickListener(this::onTabClick);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tabInfos.put(position, new c_2(tabName, popupType, data));
        s(position, tabName);
    }

    // Obfuscated name: removes all tabs.
    public void n() {
        dismissPopup();
        removeAllViews();
        tabInfos.clear();
    }

    // Obfuscated name: marks the bean with the id as the chosen one of the tab and shows the name on it
    // (the last argument is not used by this stand-in).
    public void r(int position, int itemId, String name, int childId) {
        c_2 info = tabInfos.get(position);
        if (info != null && info.b() != null) {
            for (Object item : info.b()) {
                if (item instanceof BaseFilterBean) {
                    BaseFilterBean bean = (BaseFilterBean) item;
                    bean.setSelecteStatus(bean.getId() == itemId ? 1 : 0);
                }
            }
        }
        s(position, name);
    }

    // Obfuscated name: shows the text as the title of the tab at the position.
    public void s(int position, String name) {
        TextView tab = findViewWithTag(position);
        if (tab != null) {
            tab.setText(arrowImage ? name + " ▾" : name);
        }
    }

    private void onTabClick(View tab) {
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick(tab);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            dismissPopup();
        } else if (canShow) {
            showPopup((Integer) tab.getTag());
        }
    }

    private void showPopup(int position) {
        c_2 info = tabInfos.get(position);
        if (info == null || info.b() == null) {
            return;
        }
        dismissPopup();
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(VERTICAL);
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(list);
        if (info.a() == POPUP_MUL_SELECT) {
            fillMultiSelect(list, info.b(), info.c(), position);
        } else {
            fillList(list, info.b(), position, true);
        }
        popupWindow = new PopupWindow(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.showAsDropDown(this);
    }

    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    // One choice; a bean with children on the first level opens its children instead.
    private void fillList(LinearLayout list, List<?> items, int position, boolean firstLevel) {
        list.removeAllViews();
        for (Object item : items) {
            if (!(item instanceof BaseFilterBean)) {
                continue;
            }
            BaseFilterBean bean = (BaseFilterBean) item;
            TextView row = addRow(list, bean.getItemName(), bean.getSelecteStatus() == 1);
            List<?> children = bean.getChildList();
            row.setOnClickListener(v -> {
                if (firstLevel && children != null && !children.isEmpty()) {
                    fillList(list, children, position, false);
                } else {
                    choose(items, bean, position);
                }
            });
        }
    }

    private void choose(List<?> items, BaseFilterBean chosen, int position) {
        for (Object item : items) {
            if (item instanceof BaseFilterBean) {
                ((BaseFilterBean) item).setSelecteStatus(item == chosen ? 1 : 0);
            }
        }
        s(position, chosen.getItemName());
        dismissPopup();
        if (onSelectResultListener != null) {
            onSelectResultListener.onFilterTab(new d_2(chosen.getExtra(), chosen.getId(), chosen.getItemName(), position, new ArrayList<>()));
        }
    }

    // Groups of beans that are ticked on and off, then reported together by the confirm row.
    private void fillMultiSelect(LinearLayout list, List<?> groups, String tabName, int position) {
        for (Object item : groups) {
            if (!(item instanceof BaseFilterBean) || ((BaseFilterBean) item).getChildList() == null) {
                continue;
            }
            BaseFilterBean group = (BaseFilterBean) item;
            addRow(list, group.getSortTitle(), false).setTypeface(Typeface.DEFAULT_BOLD);
            for (Object child : group.getChildList()) {
                if (!(child instanceof BaseFilterBean)) {
                    continue;
                }
                BaseFilterBean bean = (BaseFilterBean) child;
                TextView row = addRow(list, bean.getItemName(), bean.getSelecteStatus() == 1);
                row.setOnClickListener(v -> {
                    bean.setSelecteStatus(bean.getSelecteStatus() == 1 ? 0 : 1);
                    markRow(row, bean.getSelecteStatus() == 1);
                });
            }
        }
        TextView confirm = addRow(list, "确定", false);
        confirm.setGravity(Gravity.CENTER);
        confirm.setOnClickListener(v -> {
            List<d_2.a_2> ticked = new ArrayList<>();
            for (Object item : groups) {
                if (!(item instanceof BaseFilterBean) || ((BaseFilterBean) item).getChildList() == null) {
                    continue;
                }
                BaseFilterBean group = (BaseFilterBean) item;
                for (Object child : group.getChildList()) {
                    if (child instanceof BaseFilterBean && ((BaseFilterBean) child).getSelecteStatus() == 1) {
                        BaseFilterBean bean = (BaseFilterBean) child;
                        ticked.add(new d_2.a_2(bean.getExtra(), bean.getId(), bean.getItemName(), group.getSortKey()));
                    }
                }
            }
            dismissPopup();
            if (onSelectResultListener != null) {
                onSelectResultListener.onFilterTab(new d_2(null, 0, tabName, position, ticked));
            }
        });
    }

    private TextView addRow(LinearLayout list, String text, boolean chosen) {
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        TextView row = new TextView(getContext());
        row.setText(text);
        row.setPadding(padding, padding, padding, padding);
        markRow(row, chosen);
        list.addView(row);
        return row;
    }

    private static void markRow(TextView row, boolean chosen) {
        row.setTextColor(chosen ? 0xFFFDA23F : 0xFF333333);
    }
}
