/*
 * Applies Paris styles to the product item view. Attributes inherited from ViewGroup are handed to
 * a ViewGroup applier through applyParent, and the builder classes assemble styles that start from
 * the default style the view's companion provides.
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
public final class RecommendSkinSnapProductItemViewStyleApplier extends com.airbnb.paris.StyleApplier<RecommendSkinSnapProductItemView, RecommendSkinSnapProductItemView> {
  public RecommendSkinSnapProductItemViewStyleApplier(RecommendSkinSnapProductItemView view) {
    super(view);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  // Applies the inherited ViewGroup attributes of the style.
  @Override
  protected void applyParent(Style value) {
    // The ViewGroup applier works on the same view and receives this applier's debug listener, so
    // debug reporting covers both.
    StyleApplier<ViewGroupProxy, ViewGroup> proxyStyleApplier = new ViewGroupStyleApplier(getView());
    proxyStyleApplier.setDebugListener(getDebugListener());
    proxyStyleApplier.apply(value);
  }

  public void applyDefault() {
    apply(((RecommendSkinSnapProductItemView.Companion).getDefaultStyle()));
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style collected so far and applies it at once to the given view through a new
     * applier, then returns this builder typed as its own subclass for chaining.
     */
    public B applyTo(RecommendSkinSnapProductItemView view) {
      new RecommendSkinSnapProductItemViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  /**
   * Provide this style to a {@link RecommendSkinSnapProductItemView} with {@link com.torrenor.gratus.epoxy.RecommendSkinSnapProductItemViewModelBuilder#style(com.airbnb.paris.styles.Style)} or {@link com.torrenor.gratus.epoxy.RecommendSkinSnapProductItemViewModelBuilder#withDefaultStyle()}.
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, RecommendSkinSnapProductItemViewStyleApplier> {
    public StyleBuilder(RecommendSkinSnapProductItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the view's default style first so later calls on the builder layer over it. The model's
     * defaultStyle, styleBuilder and withDefaultStyle all start from this call.
     */
    public StyleBuilder addDefault() {
      add(((RecommendSkinSnapProductItemView.Companion).getDefaultStyle()));
      return this;
    }
  }
}
