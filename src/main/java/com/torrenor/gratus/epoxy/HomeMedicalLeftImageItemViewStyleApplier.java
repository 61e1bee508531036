/*
 * Applies Paris Style objects to a HomeMedicalLeftImageItemView and builds such styles. The
 * applier handles the view itself and hands ViewGroup attributes to ViewGroupStyleApplier.
 * StyleBuilder can start from the view's default style. The model's bind, styleBuilder and
 * withDefaultStyle use these types.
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
public final class HomeMedicalLeftImageItemViewStyleApplier extends StyleApplier<HomeMedicalLeftImageItemView, HomeMedicalLeftImageItemView> {
  public HomeMedicalLeftImageItemViewStyleApplier(HomeMedicalLeftImageItemView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Uses the same style and this applier's debug listener, so attributes the view inherits from
    // ViewGroup are applied as well.
    StyleApplier<ViewGroupProxy, ViewGroup> ViewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    ViewGroupStyleApplier.setDebugListener(getDebugListener());
    ViewGroupStyleApplier.apply(style);
  }

  public StyleBuilder builder() {
    return new HomeMedicalLeftImageItemViewStyleApplier.StyleBuilder(this);
  }

  public void applyDefault() {
    apply(HomeMedicalLeftImageItemView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, HomeMedicalLeftImageItemViewStyleApplier> {
    public StyleBuilder(HomeMedicalLeftImageItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(HomeMedicalLeftImageItemView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * Extends the ViewGroup style builder, so a builder for this view also offers ViewGroup
   * attributes. B is the concrete builder type that methods return for chaining.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style collected so far and applies it to the given view through a new applier.
     * The unchecked cast returns this as the concrete builder.
     */
    public B applyTo(HomeMedicalLeftImageItemView view) {
      HomeMedicalLeftImageItemViewStyleApplier applier = new HomeMedicalLeftImageItemViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }
}
