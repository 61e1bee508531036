/*
 * Applies Paris styles to a RadioTitleDescView. A style is read against the view's styleable
 * attribute array. ViewGroup-level attributes go to a ViewGroupStyleApplier in applyParent. The
 * three child-style attributes are routed to separate TextViewStyleApplier instances for the
 * checkbox, title and description children. The nested builders write into those same attribute
 * slots (index 0 checkbox, 2 title, 1 description), so a Style they build is read back the same
 * way by processStyleableFields. Every parent and child applier made here shares this applier's
 * debug listener.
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

@UiThread
public final class RadioTitleDescViewStyleApplier extends StyleApplier<RadioTitleDescView, RadioTitleDescView> {

	/**
	 * Both type parameters are RadioTitleDescView, so the view passed here is also what getProxy
	 * returns when the child views are looked up.
	 */
	public RadioTitleDescViewStyleApplier(RadioTitleDescView view) {
		super(view);
	}

	// Styleable attributes of RadioTitleDescView.
	@Override
	protected int[] attributes() {
		// The attribute indices read in processStyleableFields() and written by the builder index into this array.
		return R.styleable.RadioTitleDescView;
	}

	/**
	 * Returns a new builder that holds this applier rather than a particular view.
	 */
	public StyleBuilder builder() {
		return new StyleBuilder(this);
	}

	/**
	 * Applies the view's companion-provided default style through the same path as any other
	 * style.
	 */
	public void applyDefault() {
		apply(RadioTitleDescView.Companion.getDefaultStyle());
	}

	// Applies the style to the view as a ViewGroup.
	@Override
	protected void applyParent(Style style) {
		// A fresh parent applier is made on each call and given the same debug listener, so debug
		// output also covers the ViewGroup attributes.
		StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
		styleApplier.setDebugListener(getDebugListener());
		styleApplier.apply(style);
	}

	public static void assertStylesContainSameAttributes(Context context) {}

	@Override
    protected void processAttributes(Style style, TypedArrayWrapper typedArray) {
        getView().getContext().getResources();
    }

    // Applies the styles of the child views found in the typed array.
    @Override
    protected void processStyleableFields(Style style, TypedArrayWrapper typedArray) {
        getView().getContext().getResources();
        // The indices must match the builder's putStyle slots: 0 for the checkbox, 2 for the
        // title, 1 for the description. A child is left untouched when its slot has no value. For
        // example, a style built with only titleStyle set makes only hasValue(2) true, so only the
        // title applier runs.
        if (typedArray.hasValue(0)) { cbRadio$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(0)); }
        if (typedArray.hasValue(2)) { tvTitle$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(2)); }
        if (typedArray.hasValue(1)) { tvDesc$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(1)); }
    }

	/**
	 * Wraps the checkbox child taken from the proxy in a new TextViewStyleApplier on each call, so
	 * it is styled with TextView attributes.
	 */
	public TextViewStyleApplier cbRadio$V2_6_213_4322_prodRelease() {
		TextViewStyleApplier styleApplier = new TextViewStyleApplier(getProxy().getCbRadio$V2_6_213_4322_prodRelease());
		styleApplier.setDebugListener(getDebugListener());
		return styleApplier;
	}

	/**
	 * Same pattern as the checkbox applier, but for the description child read from slot 1.
	 */
	public TextViewStyleApplier tvDesc$V2_6_213_4322_prodRelease() {
		TextViewStyleApplier styleApplier = new TextViewStyleApplier(getProxy().getTvDesc$V2_6_213_4322_prodRelease());
		styleApplier.setDebugListener(getDebugListener());
		return styleApplier;
	}

	/**
	 * Same pattern, but for the title child read from slot 2.
	 */
	public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
		TextViewStyleApplier styleApplier = new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
		styleApplier.setDebugListener(getDebugListener());
		return styleApplier;
	}

	/**
	 * The self-type B lets every chained setter return the concrete builder type. Extending the
	 * ViewGroup builder lets parent attributes be set in the same chain.
	 */
	public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?,
			?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

		public BaseStyleBuilder(A applier) {
			super(applier);
		}

		/**
		 * Creates a builder with no applier; applyTo supplies a view when the style is used.
		 */
		public BaseStyleBuilder() {}

		/**
		 * Builds the accumulated style, applies it to the given view through a new applier, and
		 * returns this builder for further chaining.
		 */
		public B applyTo(RadioTitleDescView view) {
			new RadioTitleDescViewStyleApplier(view).apply(this.build());
			return (B) this;
		}

        /**
         * Stores the style resource under the attribute id at index 0, the slot
         * processStyleableFields reads for the checkbox.
         */
        public B checkBoxStyle(@StyleRes int styleRes) {
            this.getBuilder().putStyle(R.styleable.RadioTitleDescView[0], styleRes);
            return (B) this;
        }

        public B checkBoxStyle(Style style) {
            this.getBuilder().putStyle(R.styleable.RadioTitleDescView[0], style);
            return (B) this;
        }

        /**
         * The callback configures a fresh TextView builder, and its built Style is stored in the
         * same checkbox slot.
         */
        public B checkBoxStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
            TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
            builderFunction.invoke(builder);
            this.getBuilder().putStyle(R.styleable.RadioTitleDescView[0], builder.build());
            return (B) this;
        }

        /**
         * Index 2 is the title slot; the overloads mirror the checkbox ones.
         */
        public B titleStyle(@StyleRes int styleRes) {
            this.getBuilder().putStyle(R.styleable.RadioTitleDescView[2], styleRes);
            return (B) this;
        }

        public B titleStyle(Style style) {
            this.getBuilder().putStyle(R.styleable.RadioTitleDescView[2], style);
            return (B) this;
        }

        public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
            TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
            builderFunction.invoke(builder);
            this.getBuilder().putStyle(R.styleable.RadioTitleDescView[2], builder.build());
            return (B) this;
        }

        /**
         * Index 1 is the description slot.
         */
        public B descriptionStyle(@StyleRes int styleRes) {
            this.getBuilder().putStyle(R.styleable.RadioTitleDescView[1], styleRes);
            return (B) this;
        }

        public B descriptionStyle(Style style) {
            this.getBuilder().putStyle(R.styleable.RadioTitleDescView[1], style);
            return (B) this;
        }

        public B descriptionStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
            TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
            builderFunction.invoke(builder);
            this.getBuilder().putStyle(R.styleable.RadioTitleDescView[1], builder.build());
            return (B) this;
        }
    }

	@UiThread
	public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, RadioTitleDescViewStyleApplier> {
		public StyleBuilder(RadioTitleDescViewStyleApplier applier) {
			super(applier);
		}

		public StyleBuilder() {}

		/**
		 * Adds the companion default style to the styles already accumulated and returns this
		 * builder for chaining.
		 */
		public StyleBuilder addDefault() {
			add(RadioTitleDescView.Companion.getDefaultStyle());
			return this;
		}
	}
}
