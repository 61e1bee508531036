/*
 * Supplies CarouselLayoutModel with a new GridLayoutManager on each call;
 * HomeLandingDialogController sets it on its tag carousel.
 */
package com.torrenor.gratus.ui.homelanding;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class GridLayoutProvider extends CarouselLayoutModel.LayoutManagerProvider {
    GridLayoutProvider() {
    }

    // Vertical grid of three columns.
    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The final false keeps items in normal order rather than reversed.
        return new GridLayoutManager(context, 3, 1, false);
    }
}
