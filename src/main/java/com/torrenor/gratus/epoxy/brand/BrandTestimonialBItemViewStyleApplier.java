/*
 * Applies Paris styles to a BrandTestimonialBItemView; BrandTestimonialBItemViewModel_ uses this
 * class in bind and in its background attribute check. applyParent passes each style to a
 * ViewGroupStyleApplier on the same view. StyleBuilder builds the Style objects the model stores,
 * and applyTo builds and applies in one step.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class BrandTestimonialBItemViewStyleApplier
        extends StyleApplier<BrandTestimonialBItemView, BrandTestimonialBItemView> {
  public BrandTestimonialBItemViewStyleApplier(BrandTestimonialBItemView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style s) {
    // The parent applier works on this same view, so ViewGroup attributes in a style are applied
    // to it.
    StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
    parent.setDebugListener(getDebugListener());
    parent.apply(s);
  }

  public void applyDefault() {
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends
          BaseStyleBuilder<StyleBuilder, BrandTestimonialBItemViewStyleApplier> {
    public StyleBuilder(BrandTestimonialBItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends
          StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(BrandTestimonialBItemView view) {
      // A fresh applier is made for the given view on each call; the unchecked cast to B relies on
      // subclasses passing themselves as B.
      new BrandTestimonialBItemViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
