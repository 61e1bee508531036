/*
 * Applies Paris styles to a BrandItemTypeItemView. The same style is also passed to a ViewGroup
 * applier, which carries this applier's debug listener. Its builders can start from the default
 * style that the view's companion provides.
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
public final class BrandItemTypeItemViewStyleApplier extends StyleApplier<BrandItemTypeItemView, BrandItemTypeItemView> {

    public BrandItemTypeItemViewStyleApplier(BrandItemTypeItemView view) {
        super(view);
    }

    @Override
    protected void applyParent(final Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupApplier =
                new ViewGroupStyleApplier(getView());

        viewGroupApplier.setDebugListener(getDebugListener());

        viewGroupApplier.apply(style);
    }

    public void applyDefault() {
        // Styles the view in place with the companion's default style, without going through a
        // builder.
        apply(BrandItemTypeItemView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BrandItemTypeItemViewStyleApplier> {

        public StyleBuilder(BrandItemTypeItemViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the default style to the builder and returns it, so more attributes can follow in
         * the same chain.
         */
        public StyleBuilder addDefault() {
            add(BrandItemTypeItemView.Companion.getDefaultStyle());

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
         * Builds the collected attributes and applies them to the given view at once; the
         * unchecked cast returns the concrete builder type.
         */
        public B applyTo(BrandItemTypeItemView view) {
            new BrandItemTypeItemViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }
}
