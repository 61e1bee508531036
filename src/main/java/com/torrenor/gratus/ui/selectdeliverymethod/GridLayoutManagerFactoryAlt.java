/*
 * Supplies a CarouselLayoutModel with a grid layout. Each call builds a new GridLayoutManager from
 * the caller's context, so carousels never share layout state.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class GridLayoutManagerFactoryAlt extends CarouselLayoutModel.LayoutManagerProvider {
    GridLayoutManagerFactoryAlt() {
    }

    @Override // com.torrenor.gratus.epoxy.CarouselLayoutModel.LayoutManagerProvider
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The final false is reverseLayout, which keeps the first item at the start of the grid;
        // this setup matches PickUpGridLayoutFactory.
        k.c0.d.j_2.b(context, "context");
        // 5 columns, vertical orientation
        return new GridLayoutManager(context, 5, 1, false);
    }
}
