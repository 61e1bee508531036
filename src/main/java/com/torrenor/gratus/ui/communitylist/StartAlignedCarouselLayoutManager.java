/*
 * Carousel layout choice whose createLayoutManager passes the start gravity constant to a new
 * layout manager; the JTBD tag stack in the list controller uses it.
 */
package com.torrenor.gratus.ui.communitylist;

import android.content.Context;

import androidx.recyclerview.widget.t;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class StartAlignedCarouselLayoutManager extends CarouselLayoutModel.LayoutBase {
    StartAlignedCarouselLayoutManager() {
    }

    @Override
    public t createLayoutManager(Context context) {
        // 8388611 is Gravity.START
        return new d.f.c.a.b_2(8388611);
    }
}
