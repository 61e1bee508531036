/*
 * Applies Paris styles to a BrandHeaderView: the same style is passed to a ViewGroup applier,
 * which carries this applier's debug listener, for the parent attributes. Its builders can start
 * from the view's default style. The header model uses StyleBuilder.addDefault for its shared
 * default style and as the base for styleBuilder callbacks, and uses this applier in bind and in
 * its attribute check.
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
public final class BrandHeaderViewStyleApplier extends StyleApplier<BrandHeaderView, BrandHeaderView> {

    public BrandHeaderViewStyleApplier(BrandHeaderView view) {
        super(view);
    }

    @Override
    protected void applyParent(final Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupApplier =
                new ViewGroupStyleApplier(getView());

        // Passing the debug listener on lets debug output include the attributes applied by the
        // parent applier.
        viewGroupApplier.setDebugListener(getDebugListener());

        viewGroupApplier.apply(style);
    }

    public void applyDefault() {
        apply(BrandHeaderView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BrandHeaderViewStyleApplier> {

        public StyleBuilder(BrandHeaderViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            add(BrandHeaderView.Companion.getDefaultStyle());

            return this;
        }
    }

    @SuppressWarnings("WeakerAccess")
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the collected style and applies it directly to the given view through a new
         * applier; the cast returns the concrete builder so chaining can continue.
         */
        public B applyTo(BrandHeaderView view) {
            new BrandHeaderViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }
}
