/*
 * Lays the time-slot checkboxes out in a vertical two-column grid inside the controller's
 * carousel.
 */
package com.torrenor.gratus.ui.treatmentbook;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class TimeSlotsLayout extends CarouselLayoutModel.LayoutManagerProvider {

    TimeSlotsLayout() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Arguments are 2 spans, orientation 1 (RecyclerView.VERTICAL) and no reverse layout, so
        // slots fill left to right, two per row.
        return new GridLayoutManager(context, 2, 1, false);
    }
}
