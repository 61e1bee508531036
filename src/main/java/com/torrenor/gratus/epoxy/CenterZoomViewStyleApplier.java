/*
 * Applies Paris style attributes to a CenterZoomView. applyParent hands the same style to a
 * ViewGroupStyleApplier so that view-group attributes are applied too. The nested builders
 * assemble styles, and addDefault seeds them with CenterZoomView's default style.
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
 * Applies Paris styles to CenterZoomView.
 */
@UiThread
public final class CenterZoomViewStyleApplier extends StyleApplier<CenterZoomView, CenterZoomView> {
    public CenterZoomViewStyleApplier(CenterZoomView attributeHolder) {
        super(attributeHolder);
    }

    @Override
    protected void applyParent(Style style) {
        // Forwards this applier's debug listener so that attribute reports from the parent applier
        // reach the same listener.
        StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
        superApplier.setDebugListener(getDebugListener());
        superApplier.apply(style);
    }

    public void applyDefault() {
        apply(CenterZoomView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CenterZoomViewStyleApplier> {
        public StyleBuilder(CenterZoomViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        /**
         * A builder made without an applier only builds styles; builder() supplies one tied to
         * this applier.
         */
        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            this.add(CenterZoomView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the current style and applies it at once to the given view through a new applier,
         * then returns the builder for further calls; the cast relies on B being the concrete
         * builder type.
         */
        public B applyTo(CenterZoomView attributeHolder) {
            new CenterZoomViewStyleApplier(attributeHolder).apply(this.build());
            return (B) this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
