/*
 * Builds and applies Style objects for GratusClubHistoryTitleView. StyleBuilder seeds a style with
 * the view companion's default through addDefault, and BaseStyleBuilder.applyTo builds the
 * accumulated style and applies it to a view in one call. The model class uses these builders for
 * its default style and applies styles with this applier on bind.
 */
package com.torrenor.gratus.epoxy.gratusclub;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Paris style applier for GratusClubHistoryTitleView. The view's attributes are handled by
 * ViewGroupStyleApplier through applyParent(Style).
 */
@UiThread
public final class GratusClubHistoryTitleViewStyleApplier extends StyleApplier<GratusClubHistoryTitleView, GratusClubHistoryTitleView> {

    /**
     * The no-argument constructor is used when a Style is only built; builder() uses the applier
     * constructor to tie it to this applier's view.
     */
    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<GratusClubHistoryTitleViewStyleApplier.StyleBuilder, GratusClubHistoryTitleViewStyleApplier> {
        public StyleBuilder(GratusClubHistoryTitleViewStyleApplier applier) {
            super(applier);
        }

        public GratusClubHistoryTitleViewStyleApplier.StyleBuilder addDefault() {
            this.add(GratusClubHistoryTitleView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public static abstract class BaseStyleBuilder<B extends GratusClubHistoryTitleViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Each call creates a new applier for the given view instead of using the builder's own
         * applier.
         */
        public B applyTo(GratusClubHistoryTitleView view) {
            (new GratusClubHistoryTitleViewStyleApplier(view)).apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }

    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(this.getView());
        // Passes the debug listener down so the view group applier reports to the same listener as
        // this applier.
        applier.setDebugListener(this.getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        this.apply(GratusClubHistoryTitleView.Companion.getDefaultStyle());
    }

    public GratusClubHistoryTitleViewStyleApplier.StyleBuilder builder() {
        return new GratusClubHistoryTitleViewStyleApplier.StyleBuilder(this);
    }

    public GratusClubHistoryTitleViewStyleApplier(GratusClubHistoryTitleView view) {
        super(view);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
