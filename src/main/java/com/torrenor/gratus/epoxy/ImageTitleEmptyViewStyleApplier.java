/*
 * Paris style applier for ImageTitleEmptyView. It declares no styleable attributes of its own, so
 * a style reaches the view only through applyParent and the ViewGroup applier. The builders can
 * start from the view's companion default style and then build or apply the result.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class ImageTitleEmptyViewStyleApplier extends StyleApplier<ImageTitleEmptyView, ImageTitleEmptyView> {

    public ImageTitleEmptyViewStyleApplier(ImageTitleEmptyView view) {
        super(view);
    }

    /**
     * Every attribute in a style goes through here to the ViewGroup applier, which shares this
     * applier's debug listener.
     */
    @Override protected void applyParent(Style style) {
        ViewGroupStyleApplier applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        // Uses the same companion default that StyleBuilder.addDefault adds.
        apply(ImageTitleEmptyView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ImageTitleEmptyViewStyleApplier> {

        public StyleBuilder(ImageTitleEmptyViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            // ImageTitleEmptyViewModel_ builds its DEFAULT_STYLE and its withDefaultStyle and
            // styleBuilder styles starting from this call.
            add(ImageTitleEmptyView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Builds what has been gathered and applies it through a new applier for the given view,
         * then returns the builder for chaining.
         */
        public B applyTo(ImageTitleEmptyView view) {
            new ImageTitleEmptyViewStyleApplier(view).apply(build());
            return (B) this;
        }

        public BaseStyleBuilder() {
        }
    }

}
