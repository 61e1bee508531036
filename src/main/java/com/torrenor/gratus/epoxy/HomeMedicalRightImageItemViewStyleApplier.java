/*
 * Applies Paris styles to HomeMedicalRightImageItemView. The applier hands each style to the
 * view-group applier for the attributes it inherits, and StyleBuilder assembles styles that start
 * from the view's companion default.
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
public final class HomeMedicalRightImageItemViewStyleApplier extends StyleApplier<HomeMedicalRightImageItemView, HomeMedicalRightImageItemView>  {


  public HomeMedicalRightImageItemViewStyleApplier(HomeMedicalRightImageItemView view) {
    super(view);
  }

  // Applies the style through the parent ViewGroup applier.
  @Override
  protected void applyParent(Style style) {
    // A fresh view-group applier handles the attributes the parent type understands. It shares
    // this applier's debug listener so that reports stay in one place.
    StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
    parent.setDebugListener(getDebugListener());
    parent.apply(style);

  }

  public void applyDefault() {
    this.apply(HomeMedicalRightImageItemView.Companion.getDefaultStyle());
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, HomeMedicalRightImageItemViewStyleApplier> {

    public StyleBuilder(HomeMedicalRightImageItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the companion default so that later additions build on it. The model's default style
     * and styleBuilder both start here.
     */
    public StyleBuilder addDefault() {
      this.add(HomeMedicalRightImageItemView.Companion.getDefaultStyle());
      return this;
    }

  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A>{

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }


    @SuppressWarnings("unchecked")
    public B applyTo(HomeMedicalRightImageItemView view) {
      // Builds the accumulated style and applies it in one step through a new applier. The builder
      // is returned typed as the subclass so chaining can continue.
      new HomeMedicalRightImageItemViewStyleApplier(view).apply(build());
      return (B) this;
    }

  }

}
