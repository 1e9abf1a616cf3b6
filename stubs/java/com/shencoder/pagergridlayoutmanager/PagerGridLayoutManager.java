// Stand-in for PagerGridLayoutManager: a GridLayoutManager with the given rows (horizontal) or columns (vertical); it scrolls freely instead of by page.
package com.shencoder.pagergridlayoutmanager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends GridLayoutManager {
    private boolean handlingSlidingConflicts;

    public PagerGridLayoutManager(int rows, int columns, int orientation, boolean reverseLayout) {
        super(null, orientation == RecyclerView.HORIZONTAL ? rows : columns, orientation, reverseLayout);
    }

    // Obfuscated name of setHandlingSlidingConflictsEnabled.
    public void N(boolean enabled) {
        handlingSlidingConflicts = enabled;
    }
}
