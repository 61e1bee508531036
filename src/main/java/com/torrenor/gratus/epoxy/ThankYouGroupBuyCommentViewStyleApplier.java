/*
 * Applies a Paris Style to a ThankYouGroupBuyCommentView. applyParent hands each style to a
 * ViewGroupStyleApplier, which handles the view's ViewGroup-level attributes. The nested builders
 * assemble styles starting from the view's companion default style. The model class uses
 * StyleBuilder().addDefault().build() for its default style, and uses this applier both when
 * binding and in its background attribute check.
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
public final class ThankYouGroupBuyCommentViewStyleApplier extends StyleApplier<ThankYouGroupBuyCommentView, ThankYouGroupBuyCommentView> {
    public ThankYouGroupBuyCommentViewStyleApplier(ThankYouGroupBuyCommentView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Forwarding the debug listener lets debug reporting cover the ViewGroup attributes as
        // well.
        StyleApplier<ViewGroupProxy, ViewGroup> proxy = new ViewGroupStyleApplier(getView());
        proxy.setDebugListener(getDebugListener());
        proxy.apply(style);
    }

    public ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder builder() {
        return new ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder(this);
    }

    public void applyDefault() {
        this.apply(ThankYouGroupBuyCommentView.Companion.getDefaultStyle());
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder, ThankYouGroupBuyCommentViewStyleApplier> {
        public StyleBuilder(ThankYouGroupBuyCommentViewStyleApplier proxy) {
            super(proxy);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the view's companion default style; attributes added after this call are layered on
         * top of it.
         */
        public ThankYouGroupBuyCommentViewStyleApplier.StyleBuilder addDefault() {
            this.add(ThankYouGroupBuyCommentView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends ThankYouGroupBuyCommentViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A proxy) {
            super(proxy);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the accumulated style and applies it to the given view through a new applier,
         * then returns the builder cast to B for chaining.
         */
        public B applyTo(ThankYouGroupBuyCommentView view) {
            (new ThankYouGroupBuyCommentViewStyleApplier(view)).apply(this.build());
            return (B) this;
        }
    }
}
