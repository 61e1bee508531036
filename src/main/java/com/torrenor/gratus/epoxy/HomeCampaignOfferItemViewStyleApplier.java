/*
 * Applies Paris Style objects to a HomeCampaignOfferItemView, with attributes at the ViewGroup
 * level handed to ViewGroupStyleApplier through applyParent. StyleBuilder collects styles,
 * starting from the view's companion default when addDefault is called. applyTo builds the
 * collected style and applies it to a given view through a new applier.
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
public final class HomeCampaignOfferItemViewStyleApplier extends StyleApplier<HomeCampaignOfferItemView, HomeCampaignOfferItemView> {
  public HomeCampaignOfferItemViewStyleApplier(HomeCampaignOfferItemView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // A fresh ViewGroupStyleApplier for the same view is made on each call. It shares this
    // applier's debug listener so parent-level messages reach the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(HomeCampaignOfferItemView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {

  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, HomeCampaignOfferItemViewStyleApplier> {
    public StyleBuilder(HomeCampaignOfferItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(HomeCampaignOfferItemView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * The self type B lets chained calls return the concrete builder. The cast in applyTo relies on
   * subclasses passing themselves as B, as StyleBuilder does.
   */
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(HomeCampaignOfferItemView view) {
      new HomeCampaignOfferItemViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
