/*
 * Applies Paris styles to a SingleStepView by handing every attribute to the ViewGroup style
 * applier, passing its debug listener along. The nested builders put together styles that start
 * from the view's default style and can be applied directly to a view.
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
public final class SingleStepViewStyleApplier extends StyleApplier<SingleStepView, SingleStepView> {

    public SingleStepViewStyleApplier(SingleStepView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Attributes are handled by the parent ViewGroup applier; copying the debug listener sends
        // that applier's diagnostics to the same listener.
        final StyleApplier<ViewGroupProxy, ViewGroup> viewGroupProxyStyleApplier = new ViewGroupStyleApplier(getView());
        viewGroupProxyStyleApplier.setDebugListener(getDebugListener());
        viewGroupProxyStyleApplier.apply(style);
    }

    public void applyDefault() {
        apply(SingleStepView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @SuppressWarnings("WeakerAccess")
    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SingleStepViewStyleApplier> {
        /**
         * Adds the view's default style as the base layer, so attributes added afterwards sit on
         * top of it.
         */
        public StyleBuilder addDefault() {
            add(SingleStepView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder(SingleStepViewStyleApplier applier) {
            super(applier);
        }

        /**
         * The no-argument form builds a style not tied to any applier; build or applyTo then uses
         * it.
         */
        public StyleBuilder() {
        }
    }

    @SuppressWarnings({"WeakerAccess", "unused"})
    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>,
            A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Applies the built style to the given view.
         */
        public B applyTo(SingleStepView view) {
            // Builds the accumulated style and applies it with a new applier for the given view,
            // returning the builder so calls can chain.
            new SingleStepViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
