/*
 * Applies Paris styles to a ChainedImageTitleImageView and its child views. The view's own
 * ViewGroup attributes go to a ViewGroupStyleApplier. Entries 0, 1 and 2 of the view's styleable
 * array are passed on as whole sub-styles to a left image, right image and title applier. The
 * builders store sub-styles under those same attribute ids, so a built style sent through apply()
 * reaches the matching child. Child appliers are created again on each call and share this
 * applier's debug listener.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;
import android.widget.ImageViewStyleApplier;
import android.widget.TextViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class ChainedImageTitleImageViewStyleApplier extends
        StyleApplier<ChainedImageTitleImageView, ChainedImageTitleImageView> {

    public ChainedImageTitleImageViewStyleApplier(ChainedImageTitleImageView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // ViewGroup attributes are handled by a separate applier on the same view. Passing the
        // debug listener along keeps its reports with this applier's own.
        StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
        applier.setDebugListener(getDebugListener());

        applier.apply(style);
    }

    public void applyDefault() {
        // Uses the style kept on the view class's companion, the same one that
        // StyleBuilder.addDefault() adds.
        apply(
                ChainedImageTitleImageView.Companion.getDefaultStyle()
        );
    }

    @Override
    protected int[] attributes() {
        // The order of this array sets the positions that processStyleableFields() and
        // BaseStyleBuilder both rely on: 0 is the left image, 1 the right image and 2 the title.
        return R.styleable.ChainedImageTitleImageView;
    }

    /**
     * @return a {@link StyleBuilder} that can be used to set several styles on this view at once.
     */
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @Override
    protected void processAttributes(Style style, TypedArrayWrapper typedArray) {
        getView().getContext().getResources();
    }

    @Override
    protected void processStyleableFields(Style style, TypedArrayWrapper typedArray) {
        getView().getContext().getResources();

        // Each child style is applied only when its slot has a value, so an unset slot leaves that
        // child unchanged. The title is styled first, then the left image, then the right.
        if (typedArray.hasValue(2)) {
            tvTitle$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(2));
        }

        if (typedArray.hasValue(0)) {
            ivLeft$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(0));
        }

        if (typedArray.hasValue(1)) {
            ivRight$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(1));
        }
    }

    public ImageViewStyleApplier ivLeft$V2_6_213_4322_prodRelease() {

        // A new applier wraps the proxy's left child on every call and is never cached, so it
        // takes the debug listener current at call time.
        ImageViewStyleApplier applier = new ImageViewStyleApplier(getProxy().getIvLeft$V2_6_213_4322_prodRelease());
        applier.setDebugListener(getDebugListener());
        return applier;
    }

    public ImageViewStyleApplier ivRight$V2_6_213_4322_prodRelease() {

        // Built the same way as the left image applier, around the proxy's right child.
        ImageViewStyleApplier applier = new ImageViewStyleApplier(getProxy().getIvRight$V2_6_213_4322_prodRelease());
        applier.setDebugListener(getDebugListener());
        return applier;
    }

    public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {

        // Same pattern for the title, which is a TextView, so it gets a TextViewStyleApplier.
        TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
        applier.setDebugListener(getDebugListener());
        return applier;
    }

    // Only one style is defined, so there is nothing to compare.
    public static void assertStylesContainSameAttributes(Context context) {
    }

    /**
     * Concrete builder that fixes the self type, so chained calls return StyleBuilder; it adds
     * only the default-style shortcut.
     */
    @UiThread
    public static final class StyleBuilder extends
            BaseStyleBuilder<StyleBuilder, ChainedImageTitleImageViewStyleApplier> {
        public StyleBuilder(ChainedImageTitleImageViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder addDefault() {
            add(ChainedImageTitleImageView.Companion.getDefaultStyle());
            return this;
        }

        /**
         * Has no applier attached, so the styles collected here are used through build() or
         * applyTo().
         */
        public StyleBuilder() {
        }
    }

    /**
     * B is the subclass's own type, which makes the (B) this casts in each setter valid and keeps
     * chained calls on the subclass.
     */
    @SuppressWarnings("unchecked")
    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends
            ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        public B leftImageViewStyle(@StyleRes int styleResId) {
            // Stored under the attribute at position 0, which processStyleableFields() reads back as the left image
            // style.
            getBuilder().putStyle(R.styleable.ChainedImageTitleImageView[0],styleResId);

            return (B) this;
        }

        public B leftImageViewStyle(Style style) {
            getBuilder().putStyle(R.styleable.ChainedImageTitleImageView[0],style);

            return (B) this;
        }

        /**
         * The callback fills a new ImageView builder, and its built style is stored as one nested
         * style at position 0.
         */
        public B leftImageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> builderFunction) {
            ImageViewStyleApplier.StyleBuilder builder = new ImageViewStyleApplier.StyleBuilder();
            builderFunction.invoke(builder);

            getBuilder().putStyle(R.styleable.ChainedImageTitleImageView[0],builder.build());

            return (B) this;
        }

        /**
         * Position 1 is read back as the right image style; the three overloads mirror the left
         * image setters.
         */
        public B rightImageViewStyle(@StyleRes int styleResId) {
            getBuilder().putStyle(R.styleable.ChainedImageTitleImageView[1],styleResId);

            return (B) this;
        }

        public B rightImageViewStyle(Style style) {
            getBuilder().putStyle(R.styleable.ChainedImageTitleImageView[1],style);

            return (B) this;
        }

        public B rightImageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> builderFunction) {
            ImageViewStyleApplier.StyleBuilder builder = new ImageViewStyleApplier.StyleBuilder();
            builderFunction.invoke(builder);

            getBuilder().putStyle(R.styleable.ChainedImageTitleImageView[1],builder.build());

            return (B) this;
        }

        /**
         * Position 2 is read back as the title style and applied through a TextViewStyleApplier.
         */
        public B titleStyle(@StyleRes int styleResId) {
            getBuilder().putStyle(R.styleable.ChainedImageTitleImageView[2],styleResId);

            return (B) this;
        }

        public B titleStyle(Style style) {
            getBuilder().putStyle(R.styleable.ChainedImageTitleImageView[2],style);

            return (B) this;
        }

        public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
            TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
            builderFunction.invoke(builder);

            getBuilder().putStyle(R.styleable.ChainedImageTitleImageView[2],builder.build());

            return (B) this;
        }

        public B applyTo(ChainedImageTitleImageView view) {
            // Builds the collected style and applies it to the given view through a new applier,
            // then returns the builder so calls can continue.
            ChainedImageTitleImageViewStyleApplier applier = new ChainedImageTitleImageViewStyleApplier(view);
            applier.apply(build());

            return (B) this;
        }
    }
}
