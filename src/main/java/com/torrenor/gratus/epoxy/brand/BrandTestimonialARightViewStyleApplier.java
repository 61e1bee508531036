/*
 * Applies Paris styles to a BrandTestimonialARightView. An apply call goes through StyleApplier,
 * and applyParent hands the same style to a ViewGroupStyleApplier on the same view so ViewGroup
 * attributes are handled there. StyleBuilder collects styles for this view, and both addDefault
 * and applyDefault use BrandTestimonialARightView.Companion.getDefaultStyle().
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
public final class BrandTestimonialARightViewStyleApplier
        extends StyleApplier<BrandTestimonialARightView, BrandTestimonialARightView> {
  public BrandTestimonialARightViewStyleApplier(BrandTestimonialARightView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style s) {
    StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
    // This hands on the applier's own debug listener, so reports about ViewGroup attributes reach
    // the same listener as this applier's.
    parent.setDebugListener(getDebugListener());
    parent.apply(s);
  }

  public void applyDefault() {
    apply(BrandTestimonialARightView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends
          BaseStyleBuilder<StyleBuilder, BrandTestimonialARightViewStyleApplier> {
    public StyleBuilder(BrandTestimonialARightViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(BrandTestimonialARightView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends
          StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(BrandTestimonialARightView view) {
      // A fresh applier is made on each call, so applyTo can style any view; the cast to B is
      // unchecked and relies on each subclass passing itself as B.
      new BrandTestimonialARightViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
