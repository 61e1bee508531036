/*
 * Applies fixed dimension resources to a compact-text builder: padding_m through t, r and q, and
 * padding_l through p. It reads no per-item data, so one shared INSTANCE serves every use.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.CompactTextModel;

final class CompactTextBinder<T> implements u0<CompactTextModel.CompactTextModelBuilder> {
    /**
     * Holds no state, so sharing this single instance is enough.
     */
    public static final CompactTextBinder INSTANCE = new CompactTextBinder();

    CompactTextBinder() {
    }

    @Override
    public final void a(CompactTextModel.CompactTextModelBuilder compactTextModelBuilder) {
        compactTextModelBuilder.t(R.dimen.padding_m);
        CompactTextModel.CompactTextModelBuilder compactTextModelBuilder2 = compactTextModelBuilder;
        compactTextModelBuilder2.p(R.dimen.padding_l);
        CompactTextModel.CompactTextModelBuilder compactTextModelBuilder3 = compactTextModelBuilder2;
        compactTextModelBuilder3.r(R.dimen.padding_m);
        compactTextModelBuilder3.q(R.dimen.padding_m);
    }
}
