/*
 * Applies Paris styles to a HomeProfileTopView and its three child views. Attributes are read
 * against the HomeProfileTopView styleable array. ViewGroup attributes go to a
 * ViewGroupStyleApplier through applyParent(), and the image, name and type sub-styles go to new
 * ImageView and TextView appliers built around the proxy's child views. The nested builders write
 * those sub-styles under the same styleable indices that processStyleableFields() reads back, so a
 * style built with imageViewStyle, nameStyle or typeStyle reaches the matching child. The class is
 * annotated to run on the UI thread.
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
public final class HomeProfileTopViewStyleApplier extends StyleApplier<HomeProfileTopView, HomeProfileTopView> {
    /**
     * Both type parameters are HomeProfileTopView, so the view passed here is also what getProxy()
     * returns when the child views are looked up.
     */
    public HomeProfileTopViewStyleApplier(HomeProfileTopView view) {
        super(view);
    }

    public void applyDefault() {
        // Applies the style supplied by the view's companion object, so a default look needs no
        // resource id from the caller.
        apply(HomeProfileTopView.Companion.getDefaultStyle());
    }

    @Override
    protected int[] attributes() {
        // Indices 0, 1 and 2 of this styleable array are the image, name and type child styles.
        // processStyleableFields() and the builder setters must use the same indices.
        return R.styleable.HomeProfileTopView;
    }

    /**
     * The builder gets this applier as its styler, unlike the no-argument StyleBuilder(), which
     * has none and is used through applyTo() with a view.
     */
    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @Override
    protected void processAttributes(Style styleAttrs, TypedArrayWrapper typedArray) {
        // Only looks up resources and sets no attribute, so every child style is handled in processStyleableFields().
        getView().getContext().getResources();
    }
    @Override
    protected void processStyleableFields(Style styleAttrs, TypedArrayWrapper typedArray) {
        getView().getContext().getResources();

        // Child views get the sub-styles set at attribute indices 0..2
        if (typedArray.hasValue(0)) {
            // Each child is styled only when its index is present. For example, a style that sets
            // only index 1 runs just the name applier, and the image and type views keep their
            // current styles.
            this.ivImage$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(0));
        }

        if (typedArray.hasValue(1)) {
            this.tvName$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(1));
        }

        if (typedArray.hasValue(2)) {
            this.tvType$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(2));
        }
    }
    @Override
    protected void applyParent(Style styleAttrs) {
        // A separate applier on the same view handles the ViewGroup-level attributes. It gets this
        // applier's debug listener, so reports from the parent level go to the same listener as
        // those from this level.
        StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
        viewGroupStyleApplier.setDebugListener(getDebugListener());
        viewGroupStyleApplier.apply(styleAttrs);
    }
    public ImageViewStyleApplier ivImage$V2_6_213_4322_prodRelease() {
        // A new applier is built on every call rather than cached. Copying the debug listener
        // makes the image view's style reports reach the same listener as the parent's.
        ImageViewStyleApplier applier = new ImageViewStyleApplier(getProxy().getIvImage$V2_6_213_4322_prodRelease());
        applier.setDebugListener(getDebugListener());
        return applier;
    }
    public TextViewStyleApplier tvName$V2_6_213_4322_prodRelease() {
        // Same pattern as the image applier, for the name text view.
        TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getTvName$V2_6_213_4322_prodRelease());
        applier.setDebugListener(getDebugListener());
        return applier;
    }
    public TextViewStyleApplier tvType$V2_6_213_4322_prodRelease() {
        // Same pattern again, for the type text view.
        TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getTvType$V2_6_213_4322_prodRelease());
        applier.setDebugListener(getDebugListener());
        return applier;
    }

    public static void assertStylesContainSameAttributes(Context context) {}

    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styler) {
            super(styler);
        }

        public BaseStyleBuilder() {}

        /**
         * Builds everything added so far and applies it through a fresh applier for the given
         * view. Returning this cast to B keeps chained calls typed as the concrete builder.
         */
        public B applyTo(HomeProfileTopView view) {
            new HomeProfileTopViewStyleApplier(view).apply(build());
            return (B)this;
        }

        public B imageViewStyle(@StyleRes int styleResId) {
            // Index 0 is the image child style that processStyleableFields() reads.
            getBuilder().putStyle(R.styleable.HomeProfileTopView[0], styleResId);
            return (B)this;
        }

        public B imageViewStyle(Style styleAttrs) {
            // A ready Style object is stored under index 0 as is, without resolving a resource id.
            getBuilder().putStyle(R.styleable.HomeProfileTopView[0], styleAttrs);
            return (B)this;
        }

        public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> builderFunction) {
            // The callback fills a fresh ImageView builder, and only the Style it builds is stored
            // at index 0, so nothing else from this builder is involved.
            com.airbnb.paris.StyleBuilder<ImageViewStyleApplier.StyleBuilder, ImageViewStyleApplier> builder = new ImageViewStyleApplier.StyleBuilder();
            ((StyleBuilderFunction) builderFunction).invoke(builder);
            getBuilder().putStyle(R.styleable.HomeProfileTopView[0], builder.build());
            return (B)this;
        }
        public B nameStyle(@StyleRes int styleResId) {
            // Index 1 is the name child style that processStyleableFields() reads.
            getBuilder().putStyle(R.styleable.HomeProfileTopView[1], styleResId);
            return (B)this;
        }

        public B nameStyle(Style styleAttrs) {
            getBuilder().putStyle(R.styleable.HomeProfileTopView[1], styleAttrs);
            return (B)this;
        }

        public B nameStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
            // The caller's lambda fills a new TextView builder, and its result becomes the name
            // child style at index 1.
            com.airbnb.paris.StyleBuilder<TextViewStyleApplier.StyleBuilder, TextViewStyleApplier> builder = new TextViewStyleApplier.StyleBuilder();
            ((StyleBuilderFunction) builderFunction).invoke(builder);
            getBuilder().putStyle(R.styleable.HomeProfileTopView[1], builder.build());
            return (B)this;
        }
        public B typeStyle(@StyleRes int styleResId) {
            // Index 2 is the type child style that processStyleableFields() reads.
            getBuilder().putStyle(R.styleable.HomeProfileTopView[2], styleResId);
            return (B)this;
        }

        public B typeStyle(Style styleAttrs) {
            getBuilder().putStyle(R.styleable.HomeProfileTopView[2], styleAttrs);
            return (B)this;
        }

        public B typeStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
            // Same as nameStyle's lambda form, but the result is stored at index 2 for the type
            // text view.
            com.airbnb.paris.StyleBuilder<TextViewStyleApplier.StyleBuilder, TextViewStyleApplier> builder = new TextViewStyleApplier.StyleBuilder();
            ((StyleBuilderFunction) builderFunction).invoke(builder);
            getBuilder().putStyle(R.styleable.HomeProfileTopView[2], builder.build());
            return (B)this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, HomeProfileTopViewStyleApplier> {
        public StyleBuilder(HomeProfileTopViewStyleApplier styler) {
            super(styler);
        }

        public StyleBuilder() {}

        /**
         * Adds the companion default style to the builder, so callers can start from it and add
         * more entries with the inherited setters.
         */
        public StyleBuilder addDefault() {
            add(HomeProfileTopView.Companion.getDefaultStyle());
            return this;
        }
    }
}
