/*
 * Applies Paris styles to GroupBuyPodTierView. An applier wraps one view, and applyDefault uses
 * the view's companion default style. applyParent forwards each style to a ViewGroupStyleApplier
 * so ViewGroup attributes are applied too. StyleBuilder collects styles, with addDefault seeding
 * the default, and its build() yields the Style that the tier model stores, compares and applies.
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
public final class GroupBuyPodTierViewStyleApplier extends StyleApplier<GroupBuyPodTierView, GroupBuyPodTierView> {
  public GroupBuyPodTierViewStyleApplier(GroupBuyPodTierView view) {
    super(view);
  }

  public void applyDefault() {this.apply(GroupBuyPodTierView.Companion.getDefaultStyle());}

  public GroupBuyPodTierViewStyleApplier.StyleBuilder builder() {return new GroupBuyPodTierViewStyleApplier.StyleBuilder(this);}

  @Override
  protected void applyParent(Style s) {
    // The parent applier gets the same debug listener, so diagnostics for ViewGroup attributes
    // reach the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(this.getView());
    parentApplier.setDebugListener(this.getDebugListener());
    parentApplier.apply(s);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public B applyTo(GroupBuyPodTierView view) {
      // Each call builds the current style and applies it through a new applier, then returns the
      // builder for chaining.
      GroupBuyPodTierViewStyleApplier styleApplier = new GroupBuyPodTierViewStyleApplier(view);
      Style style = this.build();
      styleApplier.apply(style);
      return (B) this;
    }

    public BaseStyleBuilder() {
      super();
    }

    public BaseStyleBuilder(A applier) {
      super(applier);
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<GroupBuyPodTierViewStyleApplier.StyleBuilder, GroupBuyPodTierViewStyleApplier> {
    public GroupBuyPodTierViewStyleApplier.StyleBuilder addDefault() {
      // Adds the view's default style to the styles collected so far; the tier model calls this
      // first, so later additions build on the default.
      this.add(GroupBuyPodTierView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
      super();
    }

    public StyleBuilder(GroupBuyPodTierViewStyleApplier applier) {
      super(applier);
    }
  }
}
