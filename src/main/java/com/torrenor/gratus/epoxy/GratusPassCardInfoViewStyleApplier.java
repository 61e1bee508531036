/*
 * Applies Paris styles to a GratusPassCardInfoView. Attributes that belong to its ViewGroup parent
 * go through ViewGroupStyleApplier, and the builders compose styles that start from the view's
 * default style.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class GratusPassCardInfoViewStyleApplier extends StyleApplier<GratusPassCardInfoView, GratusPassCardInfoView> {
    public GratusPassCardInfoViewStyleApplier(GratusPassCardInfoView view) {
        super(view);
    }

    /**
     * Hands the style to a ViewGroupStyleApplier on the same view and passes on this applier's
     * debug listener, so parent attributes report through it too.
     */
    protected void applyParent(Style style) {
        ViewGroupStyleApplier applier = new ViewGroupStyleApplier(this.getView());
        applier.setDebugListener(this.getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        this.apply(GratusPassCardInfoView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusPassCardInfoViewStyleApplier> {
        public StyleBuilder(GratusPassCardInfoViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        /**
         * Adds the view's default style so later additions build on it; the model uses this for
         * its default style and in styleBuilder.
         */
        public StyleBuilder addDefault() {
            this.add(GratusPassCardInfoView.Companion.getDefaultStyle());
            return this;
        }

        /**
         * The no-argument form builds a Style without an applier, as the model does for its static
         * default style.
         */
        public StyleBuilder() {
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        /**
         * Builds the accumulated style, applies it at once to the given view through a new
         * applier, and returns the builder for further calls.
         */
        public B applyTo(GratusPassCardInfoView view) {
            (new GratusPassCardInfoViewStyleApplier(view)).apply(this.build());
            return (B) (this);
        }

        public BaseStyleBuilder() {
        }
    }
}
