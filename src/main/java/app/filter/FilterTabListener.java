/*
 * Callback for filter tab choices, delivering either a list of d_2 or one.
 */
package app.filter;

import com.samluys.filtertab.d_2;

import java.util.List;

public interface FilterTabListener {
    void onTabsSelected(List<d_2> list);
    void onTabSelected(d_2 list);
}
