/*
 * Applies a Paris Style to a RadioTitleView. ViewGroup-level attributes go through applyParent,
 * then processStyleableFields reads the RadioTitleView styleable and passes entries 0 and 1 as
 * nested styles to TextView appliers for the check box and title children. BaseStyleBuilder and
 * StyleBuilder record nested styles under the same attribute ids, so a Style they build drives
 * those same two entries when applied. addDefault and applyDefault both start from
 * RadioTitleView's default style.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;
import android.widget.TextViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread()
public final class RadioTitleViewStyleApplier extends StyleApplier<RadioTitleView, RadioTitleView> {
    public RadioTitleViewStyleApplier(RadioTitleView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // ViewGroup attributes such as padding or background are handled by ViewGroupStyleApplier,
        // which gets this applier's debug listener so its reports reach the same listener.
        StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
        styleApplier.setDebugListener(getDebugListener());
        styleApplier.apply(style);
    }

    public void applyDefault() {
        apply(RadioTitleView.Companion.getDefaultStyle());
    }

    @Override
    protected int[] attributes() {
        // This styleable array decides which positions processStyleableFields reads: 0 is the
        // check box style and 1 is the title style.
        return R.styleable.RadioTitleView;
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    /**
     * Each call makes a new TextViewStyleApplier for the check box child, taken from the proxy,
     * and copies the debug listener onto it.
     */
    public TextViewStyleApplier cbRadio$V2_6_213_4322_prodRelease() {
        TextViewStyleApplier styleApplier = new TextViewStyleApplier(getProxy().getCbRadio$V2_6_213_4322_prodRelease());
        styleApplier.setDebugListener(getDebugListener());
        return styleApplier;
    }

    @Override
    protected void processAttributes(Style style, TypedArrayWrapper a) {
        getView().getContext().getResources();
    }

    @Override
    protected void processStyleableFields(Style style, TypedArrayWrapper a) {
        getView().getContext().getResources();
        // Index 0 holds the check box style, index 1 the title style.
        if (a.hasValue(0)) {
            cbRadio$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
        }
        if (a.hasValue(1)) {
            tvTitle$V2_6_213_4322_prodRelease().apply(a.getStyle(1));
        }
    }

    /**
     * Built the same way as the check box applier, but aimed at the title child.
     */
    public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
        TextViewStyleApplier styleApplier = new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
        styleApplier.setDebugListener(getDebugListener());
        return styleApplier;
    }

    /**
     * B is the concrete builder type, so each chained call returns that type instead of the base
     * class.
     */
    public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
        public BaseStyleBuilder(A styleApplier) {
            super(styleApplier);
        }

        public BaseStyleBuilder() {
        }

        public B checkBoxStyle(@StyleRes int style) {
            // Stores the style under the attribute id at position 0 of the styleable, the same
            // position processStyleableFields reads for the check box.
            getBuilder().putStyle(R.styleable.RadioTitleView[0], style);
            return (B) this;
        }

        public B titleStyle(@StyleRes int style) {
            getBuilder().putStyle(R.styleable.RadioTitleView[1], style);
            return (B) this;
        }

        /**
         * Builds the settings gathered so far and applies them at once through a new applier; the
         * builder is returned so chaining can go on.
         */
        public B applyTo(RadioTitleView view) {
            RadioTitleViewStyleApplier styleApplier = new RadioTitleViewStyleApplier(view);
            styleApplier.apply(build());
            return (B) this;
        }

        public B checkBoxStyle(Style style) {
            getBuilder().putStyle(R.styleable.RadioTitleView[0], style);
            return (B) this;
        }

        /**
         * A fresh TextView builder is filled in by the function and its result is stored as the
         * check box's nested style.
         */
        public B checkBoxStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderFunction) {
            TextViewStyleApplier.StyleBuilder styleBuilder = new TextViewStyleApplier.StyleBuilder();
            styleBuilderFunction.invoke(styleBuilder);
            Style style = styleBuilder.build();
            getBuilder().putStyle(R.styleable.RadioTitleView[0], style);
            return (B) this;
        }

        public B titleStyle(Style style) {
            getBuilder().putStyle(R.styleable.RadioTitleView[1], style);
            return (B) this;
        }

        /**
         * Like the functional checkBoxStyle, but stored at position 1 for the title.
         */
        public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderFunction) {
            TextViewStyleApplier.StyleBuilder styleBuilder = new TextViewStyleApplier.StyleBuilder();
            styleBuilderFunction.invoke(styleBuilder);
            Style style = styleBuilder.build();
            getBuilder().putStyle(R.styleable.RadioTitleView[1], style);
            return (B) this;
        }
    }

    @UiThread()
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, RadioTitleViewStyleApplier> {
        public StyleBuilder(RadioTitleViewStyleApplier styleApplier) {
            super(styleApplier);
        }

        public StyleBuilder() {
        }

        public StyleBuilder addDefault() {
            // Seeds the builder with RadioTitleView's default style, so later calls only override
            // parts of it.
            add(RadioTitleView.Companion.getDefaultStyle());
            return this;
        }
    }
}
