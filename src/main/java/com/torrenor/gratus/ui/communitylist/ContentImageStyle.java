/*
 * Gives an image builder the same padding_l dimension through each of its t, p, r and q methods,
 * so all four calls share one spacing value; a resource ID is passed, not a pixel size.
 */
package com.torrenor.gratus.ui.communitylist;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;

import k.c0.d.j_2;

final class ContentImageStyle<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.a_2.b_2> {
    public static final ContentImageStyle INSTANCE = new ContentImageStyle();

    @Override
    public final void a(a.c.a_2.b_2 image) {
        j_2.b(image, "image");
        image.t(R.dimen.padding_l);
        image.p(R.dimen.padding_l);
        image.r(R.dimen.padding_l);
        image.q(R.dimen.padding_l);
    }
}
