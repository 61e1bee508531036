/*
 * Supplies a carousel layout base whose createLayoutManager builds a new d.f.c.a.b_2 on each call
 * from a fixed gravity value, whatever context is passed in.
 */
package com.torrenor.gratus.ui.homelanding;

import android.content.Context;

import androidx.recyclerview.widget.t;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class GravityLayoutManagerProvider extends CarouselLayoutModel.LayoutBase {

    @Override
    public t createLayoutManager(Context context) {
        // 8388611 is Gravity.START
        return new d.f.c.a.b_2(8388611);
    }

    GravityLayoutManagerProvider() {
    }
}
