/*
 * Applies Paris styles to a TreatmentPriceItemView. Container attributes are passed to
 * ViewGroupStyleApplier, and builders start from the default style that the view's companion
 * supplies.
 */
package com.torrenor.gratus.ui.treatment.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class TreatmentPriceItemViewStyleApplier extends
    StyleApplier<TreatmentPriceItemView, TreatmentPriceItemView> {

  public TreatmentPriceItemViewStyleApplier(TreatmentPriceItemView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The container applier gets the same debug listener, so its reports go to the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(TreatmentPriceItemView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TreatmentPriceItemViewStyleApplier> {
    public StyleBuilder(TreatmentPriceItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the view's default style first so that later calls can add to it.
     */
    public StyleBuilder addDefault() {
      add(TreatmentPriceItemView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style and applies it to the given view through a new applier each time.
     */
    public B applyTo(TreatmentPriceItemView view) {
      new TreatmentPriceItemViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
