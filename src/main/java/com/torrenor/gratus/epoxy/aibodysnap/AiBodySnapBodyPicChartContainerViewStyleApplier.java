/*
 * Paris style applier for AiBodySnapBodyPicChartContainerView: it applies a Style to the view and
 * hands ViewGroup-level attributes to ViewGroupStyleApplier in applyParent. StyleBuilder collects
 * styles, and addDefault starts it from the view's default; BaseStyleBuilder.applyTo builds the
 * result and applies it to a given view in one step. The model uses StyleBuilder for its default
 * and custom styles, and uses this applier in bind and in its attribute check.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class AiBodySnapBodyPicChartContainerViewStyleApplier extends StyleApplier<AiBodySnapBodyPicChartContainerView, AiBodySnapBodyPicChartContainerView> {

    public AiBodySnapBodyPicChartContainerViewStyleApplier(AiBodySnapBodyPicChartContainerView view) {
        super(view);
    }

    /**
     * Passes on this applier's debug listener, so the ViewGroup applier reports to the same
     * listener.
     */
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> proxyViewGroup = new ViewGroupStyleApplier(getView());
        proxyViewGroup.setDebugListener(getDebugListener());
        proxyViewGroup.apply(style);
    }

    public void applyDefault() {
        apply(AiBodySnapBodyPicChartContainerView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder, AiBodySnapBodyPicChartContainerViewStyleApplier> {
        public StyleBuilder(AiBodySnapBodyPicChartContainerViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the view's default style so that later additions build on it; the model's
         * DEFAULT_STYLE comes from here.
         */
        public AiBodySnapBodyPicChartContainerViewStyleApplier.StyleBuilder addDefault() {
            add(AiBodySnapBodyPicChartContainerView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds whatever styles were added and applies them through a fresh applier for the view;
         * the unchecked cast returns the concrete builder so calls can be chained.
         */
        public B applyTo(AiBodySnapBodyPicChartContainerView view) {
            AiBodySnapBodyPicChartContainerViewStyleApplier styleApplier = new AiBodySnapBodyPicChartContainerViewStyleApplier(view);
            styleApplier.apply(build());
            return (B) this;
        }
    }
}
