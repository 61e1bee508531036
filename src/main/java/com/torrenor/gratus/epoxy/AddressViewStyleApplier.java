/*
 * Paris style applier for AddressView. applyDefault applies AddressView's default style, and
 * StyleBuilder gathers styles, optionally starting from addDefault, for build or applyTo.
 * applyParent passes each style to a ViewGroupStyleApplier so ViewGroup-level attributes are
 * applied too. AddressViewModel_ uses it to style views at bind time and to compare styles.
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
public final class AddressViewStyleApplier extends StyleApplier<AddressView, AddressView> {

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public AddressViewStyleApplier(AddressView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> mockView = new ViewGroupStyleApplier(getView());
    mockView.setDebugListener(getDebugListener());
    mockView.apply(style);
  }

  public void applyDefault() {
    apply(AddressView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, AddressViewStyleApplier> {

    public StyleBuilder(AddressViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(AddressView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Applies the built style through a new applier for this view and returns the builder, cast to
     * B, for further chaining.
     */
    public B applyTo(AddressView view) {
      new AddressViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
