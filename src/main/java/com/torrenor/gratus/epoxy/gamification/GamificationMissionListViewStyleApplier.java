/*
 * Paris styling for GamificationMissionListView, used by GamificationMissionListViewModel_. Its
 * StyleBuilder, created without an applier, produces the model's default style and its
 * callback-built styles, and the model's bind creates an applier per view to apply them. Each
 * apply first runs the style through a ViewGroup applier for the inherited attributes. The default
 * comes from the view's companion.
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
public final class GamificationMissionListViewStyleApplier extends StyleApplier<GamificationMissionListView, GamificationMissionListView> {
    public GamificationMissionListViewStyleApplier(GamificationMissionListView view) {
        super(view);
    }

    // Applies the style through the parent ViewGroup applier.
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        // Gives the ViewGroup step the same debug listener as this applier, so its reports go to
        // the same place.
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    public void applyDefault() {
        apply(GamificationMissionListView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GamificationMissionListViewStyleApplier> {
        public StyleBuilder(GamificationMissionListViewStyleApplier applier) {
            super(applier);
        }

        /**
         * Adds the companion default. The model calls this before any callback additions, so
         * entries from the callback come after it.
         */
        public StyleBuilder addDefault() {
            add(GamificationMissionListView.Companion.getDefaultStyle());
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
         * Builds the collected style and applies it to the given view through a new applier. It
         * returns this builder cast to its concrete type so that calls can keep chaining.
         */
        public B applyTo(GamificationMissionListView view) {
            GamificationMissionListViewStyleApplier applier = new GamificationMissionListViewStyleApplier(view);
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
