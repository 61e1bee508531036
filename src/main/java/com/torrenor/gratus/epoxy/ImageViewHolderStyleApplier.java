/*
 * Applies Paris styles to an ImageViewHolder. The base StyleApplier drives each apply: the whole
 * Style goes to a ViewGroupStyleApplier for the holder's group attributes, then the
 * ImageViewHolder styleable is read. A nested style found at entry 0 of that styleable is
 * forwarded to an ImageViewStyleApplier that wraps the holder's child image view. StyleBuilder and
 * BaseStyleBuilder let callers assemble a Style in code, storing the child style under that same
 * attribute, and then build it or apply it straight to a view. Both sub-appliers get this
 * applier's debug listener.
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
public final class ImageViewHolderStyleApplier extends StyleApplier<ImageViewHolder, ImageViewHolder> {

    public ImageViewHolderStyleApplier(ImageViewHolder view) {
        super(view);
    }

    // Applies the parent (ViewGroup) style first.
    @Override protected void applyParent(Style values) {
        // A fresh ViewGroupStyleApplier is made on each call around the same holder view. Passing
        // the listener on keeps debug reporting for the parent pass tied to this applier.
        StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
        styleApplier.setDebugListener(getDebugListener());
        styleApplier.apply(values);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public void applyDefault() {
        apply(ImageViewHolder.Companion.getDefaultStyle());
    }

    @Override protected int[] attributes() {
        // processStyleableFields() reads entry 0 of this array and every imageViewStyle overload writes it, so its
        // position must stay stable.
        return R.styleable.ImageViewHolder;
    }

    @Override protected void processAttributes(Style values, TypedArrayWrapper a) {
        getView().getContext().getResources();

    }

    // Applies the child image view's style when one is set.
    @Override protected void processStyleableFields(Style values, TypedArrayWrapper a) {
        getView().getContext().getResources();

        // hasValue(0) is false when the style sets no image view style. In that case no child
        // applier is created and the image view gets no apply call.
        if (a.hasValue(0)) {
            ivImage$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
        }
    }

    public ImageViewStyleApplier ivImage$V2_6_213_4322_prodRelease() {
        // Each call wraps the proxy's child image view in a new applier that shares this applier's
        // debug listener. Callers should not expect to get the same instance twice.
        ImageViewStyleApplier ivImage$V2_6_213_4322_prodRelease = new ImageViewStyleApplier(getProxy().getIvImage$V2_6_213_4322_prodRelease());
        ivImage$V2_6_213_4322_prodRelease.setDebugListener(getDebugListener());
        return ivImage$V2_6_213_4322_prodRelease;
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ImageViewHolderStyleApplier> {
        public StyleBuilder(ImageViewHolderStyleApplier applier) {
            super(applier);
        }

        public StyleBuilder() {
            super();
        }

        public StyleBuilder addDefault() {
            // Adds ImageViewHolder's default style and returns this builder so calls can chain.
            add(ImageViewHolder.Companion.getDefaultStyle());
            return this;
        }
    }

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
        extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applier) {
            super(applier);
        }

        public BaseStyleBuilder() {
        }

        @SuppressWarnings("unchecked")
        public B applyTo(ImageViewHolder view) {
            // This creates its own applier for the given view and does not use the applier passed
            // to the constructor. The Style built so far is applied to that view.
            new ImageViewHolderStyleApplier(view).apply(build());
            return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B imageViewStyle(Style imageViewStyle) {
            // Storing the style under R.styleable.ImageViewHolder[0] is what makes a.hasValue(0)
            // true in processStyleableFields.
            getBuilder().putStyle(R.styleable.ImageViewHolder[0], imageViewStyle);
           return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> imageViewStyleBuilderFunction) {
            // The caller's function fills a new ImageViewStyleApplier.StyleBuilder. Its built
            // Style is stored under the same key as the other overloads.
            ImageViewStyleApplier.StyleBuilder builder = new ImageViewStyleApplier.StyleBuilder();
            imageViewStyleBuilderFunction.invoke(builder);
            getBuilder().putStyle(R.styleable.ImageViewHolder[0], builder.build());
           return (B) this;
        }

        @SuppressWarnings("unchecked")
        public B imageViewStyle(@StyleRes int imageViewStyleStyleRes) {
            // A style resource id is stored here instead of a Style object, under the same
            // attribute key.
            getBuilder().putStyle(R.styleable.ImageViewHolder[0], imageViewStyleStyleRes);
           return (B) this;
        }

    }
}
