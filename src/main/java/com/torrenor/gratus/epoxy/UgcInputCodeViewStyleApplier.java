/*
 * Applies Paris styles to a UgcInputCodeView: the applier handles the view's own attributes and
 * passes the rest to a ViewGroup applier through applyParent. The nested builders collect styles,
 * then either build them or apply them straight to a view.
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
public final class UgcInputCodeViewStyleApplier extends StyleApplier<UgcInputCodeView, UgcInputCodeView> {
    public UgcInputCodeViewStyleApplier(UgcInputCodeView view) {
        super(view);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @Override
    protected void applyParent(Style style) {
        // Parent attributes go to a separate ViewGroup applier on the same view. The debug
        // listener is copied so its reports reach the same listener as this applier's.
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(this.getView());
        applier.setDebugListener(this.getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        // Uses the view's companion default, the same style that StyleBuilder.addDefault adds.
        this.apply(UgcInputCodeView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends UgcInputCodeViewStyleApplier.BaseStyleBuilder<StyleBuilder, UgcInputCodeViewStyleApplier> {
        public StyleBuilder(UgcInputCodeViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        public UgcInputCodeViewStyleApplier.StyleBuilder addDefault() {
            this.add(UgcInputCodeView.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, _StyleApplier>, _StyleApplier extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, _StyleApplier> {
        public BaseStyleBuilder(_StyleApplier styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the collected styles and applies them through a new applier. The cast to B keeps
         * the concrete builder type for chained calls, and it holds when B is the subclass itself,
         * as StyleBuilder declares.
         */
        public B applyTo(UgcInputCodeView view) {
            (new UgcInputCodeViewStyleApplier(view)).apply(this.build());
            return (B) this;
        }
    }
}
