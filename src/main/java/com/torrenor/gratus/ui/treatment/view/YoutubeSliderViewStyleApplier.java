/*
 * Applies Paris styles to YoutubeSliderView and builds them. Parent view-group attributes are
 * handed to ViewGroupStyleApplier, which uses the same debug listener. The builders start from
 * YoutubeSliderView.Companion.getDefaultStyle() when addDefault is called. The list model uses
 * this class both to style views on bind and to check style attributes.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class YoutubeSliderViewStyleApplier extends StyleApplier<YoutubeSliderView, YoutubeSliderView> {

    public YoutubeSliderViewStyleApplier(YoutubeSliderView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> superStyleApplier = new ViewGroupStyleApplier(getView());
        superStyleApplier.setDebugListener(getDebugListener());
        superStyleApplier.apply(style);
    }

    public YoutubeSliderViewStyleApplier.StyleBuilder builder() {
        return new YoutubeSliderViewStyleApplier.StyleBuilder(this);
    }

    public abstract static class BaseStyleBuilder<B extends YoutubeSliderViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the style collected so far and applies it right away to the given view through a
         * new applier.
         */
        public B applyTo(YoutubeSliderView view) {
            new YoutubeSliderViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends YoutubeSliderViewStyleApplier.BaseStyleBuilder<StyleBuilder, YoutubeSliderViewStyleApplier> {

        public StyleBuilder(YoutubeSliderViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the view's default style to the builder, so the model's styleBuilder callbacks
         * build on the defaults.
         */
        public StyleBuilder addDefault() {
            add(YoutubeSliderView.Companion.getDefaultStyle());
            return this;
        }
    }

    public void applyDefault() {
        apply(YoutubeSliderView.Companion.getDefaultStyle());
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
