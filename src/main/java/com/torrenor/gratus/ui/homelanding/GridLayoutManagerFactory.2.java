package com.torrenor.gratus.ui.homelanding;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class GridLayoutManagerFactory extends CarouselLayoutModel.LayoutManagerProvider {
    GridLayoutManagerFactory() {}

    /**
     * Builds a new manager on every call. RecyclerView rejects a LayoutManager already attached to
     * another RecyclerView, so one must not be cached and shared.
     */
    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // Five columns, vertical orientation, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5, 1, false);
        return gridLayoutManager;
    }
}
