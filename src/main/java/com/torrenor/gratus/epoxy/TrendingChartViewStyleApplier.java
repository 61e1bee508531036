/*
 * Applies Paris styles to a TrendingChartView. Attributes inherited from ViewGroup go to a
 * ViewGroupStyleApplier, the default style comes from TrendingChartView's companion, and the
 * nested builders collect attributes into a Style to apply to a view.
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
public final class TrendingChartViewStyleApplier
        extends StyleApplier<TrendingChartView, TrendingChartView> {

    public TrendingChartViewStyleApplier(TrendingChartView view) {
        super(view);
    }

    @Override
    protected final void applyParent(Style style) {
        // Parent attributes go through a separate ViewGroupStyleApplier on the same view. It
        // shares this applier's debug listener, so its reports reach the same listener.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupApplier =
                new ViewGroupStyleApplier(getView());
        viewGroupApplier.setDebugListener(getDebugListener());
        viewGroupApplier.apply(style);
    }

    public void applyDefault() {
        apply(TrendingChartView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder
            extends BaseStyleBuilder<StyleBuilder, TrendingChartViewStyleApplier> {
        
        public StyleBuilder(TrendingChartViewStyleApplier trendingChartViewStyleApplier) {
            super(trendingChartViewStyleApplier);
        }
        
        public StyleBuilder() {
        }
        
        public StyleBuilder addDefault() {
            this.add(TrendingChartView.Companion.getDefaultStyle());
            return this;
        }
    }

    /**
     * B is the concrete builder type, which lets chained calls return the subclass. The unchecked
     * cast in applyTo is sound only while each subclass passes itself as B, as StyleBuilder does.
     */
    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        
        public BaseStyleBuilder(A trendingChartViewStyleApplier) {
            super(trendingChartViewStyleApplier);
        }
        
        public BaseStyleBuilder() {
        }
        
        public B applyTo(TrendingChartView trendingChartView) {
            // Each call creates a new applier for the given view, so one builder can style several
            // views.
            new TrendingChartViewStyleApplier(trendingChartView).apply(build());
            return (B) this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
