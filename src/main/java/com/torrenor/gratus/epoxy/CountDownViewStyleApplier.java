/*
 * Applies Paris styles to a CountDownView; it overrides no attribute handling of its own, so
 * applyParent hands each style to a ViewGroupStyleApplier with the same debug listener. The
 * builders only add the view's default style, and CountDownViewModel_ uses StyleBuilder for its
 * default style and a new applier to apply styles on bind.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class CountDownViewStyleApplier extends StyleApplier<CountDownView, CountDownView> {

  public CountDownViewStyleApplier(CountDownView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    ViewGroupStyleApplier viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(style);
  }

  /**
   * Apply the view's default style.
   */
  public void applyDefault() {
    // The default comes from the view's companion getDefaultStyle, the same source
    // StyleBuilder.addDefault uses.
    apply(CountDownView.Companion.getDefaultStyle());
  }

  /**
   * Creates a style builder bound to this applier.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * Builds a {@link Style} for this view.
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CountDownViewStyleApplier> {
    public StyleBuilder(CountDownViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the view's default style.
     */
    public StyleBuilder addDefault() {
      add(CountDownView.Companion.getDefaultStyle());
      return this;
    }

  }

  public abstract static class BaseStyleBuilder<T extends BaseStyleBuilder<T, S>, S extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<T, S> {
    public BaseStyleBuilder(S styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds and applies in one step on a new applier for the view, returning this cast to T for
     * chaining.
     */
    public T applyTo(CountDownView view) {
      new CountDownViewStyleApplier(view).apply(build());
      return (T)this;
    }

  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
