/*
 * Holds the Paris style applier for ThankYouGroupBuyProgressView. Calling apply runs applyParent,
 * which hands the same style to a ViewGroupStyleApplier so that attributes belonging to the view
 * group are applied too. StyleBuilder gathers styles before they are applied, and addDefault adds
 * the view's companion default style. BaseStyleBuilder.applyTo builds the gathered style and
 * applies it to the view it is given through a new applier.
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
public final class ThankYouGroupBuyProgressViewStyleApplier extends
    StyleApplier<ThankYouGroupBuyProgressView, ThankYouGroupBuyProgressView> {
  public ThankYouGroupBuyProgressViewStyleApplier(ThankYouGroupBuyProgressView view) {
    super(view);
  }

  public void applyDefault() {
    apply(ThankYouGroupBuyProgressView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @Override
  protected void applyParent(Style style) {
    // Apply style to super class view
    StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(
        getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(style);
  }

  @UiThread
  public static final class StyleBuilder extends
      BaseStyleBuilder<StyleBuilder, ThankYouGroupBuyProgressViewStyleApplier> {
    public StyleBuilder(ThankYouGroupBuyProgressViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(ThankYouGroupBuyProgressView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends
      ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Applies this style to the target view.
     */
    public B applyTo(ThankYouGroupBuyProgressView view) {
      // A fresh applier is made for each call, so one builder can style several views in turn.
      new ThankYouGroupBuyProgressViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {

  }
}
