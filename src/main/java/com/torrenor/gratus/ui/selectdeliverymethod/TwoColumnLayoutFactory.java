/*
 * Provides carousels with a vertical, non-reversed grid of two spans, building a new one on each
 * createLayoutManager call.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class TwoColumnLayoutFactory extends CarouselLayoutModel.LayoutManagerProvider {

    TwoColumnLayoutFactory() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // An item reporting span size 2, as SpanCountLookup does, fills one full row of this grid.
        return new GridLayoutManager(context, 2, 1, false);
    }
}
