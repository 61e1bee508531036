/*
 * Applies Paris styles to ConsultationProductView. The model builds one applier per view when
 * binding and when checking styles. applyParent passes the same style to a ViewGroup applier, so
 * group-level attributes are applied as well. StyleBuilder collects attributes, starting from the
 * view's default style when addDefault is called.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class ConsultationProductViewStyleApplier
        extends StyleApplier<ConsultationProductView, ConsultationProductView> {

    public ConsultationProductViewStyleApplier(ConsultationProductView view) {
        super(view);
    }

    public void applyDefault() {
        apply(ConsultationProductView.Companion.getDefaultStyle());
    }

    @Override
    protected void applyParent(Style style) {
        // Shares this applier's debug listener.
        ViewGroupStyleApplier applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ConsultationProductViewStyleApplier> {

        public StyleBuilder(ConsultationProductViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            add(ConsultationProductView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the collected style and applies it to the given view through a new applier; the
         * cast to B keeps the concrete builder type for chained calls.
         */
        public B applyTo(ConsultationProductView view) {
            new ConsultationProductViewStyleApplier(view).apply(build());
            return (B) this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }
}
