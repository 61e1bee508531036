/*
 * Applies Paris styles to a TreatmentShopView, passing the style on to ViewGroupStyleApplier in
 * applyParent so ViewGroup attributes are applied as well. StyleBuilder gathers styles, starting
 * from the view's default through addDefault, and either builds one Style or applies it straight
 * to a view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class TreatmentShopViewStyleApplier extends StyleApplier<TreatmentShopView, TreatmentShopView> {
  public TreatmentShopViewStyleApplier(TreatmentShopView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style_) {
    ViewGroupStyleApplier applier = new ViewGroupStyleApplier(getView());
    // The parent applier is given this applier's debug listener so both report to the same
    // listener.
    applier.setDebugListener(getDebugListener());
    applier.apply(style_);
  }

  public void applyDefault() {
    apply(TreatmentShopView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TreatmentShopViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(TreatmentShopViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(TreatmentShopView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * @see #build()
     */
    public B applyTo(TreatmentShopView view) {
      // Builds the collected style and applies it to the given view through a new applier, then
      // returns the builder so calls can keep chaining.
      TreatmentShopViewStyleApplier applier = new TreatmentShopViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }
}
