/*
 * Styles a GamificationMissionListItemView with Paris. The applier applies a Style to one view,
 * and it first passes that style to a ViewGroup applier so the attributes the view inherits as a
 * ViewGroup are set too. The builders collect style entries, which can then be built into a Style
 * or applied straight to a view. StyleBuilder.addDefault and applyDefault both take the default
 * from the view's companion, so a built style usually starts from that default and adds to it.
 */
package com.torrenor.gratus.epoxy.gamification;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class GamificationMissionListItemViewStyleApplier extends StyleApplier<GamificationMissionListItemView, GamificationMissionListItemView> {
    public GamificationMissionListItemViewStyleApplier(GamificationMissionListItemView view) {
        super(view);
    }

    // Applies the style through the parent ViewGroup applier.
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        // The debug listener is copied so that reports from the ViewGroup step reach the same
        // listener as this applier's own reports.
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    public void applyDefault() {
        apply(GamificationMissionListItemView.Companion.getDefaultStyle());
    }

    /**
     * A builder made here is passed this applier, unlike a builder from the no-argument
     * constructor, which has none.
     */
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GamificationMissionListItemViewStyleApplier> {
        public StyleBuilder(GamificationMissionListItemViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            add(GamificationMissionListItemView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A>{
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Builds the collected style and applies it to the given view through a new applier. The
         * unchecked cast returns the concrete builder type so that calls can keep chaining.
         */
        public B applyTo(GamificationMissionListItemView view) {
            GamificationMissionListItemViewStyleApplier applier = new GamificationMissionListItemViewStyleApplier(view);
            applier.apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
        return;
    }
}
