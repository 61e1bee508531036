/*
 * Styles a HomeSubscriptionView with Paris styles. Each apply call on this applier also reaches
 * applyParent, which hands the same style to a ViewGroupStyleApplier for the same view and shares
 * its debug listener. The nested StyleBuilder gathers styles, usually starting from the view's
 * companion default, and either builds one Style or applies it to a view.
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
public final class HomeSubscriptionViewStyleApplier
    extends StyleApplier<HomeSubscriptionView, HomeSubscriptionView> {

  public HomeSubscriptionViewStyleApplier(HomeSubscriptionView view) {
    super(view);
  }

  // Applies the style to the view as a ViewGroup as well.
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(HomeSubscriptionView.Companion.getDefaultStyle());
  }

  /**
   * Unlike the no-argument builder, this one is tied to this applier, so its result can be applied
   * to this applier's view.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, HomeSubscriptionViewStyleApplier> {

    public StyleBuilder(HomeSubscriptionViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(HomeSubscriptionView.Companion.getDefaultStyle());
      return this;
    }

    /**
     * A builder without an applier only assembles styles, which callers then build() or pass to
     * applyTo.
     */
    public StyleBuilder() {
    }
  }

  /**
   * B is the concrete builder type, so chained calls and applyTo return the subclass.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(HomeSubscriptionView view) {
      // A fresh applier is made for the given view, whatever applier this builder holds, and gets
      // every style added so far.
      new HomeSubscriptionViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
