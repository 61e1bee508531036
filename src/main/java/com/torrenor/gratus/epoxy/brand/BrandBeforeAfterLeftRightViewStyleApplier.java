/*
 * Applies Paris styles to a BrandBeforeAfterLeftRightView. The applier's parent step passes the
 * ViewGroup-level attributes to a ViewGroupStyleApplier built on the same view. StyleBuilder
 * gathers styles either for a given applier or on its own. BaseStyleBuilder.applyTo builds what
 * was gathered and applies it to any view of this type. Both applyDefault and addDefault use the
 * default style that the view's companion object exposes.
 */
package com.torrenor.gratus.epoxy.brand;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class BrandBeforeAfterLeftRightViewStyleApplier
    extends StyleApplier<BrandBeforeAfterLeftRightView, BrandBeforeAfterLeftRightView> {

  public BrandBeforeAfterLeftRightViewStyleApplier(BrandBeforeAfterLeftRightView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style s) {
    // Applies the parent ViewGroup styles.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier =
        new ViewGroupStyleApplier(getView());
    // Handing over this applier's debug listener lets the ViewGroup pass report to the same
    // listener as the rest of the styling.
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(s);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /** Apply default styles to this View. */
  public void applyDefault() {
    // This is the same companion default style that StyleBuilder.addDefault adds, so applying it
    // directly or through a builder gives the same result.
    apply(BrandBeforeAfterLeftRightView.Companion.getDefaultStyle());
  }

  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, BrandBeforeAfterLeftRightViewStyleApplier> {

    public StyleBuilder(BrandBeforeAfterLeftRightViewStyleApplier applier) {
      super(applier);
    }

    /**
     * A builder made without an applier only gathers styles, and those styles take effect through
     * applyTo.
     */
    public StyleBuilder() {
    }

    /** Add default styles to this style builder. */
    public StyleBuilder addDefault() {
      add(BrandBeforeAfterLeftRightView.Companion.getDefaultStyle());
      return this;
    }
  }

  /** A base class for the style builders in this hierarchy. */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends
      StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Applies styles from this builder to the given view.
     */
    public B applyTo(BrandBeforeAfterLeftRightView view) {
      // A new applier is created on each call, so one builder can style several views one after
      // another.
      new BrandBeforeAfterLeftRightViewStyleApplier(view).apply(build());
      // The unchecked cast works because B is bound to the concrete builder subclass, so chained
      // calls keep that subclass type.
      return (B) this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
