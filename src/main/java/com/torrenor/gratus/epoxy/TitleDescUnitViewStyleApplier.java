/*
 * Applies Paris styles to a TitleDescUnitView, splitting each Style into a parent part and three
 * text sub-styles. The parent part goes to a ViewGroupStyleApplier on the same view. Each
 * sub-style present in the style is applied by a TextViewStyleApplier wrapping the title,
 * description or unit TextView, which is reached through getProxy(). The builders store sub-styles
 * under the attribute ids of R.styleable.TitleDescUnitView, and processStyleableFields() reads
 * them back by array index. Both the applier and StyleBuilder are annotated @UiThread, so styling
 * is meant to run on the main thread.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;
import android.widget.TextViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

/**
 * Applies TitleDescUnitView styles. Attribute indices 0, 1 and 2 of the TitleDescUnitView
 * styleable mean description, title and unit. processStyleableFields() and the builder setters must keep that same
 * mapping.
 */
@UiThread
public final class TitleDescUnitViewStyleApplier extends StyleApplier<TitleDescUnitView, TitleDescUnitView> {

    public TitleDescUnitViewStyleApplier(TitleDescUnitView view) {
        super(view);
    }

    @Override
    protected void applyParent(Style style) {
        // Container-level attributes are left to the ViewGroup applier for this same view. It gets
        // this applier's debug listener, so any problems it reports go to the same place.
        ViewGroupStyleApplier applier = new ViewGroupStyleApplier(this.getView());
        applier.setDebugListener(this.getDebugListener());
        applier.apply(style);
    }

    public void applyDefault() {
        // The default style comes from the view's companion and goes through the normal apply()
        // path, including applyParent() and processStyleableFields().
        this.apply(TitleDescUnitView.Companion.getDefaultStyle());
    }

    @Override
    protected int[] attributes() {
        // Index positions in this array are what processStyleableFields() and the builder setters rely on. Reordering
        // the attributes would send each sub-style to the wrong TextView.
        return R.styleable.TitleDescUnitView;
    }

    public StyleBuilder builder() {
        return new StyleBuilder(this);
    }

    @Override
    protected void processAttributes(Style s, TypedArrayWrapper a) {
        this.getView().getContext().getResources();
    }

    @Override
    protected void processStyleableFields(Style style, TypedArrayWrapper a) {
        this.getView().getContext().getResources();
        // Each sub-style is applied only when the style has a value at that index. For example, a
        // style built with only titleStyle(...) restyles the title TextView and leaves the
        // description and unit TextViews as they were.
        if (a.hasValue(1)) {
            this.tvTitle$V2_6_213_4322_prodRelease().apply(a.getStyle(1));
        }

        if (a.hasValue(0)) {
            this.tvDesc$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
        }

        if (a.hasValue(2)) {
            this.tvUnit$V2_6_213_4322_prodRelease().apply(a.getStyle(2));
        }

    }

    public TextViewStyleApplier tvDesc$V2_6_213_4322_prodRelease() {
        // A new applier is made on every call, wrapping the TextView the proxy returns at that
        // moment. No applier state carries over between calls apart from the copied debug
        // listener.
        TextViewStyleApplier applier = new TextViewStyleApplier(this.getProxy().getTvDesc$V2_6_213_4322_prodRelease());
        applier.setDebugListener(this.getDebugListener());
        return applier;
    }

    public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
        TextViewStyleApplier applier = new TextViewStyleApplier(this.getProxy().getTvTitle$V2_6_213_4322_prodRelease());
        applier.setDebugListener(this.getDebugListener());
        return applier;
    }

    public TextViewStyleApplier tvUnit$V2_6_213_4322_prodRelease() {
        TextViewStyleApplier applier = new TextViewStyleApplier(this.getProxy().getTvUnit$V2_6_213_4322_prodRelease());
        applier.setDebugListener(this.getDebugListener());
        return applier;
    }

    public static void assertStylesContainSameAttributes(Context context) {
    }

    public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

        public BaseStyleBuilder(A applierType) {
            super(applierType);
        }

        public BaseStyleBuilder() {
        }

        /**
         * The style built so far is applied to the given view through a fresh
         * TitleDescUnitViewStyleApplier. The builder itself is returned for further chaining.
         */
        public B applyTo(TitleDescUnitView view) {
            TitleDescUnitViewStyleApplier applier = new TitleDescUnitViewStyleApplier(view);
            applier.apply(this.build());
            return (B) this;
        }

        /**
         * The key is the attribute id at index 0, the same slot processStyleableFields() reads for the description.
         */
        public B descriptionStyle(@StyleRes int resId) {
            this.getBuilder().putStyle(R.styleable.TitleDescUnitView[0], resId);
            return (B) this;
        }

        public B titleStyle(@StyleRes int resId) {
            // Index 1 is the slot that processStyleableFields() routes to the title TextView.
            this.getBuilder().putStyle(R.styleable.TitleDescUnitView[1], resId);
            return (B) this;
        }

        public B unitStyle(@StyleRes int resId) {
            // Index 2 is the slot that processStyleableFields() routes to the unit TextView.
            this.getBuilder().putStyle(R.styleable.TitleDescUnitView[2], resId);
            return (B) this;
        }

        public B descriptionStyle(Style s) {
            // This overload stores an already-built Style under the same key that
            // descriptionStyle(int) uses.
            this.getBuilder().putStyle(R.styleable.TitleDescUnitView[0], s);
            return (B) this;
        }

        public B titleStyle(Style s) {
            this.getBuilder().putStyle(R.styleable.TitleDescUnitView[1], s);
            return (B) this;
        }

        public B unitStyle(Style s) {
            this.getBuilder().putStyle(R.styleable.TitleDescUnitView[2], s);
            return (B) this;
        }

        public B descriptionStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderBlock) {
            // A fresh TextView builder is handed to the block, and its result is stored as a
            // finished Style. So descriptionStyle(b -> ...) ends up under the index 0 key, which
            // processStyleableFields() reads with a.getStyle(0).
            TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
            styleBuilderBlock.invoke(builder);
            this.getBuilder().putStyle(R.styleable.TitleDescUnitView[0], builder.build());
            return (B) this;
        }

        public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderBlock) {
            TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
            styleBuilderBlock.invoke(builder);
            this.getBuilder().putStyle(R.styleable.TitleDescUnitView[1], builder.build());
            return (B) this;
        }

        public B unitStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderBlock) {
            TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
            styleBuilderBlock.invoke(builder);
            this.getBuilder().putStyle(R.styleable.TitleDescUnitView[2], builder.build());
            return (B) this;
        }
    }

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TitleDescUnitViewStyleApplier> {
        /**
         * Passing an applier ties the builder to that applier. The no-arg constructor below makes
         * a standalone builder, as used for styles passed to applyTo().
         */
        public StyleBuilder(TitleDescUnitViewStyleApplier applierType) {
            super(applierType);
        }

        public StyleBuilder() {
        }

        /**
         * The companion's default style is added to the styles this builder collects.
         */
        public StyleBuilder addDefault() {
            this.add(TitleDescUnitView.Companion.getDefaultStyle());
            return this;
        }
    }
}
