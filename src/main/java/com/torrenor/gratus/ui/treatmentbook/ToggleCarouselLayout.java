/*
 * Ten-span vertical grid for the toggle row. The ToggleSpanSizeLookup gives the title 9 spans,
 * which leaves one span for the image.
 */
package com.torrenor.gratus.ui.treatmentbook;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class ToggleCarouselLayout extends CarouselLayoutModel.LayoutManagerProvider {

    ToggleCarouselLayout() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // 10 spans, orientation 1 (vertical), not reversed.
        return new GridLayoutManager(context, 10, 1, false);
    }
}
