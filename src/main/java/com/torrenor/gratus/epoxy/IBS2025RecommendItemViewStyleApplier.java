/*
 * Applies Paris styles to an IBS2025RecommendItemView and gives builders that start from the
 * view's default style. Attributes the view has as a ViewGroup go to a ViewGroup applier; the
 * model's bind and handlePreBind create one applier per call on the view at hand.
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
public final class IBS2025RecommendItemViewStyleApplier extends StyleApplier<IBS2025RecommendItemView, IBS2025RecommendItemView> {
  public IBS2025RecommendItemViewStyleApplier(IBS2025RecommendItemView view) {
    super(view);
  }

  /**
   * Returns a style builder bound to this applier.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * Applies the view's default style.
   */
  public void applyDefault() {
    apply(IBS2025RecommendItemView.Companion.getDefaultStyle());
  }

  @Override
  protected void applyParent(Style style) {
    // The ViewGroup applier shares this applier's debug listener, so its reports go to the same
    // place.
    StyleApplier<ViewGroupProxy, ViewGroup> proxy = new ViewGroupStyleApplier(getView());
    proxy.setDebugListener(getDebugListener());
    proxy.apply(style);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, IBS2025RecommendItemViewStyleApplier> {
    public StyleBuilder(IBS2025RecommendItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // Seeds the builder with the view's default style; attributes added later are layered on top
      // of it.
      add(IBS2025RecommendItemView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(IBS2025RecommendItemView view) {
      // Builds the collected style and applies it to the given view through a new applier, then
      // returns the builder itself so calls can continue.
      new IBS2025RecommendItemViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
