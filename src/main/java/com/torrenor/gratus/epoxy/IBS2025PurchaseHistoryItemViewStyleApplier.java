/*
 * Applies Paris styles to an IBS2025PurchaseHistoryItemView. applyParent hands the style to a
 * ViewGroupStyleApplier on the same view, so attributes that the view inherits from ViewGroup are
 * handled there. StyleBuilder starts from the view's default style with addDefault.
 * BaseStyleBuilder.applyTo builds the collected style and applies it directly to a given view.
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
public final class IBS2025PurchaseHistoryItemViewStyleApplier extends StyleApplier<IBS2025PurchaseHistoryItemView, IBS2025PurchaseHistoryItemView> {
  public IBS2025PurchaseHistoryItemViewStyleApplier(IBS2025PurchaseHistoryItemView view) {
    super(view);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @Override
  protected void applyParent(Style style) {
    // Passes on this applier's debug listener, so reporting also covers the ViewGroup part.
    StyleApplier<ViewGroupProxy, ViewGroup> super_ = new ViewGroupStyleApplier(getView());
    super_.setDebugListener(getDebugListener());
    super_.apply(style);
  }

  public void applyDefault() {
    apply(IBS2025PurchaseHistoryItemView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, IBS2025PurchaseHistoryItemViewStyleApplier> {
    public StyleBuilder(IBS2025PurchaseHistoryItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(IBS2025PurchaseHistoryItemView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    @SuppressWarnings("unchecked")
    public B applyTo(IBS2025PurchaseHistoryItemView view) {
      // build() turns the collected attributes into one Style. A new applier bound to the target
      // view then applies it, and the builder itself is returned for chaining.
      new IBS2025PurchaseHistoryItemViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
