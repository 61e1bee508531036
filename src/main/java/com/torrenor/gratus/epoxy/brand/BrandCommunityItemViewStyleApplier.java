/*
 * Applies Paris styles to a BrandCommunityItemView. Calling apply runs this class's own
 * attributes, then hands the same style to ViewGroupStyleApplier through applyParent, so
 * ViewGroup-level attributes are handled there. A style can be applied directly, through
 * applyDefault, or assembled with a StyleBuilder whose applyTo wraps a new applier around a given
 * view.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class BrandCommunityItemViewStyleApplier extends StyleApplier<BrandCommunityItemView, BrandCommunityItemView> {

    public BrandCommunityItemViewStyleApplier(BrandCommunityItemView view) {
        super(view);
    }

    // Hands the style on to the ViewGroup applier of the same view.
    @Override
    protected void applyParent(Style style) {
        //noinspection unchecked
        StyleApplier<ViewGroupProxy, ViewGroup> parentStyleApplier = new ViewGroupStyleApplier(getView());
        // Passes on this applier's debug listener so the ViewGroup pass reports to the same
        // listener.
        parentStyleApplier.setDebugListener(getDebugListener());
        parentStyleApplier.apply(style);

    }

    public void applyDefault() {
        apply(BrandCommunityItemView.Companion.getDefaultStyle());
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    /**
     * B is the concrete builder type, so chained calls inherited from the ViewGroup builder return
     * the subclass and keep access to its own methods.
     */
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Apply this style builder to the given BrandCommunityItemView instance.
         */
        public B applyTo(BrandCommunityItemView view) {
            //noinspection unchecked
            new BrandCommunityItemViewStyleApplier(view).apply(build());
            // Returning the builder lets applyTo be chained onto further views or further builder
            // calls.
            return (B) this;
        }

    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BrandCommunityItemViewStyleApplier> {

        public StyleBuilder(BrandCommunityItemViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        /**
         * Returns this so more styles can be added to the builder after the default one.
         */
        public StyleBuilder addDefault() {
            add(BrandCommunityItemView.Companion.getDefaultStyle());
            return this;
        }
    }
}
