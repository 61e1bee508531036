/*
 * Applies Paris styles to a GratusClubBenefitsBannerView. Each applier wraps one view. The
 * builders collect styles into a Style, starting from the view's companion default through
 * addDefault, and that Style is applied by the model or by applyTo. Attributes are handed on to a
 * ViewGroup applier for the same view through applyParent.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class GratusClubBenefitsBannerViewStyleApplier extends
        StyleApplier<GratusClubBenefitsBannerView, GratusClubBenefitsBannerView> {
    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder,
            GratusClubBenefitsBannerViewStyleApplier> {
        public StyleBuilder(GratusClubBenefitsBannerViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            add(GratusClubBenefitsBannerView.Companion.getDefaultStyle());
            return this;
        }
    }

    /**
     * The self-typed parameter T keeps chained builder calls returning the concrete builder.
     * applyTo builds the collected style and applies it through a new applier for the given view.
     */
    public static abstract class BaseStyleBuilder<T extends BaseStyleBuilder<T, S>, S extends
            StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<T, S> {
        public BaseStyleBuilder(S styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        public T applyTo(GratusClubBenefitsBannerView view) {
            GratusClubBenefitsBannerViewStyleApplier applier = new
                    GratusClubBenefitsBannerViewStyleApplier(view);
            applier.apply(build());
            return (T) this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public GratusClubBenefitsBannerViewStyleApplier(GratusClubBenefitsBannerView view) {
        super(view);
    }

    /**
     * Hands the whole style to a ViewGroupStyleApplier on the same view and passes the debug
     * listener along, so its attribute handling reports through that listener.
     */
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> groupStyler = new
                ViewGroupStyleApplier(getView());
        groupStyler.setDebugListener(getDebugListener());
        groupStyler.apply(style);
    }

    public void applyDefault() {
        apply(GratusClubBenefitsBannerView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }
}
