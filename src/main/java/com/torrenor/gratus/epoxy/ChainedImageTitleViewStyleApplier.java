/*
 * Applies Paris styles to a ChainedImageTitleView. The view's styleable array is read, and a title
 * or image substyle found at its indexes is handed to a TextView or ImageView applier for the
 * matching child view, while ViewGroup attributes go to a ViewGroup applier. The nested builders
 * assemble such styles in code by putting substyles under the same styleable keys, and the model
 * starts from the view's default style through StyleBuilder.addDefault.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;
import android.widget.ImageViewStyleApplier;
import android.widget.TextViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class ChainedImageTitleViewStyleApplier extends StyleApplier<ChainedImageTitleView, ChainedImageTitleView> {
    public ChainedImageTitleViewStyleApplier(ChainedImageTitleView view) {
        super(view);
    }

    /**
     * Paris resolves styles against this array, so the indexes read in processStyleableFields and
     * written by the builders are positions in it.
     */
    @Override
    protected int[] attributes() {
        return R.styleable.ChainedImageTitleView;
    }

    /**
     * Each substyle is applied only when present, through a new child applier that shares this
     * applier's debug listener.
     */
    @Override
    protected void processStyleableFields(Style style, TypedArrayWrapper a) {
        getView().getContext().getResources();

        // index 1: titleStyle
        if (a.hasValue(1)) {
            tvTitle$V2_6_213_4322_prodRelease().apply(a.getStyle(1));
        }
        // index 0: imageViewStyle
        if (a.hasValue(0)) {
            ivImage$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
        }
    }

    @Override
    protected void processAttributes(Style style, TypedArrayWrapper a) {
        getView().getContext().getResources();

    }

    /**
     * Applies the ViewGroup styles contained in {@code style}.
     */
    @Override
    protected void applyParent(Style style) {
        // Passes on the debug listener so ViewGroup attributes are reported together with this
        // view's.
        ViewGroupStyleApplier viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(style);
    }

    /**
     * Wraps the proxied image view in a new applier on each call; nothing is cached between calls.
     */
    public ImageViewStyleApplier ivImage$V2_6_213_4322_prodRelease() {
        ImageViewStyleApplier imageViewStyleApplier = new ImageViewStyleApplier(getProxy().getIvImage$V2_6_213_4322_prodRelease());
        imageViewStyleApplier.setDebugListener(getDebugListener());
        return imageViewStyleApplier;
    }

    /**
     * Like the image accessor, this builds a new TextView applier around the proxied title view
     * every time it is called.
     */
    public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
        TextViewStyleApplier textViewStyleApplier = new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
        textViewStyleApplier.setDebugListener(getDebugListener());
        return textViewStyleApplier;
    }

    /**
     * Applies the same default style that StyleBuilder.addDefault adds.
     */
    public void applyDefault() {
        apply(ChainedImageTitleView.Companion.getDefaultStyle());
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ChainedImageTitleViewStyleApplier> {

        public StyleBuilder(ChainedImageTitleViewStyleApplier layoutPropsApplier) {
            super(layoutPropsApplier);
        }

        public StyleBuilder(){
            super();
        }

        /**
         * Adds the view's default style, so attributes put afterwards are layered on top of it.
         */
        public StyleBuilder addDefault(){
            add(ChainedImageTitleView.Companion.getDefaultStyle());
            return this;
        }
    }

    /**
     * Generic over the concrete builder type B so each chained call returns that type. The
     * unchecked (B) casts hold as long as subclasses pass themselves as B.
     */
    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A layoutPropsApplier) {
            super(layoutPropsApplier);
        }

        public BaseStyleBuilder(){
            super();
        }

        /**
         * Builds the style gathered so far and applies it to the given view through a new applier.
         */
        public B applyTo(ChainedImageTitleView view) {
            ChainedImageTitleViewStyleApplier applier = new ChainedImageTitleViewStyleApplier(view);
            applier.apply(build());
            return (B) this;
        }

        public B titleStyle(@StyleRes int styleId) {
            // The key is styleable index 1, the same one processStyleableFields() reads. Changing one without the other
            // silently drops the title substyle.
            getBuilder().putStyle(R.styleable.ChainedImageTitleView[1], styleId);
            return (B) this;
        }
        public B titleStyle(Style style) {
            getBuilder().putStyle(R.styleable.ChainedImageTitleView[1], style);
            return (B) this;
        }
        /**
         * Lets the callback fill a TextView style builder, then stores the finished style under
         * the title key.
         */
        public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
            TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
            builderFunction.invoke(builder);
            getBuilder().putStyle(R.styleable.ChainedImageTitleView[1], builder.build());
            return (B) this;
        }

        /**
         * Index 0 is the key that processStyleableFields checks for the image substyle; both must
         * change together.
         */
        public B imageViewStyle(@StyleRes int styleId) {
            getBuilder().putStyle(R.styleable.ChainedImageTitleView[0], styleId);
            return (B) this;
        }
        public B imageViewStyle(Style style) {
            getBuilder().putStyle(R.styleable.ChainedImageTitleView[0], style);
            return (B) this;
        }
        /**
         * Same pattern as the title variant, but the built ImageView style is stored under the
         * image key.
         */
        public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> builderFunction) {
            ImageViewStyleApplier.StyleBuilder builder = new ImageViewStyleApplier.StyleBuilder();
            builderFunction.invoke(builder);
            getBuilder().putStyle(R.styleable.ChainedImageTitleView[0], builder.build());
            return (B) this;
        }

    }

    public static void assertStylesContainSameAttributes(Context context) {}
}
