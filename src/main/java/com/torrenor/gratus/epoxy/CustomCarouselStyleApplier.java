/*
 * Applies Paris styles to a CustomCarousel by passing every attribute through
 * ViewGroupStyleApplier. No carousel-specific attributes are handled here. The builders start from
 * CustomCarousel's companion default style, which CustomCarouselModel_ uses as its default model
 * style.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class CustomCarouselStyleApplier extends StyleApplier<CustomCarousel, CustomCarousel> {

    public CustomCarouselStyleApplier(CustomCarousel view) {
        super(view);
    }

    /**
     * Hands the whole style to the ViewGroup applier, sharing this applier's debug listener so its
     * reports reach the same place.
     */
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        apply(CustomCarousel.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CustomCarouselStyleApplier> {

        public StyleBuilder(CustomCarouselStyleApplier applier) {
            super(applier);
        }

        /**
         * Adds the default style first, so attributes added afterwards override it.
         */
        public StyleBuilder addDefault() {
            add(CustomCarousel.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Builds the accumulated style and applies it to the given view through a fresh applier.
         * The cast is unchecked and relies on B being the concrete builder type.
         */
        public B applyTo(CustomCarousel view) {
            new CustomCarouselStyleApplier(view).apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }
}
