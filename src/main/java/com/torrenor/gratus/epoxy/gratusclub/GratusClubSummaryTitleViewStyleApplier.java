/*
 * Applies Paris styles to a GratusClubSummaryTitleView. It also passes each style to
 * ViewGroupStyleApplier so that view-group attributes are set. StyleBuilder gathers styles,
 * starting from the view's companion default.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class GratusClubSummaryTitleViewStyleApplier extends StyleApplier<GratusClubSummaryTitleView, GratusClubSummaryTitleView> {
    public GratusClubSummaryTitleViewStyleApplier(GratusClubSummaryTitleView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        // Shares the debug listener so the parent pass reports to the same place.
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    public void applyDefault() {
        apply(GratusClubSummaryTitleView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusClubSummaryTitleViewStyleApplier> {
        public StyleBuilder(GratusClubSummaryTitleViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {}

        public StyleBuilder addDefault() {
            add(GratusClubSummaryTitleView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {}

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {}

        /**
         * Builds the gathered styles and applies them to the given view, whatever applier the
         * builder was made with.
         */
        public B applyTo(GratusClubSummaryTitleView view) {
            new GratusClubSummaryTitleViewStyleApplier(view).apply(build());
            // The cast holds while each subclass passes itself as B, as StyleBuilder does.
            return (B) this;
        }
    }
}
