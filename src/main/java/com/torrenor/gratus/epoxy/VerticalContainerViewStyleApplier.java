/*
 * Applies Paris styles to a vertical container view. Index 0 of the view's styleable array holds a
 * nested style that is applied to an inner view group. The whole top-level style is also passed to
 * a view group applier working on the container itself. The nested StyleBuilder and
 * BaseStyleBuilder assemble such styles fluently and can seed them with the view's default style.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class VerticalContainerViewStyleApplier extends StyleApplier<VerticalContainerView, VerticalContainerView> {

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, VerticalContainerViewStyleApplier> {

        public StyleBuilder(VerticalContainerViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the view's default style to what the builder has collected;
         * VerticalContainerViewModel_ calls this before applying its own customizations.
         */
        public StyleBuilder addDefault() {
            add(VerticalContainerView.Companion.getDefaultStyle());
            return this;
        }

    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * All three overloads store a nested style under the first attribute of the styleable
         * array. The style comes from a built Style, from a builder function run against a fresh
         * ViewGroup style builder, or from a style resource id. processStyleableFields later reads
         * it back from index 0.
         */
        public B epoxyRecyclerViewStyle(Style rvContainerStyle) {
            getBuilder().putStyle(R.styleable.VerticalContainerView[0], rvContainerStyle);
            return (B) this;
        }

        public B epoxyRecyclerViewStyle(StyleBuilderFunction<ViewGroupStyleApplier.StyleBuilder> rvContainerStyleBuilderFunction) {
            ViewGroupStyleApplier.StyleBuilder rvContainerStyleBuilder = new ViewGroupStyleApplier.StyleBuilder();
            rvContainerStyleBuilderFunction.invoke(rvContainerStyleBuilder);
            Style rvContainerStyle = rvContainerStyleBuilder.build();
            getBuilder().putStyle(R.styleable.VerticalContainerView[0], rvContainerStyle);
            return (B) this;
        }

        public B epoxyRecyclerViewStyle(@StyleRes int styleRes) {
            getBuilder().putStyle(R.styleable.VerticalContainerView[0], styleRes);
            return (B) this;
        }

        /**
         * Builds the collected style and applies it at once through a new applier on the given
         * view.
         */
        public B applyTo(VerticalContainerView view) {
            new VerticalContainerViewStyleApplier(view).apply(build());
            return (B) this;
        }

    }

    public VerticalContainerViewStyleApplier(VerticalContainerView view) {
        super(view);
    }

    @Override
    protected int[] attributes() {
        return R.styleable.VerticalContainerView;
    }

    @Override
    protected void processStyleableFields(Style styleableValue, TypedArrayWrapper typedArray) {
        getView().getContext().getResources();

        // Only when the nested attribute is present is its style read and applied to the view
        // group returned by rvContainer$V2_6_213_4322_prodRelease; otherwise that inner view is
        // left as it is.
        if(typedArray.hasValue(0)) {
            Style rvContainerStyle = typedArray.getStyle(0);
            rvContainer$V2_6_213_4322_prodRelease().apply(rvContainerStyle);
        }
    }

    @Override
    protected void applyParent(Style mainStyleableValue) {
        // The same top-level style is also passed to a view group applier on this view, so
        // standard view group attributes are applied, using the shared debug listener.
        ViewGroupStyleApplier rvContainerApplier = new ViewGroupStyleApplier(getView());
        rvContainerApplier.setDebugListener(getDebugListener());
        rvContainerApplier.apply(mainStyleableValue);
    }

    @Override
    protected void processAttributes(Style parsedStyle, TypedArrayWrapper typedArray) {
        getView().getContext().getResources();
    }

    public void applyDefault() {
        apply(VerticalContainerView.Companion.getDefaultStyle());
    }

    public ViewGroupStyleApplier rvContainer$V2_6_213_4322_prodRelease() {
        // Creates a fresh applier on each call, wrapping the view the proxy exposes and carrying
        // this applier's debug listener.
        ViewGroupStyleApplier childStyleApplier = new ViewGroupStyleApplier(getProxy().getRvContainer$V2_6_213_4322_prodRelease());
        childStyleApplier.setDebugListener(getDebugListener());
        return childStyleApplier;
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {

    }

}
