/*
 * Supplies the add-card carousel with its layout manager, and each call returns a new instance.
 */
package com.torrenor.gratus.ui.selectcard;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class GridLayoutConfig extends CarouselLayoutModel.LayoutManagerProvider {
    GridLayoutConfig() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // This is a two-span grid; 1 is RecyclerView's vertical orientation constant, and false
        // leaves reverse layout off.
        return new GridLayoutManager(context, 2, 1, false);
    }
}
