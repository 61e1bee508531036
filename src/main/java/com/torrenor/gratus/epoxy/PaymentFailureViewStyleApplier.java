/*
 * Applies Paris Style objects to a PaymentFailureView. applyParent hands the ViewGroup-level
 * attributes to a ViewGroupStyleApplier, and the default style comes from
 * PaymentFailureView.Companion. StyleBuilder collects styles, addDefault seeds it with the
 * default, and applyTo builds the result and applies it to a given view in one call.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class PaymentFailureViewStyleApplier extends StyleApplier<PaymentFailureView, PaymentFailureView>
{

  public PaymentFailureViewStyleApplier(PaymentFailureView view)
  {
    super(view);
  }

  protected void applyParent(Style style)
  {
    ViewGroupStyleApplier applier = new ViewGroupStyleApplier(getView());
    // The parent applier gets the same debug listener, so its reports go through the same channel.
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault()
  {
    apply(PaymentFailureView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder()
  {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context)
  {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, PaymentFailureViewStyleApplier>
  {

    public StyleBuilder(PaymentFailureViewStyleApplier applier)
    {
      super(applier);
    }

    public StyleBuilder()
    {
    }

    public StyleBuilder addDefault()
    {
      add(PaymentFailureView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A>
  {

    public BaseStyleBuilder(A applier)
    {
      super(applier);
    }

    public BaseStyleBuilder()
    {
    }

    public B applyTo(PaymentFailureView view)
    {
      new PaymentFailureViewStyleApplier(view).apply(build());
      // The unchecked cast returns the concrete builder type B so that calls can keep chaining.
      return (B) this;
    }
  }
}
