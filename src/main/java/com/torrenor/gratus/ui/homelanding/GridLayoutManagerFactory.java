/*
 * Gives CarouselLayoutModel its layout manager. createLayoutManager builds a new GridLayoutManager
 * for the given context on each call, with reverse layout turned off.
 */
package com.torrenor.gratus.ui.homelanding;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class GridLayoutManagerFactory extends CarouselLayoutModel.LayoutManagerProvider {

    GridLayoutManagerFactory() {}

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // two columns, vertical orientation
        return new GridLayoutManager(context, 2, 1, false);
    }
}
