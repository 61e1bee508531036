/*
 * Applies a Paris Style to a SpinnerView. The ViewGroup part of the style goes to the view itself,
 * entry 1 of the SpinnerView styleable is routed as a ViewGroup style to the spinner child, and
 * entry 0 as an ImageView style to the icon child. StyleBuilder starts from SpinnerView's default
 * style, and BaseStyleBuilder stores child styles under the same two styleable indices, given as a
 * resource id, a Style or a builder function.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;
import android.widget.ImageViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class SpinnerViewStyleApplier extends StyleApplier<SpinnerView, SpinnerView> {

    public SpinnerViewStyleApplier(SpinnerView view) {
        super(view);
    }

    // Applies the style to the view as a plain ViewGroup first
    @Override
    protected void applyParent(Style style) {
        // The parent applier shares this applier's debug listener, so debug reports cover both.
        StyleApplier<ViewGroupProxy, ViewGroup> parentApplier =
                new ViewGroupStyleApplier(getView());
        parentApplier.setDebugListener(getDebugListener());
        parentApplier.apply(style);
    }

    public void applyDefault() {
        apply(SpinnerView.Companion.getDefaultStyle());
    }

    // Styleable attributes of SpinnerView
    @Override
    protected int[] attributes() {
        return R.styleable.SpinnerView;
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    // SpinnerView declares no own attributes to process
    @Override
    protected void processAttributes(Style style, TypedArrayWrapper a) {
        getView().getContext().getResources();
    }

    // Applies the child styles to the spinner and the icon
    @Override
    protected void processStyleableFields(Style style, TypedArrayWrapper a) {
        getView().getContext().getResources();
        // Index 1 is the key spinnerStyle writes and index 0 the key imageViewStyle writes;
        // changing either side alone would send a child style to the wrong view.
        if (a.hasValue(1)) {
            sSpinner$V2_6_213_4322_prodRelease().apply(a.getStyle(1));
        }
        if (a.hasValue(0)) {
            ivIcon$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
        }
    }

    /**
     * Each call creates a new applier around the icon child, passing on the debug listener.
     */
    public ImageViewStyleApplier ivIcon$V2_6_213_4322_prodRelease() {
        ImageViewStyleApplier applier = new ImageViewStyleApplier(getProxy().getIvIcon$V2_6_213_4322_prodRelease());
        applier.setDebugListener(getDebugListener());
        return applier;
    }

    public ViewGroupStyleApplier sSpinner$V2_6_213_4322_prodRelease() {
        ViewGroupStyleApplier applier = new ViewGroupStyleApplier(getProxy().getSSpinner$V2_6_213_4322_prodRelease());
        applier.setDebugListener(getDebugListener());
        return applier;
    }

    @UiThread
    public static final class StyleBuilder
            extends BaseStyleBuilder<StyleBuilder, SpinnerViewStyleApplier> {

        public StyleBuilder(SpinnerViewStyleApplier applier) {
            super(applier);
        }

        /**
         * Seeds the builder with SpinnerView's default style, so later additions act as overrides.
         */
        public StyleBuilder addDefault() {
            add(SpinnerView.Companion.getDefaultStyle());
            return this;
        }
        /**
         * The applier-less form the list model uses to build DEFAULT_STYLE and custom styles.
         */
        public StyleBuilder() {
        }
    }
    public static void assertStylesContainSameAttributes(Context context) {}
    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>,
            A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        /**
         * Builds the style collected so far and applies it at once to the given view.
         */
        public B applyTo(SpinnerView view) {
            new SpinnerViewStyleApplier(view).apply(build());
            return (B) this;
        }

        public B imageViewStyle(@StyleRes int value) {
            getBuilder().putStyle(R.styleable.SpinnerView[0], value);
            return (B) this;
        }

        public B spinnerStyle(@StyleRes int value) {
            getBuilder().putStyle(R.styleable.SpinnerView[1], value);
            return (B) this;
        }
        public BaseStyleBuilder() {
        }

        public B imageViewStyle(Style value) {
            getBuilder().putStyle(R.styleable.SpinnerView[0], value);
            return (B) this;
        }

        public B spinnerStyle(Style value) {
            getBuilder().putStyle(R.styleable.SpinnerView[1], value);
            return (B) this;
        }

        public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> value) {

            // A fresh builder is configured by the caller's function, and its built style is
            // stored under the icon's styleable index; spinnerStyle below does the same for the
            // spinner child.
            final ImageViewStyleApplier.StyleBuilder builder = new ImageViewStyleApplier.StyleBuilder();
            value.invoke(builder);
            getBuilder().putStyle(R.styleable.SpinnerView[0], builder.build());
            return (B) this;
        }

        public B spinnerStyle(StyleBuilderFunction<ViewGroupStyleApplier.StyleBuilder> value) {

            final ViewGroupStyleApplier.StyleBuilder builder = new ViewGroupStyleApplier.StyleBuilder();
            value.invoke(builder);
            getBuilder().putStyle(R.styleable.SpinnerView[1], builder.build());
            return (B) this;
        }
    }
}
