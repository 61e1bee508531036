/*
 * Applies Paris styles to a CommunityAdCardView. Attributes handled by the ViewGroup parent are
 * passed on to ViewGroupStyleApplier, and the view's default style comes from
 * CommunityAdCardView.Companion. StyleBuilder gathers styles, beginning from that default through
 * addDefault, and the ad card model uses it to build and apply card styles.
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
public final class CommunityAdCardViewStyleApplier extends StyleApplier<CommunityAdCardView, CommunityAdCardView> {
    public CommunityAdCardViewStyleApplier(CommunityAdCardView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public void applyDefault() {
        apply(CommunityAdCardView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static abstract class BaseStyleBuilder<B extends CommunityAdCardViewStyleApplier.BaseStyleBuilder<B, A>,
            A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the gathered style and applies it right away through a new applier for the given
         * view, then returns the builder for chaining.
         */
        public B applyTo(CommunityAdCardView view) {
            new CommunityAdCardViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<CommunityAdCardViewStyleApplier.StyleBuilder,
            CommunityAdCardViewStyleApplier> {
        public StyleBuilder(CommunityAdCardViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the view's default style as the base for any styles added after it.
         */
        public StyleBuilder addDefault() {
            add(CommunityAdCardView.Companion.getDefaultStyle());
            return this;
        }
    }
}
