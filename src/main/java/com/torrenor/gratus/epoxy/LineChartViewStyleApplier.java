/*
 * Applies Paris styles to a LineChartView and provides builders that start from LineChartView's
 * default style and can add further styles to it.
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
public final class LineChartViewStyleApplier extends StyleApplier<LineChartView, LineChartView> {
  public LineChartViewStyleApplier(LineChartView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Attributes shared with ViewGroup go to ViewGroup's own applier, which gets this applier's
    // debug listener so its reports reach the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    this.apply(LineChartView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, LineChartViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(LineChartViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Adds the default style first, so styles added afterwards can override its attributes.
     */
    public StyleBuilder addDefault() {
      this.add(LineChartView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * Builds the collected style and applies it right away to the given view through a new
     * applier, then returns the builder for further chaining.
     */
    public B applyTo(LineChartView view) {
      new LineChartViewStyleApplier(view).apply(this.build());
      return (B)this;
    }
  }
}
