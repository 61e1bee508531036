/*
 * Applies Paris styles to HomeBrandAppProductItemView by passing each style to
 * ViewGroupStyleApplier in applyParent. StyleBuilder collects styles, usually starting from the
 * view's default, into one Style that a model stores or that applyTo applies directly.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Paris style applier for {@link HomeBrandAppProductItemView}.
 */
@UiThread
public final class HomeBrandAppProductItemViewStyleApplier extends StyleApplier<HomeBrandAppProductItemView, HomeBrandAppProductItemView> {
  public static void assertStylesContainSameAttributes(Context context) {
  }

  public HomeBrandAppProductItemViewStyleApplier(HomeBrandAppProductItemView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The debug listener is shared so that reports from the ViewGroup applier reach the same place
    // as this applier's reports.
    StyleApplier<ViewGroupProxy, ViewGroup> proxy = new ViewGroupStyleApplier(getView());
    proxy.setDebugListener(getDebugListener());
    proxy.apply(style);
  }

  public void applyDefault() {
    this.apply(HomeBrandAppProductItemView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, HomeBrandAppProductItemViewStyleApplier> {
    public StyleBuilder(HomeBrandAppProductItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // Styles added after this call stack on top of the default.
      this.add(HomeBrandAppProductItemView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?,?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the collected styles into one Style, applies it to the given view through a new
     * applier, and returns this builder cast to B so chaining keeps the concrete builder type.
     */
    public B applyTo(final HomeBrandAppProductItemView view) {
      HomeBrandAppProductItemViewStyleApplier proxy = new HomeBrandAppProductItemViewStyleApplier(view);
      proxy.apply(this.build());
      return (B) this;
    }
  }
}
