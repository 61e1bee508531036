/*
 * Configures a title builder with TitleLargeInitializer as its style, the white color resource
 * through b, padding_m through r and q, and padding_l through t and p.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.TitleModel;

final class TitleLargeBinder<T> implements u0<TitleModel.TitleModelBuilder> {
    public static final TitleLargeBinder INSTANCE = new TitleLargeBinder();

    TitleLargeBinder() {
    }

    @Override
    public final void a(TitleModel.TitleModelBuilder titleModelBuilder) {
        // TitleLargeInitializer passes the large title text appearance and padding_m through r on
        // the nested title style builder, separate from the builder-level values below.
        titleModelBuilder.style(TitleLargeInitializer.INSTANCE);
        TitleModel.TitleModelBuilder titleModelBuilder2 = titleModelBuilder;
        titleModelBuilder2.b(R.color.white);
        TitleModel.TitleModelBuilder titleModelBuilder3 = titleModelBuilder2;
        titleModelBuilder3.r(R.dimen.padding_m);
        TitleModel.TitleModelBuilder titleModelBuilder4 = titleModelBuilder3;
        titleModelBuilder4.t(R.dimen.padding_l);
        TitleModel.TitleModelBuilder titleModelBuilder5 = titleModelBuilder4;
        titleModelBuilder5.q(R.dimen.padding_m);
        titleModelBuilder5.p(R.dimen.padding_l);
    }
}
