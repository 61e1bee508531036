/*
 * Builds the layout manager for a grid section: a GridLayoutManager whose span count equals the
 * number of columns in the captured section, so a GridSection with three columns gives span count
 * 3.
 */
package com.torrenor.gratus.ui.homelanding;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

import java.util.List;

public final class GridLayoutFactory extends CarouselLayoutModel.LayoutManagerProvider {
    final HomeLandingItems.ListSection $section;

    GridLayoutFactory(HomeLandingItems.ListSection listSection, List list, HomeLandingItems homeLandingItems, HomeLandingController homeLandingController, List list2) {
        this.$section = listSection;
    }

    @Override
    public RecyclerView.o_2 createLayoutManager(Context context) {
        // The section must be a GridSection or the cast throws, and an empty column list gives
        // span count 0, which GridLayoutManager rejects with an exception.
        k.c0.d.j_2.b(context, "context");
        // one span per column, vertical, not reversed
        return new GridLayoutManager(context, ((HomeLandingItems.ListSection.GridSection) this.$section).getColumns().size(), 1, false);
    }
}
