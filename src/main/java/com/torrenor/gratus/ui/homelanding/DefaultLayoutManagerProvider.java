/*
 * Supplies a carousel layout base whose createLayoutManager returns null for any context, so a
 * caller gets no layout manager object back.
 */
package com.torrenor.gratus.ui.homelanding;

import android.content.Context;

import androidx.recyclerview.widget.t;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class DefaultLayoutManagerProvider extends CarouselLayoutModel.LayoutBase {

    @Override
    public t createLayoutManager(Context context) {
        return null;
    }

    DefaultLayoutManagerProvider() {
    }
}
