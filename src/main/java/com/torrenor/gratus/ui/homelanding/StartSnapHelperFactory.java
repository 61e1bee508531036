/*
 * Gives CarouselLayoutModel its snap helper. createSnapHelper returns a new d.f.c.a.b_2 built with
 * start gravity on every call, and its body matches LinearStartSnapHelperFactory.
 */
package com.torrenor.gratus.ui.homelanding;

import android.content.Context;

import androidx.recyclerview.widget.t;

import com.torrenor.gratus.epoxy.CarouselLayoutModel;

public final class StartSnapHelperFactory extends CarouselLayoutModel.LayoutBase {

    StartSnapHelperFactory() {}

    @Override
    public t createSnapHelper(Context context) {
        // 8388611 is Gravity.START
        return new d.f.c.a.b_2(8388611);
    }
}
