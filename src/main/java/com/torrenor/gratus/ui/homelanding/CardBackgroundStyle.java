/*
 * Style step that passes the bg_card drawable to the builder's b method; CardStyleBinder applies
 * the shared, stateless INSTANCE after its padding calls.
 */
package com.torrenor.gratus.ui.homelanding;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class CardBackgroundStyle<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>> implements d.a.a.q.d_2<a.b.a_2.b_2> {
    public static final CardBackgroundStyle INSTANCE = new CardBackgroundStyle();

    CardBackgroundStyle() {
    }

    @Override
    public final void a(a.b.a_2.b_2 epoxyRecyclerViewBuilder) {
        epoxyRecyclerViewBuilder.b(R.drawable.bg_card);
    }
}
