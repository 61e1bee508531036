/*
 * Supplies carousels with a vertical, non-reversed grid of five spans, building a new layout
 * manager for each context passed to createLayoutManager.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class FiveColumnLayoutFactory extends CarouselLayoutModel.LayoutManagerProvider {

    FiveColumnLayoutFactory() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The arguments are span count 5, orientation 1 (RecyclerView.VERTICAL) and reverseLayout
        // false.
        return new GridLayoutManager(context, 5, 1, false);
    }
}
