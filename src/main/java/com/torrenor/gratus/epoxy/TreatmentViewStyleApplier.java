/*
 * Paris style applier for TreatmentView. Applying a Style passes its attributes on to
 * ViewGroupStyleApplier through applyParent, and StyleBuilder assembles Styles starting from
 * TreatmentView's companion default style. TreatmentViewModel_ uses the builder in styleBuilder
 * and withDefaultStyle, and the applier in bind and in its background style check.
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
public final class TreatmentViewStyleApplier extends StyleApplier<TreatmentView, TreatmentView> {

    public TreatmentViewStyleApplier(TreatmentView view) {
        super(view);
    }

    @Override protected void applyParent(Style style) {
        // Parent-level attributes go through the ViewGroup applier on the same view. This
        // applier's debug listener is passed along so its reporting covers those attributes too.
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TreatmentViewStyleApplier> {
        public StyleBuilder(TreatmentViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds TreatmentView's default style and returns the same builder, so further attributes
         * can be added on top of it.
         */
        public StyleBuilder addDefault() {
            add(TreatmentView.Companion.getDefaultStyle());
            return this;
        }
    }

    public void applyDefault() {
        apply(TreatmentView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    /**
     * Abstract builder class that StyleBuilder extends.
     *
     * @param <B> Self-type of sub-classes. This allows us to get around that Java Generics don't allow
     *            Self-Types.
     * @param <A> Specific StyleApplier type associated with this Builder.
     */
    public abstract static class BaseStyleBuilder<
            B extends BaseStyleBuilder<B, A>,
            A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the accumulated style and applies it to the given view through a new applier. The
         * unchecked cast returns the concrete builder type B, so chained calls keep that type.
         */
        public B applyTo(TreatmentView view) {
            TreatmentViewStyleApplier applier = new TreatmentViewStyleApplier(view);
            applier.apply(build());
            return (B) this;
        }
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }
}
