/*
 * Applies Paris styles to GratusClubShopBannerImageView. The applier passes each style on to
 * ViewGroupStyleApplier for the ViewGroup attributes. StyleBuilder collects styles, starting from
 * the view's companion default through addDefault. The base builder's applyTo builds the collected
 * style and applies it to a view with a new applier.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class GratusClubShopBannerImageViewStyleApplier extends StyleApplier<GratusClubShopBannerImageView, GratusClubShopBannerImageView> {
    public GratusClubShopBannerImageViewStyleApplier(GratusClubShopBannerImageView view) {
        super(view);
    }

    @Override protected void applyParent(Style style) {
        // Chains to the parent applier and passes on the debug listener, so attribute reporting
        // also covers ViewGroup attributes.
        ViewGroupStyleApplier viewGroupApplier = new ViewGroupStyleApplier(getView());
        viewGroupApplier.setDebugListener(getDebugListener());
        viewGroupApplier.apply(style);
    }

    public void applyDefault() {
        apply(GratusClubShopBannerImageView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
     
    }
    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusClubShopBannerImageViewStyleApplier> {
        public StyleBuilder(GratusClubShopBannerImageViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() { }

        public StyleBuilder addDefault() {
            add(GratusClubShopBannerImageView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
          super(applier);
        }

        public BaseStyleBuilder() {}

        /**
         * Builds from whatever has been added so far. The cast returns the concrete builder type B
         * so calls can be chained.
         */
        public B applyTo(GratusClubShopBannerImageView view) {
            GratusClubShopBannerImageViewStyleApplier applier = new GratusClubShopBannerImageViewStyleApplier(view);
            applier.apply(build());
            return (B) this;
        }
     }
}
