/*
 * Vertical two-column grid for the book-later and search button pair. It takes the same arguments
 * as TimeSlotsLayout but is a separate provider.
 */
package com.torrenor.gratus.ui.treatmentbook;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class TwoColumnLayout extends CarouselLayoutModel.LayoutManagerProvider {

    TwoColumnLayout() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // 2 spans, orientation 1 (vertical), not reversed.
        return new GridLayoutManager(context, 2, 1, false);
    }
}
