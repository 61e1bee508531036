/*
 * Paris style applier for RetryView, used by the retry model to apply styles and to build them.
 * ViewGroup-level attributes are passed to the parent applier. Both builders start from
 * RetryView's default style through addDefault.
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
public final class RetryViewStyleApplier extends StyleApplier<RetryView, RetryView> {
  public RetryViewStyleApplier(RetryView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Hands ViewGroup attributes to the ViewGroup applier with the same debug listener, so debug
    // reports cover both levels.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(RetryView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, RetryViewStyleApplier> {
    public StyleBuilder(RetryViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * View's default style
     */
    public StyleBuilder addDefault() {
      add(RetryView.Companion.getDefaultStyle());
      return this;
    }
  }

  @SuppressWarnings("unchecked")
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style, applies it to the given view, and returns the builder for chaining.
     */
    public B applyTo(RetryView view) {
      new RetryViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
