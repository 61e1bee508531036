/*
 * Applies Paris styles to a HomeBrandAppTreatmentItemView; applyParent passes the same style to a
 * ViewGroup applier so that ViewGroup-level attributes are applied as well. StyleBuilder collects
 * styles, either standalone or tied to an applier, and addDefault adds the view's default style.
 * The model uses it to build both its default style and the styles customised through a callback.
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
public final class HomeBrandAppTreatmentItemViewStyleApplier extends StyleApplier<HomeBrandAppTreatmentItemView, HomeBrandAppTreatmentItemView> {
    public HomeBrandAppTreatmentItemViewStyleApplier(HomeBrandAppTreatmentItemView view) {
        super(view);
    }

    // Delegates the style to the parent ViewGroup applier
    @Override
    protected void applyParent(Style style) {
        // Passing on the debug listener means messages from applying the parent's attributes reach
        // the same listener.
        StyleApplier<ViewGroupProxy, ViewGroup> groupStyleApplier = new ViewGroupStyleApplier(this.getView());
        groupStyleApplier.setDebugListener(this.getDebugListener());
        groupStyleApplier.apply(style);
    }

    public void applyDefault() {
        this.apply(HomeBrandAppTreatmentItemView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, HomeBrandAppTreatmentItemViewStyleApplier> {
        public StyleBuilder(HomeBrandAppTreatmentItemViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        /**
         * Builder with no applier, used when a Style is only built and not applied, as the model
         * does.
         */
        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            this.add(HomeBrandAppTreatmentItemView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<T extends BaseStyleBuilder<T, N>, N extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<T, N> {
        public BaseStyleBuilder(N styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the collected style and applies it to the given view through a new applier, then
         * returns this typed as T so calls can chain.
         */
        public T applyTo(HomeBrandAppTreatmentItemView view) {
            (new HomeBrandAppTreatmentItemViewStyleApplier(view)).apply(this.build());
            return (T) this;
        }
    }
}
