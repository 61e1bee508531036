/*
 * Builds a GridLayoutManager for a column-items section with one span for each item, so a section
 * holding four items gets span count 4.
 */
package com.torrenor.gratus.ui.homelanding;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class SecondaryGridLayoutFactory extends CarouselLayoutModel.LayoutManagerProvider {
    final HomeLandingItems.ListSection $section;

    SecondaryGridLayoutFactory(HomeLandingItems.ListSection listSection) {
        this.$section = listSection;
    }

    @Override
    public RecyclerView.o_2 createLayoutManager(Context context) {
        // The section must be ColumnItems or the cast throws; an empty item list gives span count
        // 0, which GridLayoutManager rejects with an exception.
        k.c0.d.j_2.b(context, "context");
        // one span per item, vertical, not reversed
        return new GridLayoutManager(context, ((HomeLandingItems.ListSection.ColumnItems) this.$section).getItems().size(), 1, false);
    }
}
