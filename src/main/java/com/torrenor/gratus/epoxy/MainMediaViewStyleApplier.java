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

/**
 * Style appliers change views, so every method here is meant to run on the main thread.
 */
@UiThread
public final class MainMediaViewStyleApplier
        extends StyleApplier<MainMediaView, MainMediaView> {

    public MainMediaViewStyleApplier(MainMediaView view) {
        super(view);
    }

    /**
     * Hands the same Style to the ViewGroup applier so the attributes MainMediaView inherits are
     * applied too. Forwarding the debug listener sends that pass's debug reports to the same
     * listener as this applier's.
     */
    @Override
    protected void applyParent(Style style) {
        ViewGroupStyleApplier parentStyleApplier = new ViewGroupStyleApplier(getView());
        parentStyleApplier.setDebugListener(getDebugListener());

        parentStyleApplier.apply(style);
    }

    /**
     * Applies the default style to the view this applier was created with
     */
    public void applyDefault() {
        apply(MainMediaView.Companion.getDefaultStyle());
    }

    /**
     * Raw styleable resource of this class
     */
    @Override
    protected int[] attributes() {
        // Positions in this array are what e reads by index and what the builder setters write
        // through R.styleable.MainMediaView[i]: 0 is description, 1 is image, 2 is title. If the
        // attribute order changes, the literals in e and in the setters must change together.
        return R.styleable.MainMediaView;
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    /**
     * Applies the child view styles found in the given attributes.
     */
    @Override
    protected void processStyleableFields(Style style, TypedArrayWrapper wrapper) {
        getView().getContext().getResources();

        // Index 2 is the title slot. Each child is styled only when the Style holds a value for
        // its slot, so a slot left unset skips that child entirely.
        if (wrapper.hasValue(2)) {
            final TextViewStyleApplier proxy = tvTitle$V2_6_213_4322_prodRelease();
            proxy.apply(wrapper.getStyle(2));
        }

        // Index 0 is the description slot, written by descriptionStyle.
        if (wrapper.hasValue(0)) {
            final TextViewStyleApplier proxy = tvDescription$V2_6_213_4322_prodRelease();
            proxy.apply(wrapper.getStyle(0));
        }

        // Index 1 is the image slot, written by imageViewStyle.
        if (wrapper.hasValue(1)) {
            final ImageViewStyleApplier proxy = ivImage$V2_6_213_4322_prodRelease();
            proxy.apply(wrapper.getStyle(1));
        }
    }

    @Override
    protected void processAttributes(Style style, TypedArrayWrapper wrapper) {
        getView().getContext().getResources();

        // no attributes on this class
    }

    /**
     * Builds a style for a [MainMediaView].
     */
    @UiThread
    public static final class StyleBuilder
            extends BaseStyleBuilder<StyleBuilder, MainMediaViewStyleApplier> {
        public StyleBuilder(MainMediaViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        /**
         * Adds the default style to this builder
         */
        public StyleBuilder addDefault() {
            // Adds the companion's default style and returns this builder so calls can be chained.
            add(MainMediaView.Companion.getDefaultStyle());
            return this;
        }
    }
    /**
     * Builds a [Style] that can be used to apply a [MainMediaView] style.
     */
    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>,
            A extends StyleApplier<?, ?>>
            extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        /**
         * Applies the current built style to a `View`.
         */
        public B applyTo(MainMediaView view) {
            // A new applier is created on every call, and build() is run again each time, so the
            // style reflects the builder's contents at that moment.
            MainMediaViewStyleApplier proxy = new MainMediaViewStyleApplier(view);
            proxy.apply(build());
            // Unchecked self-type cast. It holds because concrete subclasses such as StyleBuilder
            // pass themselves as B.
            return (B) this;
        }

        /**
         * A style resource to apply to [TextView]
         */
        public B descriptionStyle(@StyleRes int value) {
            // The resource, Style and function variants of each setter write the same slot key, so
            // they are alternative ways to style one child.
            getBuilder().putStyle(R.styleable.MainMediaView[0], value);
            return (B) this;
        }

        /**
         * A style resource to apply to [ImageView]
         */
        public B imageViewStyle(@StyleRes int value) {
            getBuilder().putStyle(R.styleable.MainMediaView[1], value);
            return (B) this;
        }

        /**
         * A style resource to apply to [TextView]
         */
        public B titleStyle(@StyleRes int value) {
            getBuilder().putStyle(R.styleable.MainMediaView[2], value);
            return (B) this;
        }
        /**
         * A style to apply to [TextView]
         */
        @SuppressWarnings("unchecked")
        public B descriptionStyle(Style value) {
            getBuilder().putStyle(R.styleable.MainMediaView[0], value);
            return (B) this;
        }
        /**
         * A style to apply to [ImageView]
         */
        @SuppressWarnings("unchecked")
        public B imageViewStyle(Style value) {
            getBuilder().putStyle(R.styleable.MainMediaView[1], value);
            return (B) this;
        }
        /**
         * A style to apply to [TextView]
         */
        @SuppressWarnings("unchecked")
        public B titleStyle(Style value) {
            getBuilder().putStyle(R.styleable.MainMediaView[2], value);
            return (B) this;
        }
        /**
         * A style built by the given function to apply to [TextView]
         */
        @SuppressWarnings("unchecked")
        public B descriptionStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> value) {
            // The function receives a fresh TextView builder, and only what it adds ends up in the
            // Style stored for this slot.
            com.airbnb.paris.StyleBuilder<TextViewStyleApplier.StyleBuilder, TextViewStyleApplier>
                    builder = new TextViewStyleApplier.StyleBuilder();
            ((StyleBuilderFunction) value).invoke(builder);
            getBuilder().putStyle(R.styleable.MainMediaView[0], builder.build());
            return (B) this;
        }
        /**
         * A style built by the given function to apply to [ImageView]
         */
        @SuppressWarnings("unchecked")
        public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> value) {
            com.airbnb.paris.StyleBuilder<ImageViewStyleApplier.StyleBuilder, ImageViewStyleApplier>
                    builder = new ImageViewStyleApplier.StyleBuilder();
            ((StyleBuilderFunction) value).invoke(builder);
            getBuilder().putStyle(R.styleable.MainMediaView[1], builder.build());
            return (B) this;
        }
        /**
         * A style built by the given function to apply to [TextView]
         */
        @SuppressWarnings("unchecked")
        public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> value) {
            com.airbnb.paris.StyleBuilder<TextViewStyleApplier.StyleBuilder, TextViewStyleApplier>
                    builder = new TextViewStyleApplier.StyleBuilder();
            ((StyleBuilderFunction) value).invoke(builder);
            getBuilder().putStyle(R.styleable.MainMediaView[2], builder.build());
            return (B) this;
        }
    }

    /**
     * Style applier for the image view.
     */
    public ImageViewStyleApplier ivImage$V2_6_213_4322_prodRelease() {
        // Each call wraps the current child from getProxy() in a new applier and forwards this
        // applier's debug listener.
        ImageViewStyleApplier styler = new ImageViewStyleApplier(
                getProxy().getIvImage$V2_6_213_4322_prodRelease());
        styler.setDebugListener(getDebugListener());
        return styler;
    }

    /**
     * Style applier for the description text view.
     */
    public TextViewStyleApplier tvDescription$V2_6_213_4322_prodRelease() {
        TextViewStyleApplier styler = new TextViewStyleApplier(
                getProxy().getTvDescription$V2_6_213_4322_prodRelease());
        styler.setDebugListener(getDebugListener());
        return styler;
    }

    /**
     * Style applier for the title text view.
     */
    public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
        TextViewStyleApplier styler = new TextViewStyleApplier(
                getProxy().getTvTitle$V2_6_213_4322_prodRelease());
        styler.setDebugListener(getDebugListener());
        return styler;
    }

    /**
     * Performs no check, so calling it has no effect.
     */
    public static void assertStylesContainSameAttributes(Context context) {
        // intentionally empty
    }
}
