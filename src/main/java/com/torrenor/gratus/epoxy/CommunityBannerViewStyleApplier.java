/*
 * A Paris style applier applies Style objects to CommunityBannerView. Its StyleBuilder seeds a
 * style from the view's default style through addDefault, and applyTo builds and applies in one
 * step. Attributes handled at the ViewGroup level are passed on to ViewGroupStyleApplier.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class CommunityBannerViewStyleApplier extends StyleApplier<CommunityBannerView, CommunityBannerView> {
	@UiThread
	public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommunityBannerViewStyleApplier> {
		public StyleBuilder() { }

		public StyleBuilder(CommunityBannerViewStyleApplier style) { super(style); }

		public StyleBuilder addDefault() {
			add(CommunityBannerView.Companion.getDefaultStyle());
			return this;
		}
	}

	public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
		public BaseStyleBuilder() { }

		public BaseStyleBuilder(A style) { super(style); }

		/**
		 * Builds the accumulated style and applies it to the given view immediately, then returns
		 * this builder for further chaining.
		 */
		public B applyTo(CommunityBannerView view) {
			new CommunityBannerViewStyleApplier(view).apply(build());
			return (B) this;
		}
	}

	public CommunityBannerViewStyleApplier(CommunityBannerView view) {
		super(view);
	}

	public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

	public void applyDefault() {
		apply(CommunityBannerView.Companion.getDefaultStyle());
	}

	/**
	 * Passes the style on to a ViewGroupStyleApplier on the same view, sharing this applier's
	 * debug listener.
	 */
	@Override
	protected void applyParent(Style style) {
		StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
		styleApplier.setDebugListener(getDebugListener());
		styleApplier.apply(style);
  }

	public static void assertStylesContainSameAttributes(Context context) {
	}
}
