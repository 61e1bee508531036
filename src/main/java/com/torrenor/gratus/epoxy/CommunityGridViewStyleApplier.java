/*
 * Applies Paris styles to a CommunityGridView. Attributes the parent ViewGroup understands go to a
 * ViewGroupStyleApplier for the same view, and the default style comes from CommunityGridView's
 * companion. StyleBuilder.addDefault adds that default to a builder before any further attributes,
 * which is how CommunityGridViewModel_ builds its default and callback styles.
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
final public class CommunityGridViewStyleApplier extends StyleApplier<CommunityGridView, CommunityGridView> {
    public CommunityGridViewStyleApplier(CommunityGridView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The ViewGroup applier gets this applier's debug listener, so debug reporting also covers
        // the inherited attributes.
        StyleApplier<ViewGroupProxy, ViewGroup> inheritedStyleApplier = new ViewGroupStyleApplier(getView());
        inheritedStyleApplier.setDebugListener(getDebugListener());
        inheritedStyleApplier.apply(style);
    }

    public void applyDefault() {
        apply(CommunityGridView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public static abstract class BaseStyleBuilder<B extends CommunityGridViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the accumulated style, applies it to the given view through a new applier, and
         * returns the builder for further chaining.
         */
        public B applyTo(CommunityGridView view) {
            new CommunityGridViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    /**
     * Style builder for CommunityGridView.
     *
     */
    @UiThread
    public static final class StyleBuilder extends CommunityGridViewStyleApplier.BaseStyleBuilder<CommunityGridViewStyleApplier.StyleBuilder, CommunityGridViewStyleApplier> {
        public StyleBuilder(CommunityGridViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        public CommunityGridViewStyleApplier.StyleBuilder addDefault() {
            add(CommunityGridView.Companion.getDefaultStyle());
            return this;
        }
    }
}
