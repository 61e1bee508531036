/*
 * Applies Paris styles to a GratusPassVoucherView. Each style goes first to a
 * ViewGroupStyleApplier that wraps the same view, so view-group attributes are handled there. The
 * builder classes let callers put together a style, usually starting from the view's companion
 * default, and then apply it in a chained call.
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
public final class GratusPassVoucherViewStyleApplier extends StyleApplier<GratusPassVoucherView, GratusPassVoucherView> {

    public GratusPassVoucherViewStyleApplier(GratusPassVoucherView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The parent applier gets this applier's debug listener, so attributes handled at the
        // view-group level report to the same listener.
        StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
        parent.setDebugListener(getDebugListener());
        parent.apply(style);
    }

    /**
     * Uses the default style exposed by the view's companion object.
     */
    public void applyDefault() {
        apply(GratusPassVoucherView.Companion.getDefaultStyle());
    }


    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        /**
         * Builds the accumulated style and applies it through a new applier for the given view, so
         * the builder itself is not tied to that view.
         */
        public B applyTo(GratusPassVoucherView view) {
            new GratusPassVoucherViewStyleApplier(view).apply(build());
            // The unchecked cast works because B is the concrete builder type, which lets chained
            // calls keep the subclass's methods.
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusPassVoucherViewStyleApplier> {
        public StyleBuilder addDefault() {
            add(GratusPassVoucherView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder(GratusPassVoucherViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }
    }


    /**
     * The builder is bound to this applier, so it targets the view this applier wraps.
     */
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
