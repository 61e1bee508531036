/*
 * Applies Paris styles to a ThreeStepsView. Its applyParent hook hands the same style to a
 * ViewGroup applier wrapped around the same view, so attributes inherited from ViewGroup are
 * handled there. The builder classes gather styles, merge them with build(), and either apply them
 * through the applier they were created with or, via applyTo, through a fresh applier for any
 * given view.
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
public final class ThreeStepsViewStyleApplier
    extends StyleApplier<ThreeStepsView, ThreeStepsView> {

  public ThreeStepsViewStyleApplier(ThreeStepsView view) {
    super(view);
  }

  // Delegates the style to the parent ViewGroup applier.
  @Override
  protected void applyParent(Style style) {
    // Wrapping getView() makes the parent applier style this same ThreeStepsView instance, and
    // passing on the debug listener sends its reports to the same listener.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier =
            new ViewGroupStyleApplier(getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(style);
  }

  public void applyDefault() {
    apply(ThreeStepsView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {}

  /**
   * B is the concrete builder type, so chained calls return the subclass rather than the base; A
   * is the applier the builder belongs to.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
          extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {}

    /**
     * Builds a separate applier for the given view each call; the cast to B holds only when a
     * subclass names itself as B, as StyleBuilder does.
     */
    public B applyTo(ThreeStepsView view) {
      ThreeStepsViewStyleApplier styleApplier = new ThreeStepsViewStyleApplier(view);
      styleApplier.apply(build());
      return (B)this;
    }
  }

  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<ThreeStepsViewStyleApplier.StyleBuilder, ThreeStepsViewStyleApplier> {

    public StyleBuilder(ThreeStepsViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {}

    /**
     * Appends the companion's default style alongside any styles already added, rather than
     * replacing them.
     */
    public ThreeStepsViewStyleApplier.StyleBuilder addDefault() {
      add(ThreeStepsView.Companion.getDefaultStyle());
      return this;
    }
  }
}
