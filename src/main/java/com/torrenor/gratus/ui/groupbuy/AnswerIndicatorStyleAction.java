/*
 * Stateless title style action shared through INSTANCE. AnswerIndicatorStyler hands it to
 * titleStyle, so the "+" or "-" indicator in each question row gets these settings.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class AnswerIndicatorStyleAction<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final AnswerIndicatorStyleAction INSTANCE;

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        // Uses the medium content text appearance. The value 8388661 is passed to v unchanged.
        titleStyleBuilder.a(R.style.TextAppearance_Content_Medium);
        titleStyleBuilder.v(8388661);
    }

    static {
        AnswerIndicatorStyleAction instance = new AnswerIndicatorStyleAction();
        INSTANCE = instance;
    }
}
