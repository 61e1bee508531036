/*
 * Applies Paris styles to a MoreMenuMemberInfoView and passes parent-level attributes to a
 * ViewGroupStyleApplier for the same view. The nested StyleBuilder builds Style objects that begin
 * with the view's default style. The model class uses the builder for its base and custom styles
 * and uses the applier at bind.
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
public final class MoreMenuMemberInfoViewStyleApplier extends StyleApplier<MoreMenuMemberInfoView, MoreMenuMemberInfoView> {
    public MoreMenuMemberInfoViewStyleApplier(MoreMenuMemberInfoView view) {
        super(view);
    }

    public void applyDefault() {
        apply(MoreMenuMemberInfoView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    /**
     * Hands the style to a ViewGroup applier for the same view and passes along this applier's
     * debug listener, so ViewGroup attributes are applied and reported as well.
     */
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(this.getView());
        applier.setDebugListener(this.getDebugListener());
        applier.apply(style);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the style collected so far and applies it to the given view with a new applier.
         * Returns the builder for further chaining.
         */
        public B applyTo(MoreMenuMemberInfoView view) {
            (new MoreMenuMemberInfoViewStyleApplier(view)).apply(this.build());
            return (B) this;
        }
    }
    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, MoreMenuMemberInfoViewStyleApplier> {
        public StyleBuilder(MoreMenuMemberInfoViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the view's default style. The model calls this before any custom additions.
         */
        public StyleBuilder addDefault() {
            this.add(MoreMenuMemberInfoView.Companion.getDefaultStyle());
            return this;
        }
    }
}
