/*
 * Styles a medical row from one HomeLandingItems entry. Shared stylers handle the title and the
 * divider, an inline callback styles the type label with the entry's own type color, and the theme
 * style plus medium padding finish the row.
 */
package com.torrenor.gratus.ui.homelanding;

import com.airbnb.epoxy.StyleBuilderCallback;
import com.torrenor.gratus.R;
import com.torrenor.gratus.epoxy.MedicalRowModel;
import com.torrenor.gratus.util.ThemeHelper;

import a.c.b_2.b_3;
import d.a.a.q.d_2;

final class MedicalRowStyleConfigurer<T> implements StyleBuilderCallback<MedicalRowModel.MedicalRowModelBuilder> {
    /**
     * Must be a HomeLandingItems.Content.MedicalItem when the type style callback runs, or its
     * cast throws ClassCastException.
     */
    final HomeLandingItems items;

    MedicalRowStyleConfigurer(HomeLandingItems homeLandingItems) {
        this.items = homeLandingItems;
    }

    @Override
    public final void buildStyle(MedicalRowModel.MedicalRowModelBuilder medicalRowModelBuilder) {
        medicalRowModelBuilder.titleStyle(RowTitleStyler.instance);
        // Built as an anonymous callback rather than a shared instance, because it reads the
        // per-entry type color through the enclosing configurer.
        medicalRowModelBuilder.typeStyle(new d_2<b_3>() {
            @Override
            public final void a(b_3 typeStyleBuilder) {
                typeStyleBuilder.a(R.style.TextAppearance_Content_Medium_Theme);
                typeStyleBuilder.b(R.drawable.shape_rectangle_rounded_solid_white);
                typeStyleBuilder.h(R.dimen.padding_l);
                typeStyleBuilder.r(R.dimen.padding_l);
                typeStyleBuilder.q(R.dimen.padding_l);
                typeStyleBuilder.u(((HomeLandingItems.Content.MedicalItem) MedicalRowStyleConfigurer.this.items).getTypeColor());
            }
        });
        medicalRowModelBuilder.dividerStyle(RowDividerStyler.instance);
        medicalRowModelBuilder.a(ThemeHelper.ThemeColors.getStyle());
        medicalRowModelBuilder.r(R.dimen.padding_m);
        medicalRowModelBuilder.q(R.dimen.padding_m);
    }
}
