/*
 * Applies Paris styles to a CommunityGroupBuyView. Attributes the parent ViewGroup understands go
 * to a ViewGroupStyleApplier for the same view, and the default style comes from
 * CommunityGroupBuyView's companion. The nested builders extend the ViewGroup builder, and
 * StyleBuilder.addDefault adds that default before any further attributes, so a built style starts
 * from the view's defaults.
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
final public class CommunityGroupBuyViewStyleApplier extends StyleApplier<CommunityGroupBuyView, CommunityGroupBuyView> {
    public CommunityGroupBuyViewStyleApplier(CommunityGroupBuyView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The ViewGroup applier gets this applier's debug listener, so debug reporting also covers
        // the inherited attributes.
        StyleApplier<ViewGroupProxy, ViewGroup> inheritedStyleApplier = new ViewGroupStyleApplier(getView());
        inheritedStyleApplier.setDebugListener(getDebugListener());
        inheritedStyleApplier.apply(style);
    }

    public void applyDefault() {
        apply(CommunityGroupBuyView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public static abstract class BaseStyleBuilder<B extends CommunityGroupBuyViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the accumulated style, applies it to the given view through a new applier, and
         * returns the builder for further chaining.
         */
        public B applyTo(CommunityGroupBuyView view) {
            new CommunityGroupBuyViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    /**
     * Style builder for CommunityGroupBuyView.
     *
     */
    @UiThread
    public static final class StyleBuilder extends CommunityGroupBuyViewStyleApplier.BaseStyleBuilder<CommunityGroupBuyViewStyleApplier.StyleBuilder, CommunityGroupBuyViewStyleApplier> {
        public StyleBuilder(CommunityGroupBuyViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        public CommunityGroupBuyViewStyleApplier.StyleBuilder addDefault() {
            add(CommunityGroupBuyView.Companion.getDefaultStyle());
            return this;
        }
    }
}
