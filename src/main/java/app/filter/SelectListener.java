/*
 * Callback that receives the SelectableItem picked by a selection.
 */
package app.filter;

import u5.SelectableItem;

public interface SelectListener {
    void onSelected(SelectableItem selectableItem);
}
