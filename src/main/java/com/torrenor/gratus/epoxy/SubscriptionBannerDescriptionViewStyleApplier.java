/*
 * Applies Paris styles to a SubscriptionBannerDescriptionView and builds such styles. The applier
 * passes each style to a ViewGroupStyleApplier through applyParent, so view-group attributes are
 * applied to the same view. The default style comes from the view's companion. StyleBuilder
 * collects attributes and can build and apply them in one step through applyTo; the model uses it
 * for both its default style and custom styles.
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
public final class SubscriptionBannerDescriptionViewStyleApplier extends StyleApplier<SubscriptionBannerDescriptionView, SubscriptionBannerDescriptionView> {
    public SubscriptionBannerDescriptionViewStyleApplier(SubscriptionBannerDescriptionView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Passes the debug listener on, so diagnostics from the parent applier reach the same
        // listener.
        StyleApplier<ViewGroupProxy, ViewGroup> applier_ = new ViewGroupStyleApplier(getView());
        applier_.setDebugListener(getDebugListener());
        applier_.apply(style);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public void applyDefault() {
        // Applies the companion's default style directly to this applier's view.
        apply(SubscriptionBannerDescriptionView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @SuppressWarnings("unchecked")
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder() {
        }

        public BaseStyleBuilder(A a) {
            super(a);
        }

        /**
         * Builds the accumulated style and applies it to the given view through a new applier,
         * then returns the builder so chaining can continue.
         */
        public B applyTo(SubscriptionBannerDescriptionView view) {
            SubscriptionBannerDescriptionViewStyleApplier applier_ = new SubscriptionBannerDescriptionViewStyleApplier(view);
            applier_.apply(build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SubscriptionBannerDescriptionViewStyleApplier> {
        public StyleBuilder() {
        }

        public StyleBuilder(SubscriptionBannerDescriptionViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            // Adds the view's default style to the style being built; the model calls this before
            // any custom attributes are added.
            this.add(SubscriptionBannerDescriptionView.Companion.getDefaultStyle());
            return this;
        }

    }
}
