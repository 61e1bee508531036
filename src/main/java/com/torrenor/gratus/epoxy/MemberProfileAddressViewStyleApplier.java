/*
 * Applies Paris styles to a MemberProfileAddressView, handing attributes inherited from ViewGroup
 * to ViewGroupStyleApplier through applyParent. StyleBuilder starts from the view's companion
 * default style through addDefault. BaseStyleBuilder.applyTo builds the style and applies it to a
 * given view in one call.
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
public final class MemberProfileAddressViewStyleApplier extends StyleApplier<MemberProfileAddressView, MemberProfileAddressView> {
  public MemberProfileAddressViewStyleApplier(MemberProfileAddressView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The same style goes to the ViewGroup applier with the same debug listener, so ViewGroup
    // attributes are handled and reported there.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  public void applyDefault() {
      apply( MemberProfileAddressView.Companion.getDefaultStyle());
  }

  public MemberProfileAddressViewStyleApplier.StyleBuilder builder() {
    return new MemberProfileAddressViewStyleApplier.StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<MemberProfileAddressViewStyleApplier.StyleBuilder, MemberProfileAddressViewStyleApplier> {
    public StyleBuilder(MemberProfileAddressViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Adds the default style's attributes. Later additions on the builder are layered on top of
     * them.
     */
    public MemberProfileAddressViewStyleApplier.StyleBuilder addDefault() {
      this.add( MemberProfileAddressView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public abstract static class BaseStyleBuilder<B extends MemberProfileAddressViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * Applies the style through a new applier on the given view, not through the builder's own
     * applier. It returns the builder for chaining.
     */
    public B applyTo(MemberProfileAddressView view) {
      new MemberProfileAddressViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
