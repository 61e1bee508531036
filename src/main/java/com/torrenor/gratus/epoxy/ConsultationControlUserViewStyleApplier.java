/*
 * Styles a ConsultationControlUserView with Paris: applyParent hands the whole style to a
 * ViewGroup applier, and processStyleableFields passes three nested styles, for the button, title
 * and icon, on to child appliers. The builders work in the other direction. They store those
 * nested styles under the same styleable entries, so a built Style can be applied here and each
 * part reaches its own child view. The debug listener is passed to every child applier, so all
 * styling reports go to one listener.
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
public final class ConsultationControlUserViewStyleApplier extends StyleApplier<ConsultationControlUserView, ConsultationControlUserView> {
	public ConsultationControlUserViewStyleApplier(final ConsultationControlUserView view) {
		super(view);
	}

	/**
	 * Uses the same companion default style that StyleBuilder.addDefault adds, so both ways of
	 * getting the default give the same result.
	 */
	public void applyDefault() {
		apply(ConsultationControlUserView.Companion.getDefaultStyle());
	}

	/**
	 * Each call wraps the proxy's icon view in a new applier with no caching, and copies the
	 * current debug listener because a new applier does not have it.
	 */
	public ImageViewStyleApplier ivIcon$V2_6_213_4322_prodRelease() {
		final ImageViewStyleApplier applier = new ImageViewStyleApplier(this.getProxy().getIvIcon$V2_6_213_4322_prodRelease());
		applier.setDebugListener(this.getDebugListener());
		return applier;
	}

	public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
		final TextViewStyleApplier applier = new TextViewStyleApplier(this.getProxy().getTvTitle$V2_6_213_4322_prodRelease());
		applier.setDebugListener(this.getDebugListener());
		return applier;
	}

	public TextViewStyleApplier btnHost$V2_6_213_4322_prodRelease() {
		final TextViewStyleApplier applier = new TextViewStyleApplier(this.getProxy().getBtnHost$V2_6_213_4322_prodRelease());
		applier.setDebugListener(this.getDebugListener());
		return applier;
	}

	@Override
	protected int[] attributes() {
		// The order of this styleable array fixes the indices read in processStyleableFields() and written by the
		// builder: 0 is the button style, 1 the icon style, 2 the title style.
		return R.styleable.ConsultationControlUserView;
	}

	@Override
	protected void processAttributes(final Style style, final TypedArrayWrapper typedArray) {
		this.getView().getContext().getResources();
	}

	@Override
	protected void processStyleableFields(final Style style, final TypedArrayWrapper typedArray) {
		this.getView().getContext().getResources();
		// A child is styled only when its entry is present, and children without an entry keep
		// their current look. For example, a style with only titleStyle set has a value at index 2
		// alone, so only the title applier runs.
		if (typedArray.hasValue(0)) {
			this.btnHost$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(0));
		}

		if (typedArray.hasValue(2)) {
			this.tvTitle$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(2));
		}

		if (typedArray.hasValue(1)) {
			this.ivIcon$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(1));
		}

	}

	// Applies the style to the view's ViewGroup attributes
	@Override
	protected void applyParent(final Style style) {
		// Handles the attributes the view inherits as a ViewGroup, while the three child styles
		// are handled in processStyleableFields.
		final ViewGroupStyleApplier applier = new ViewGroupStyleApplier(this.getView());
		applier.setDebugListener(this.getDebugListener());
		applier.apply(style);
	}

	/**
	 * The returned builder is tied to this applier.
	 */
	public ConsultationControlUserViewStyleApplier.StyleBuilder builder() {
		return new ConsultationControlUserViewStyleApplier.StyleBuilder(this);
	}

	public static void assertStylesContainSameAttributes(final Context context) {
	}

	/**
	 * Each setter stores its value under one styleable entry and returns B so calls can be
	 * chained. It takes a finished Style, a style resource id, or a callback that fills the
	 * child's own StyleBuilder.
	 */
	public abstract static class BaseStyleBuilder<B extends ConsultationControlUserViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
		public B buttonStyle(Style value) {
			this.getBuilder().putStyle(R.styleable.ConsultationControlUserView[0], value);
			return (B)this;
		}

		public B buttonStyle(@StyleRes int value) {
			this.getBuilder().putStyle(R.styleable.ConsultationControlUserView[0], value);
			return (B)this;
		}

		/**
		 * The callback fills a new TextView builder, and the Style built from it is stored, so the
		 * button takes TextView attributes only.
		 */
		public B buttonStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> value) {
			final com.airbnb.paris.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
			((StyleBuilderFunction) value).invoke(builder);
			this.getBuilder().putStyle(R.styleable.ConsultationControlUserView[0], builder.build());
			return (B)this;
		}

		public B iconViewStyle(Style value) {
			this.getBuilder().putStyle(R.styleable.ConsultationControlUserView[1], value);
			return (B)this;
		}

		public B iconViewStyle(@StyleRes int value) {
			this.getBuilder().putStyle(R.styleable.ConsultationControlUserView[1], value);
			return (B)this;
		}

		/**
		 * The icon uses an ImageView builder instead, matching the ImageView applier used for it
		 * in processStyleableFields.
		 */
		public B iconViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> value) {
			final com.airbnb.paris.StyleBuilder builder = new ImageViewStyleApplier.StyleBuilder();
			((StyleBuilderFunction) value).invoke(builder);
			this.getBuilder().putStyle(R.styleable.ConsultationControlUserView[1], builder.build());
			return (B)this;
		}

		public B titleStyle(Style value) {
			this.getBuilder().putStyle(R.styleable.ConsultationControlUserView[2], value);
			return (B)this;
		}

		public B titleStyle(@StyleRes int value) {
			this.getBuilder().putStyle(R.styleable.ConsultationControlUserView[2], value);
			return (B)this;
		}

		public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> value) {
			final com.airbnb.paris.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
			((StyleBuilderFunction) value).invoke(builder);
			this.getBuilder().putStyle(R.styleable.ConsultationControlUserView[2], builder.build());
			return (B)this;
		}

		/**
		 * Builds the styles collected so far and applies them through a new applier for the given
		 * view, then returns this builder so it can be used again.
		 */
		public B applyTo(ConsultationControlUserView view) {
			(new ConsultationControlUserViewStyleApplier(view)).apply(this.build());
			return (B)this;
		}

		public BaseStyleBuilder(A applier) {
			super(applier);
		}

		public BaseStyleBuilder() {
		}
	}

	@UiThread
	public static final class StyleBuilder extends BaseStyleBuilder<ConsultationControlUserViewStyleApplier.StyleBuilder, ConsultationControlUserViewStyleApplier> {
		public ConsultationControlUserViewStyleApplier.StyleBuilder addDefault() {
			this.add(ConsultationControlUserView.Companion.getDefaultStyle());
			return this;
		}

		public StyleBuilder(ConsultationControlUserViewStyleApplier applier) {
			super(applier);
		}

		/**
		 * Without an applier, this builder only produces Style values, which can later be passed
		 * to apply or used through applyTo.
		 */
		public StyleBuilder() {
		}
	}
}
