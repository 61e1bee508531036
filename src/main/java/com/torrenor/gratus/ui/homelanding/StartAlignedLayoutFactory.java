/*
 * Carousel layout base whose snap helper is a new b_2 built with the start gravity value; each
 * call to createSnapHelper returns a separate instance.
 */
package com.torrenor.gratus.ui.homelanding;

import android.content.Context;

import androidx.recyclerview.widget.t;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class StartAlignedLayoutFactory extends CarouselLayoutModel.LayoutBase {
    StartAlignedLayoutFactory() {
    }

    @Override
    public t createSnapHelper(Context context) {
        k.c0.d.j_2.b(context, "context");
        // 8388611 is Gravity.START
        return new d.f.c.a.b_2(8388611);
    }
}
