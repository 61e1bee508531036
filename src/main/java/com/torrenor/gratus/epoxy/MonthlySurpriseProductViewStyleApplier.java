/*
 * Applies Paris styles to a MonthlySurpriseProductView, passing them to a ViewGroupStyleApplier in
 * applyParent so attributes the view inherits as a ViewGroup get styled. StyleBuilder collects
 * styles, can add the view's companion default style, and applyTo builds the result and applies it
 * through a fresh applier bound to the given view.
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
public final class MonthlySurpriseProductViewStyleApplier
    extends StyleApplier<MonthlySurpriseProductView, MonthlySurpriseProductView> {

  public MonthlySurpriseProductViewStyleApplier(
      MonthlySurpriseProductView view) {
    super(view);
  }

  // Applies the style to the parent ViewGroup attributes
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupAPI = new ViewGroupStyleApplier(getView());
    // Forwarding the debug listener sends diagnostics from the ViewGroup pass to the same listener
    // as this applier.
    viewGroupAPI.setDebugListener(getDebugListener());
    viewGroupAPI.apply(style);

  }

  public void applyDefault() {
    // The default comes from the view's Kotlin companion object, so changing that getter changes
    // what applyDefault applies.
    this.apply(MonthlySurpriseProductView.Companion.getDefaultStyle());
  }



  public static void assertStylesContainSameAttributes(
      Context context) {
  }

  public MonthlySurpriseProductViewStyleApplier.StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public abstract static class BaseStyleBuilder<B extends
      BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(
        A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the accumulated Style and applies it to the given view; the unchecked cast to B keeps
     * the concrete builder type for further chained calls.
     */
    public B applyTo(
        MonthlySurpriseProductView view) {
      MonthlySurpriseProductViewStyleApplier applier = new
          MonthlySurpriseProductViewStyleApplier(view);
      applier.apply(this.build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<
      StyleBuilder, MonthlySurpriseProductViewStyleApplier> {

    /**
     * Adds the companion default style to the builder's collected styles instead of applying it at
     * once, and returns this for chaining.
     */
    public MonthlySurpriseProductViewStyleApplier.StyleBuilder addDefault() {
      this.add(MonthlySurpriseProductView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder(MonthlySurpriseProductViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }
  }
}
