/*
 * Applies Paris styles to SubscriptionRedeemItemView. Attributes that belong to the ViewGroup
 * parent are passed on to ViewGroupStyleApplier, and both applyDefault and addDefault start from
 * the view's DEFAULT_STYLE. The builders collect styles, then build one and apply it to a view.
 */
package com.torrenor.gratus.ui.subscriptionredeem.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class SubscriptionRedeemItemViewStyleApplier extends StyleApplier<SubscriptionRedeemItemView, SubscriptionRedeemItemView> {
  public SubscriptionRedeemItemViewStyleApplier(SubscriptionRedeemItemView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier gets the same debug listener, so problems at the ViewGroup level are
    // reported the same way as this view's own.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public void applyDefault() {
    apply(SubscriptionRedeemItemView.Companion.getDEFAULT_STYLE());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SubscriptionRedeemItemViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(SubscriptionRedeemItemViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder addDefault() {
      add(SubscriptionRedeemItemView.Companion.getDEFAULT_STYLE());
      return this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public static abstract class BaseStyleBuilder<B extends SubscriptionRedeemItemViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * Builds the collected style and applies it to the given view, then returns the builder with
     * its own type so the chain can continue.
     */
    public B applyTo(SubscriptionRedeemItemView view) {
      new SubscriptionRedeemItemViewStyleApplier(view).apply(build());
      return (B)this;
    }
  }
}
