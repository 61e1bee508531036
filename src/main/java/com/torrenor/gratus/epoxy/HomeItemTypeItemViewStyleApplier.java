/*
 * Applies Paris styles to a HomeItemTypeItemView. Applying a style first hands it to
 * ViewGroupStyleApplier through applyParent, so the view's ViewGroup attributes are set too. The
 * StyleBuilder classes assemble styles that start from the view's default style. The model class
 * uses the builder for its default and custom styles, and uses this applier both in bind and in
 * its background attribute check.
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
public final class HomeItemTypeItemViewStyleApplier extends StyleApplier<HomeItemTypeItemView,HomeItemTypeItemView>  {

    public HomeItemTypeItemViewStyleApplier(HomeItemTypeItemView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Passes this applier's debug listener to the parent applier, so debug reports also cover
        // ViewGroup attributes.
        StyleApplier<ViewGroupProxy,ViewGroup> parent = new ViewGroupStyleApplier(getView());
        parent.setDebugListener(getDebugListener());
        parent.apply(style);

}

    /**
     * Apply the default style to this view.
     */
    public void applyDefault() {
        apply(HomeItemTypeItemView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder,HomeItemTypeItemViewStyleApplier> {

        public StyleBuilder() {
        }

        public StyleBuilder(HomeItemTypeItemViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder addDefault() {
            // The default style comes from the view's companion object; it is the same style
            // applyDefault applies.
            add(HomeItemTypeItemView.Companion.getDefaultStyle());
            return this;
        }
}

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B,A>,A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B,A> {

        public BaseStyleBuilder() {
        }

        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

    @SuppressWarnings("unchecked")
        public B applyTo(HomeItemTypeItemView view) {
            // Builds a style from the builder's current state, applies it to the given view
            // through a new applier, and returns the builder for further chaining.
            HomeItemTypeItemViewStyleApplier applier = new HomeItemTypeItemViewStyleApplier(view);
            applier.apply(build());
            return (B) this;
        }
    }
}
