/*
 * Applies Paris styles to an IBSSubscriptionView on the UI thread, passing the attributes that
 * ViewGroup understands to a ViewGroupStyleApplier through applyParent. Styles come from the
 * view's companion default style or from a StyleBuilder. A StyleBuilder gathers styles and builds
 * them into one Style, which applyTo hands to a new applier.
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
public final class IBSSubscriptionViewStyleApplier extends StyleApplier<IBSSubscriptionView, IBSSubscriptionView> {
    public IBSSubscriptionViewStyleApplier(IBSSubscriptionView view) {
        super(view);
    }

    // Lets the ViewGroup applier handle the attributes inherited from ViewGroup.
    @Override protected void applyParent(Style s) {
        StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
        // The parent applier reports to the same debug listener, so its part of the styling shows
        // up with this applier's output.
        parent.setDebugListener(getDebugListener());

        parent.apply(s);

    }

    public void applyDefault() {
        // The default style is read from the view's companion object each time this is called.
        apply(IBSSubscriptionView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public B applyTo(IBSSubscriptionView view) {
            // A new applier is made for the given view, so one builder can style several views,
            // one call per view.
            new IBSSubscriptionViewStyleApplier(view).apply(build());
            // The cast returns the concrete builder type B, so chained calls keep subclass
            // methods.
            return (B) this;
        }

        /**
         * A builder made this way has no applier, and applyTo is how its result reaches a view.
         */
        public BaseStyleBuilder() {
        }

    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, IBSSubscriptionViewStyleApplier> {
        public StyleBuilder(IBSSubscriptionViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            // The default style joins any styles added before it, and this is returned for
            // chaining.
            add(IBSSubscriptionView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }
}
