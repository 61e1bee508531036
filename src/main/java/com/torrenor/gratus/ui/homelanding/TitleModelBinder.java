/*
 * Configures a media item builder for one content section. The outer a passes fixed numbers
 * through m and c, padding_m through t, p, r and q, then hands the builder a new TitleStyle and
 * the shared ImageViewStyleInitializer. TitleStyle keeps a reference to the outer binder so that,
 * when its a runs, it reads the title text appearance from the captured section data; all its
 * other title settings are literals.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.u0;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.MediaItemModel;

final class TitleModelBinder<T> implements u0<MediaItemModel.MediaItemBuilder> {
    final HomeLandingItems.ContentSection.ContentSectionData $data;

    public static final class TitleStyle<T> implements d.a.a.q.d_2<a.c.b_2.b_3> {
        final TitleModelBinder this$0;

        TitleStyle(TitleModelBinder $outer) {
            this.this$0 = $outer;
        }

        @Override
        public final void a(a.c.b_2.b_3 titleStyleBuilder) {
            k.c0.d.j_2.b(titleStyleBuilder, "titleStyleBuilder");
            // The appearance comes from the section data rather than a fixed resource, so sections
            // with different title styles share this code.
            titleStyleBuilder.a(this.this$0.$data.getTitleStyle());
            titleStyleBuilder.v(1);
            titleStyleBuilder.t(R.dimen.padding_xs);
            titleStyleBuilder.p(R.dimen.padding_xs);
            titleStyleBuilder.w(2);
            titleStyleBuilder.x(2);
        }
    }

    TitleModelBinder(HomeLandingItems.ContentSection.ContentSectionData contentSectionData) {
        this.$data = contentSectionData;
    }

    @Override
    public final void a(MediaItemModel.MediaItemBuilder mediaItemBuilder) {
        MediaItemModel.MediaItemBuilder mediaItemBuilder2 = mediaItemBuilder;
        mediaItemBuilder2.m(56);
        MediaItemModel.MediaItemBuilder mediaItemBuilder22 = mediaItemBuilder2;
        mediaItemBuilder22.c(-2);
        MediaItemModel.MediaItemBuilder mediaItemBuilder23 = mediaItemBuilder22;
        mediaItemBuilder23.t(R.dimen.padding_m);
        MediaItemModel.MediaItemBuilder mediaItemBuilder24 = mediaItemBuilder23;
        mediaItemBuilder24.p(R.dimen.padding_m);
        MediaItemModel.MediaItemBuilder mediaItemBuilder25 = mediaItemBuilder24;
        mediaItemBuilder25.r(R.dimen.padding_m);
        MediaItemModel.MediaItemBuilder mediaItemBuilder26 = mediaItemBuilder25;
        mediaItemBuilder26.q(R.dimen.padding_m);
        MediaItemModel.MediaItemBuilder mediaItemBuilder3 = mediaItemBuilder26;
        // A new TitleStyle is made on each call, bound to this binder and so to its $data.
        mediaItemBuilder3.titleStyle(new TitleModelBinder.TitleStyle(this));
        mediaItemBuilder3.imageStyle(ImageViewStyleInitializer.INSTANCE);
    }
}
