/*
 * Applies Paris styles to a CommunityAdForumView. Applying a style first hands it to the ViewGroup
 * applier through applyParent, and every StyleBuilder here can start from the view's companion
 * default style. CommunityAdForumViewModel_ uses this applier both to apply styles in bind and for
 * its attribute check before binding.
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
public final class CommunityAdForumViewStyleApplier extends StyleApplier<CommunityAdForumView, CommunityAdForumView> {

    public CommunityAdForumViewStyleApplier(CommunityAdForumView view) {
        super(view);
    }

    /**
     * Has an empty body, so it checks nothing for any context.
     */
    public static void assertStylesContainSameAttributes(Context context) {
    }

    // Applies the style through the ViewGroup parent applier
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> super1 = new ViewGroupStyleApplier(getView());
        // Shares this applier's debug listener, so attributes applied at the ViewGroup level
        // report to the same listener.
        super1.setDebugListener(getDebugListener());
        super1.apply(style);
    }

    public void applyDefault() {
        apply(CommunityAdForumView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommunityAdForumViewStyleApplier> {
        public StyleBuilder(CommunityAdForumViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
            super();
        }

        public StyleBuilder addDefault() {
            // Adds the companion default style to the styles being collected, so attributes added
            // afterwards are layered on top of it.
            add(CommunityAdForumView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
            super();
        }

        /**
         * Builds the styles collected so far and applies them to the given view with a new
         * applier. It returns the builder cast to B so that chained calls keep the subclass type.
         */
        public B applyTo(CommunityAdForumView view) {
            CommunityAdForumViewStyleApplier styleApplier = new CommunityAdForumViewStyleApplier(view);
            styleApplier.apply(build());
            return (B)this;
        }
    }
}
