/*
 * Callback that receives the SelectableItem picked by a selection.
 */
package app.filter;

import filter.SelectableItem;

public interface SelectListener {
    void onSelected(SelectableItem selectableItem);
}
