package com.torrenor.gratus.page.common.view.recyclerview.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given space, in pixels, between the columns and between the rows of a grid, with none
 * at its outer edges. Every column keeps the same width.
 */
public class SpacesGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesGridItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int spanCount = 1;
        int column = 0;
        boolean firstRow = parent.getChildAdapterPosition(view) == 0;
        if (parent.getLayoutManager() instanceof GridLayoutManager
                && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            int position = parent.getChildAdapterPosition(view);
            spanCount = layoutManager.getSpanCount();
            column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            firstRow = position != RecyclerView.NO_POSITION
                    && layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
        }
        // Each column gives up the same total width: e.g. 3 columns and 8 px give 0/5, 3/3, 5/0.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        outRect.top = firstRow ? 0 : space;
        outRect.bottom = 0;
    }
}
