/*
 * Answers every span size query with the constant 3.
 */
package com.torrenor.gratus.ui.communitylist;

import com.airbnb.epoxy.t;

final class ThreeSpanSizeLookup implements t.b_2 {
    public static final ThreeSpanSizeLookup INSTANCE = new ThreeSpanSizeLookup();

    // Every item spans three columns
    @Override
    public final int a(int spanCount, int position, int itemCount) {
        return 3;
    }
}
