/*
 * Applies Paris styles to a SelectableTabsView, passing ViewGroup-level attributes on to
 * ViewGroupStyleApplier in applyParent. SelectableTabsViewModel_ uses it to style views in bind
 * and to check styles in handlePreBind, and builds its shared default style from
 * StyleBuilder().addDefault().build(). applyTo on a builder builds the collected style and applies
 * it through a new applier on the given view.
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
public final class SelectableTabsViewStyleApplier extends StyleApplier<SelectableTabsView, SelectableTabsView> {
  
  @Override
  protected void applyParent(Style style) {
    // A separate ViewGroupStyleApplier on the same view applies the parent attributes, and it
    // reports to this applier's debug listener.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());

    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  /**
   * Apply the view's default style.
   */
  public void applyDefault() {
    apply(SelectableTabsView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SelectableTabsViewStyleApplier> {
    public StyleBuilder(SelectableTabsViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Add the view's default style.
     */
    public StyleBuilder addDefault() {
      add(SelectableTabsView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {}
  }

  /**
   * The self-bounded T keeps inherited chained calls returning the concrete builder, which is why
   * applyTo casts this to T.
   */
  public abstract static class BaseStyleBuilder<T extends BaseStyleBuilder<T, V>,
      V extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<T, V> {
    public BaseStyleBuilder(V applier) {
      super(applier);
    }

    public T applyTo(SelectableTabsView view) {
      new SelectableTabsViewStyleApplier(view).apply(build());
      return (T) this;
    }

    public BaseStyleBuilder() {}
  }

  public SelectableTabsViewStyleApplier(SelectableTabsView view) {
    super(view);
  }

  public static void assertStylesContainSameAttributes(Context context) {}
}
