/*
 * Text styler chained from TimeSlotCheckBoxStyler. It passes only padding_l and, unlike the other
 * title stylers in these files, sets no text appearance style.
 */
package com.torrenor.gratus.ui.treatmentbook;

import com.torrenor.gratus.R;

import d.a.a.i_2;
import d.a.a.k_2;

final class TimeSlotCheckBoxTitleStyler<T extends k_2<? extends k_2<?, ?>, ? extends i_2<?, ?>>>
        implements d.a.a.q.d_2<a.c.b_2.b_3> {

    public static final TimeSlotCheckBoxTitleStyler INSTANCE = new TimeSlotCheckBoxTitleStyler<>();

    @Override
    public final void a(a.c.b_2.b_3 titleStyleBuilder) {
        titleStyleBuilder.r(R.dimen.padding_l);
    }
}
