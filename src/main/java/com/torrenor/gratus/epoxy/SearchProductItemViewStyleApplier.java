/*
 * Applies Paris styles to a SearchProductItemView and builds those styles. apply passes the style
 * on through applyParent, so view group attributes are handled by ViewGroupStyleApplier. Builders
 * start from the view's default style through addDefault, and applyTo builds a style and applies
 * it in one step.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Marked UiThread, so styles are meant to be applied on the main thread.
 */
@UiThread
public final class SearchProductItemViewStyleApplier extends StyleApplier<SearchProductItemView, SearchProductItemView> {

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public SearchProductItemViewStyleApplier(SearchProductItemView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Parent attributes are applied to the same view, with this applier's debug listener
        // passed on so it also receives the parent's reports.
        StyleApplier<ViewGroupProxy, ViewGroup> superSetter = new ViewGroupStyleApplier(getView());
        superSetter.setDebugListener(getDebugListener());
        superSetter.apply(style);
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        public B applyTo(SearchProductItemView view) {
            // Builds the accumulated style and applies it to the given view; the builder is
            // returned for further chaining.
            new SearchProductItemViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    public void applyDefault() {
        apply(SearchProductItemView.Companion.getDefaultStyle());
    }

    public SearchProductItemViewStyleApplier.StyleBuilder builder() {
        return new SearchProductItemViewStyleApplier.StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<SearchProductItemViewStyleApplier.StyleBuilder, SearchProductItemViewStyleApplier> {

        public StyleBuilder(SearchProductItemViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        public SearchProductItemViewStyleApplier.StyleBuilder addDefault() {
            // Adds the view's default style, which the model also uses as its baseline.
            add(SearchProductItemView.Companion.getDefaultStyle());
            return this;
        }
    }
}
