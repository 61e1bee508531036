/*
 * Applies Paris styles to a BannerItem. The builder classes collect attributes, and addDefault
 * starts from BannerItem's DEFAULT_STYLE; applyParent passes the same style to a
 * ViewGroupStyleApplier so that ViewGroup attributes are applied too. BannerItemModel_ uses
 * StyleBuilder to build its default style and the style for its styleBuilder setter.
 */
package com.torrenor.gratus.ui.subscriptionretention.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class BannerItemStyleApplier extends StyleApplier<BannerItem, BannerItem> {
  public BannerItemStyleApplier(BannerItem view) {
    super(view);
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(BannerItem view) {
      // Builds the collected style and applies it directly to the given view, then returns the
      // builder for further chaining.
      new BannerItemStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, BannerItemStyleApplier> {
    public StyleBuilder() {
      super();
    }

    public StyleBuilder(BannerItemStyleApplier view) {
      super(view);
    }

    public StyleBuilder addDefault() {
      add(BannerItem.Companion.getDEFAULT_STYLE());
      return this;
    }
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    // The debug listener is passed on so that reports from the parent applier reach the same
    // listener.
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context context) {}

  public void applyDefault() {
    apply(BannerItem.Companion.getDEFAULT_STYLE());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }
}
