/*
 * Applies Paris styles to a SkinSnapHighlightLeftView. Styling is delegated to the ViewGroup
 * applier, and the builders start from the view's companion default style.
 * SkinSnapHighlightLeftViewModel_ uses it when binding and when checking styles in the background.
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
public final class SkinSnapHighlightLeftViewStyleApplier extends StyleApplier<SkinSnapHighlightLeftView, SkinSnapHighlightLeftView> {
    public SkinSnapHighlightLeftViewStyleApplier(SkinSnapHighlightLeftView view) {
        super(view);
    }

    /**
     * Passes the whole style to a ViewGroup applier on the same view, with the same debug
     * listener, so ViewGroup attributes are handled there.
     */
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
        styleApplier.setDebugListener(getDebugListener());
        styleApplier.apply(style);
    }

    /**
     * Uses the view's own default style rather than any value stored on this applier.
     */
    public void applyDefault() {
        this.apply(SkinSnapHighlightLeftView.Companion.getDefaultStyle());
    }

    /**
     * The builder is tied to this applier, so styles it builds can be applied to this view.
     */
    public SkinSnapHighlightLeftViewStyleApplier.StyleBuilder builder() {
        return new SkinSnapHighlightLeftViewStyleApplier.StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
        // This view declares no linked styles to compare.
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<SkinSnapHighlightLeftViewStyleApplier.StyleBuilder, SkinSnapHighlightLeftViewStyleApplier> {
        public StyleBuilder() {
        }

        public StyleBuilder(SkinSnapHighlightLeftViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        /**
         * Adds the view's default style so later additions layer on top of it.
         */
        public SkinSnapHighlightLeftViewStyleApplier.StyleBuilder addDefault() {
            this.add(SkinSnapHighlightLeftView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends SkinSnapHighlightLeftViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder() {
        }

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        /**
         * Builds the current style, applies it through a new applier on the given view, and
         * returns the builder cast to its own type B so chaining keeps the subclass type.
         */
        public B applyTo(SkinSnapHighlightLeftView view) {
            (new SkinSnapHighlightLeftViewStyleApplier(view)).apply(this.build());
            return (B)this;
        }
    }
}
