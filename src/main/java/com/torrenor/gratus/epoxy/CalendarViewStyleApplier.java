/*
 * Applies Paris styles to a CalendarView. The parent-view part of a style is handed to
 * ViewGroupStyleApplier, and the builders start from CalendarView's default style through
 * addDefault.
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
public final class CalendarViewStyleApplier extends StyleApplier<CalendarView, CalendarView> {

  public CalendarViewStyleApplier(CalendarView view) {
    super(view);
  }

  /**
   * Sends the style to a ViewGroup applier for the same view, passing along this applier's debug
   * listener so inherited attributes are reported in the same way.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public void applyDefault() {
    apply(CalendarView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CalendarViewStyleApplier> {

    public StyleBuilder(CalendarViewStyleApplier applier) {
      super(applier);

    }

    public StyleBuilder addDefault() {
      add(CalendarView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);

    }

    /**
     * Builds the style collected so far, applies it to the given view through a new applier, and
     * returns this builder so the chain can continue.
     */
    public B applyTo(CalendarView view) {
      new CalendarViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }

  public static void assertStylesContainSameAttributes(final Context context) {
  }
}
