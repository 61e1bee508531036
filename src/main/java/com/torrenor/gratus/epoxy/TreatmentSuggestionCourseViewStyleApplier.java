/*
 * Applies Paris styles to a TreatmentSuggestionCourseView. Attributes are passed to a
 * ViewGroupStyleApplier as the parent step, and the nested StyleBuilder assembles styles starting
 * from the view's default, as the model's styleBuilder and withDefaultStyle do.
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
public final class TreatmentSuggestionCourseViewStyleApplier extends StyleApplier<TreatmentSuggestionCourseView, TreatmentSuggestionCourseView> {
    public TreatmentSuggestionCourseViewStyleApplier(TreatmentSuggestionCourseView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // The same debug listener is passed on, so diagnostics from the parent step reach whoever
        // set it here.
        StyleApplier<ViewGroupProxy, ViewGroup> parentStyle = new ViewGroupStyleApplier(getView());
        parentStyle.setDebugListener(getDebugListener());
        parentStyle.apply(style);
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }

    public void applyDefault() {
        // The default style is read from the view's companion object.
        apply(TreatmentSuggestionCourseView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TreatmentSuggestionCourseViewStyleApplier> {
        public StyleBuilder() {
        }

        public StyleBuilder(TreatmentSuggestionCourseViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder addDefault() {
            super.add(TreatmentSuggestionCourseView.Companion.getDefaultStyle());
            return this;
        }
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder() {
        }

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        /**
         * Builds the accumulated style and applies it to the given view through a new applier. The
         * cast to B is unchecked and depends on subclasses declaring themselves as B, as
         * StyleBuilder does.
         */
        public B applyTo(TreatmentSuggestionCourseView view) {
            TreatmentSuggestionCourseViewStyleApplier applier = new TreatmentSuggestionCourseViewStyleApplier(view);
            applier.apply(build());
            return (B)this;
        }
    }
}
