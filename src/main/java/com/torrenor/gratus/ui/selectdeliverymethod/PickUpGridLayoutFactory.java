/*
 * Gives a CarouselLayoutModel a new GridLayoutManager on every call, built from the caller's
 * context; the setup matches GridLayoutManagerFactoryAlt.
 */
package com.torrenor.gratus.ui.selectdeliverymethod;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class PickUpGridLayoutFactory extends CarouselLayoutModel.LayoutManagerProvider {
    PickUpGridLayoutFactory() {
    }

    @Override // com.torrenor.gratus.epoxy.CarouselLayoutModel.LayoutManagerProvider
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // false for reverseLayout keeps the first item at the start of the grid.
        k.c0.d.j_2.b(context, "context");
        // 5 columns, vertical orientation
        return new GridLayoutManager(context, 5, 1, false);
    }
}
