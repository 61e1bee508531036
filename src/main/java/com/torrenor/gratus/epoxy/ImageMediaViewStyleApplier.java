/*
 * Applies Paris styles to an ImageMediaView. Attributes that belong to the ViewGroup level are
 * handed to a ViewGroupStyleApplier. The attribute at index 0 of R.styleable.ImageMediaView is a
 * sub-style, and it goes to an ImageViewStyleApplier aimed at the view's inner image view. The
 * builders record that sub-style under the same index-0 attribute, then either build a Style or
 * apply it straight to a view. Each child applier gets the same debug listener.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;
import android.widget.ImageViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class ImageMediaViewStyleApplier extends StyleApplier<ImageMediaView, ImageMediaView> {

    public ImageMediaViewStyleApplier(ImageMediaView view) {
        super(view);
    }

    /**
     * Lets the ViewGroup applier handle whatever parent-level attributes the same style carries.
     * Copying the debug listener sends its reports to the listener this applier uses.
     */
    @Override protected void applyParent(Style style) {
        ViewGroupStyleApplier applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        // The default comes from the view's companion, so changing it there changes what
        // applyDefault and addDefault use.
        apply(ImageMediaView.Companion.getDefaultStyle());
    }

    @Override
    protected int[] attributes() {
        // Sets which styleable array is read from each style. Index 0 of this array must stay the
        // attribute that imageViewStyle writes and processStyleableFields reads back.
        return R.styleable.ImageMediaView;
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    @Override protected void processAttributes(Style style, TypedArrayWrapper a) {
        getView().getContext().getResources();
    }

    /**
     * Only the index-0 sub-style is acted on here. If the style has no value there, the inner
     * image view keeps its current styling.
     */
    @Override protected void processStyleableFields(Style style, TypedArrayWrapper a) {
        getView().getContext().getResources();

        // Index 0 is the image view's sub-style attribute
        if (a.hasValue(0)) {
            ivImageView$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
        }
    }

    /**
     * Builds a new applier on every call, aimed at the image view reached through getProxy() and
     * sharing this applier's debug listener.
     */
    public ImageViewStyleApplier ivImageView$V2_6_213_4322_prodRelease() {
        ImageViewStyleApplier applier = new ImageViewStyleApplier(getProxy().getIvImageView$V2_6_213_4322_prodRelease());
        applier.setDebugListener(getDebugListener());
        return applier;
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ImageMediaViewStyleApplier> {

        public StyleBuilder(ImageMediaViewStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder addDefault() {
            add(ImageMediaView.Companion.getDefaultStyle());
            return this;
        }

        public StyleBuilder() {
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Builds the attributes gathered so far and applies them through a new applier for the
         * given view. It returns the builder cast to B so calls can keep chaining.
         */
        public B applyTo(ImageMediaView view) {
            new ImageMediaViewStyleApplier(view).apply(build());
            return (B) this;
        }
        /**
         * Every imageViewStyle overload keys the value by the attribute id
         * R.styleable.ImageMediaView[0]. That is the attribute processStyleableFields finds with
         * a.hasValue(0).
         */
        public B imageViewStyle(Style style) {
            getBuilder().putStyle(R.styleable.ImageMediaView[0], style);
            return (B) this;
        }

        /**
         * The nested builder is configured by the function and built at once. Nothing is added to
         * it first, so it holds only what the function sets.
         */
        public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> styleBuilderFunction) {
            ImageViewStyleApplier.StyleBuilder builder = new ImageViewStyleApplier.StyleBuilder();
            styleBuilderFunction.invoke(builder);
            getBuilder().putStyle(R.styleable.ImageMediaView[0], builder.build());
            return (B) this;
        }

        /**
         * Stores a style resource id under the same index-0 key as the other two overloads.
         */
        public B imageViewStyle(@StyleRes int resId) {
            getBuilder().putStyle(R.styleable.ImageMediaView[0], resId);
            return (B) this;
        }

    }

}
