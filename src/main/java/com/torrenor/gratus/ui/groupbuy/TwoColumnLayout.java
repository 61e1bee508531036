/*
 * Layout provider for the two-tabs stack: a vertical grid of two spans, created anew on each build
 * by GroupBuyController.
 */
package com.torrenor.gratus.ui.groupbuy;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class TwoColumnLayout extends CarouselLayoutModel.LayoutManagerProvider {
    TwoColumnLayout() {}

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(context, 2, 1, false);
    }

}
