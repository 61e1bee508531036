/*
 * Applies Paris styles to a DollarView and builds styles for it; attributes the view inherits are
 * passed to the ViewGroup applier. Builders start from DollarView's default style via addDefault,
 * which DollarViewModel_ uses to set up its default and custom styles.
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
public final class DollarViewStyleApplier extends StyleApplier<DollarView, DollarView> {

  public DollarViewStyleApplier(DollarView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier shares this applier's debug listener, so debug output covers the
    // inherited attributes too.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public void applyDefault() {
    apply(DollarView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * No-op.
   */
  public static void assertStylesContainSameAttributes(Context context) {

  }

  /**
   * A Builder class to work with Styles that only apply to views of a particular type.
   */
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>,
      A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style so far and applies it to the given view at once; the cast returns the
     * concrete builder type so chaining can go on.
     */
    public B applyTo(DollarView view) {
      new DollarViewStyleApplier(view).apply(build());
      return (B)this;
    }
  }

  /**
   * A Builder class to work with Styles that only apply to views of this particular type.
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, DollarViewStyleApplier> {

    public StyleBuilder() {
    }

    public StyleBuilder(DollarViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder addDefault() {
      // Adds DollarView's default style to this builder; DollarViewModel_ calls this before any
      // custom attributes are added.
      add(DollarView.Companion.getDefaultStyle());
      return this;
    }
  }
}
