/*
 * Applies Paris styles to a SelectSpinnerTitleView, handing the ViewGroup-level attributes to
 * ViewGroupStyleApplier in applyParent. StyleBuilder collects styles and can start from the view's
 * companion default style, and applyTo builds what it collected and applies it to a given view
 * through a new applier.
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
public final class SelectSpinnerTitleViewStyleApplier extends StyleApplier<SelectSpinnerTitleView, SelectSpinnerTitleView> {
  
  @Override
  protected void applyParent(Style style) {
    // Parent attributes go through a separate ViewGroupStyleApplier on the same view; handing over
    // the debug listener keeps reporting for those attributes on the same listener as this
    // applier's.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());

    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  /**
   * Apply the view's default style.
   */
  public void applyDefault() {
    apply(SelectSpinnerTitleView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SelectSpinnerTitleViewStyleApplier> {
    public StyleBuilder(SelectSpinnerTitleViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Add the view's default style.
     */
    public StyleBuilder addDefault() {
      add(SelectSpinnerTitleView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {}
  }

  /**
   * The self-bounded T lets chained calls inherited from the ViewGroup builder return the concrete
   * builder type, which is why applyTo casts this to T.
   */
  public abstract static class BaseStyleBuilder<T extends BaseStyleBuilder<T, V>,
      V extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<T, V> {
    public BaseStyleBuilder(V applier) {
      super(applier);
    }

    /**
     * Builds the accumulated style and applies it to the given view through a fresh applier, then
     * returns the builder for further chaining.
     */
    public T applyTo(SelectSpinnerTitleView view) {
      new SelectSpinnerTitleViewStyleApplier(view).apply(build());
      return (T) this;
    }

    public BaseStyleBuilder() {}
  }

  public SelectSpinnerTitleViewStyleApplier(SelectSpinnerTitleView view) {
    super(view);
  }

  public static void assertStylesContainSameAttributes(Context context) {}
}
