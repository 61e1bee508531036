/*
 * Applies Paris styles to a BrandBeforeAfterItemView. Each applier wraps one view. Its style
 * builders queue styles, such as the view's default through addDefault, and then build and apply
 * them. Attributes that belong to ViewGroup are handed in applyParent to a ViewGroup applier over
 * the same view, so those attributes still take effect.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * A {@link StyleApplier} for {@link BrandBeforeAfterItemView}.
 */
@UiThread
public final class BrandBeforeAfterItemViewStyleApplier
        extends StyleApplier<BrandBeforeAfterItemView, BrandBeforeAfterItemView> {

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public BrandBeforeAfterItemViewStyleApplier(BrandBeforeAfterItemView view) {
    super(view);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder,
          BrandBeforeAfterItemViewStyleApplier> {

    public StyleBuilder(BrandBeforeAfterItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Queues the default style from the view's companion and returns this builder, so calls can be
     * chained.
     */
    public StyleBuilder addDefault() {
      add(BrandBeforeAfterItemView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<T extends BaseStyleBuilder<T, A>,
          A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<T, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the styles queued so far and applies them through a new applier for the given view,
     * not through any applier this builder was created with.
     */
    public T applyTo(BrandBeforeAfterItemView view) {
      new BrandBeforeAfterItemViewStyleApplier(view).apply(build());
      return (T) this;
    }
  }

  @Override
  protected void applyParent(Style style) {
    // Applies the style's ViewGroup attributes through the parent applier.
    StyleApplier<ViewGroupProxy, ViewGroup> _setDirectly =
            new ViewGroupStyleApplier(getView());
    // Passing on the debug listener keeps debug reporting for the ViewGroup attributes too.
    _setDirectly.setDebugListener(getDebugListener());
    _setDirectly.apply(style);
  }

  /**
   * Applies the default style at once, without a builder.
   */
  public void applyDefault() {
    apply(BrandBeforeAfterItemView.Companion.getDefaultStyle());
  }
}
