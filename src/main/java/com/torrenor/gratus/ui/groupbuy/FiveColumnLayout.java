/*
 * Layout provider for a bordered carousel content row: a grid of five spans, in which
 * FourSpanSizeLookup gives the title four spans beside the image.
 */
package com.torrenor.gratus.ui.groupbuy;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class FiveColumnLayout extends CarouselLayoutModel.LayoutManagerProvider {
    FiveColumnLayout() {}

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Orientation 1 is RecyclerView.VERTICAL, and false keeps the items in their normal order.
        return new GridLayoutManager(context, 5, 1, false);
    }

}
