/*
 * Supplies a carousel layout model with a new d.f.c.a.b_2 instance, built from the start gravity
 * value, on each createLayoutManager call.
 */
package com.torrenor.gratus.ui.homelanding;

import android.content.Context;

import androidx.recyclerview.widget.t;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class StartAlignedLayoutManagerFactory extends CarouselLayoutModel.LayoutBase {
    StartAlignedLayoutManagerFactory() {
    }

    @Override
    public t createLayoutManager(Context context) {
        // 8388611 is Gravity.START
        return new d.f.c.a.b_2(8388611);
    }
}
