/*
 * Applies Paris Style objects to a PredefinedWebView. applyParent forwards each style to a
 * ViewGroupStyleApplier, so ViewGroup-level attributes are handled there. StyleBuilder collects
 * attributes, with addDefault seeding it from the view companion's default style. The model class
 * builds both its shared default and its custom styles with the no-argument StyleBuilder.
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
 * A {@linkplain com.airbnb.paris.StyleApplier} for {@linkplain
 * PredefinedWebView}.
 *
 */
@UiThread
public final class PredefinedWebViewStyleApplier extends StyleApplier<PredefinedWebView, PredefinedWebView> {
    public PredefinedWebViewStyleApplier(PredefinedWebView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Gives the parent applier the same debug listener, so attribute reporting covers the
        // ViewGroup attributes too.
        StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
        parent.setDebugListener(getDebugListener());
        parent.apply(style);

    }

    @SuppressWarnings({"unused", "unchecked", "WeakerAccess"})
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        // Builds the collected style and applies it through a new applier for the given view, then
        // returns this builder so calls can keep chaining.
        public B applyTo(PredefinedWebView view) {
            PredefinedWebViewStyleApplier applier = new PredefinedWebViewStyleApplier(view);
            applier.apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }

    /**
     * Applies default XML attributes to the view.
     */
    public void applyDefault() {
        // Applies the same default style that StyleBuilder.addDefault adds to a builder.
        apply(PredefinedWebView.Companion.getDefaultStyle());
    }

    /**
     * Returns a builder class for creating a {@link com.airbnb.paris.styles.Style}, and applying them to the associated view.
     */
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, PredefinedWebViewStyleApplier> {
        public StyleBuilder(PredefinedWebViewStyleApplier applier) {
            super(applier);
        }

        /**
         * Adds XML default attributes to the builder.
         */
        public PredefinedWebViewStyleApplier.StyleBuilder addDefault() {
            // Seeds the builder with the view's default attributes; attributes added later can
            // override them.
            add(PredefinedWebView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }
}
