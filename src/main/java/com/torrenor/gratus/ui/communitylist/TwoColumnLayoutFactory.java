/*
 * Supplies the layout manager for a carousel model; each call to createLayoutManager builds a new
 * GridLayoutManager for the given context instead of reusing one.
 */
package com.torrenor.gratus.ui.communitylist;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

import k.c0.d.j_2;

public final class TwoColumnLayoutFactory extends CarouselLayoutModel.LayoutManagerProvider {
    TwoColumnLayoutFactory() {
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        j_2.b(context, "context");
        // Vertical grid with two columns
        return new GridLayoutManager(context, 2, 1, false);
    }
}
