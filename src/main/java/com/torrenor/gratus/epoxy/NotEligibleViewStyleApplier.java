/*
 * Applies Paris styles to a NotEligibleView on the UI thread, passing ViewGroup-level attributes
 * on to ViewGroupStyleApplier through applyParent. StyleBuilder collects style parts, and
 * addDefault contributes the default style that NotEligibleView provides. BaseStyleBuilder.applyTo
 * builds the collected style and applies it to a given view in one step.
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
public final class NotEligibleViewStyleApplier extends StyleApplier<NotEligibleView, NotEligibleView> {

  public void applyDefault() {
    apply(NotEligibleView.Companion.getDefaultStyle());
  }

  public NotEligibleViewStyleApplier(NotEligibleView view) {
    super(view);
  }

  /**
   * Applies the style's ViewGroup attributes to the view.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    // The debug listener is passed on so that reports from the parent applier reach the same
    // listener as this one.
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(style);
  }

  public StyleBuilder builder() {
    // Returns a builder tied to this applier, unlike the no-argument StyleBuilder that the model
    // uses to build standalone styles.
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, NotEligibleViewStyleApplier> {

    public StyleBuilder(NotEligibleViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(NotEligibleView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(NotEligibleView view) {
      new NotEligibleViewStyleApplier(view).apply(build());
      // The unchecked cast lets chained calls keep the concrete builder type B.
      return (B) this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
