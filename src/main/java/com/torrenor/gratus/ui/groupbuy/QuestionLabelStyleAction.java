/*
 * Title style action for the question label: the medium title appearance, with 8388659 passed to v
 * unchanged. That value differs from the one AnswerIndicatorStyleAction passes for the indicator.
 */
package com.torrenor.gratus.ui.groupbuy;

import com.torrenor.gratus.R;

import d.a.a.k_2;

final class QuestionLabelStyleAction<T extends k_2<? extends k_2<?, ?>, ? extends d.a.a.i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {
    public static final QuestionLabelStyleAction INSTANCE;

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.a(R.style.TextAppearance_Title_Medium);
        titleStyleBuilder.v(8388659);
    }

    static {
        QuestionLabelStyleAction instance = new QuestionLabelStyleAction();
        INSTANCE = instance;
    }
}
