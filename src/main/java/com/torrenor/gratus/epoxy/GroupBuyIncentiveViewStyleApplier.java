/*
 * Applies Paris styles to a GroupBuyIncentiveView and builds those styles. Attributes handled at
 * the ViewGroup level are passed on to a ViewGroupStyleApplier, and the builders can start from
 * the view's own default style, which GroupBuyIncentiveViewModel_ uses both for its shared default
 * and to apply a model's style when binding.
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
public final class GroupBuyIncentiveViewStyleApplier extends StyleApplier<GroupBuyIncentiveView, GroupBuyIncentiveView> {
  public GroupBuyIncentiveViewStyleApplier(GroupBuyIncentiveView view) {
    super(view);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  /**
   * Passes the same style on to the ViewGroup applier and shares this applier's debug listener, so
   * its reports reach the same place.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> parent = new ViewGroupStyleApplier(getView());
    parent.setDebugListener(getDebugListener());
    parent.apply(style);
  }

  public void applyDefault() {
    apply(GroupBuyIncentiveView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style collected so far and applies it at once to the given view, returning the
     * builder for further calls.
     */
    public B applyTo(GroupBuyIncentiveView view) {
      new GroupBuyIncentiveViewStyleApplier(view).apply(build());
      return (B)this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GroupBuyIncentiveViewStyleApplier> {

    public StyleBuilder(GroupBuyIncentiveViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
      super();
    }

    /**
     * Adds the view's default style to the builder, so anything added afterwards comes on top of
     * it.
     */
    public StyleBuilder addDefault() {
      add(GroupBuyIncentiveView.Companion.getDefaultStyle());
      return this;
    }
  }
}
