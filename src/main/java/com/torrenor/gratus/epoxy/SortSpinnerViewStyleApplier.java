/*
 * Applies Paris styles to a SortSpinnerView. applyParent passes the same style to a
 * ViewGroupStyleApplier so ViewGroup attributes are handled as well. StyleBuilder collects styles,
 * starting from SortSpinnerView's default when addDefault is called, and builds a single Style.
 * SortSpinnerViewModel_ uses the no-argument builder for its default style and this applier when
 * binding.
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
public final class SortSpinnerViewStyleApplier extends StyleApplier<SortSpinnerView, SortSpinnerView> {

    public SortSpinnerViewStyleApplier(SortSpinnerView view) {
        super(view);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
    @Override
    protected void applyParent(Style style) {
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        // The parent applier shares this applier's debug listener, so debug reports also cover
        // attributes applied at the ViewGroup level.
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    public void applyDefault() {
        apply(SortSpinnerView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        // Unlike the no-argument StyleBuilder, this one is tied to this applier.
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<SortSpinnerViewStyleApplier.StyleBuilder, SortSpinnerViewStyleApplier> {

        public StyleBuilder() {
        }

        public StyleBuilder(SortSpinnerViewStyleApplier applier) {
            super(applier);
        }

        public SortSpinnerViewStyleApplier.StyleBuilder addDefault() {
            add(SortSpinnerView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static abstract class BaseStyleBuilder<T extends BaseStyleBuilder<T, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<T, A> {

        public BaseStyleBuilder() {
        }

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public T applyTo(SortSpinnerView view) {
            // Builds the styles added so far and applies them at once through a new applier; the
            // unchecked cast to T keeps chained calls typed as the concrete builder.
            new SortSpinnerViewStyleApplier(view).apply(build());
            return (T) this;
        }
    }
}
