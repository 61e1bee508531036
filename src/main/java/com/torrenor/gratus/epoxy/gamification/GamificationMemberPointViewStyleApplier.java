/*
 * Applies Paris styles to the member-point view. Attributes inherited from ViewGroup are delegated
 * to a ViewGroupStyleApplier. A default style is taken from the view's companion. StyleBuilder
 * collects attributes into a style that can be applied through its applier or to any given view.
 * Every class here is marked @UiThread, because applying a style changes views.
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
public final class GamificationMemberPointViewStyleApplier extends StyleApplier<GamificationMemberPointView, GamificationMemberPointView> {

    public GamificationMemberPointViewStyleApplier(GamificationMemberPointView view) {
        super(view);
    }

    // Applies the style to the parent ViewGroup attributes
    @Override
    protected void applyParent(Style style) {
        // A new ViewGroup applier is created on each call, so the parent attributes are styled on
        // the same view before this applier's own attributes.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        // Passes on the debug listener so that parent-level problems are reported in the same
        // place.
        viewGroupStyleApplier.setDebugListener(this.getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    public  void applyDefault() {
        this.apply(GamificationMemberPointView.Companion.getDefaultStyle());
    }

    /**
     * The builder is tied to this applier, so a style built with it can be applied back to the
     * same view.
     */
    public GamificationMemberPointViewStyleApplier.StyleBuilder builder() {
        return new GamificationMemberPointViewStyleApplier.StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<GamificationMemberPointViewStyleApplier.StyleBuilder, GamificationMemberPointViewStyleApplier> {

        public StyleBuilder(GamificationMemberPointViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            this.add(GamificationMemberPointView.Companion.getDefaultStyle());
            return this;
        }

        /**
         * This constructor leaves the builder without an applier, so it can only build styles or
         * pass them to applyTo.
         */
        public StyleBuilder() {}
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Builds the accumulated style and applies it to the given view through a fresh applier,
         * whatever applier this builder holds. It then returns the builder for chaining, a cast
         * that relies on the self-type bound of B.
         */
        public B applyTo(GamificationMemberPointView view) {
            GamificationMemberPointViewStyleApplier applier = new GamificationMemberPointViewStyleApplier(view);
            applier.apply(this.build());
            return (B) this;
        }

        public BaseStyleBuilder() {}
    }
}
