/*
 * Applies Paris styles to PaymentMethodView. The style is passed on to a ViewGroup applier as the
 * parent, which handles the ViewGroup attributes. StyleBuilder collects attributes and can start
 * from PaymentMethodView's default style through addDefault. The model uses it for its default
 * style and in styleBuilder callbacks.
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
public final class PaymentMethodViewStyleApplier extends StyleApplier<PaymentMethodView, PaymentMethodView> {

  public PaymentMethodViewStyleApplier(PaymentMethodView view) {
    super(view);
  }

  /**
   * Passes the whole style to a ViewGroup applier for the same view and shares this applier's
   * debug listener with it.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> superStyleApplier = new ViewGroupStyleApplier(getView());
    superStyleApplier.setDebugListener(getDebugListener());
    superStyleApplier.apply(style);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<PaymentMethodViewStyleApplier.StyleBuilder, PaymentMethodViewStyleApplier> {

    public StyleBuilder(PaymentMethodViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(PaymentMethodView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public abstract static class BaseStyleBuilder<B extends PaymentMethodViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the collected style and applies it to the given view with a new applier. It returns
     * the builder itself so the chain can continue.
     */
    public B applyTo(PaymentMethodView view) {
      PaymentMethodViewStyleApplier applier = new PaymentMethodViewStyleApplier(view);
      applier.apply(this.build());
      return (B) this;
    }
  }

  public void applyDefault() {
    apply(PaymentMethodView.Companion.getDefaultStyle());
  }

  public PaymentMethodViewStyleApplier.StyleBuilder builder() {
    return new PaymentMethodViewStyleApplier.StyleBuilder(this);
  }
}
