/*
 * Layout provider for a question row: a vertical grid of ten spans, in which NineSpanSizeLookup
 * gives the label nine spans next to the indicator.
 */
package com.torrenor.gratus.ui.groupbuy;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class TenColumnLayout extends CarouselLayoutModel.LayoutManagerProvider {
    TenColumnLayout() {}

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 10, 1, false);
    }

}
