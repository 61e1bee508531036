/*
 * Applies Paris styles to a SubscriptionItemDetailView, handing the attributes that belong to its
 * ViewGroup parent to a ViewGroupStyleApplier in applyParent. The view has two named styles: the
 * default one and the one the view's companion returns from getDefaultStyleE. StyleBuilder
 * collects either into a Style, which the model and applyTo then apply through a new applier for
 * the target view.
 */
package com.torrenor.gratus.ui.subscriptiondetail.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class SubscriptionItemDetailViewStyleApplier extends
        StyleApplier<SubscriptionItemDetailView, SubscriptionItemDetailView> {

    public SubscriptionItemDetailViewStyleApplier(SubscriptionItemDetailView view) {
        super(view);
    }

    /**
     * Builds a throwaway view from the context and asserts through StyleApplierUtils that the
     * StyleE style and the default style set the same attributes.
     */
    public static void assertStylesContainSameAttributes(Context context) {
        StyleApplierUtils.Companion.assertSameAttributes(new SubscriptionItemDetailViewStyleApplier(new SubscriptionItemDetailView(context)), new SubscriptionItemDetailViewStyleApplier.StyleBuilder().addDefaultStyleE().build(), new SubscriptionItemDetailViewStyleApplier.StyleBuilder().addDefault().build());
    }

    // Applies the ViewGroup attributes of the style.
    @Override
    protected void applyParent(Style styleParentOverride) {
        StyleApplier<ViewGroupProxy, ViewGroup> superStyleApplier = new ViewGroupStyleApplier(getView());
        // The debug listener is passed down so parent attributes report to the same listener as
        // this applier.
        superStyleApplier.setDebugListener(getDebugListener());
        superStyleApplier.apply(styleParentOverride);
    }

    public void applyDefault() {

    }

    public void applyDefaultStyleE() {
        // Applies the companion's StyleE style directly to this applier's view.
        apply(SubscriptionItemDetailView.Companion.getDefaultStyleE());
    }

    /**
     * Returns a builder tied to this applier rather than a detached one.
     */
    public SubscriptionItemDetailViewStyleApplier.StyleBuilder builder() {
        return new SubscriptionItemDetailViewStyleApplier.StyleBuilder(this);
    }

    public static abstract class BaseStyleBuilder<B extends SubscriptionItemDetailViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the collected style and applies it to the given view through a new applier; the
         * cast is to the builder's own self type B, so chained calls keep the concrete builder
         * type.
         */
        @SuppressWarnings("unchecked")
        public B applyTo(SubscriptionItemDetailView view) {
            SubscriptionItemDetailViewStyleApplier applier = new SubscriptionItemDetailViewStyleApplier(view);
            applier.apply(build());
            return (B) this;
        }

    }

    @UiThread
    public static final class StyleBuilder extends SubscriptionItemDetailViewStyleApplier.BaseStyleBuilder<SubscriptionItemDetailViewStyleApplier.StyleBuilder, SubscriptionItemDetailViewStyleApplier> {

        public StyleBuilder() {
        }

        public StyleBuilder(SubscriptionItemDetailViewStyleApplier applier) {
            super(applier);
        }

        /**
         * Adds the companion's StyleE style and returns this so further calls can be chained
         * before build.
         */
        public SubscriptionItemDetailViewStyleApplier.StyleBuilder addDefaultStyleE() {
            add(SubscriptionItemDetailView.Companion.getDefaultStyleE());
            return this;
        }

        public SubscriptionItemDetailViewStyleApplier.StyleBuilder addDefault() {
            return this;
        }

    }
}
