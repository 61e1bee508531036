/*
 * Builds a GridLayoutManager for a carousel whose span count is the size of the list it is given.
 */
package com.torrenor.gratus.ui.homelanding;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

import java.util.List;

public final class GridSpanLayoutFactory extends CarouselLayoutModel.LayoutManagerProvider {
    final List items;

    GridSpanLayoutFactory(HomeLandingItems homeLandingItems, List list) {
        // Held by reference, so the size is read at each createLayoutManager call; it must be at
        // least 1, because GridLayoutManager rejects a smaller span count.
        this.items = list;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // One span per item, vertical, not reversed
        return new GridLayoutManager(context, this.items.size(), 1, false);
    }
}
