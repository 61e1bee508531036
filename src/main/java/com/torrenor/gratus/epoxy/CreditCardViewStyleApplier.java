/*
 * Applies Paris styles to a CreditCardView. It handles the attributes at this level itself and
 * hands everything a ViewGroup understands to ViewGroupStyleApplier. StyleBuilder assembles
 * styles, usually starting from the view's default style. The model uses it both to build its
 * default style and to apply a style in bind.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@SuppressWarnings("unchecked")
@UiThread
public final class CreditCardViewStyleApplier extends StyleApplier<CreditCardView, CreditCardView> {
	public CreditCardViewStyleApplier(CreditCardView view) {
		super(view);
	}

	/**
	 * The parent applier shares this applier's debug listener, so diagnostics cover attributes
	 * from both levels.
	 */
	@Override
	protected void applyParent(Style style) {
		ViewGroupStyleApplier viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
		viewGroupStyleApplier.setDebugListener(getDebugListener());
		viewGroupStyleApplier.apply(style);
	}

	public StyleBuilder builder() {
		return new StyleBuilder(this);
	}

	/**
	 * Uses the same default style that StyleBuilder.addDefault adds.
	 */
	public void applyDefault() {
		apply(CreditCardView.Companion.getDefaultStyle());
	}

	@UiThread
	public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CreditCardViewStyleApplier> {
		public StyleBuilder(CreditCardViewStyleApplier styleApplier) {
			super(styleApplier);
		}

		public StyleBuilder() {
			super();
		}


		/**
		 * Adds the view's default style to this builder.
		 *
		 * @return this builder
		 */
		public StyleBuilder addDefault() {
			add(CreditCardView.Companion.getDefaultStyle());
			return this;
		}
	}

	/**
	 * Extends the ViewGroup builder, so group-level attributes can be added. The self type B keeps
	 * chained calls returning the concrete builder.
	 */
	public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
		public BaseStyleBuilder(A styleApplier) {
			super(styleApplier);
		}

		public BaseStyleBuilder() {
			super();
		}


		/**
		 * Builds the accumulated style and applies it to the given view at once, returning this
		 * builder for further chaining.
		 */
		public B applyTo(CreditCardView view) {
			new CreditCardViewStyleApplier(view).apply(build());
			return (B) this;
		}
	}

	public static void assertStylesContainSameAttributes(Context context) {
	}
}
