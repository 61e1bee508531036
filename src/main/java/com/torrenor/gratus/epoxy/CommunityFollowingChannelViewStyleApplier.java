/*
 * Applies Paris styles to CommunityFollowingChannelView. An applier wraps one view, and
 * applyParent forwards each style to a ViewGroup applier so that inherited group attributes are
 * also set. StyleBuilder assembles styles starting from the view's default, which the model uses
 * for its defaultStyle and styleBuilder.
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
public final class CommunityFollowingChannelViewStyleApplier extends StyleApplier<CommunityFollowingChannelView, CommunityFollowingChannelView> {
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommunityFollowingChannelViewStyleApplier> {
    public StyleBuilder(CommunityFollowingChannelViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the view's default style first, so anything added after it overrides only the
     * attributes it names.
     */
    public CommunityFollowingChannelViewStyleApplier.StyleBuilder addDefault() {
      add(CommunityFollowingChannelView.Companion.getDefaultStyle());
      return this;
    }
  }

  public CommunityFollowingChannelViewStyleApplier(CommunityFollowingChannelView view) {
    super(view);
  }

  public void applyDefault() {
    apply(CommunityFollowingChannelView.Companion.getDefaultStyle());
  }

  public CommunityFollowingChannelViewStyleApplier.StyleBuilder builder() {
    return new CommunityFollowingChannelViewStyleApplier.StyleBuilder(this);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier shares this applier's debug listener, so debugging covers both levels of
    // the same style.
    final StyleApplier<ViewGroupProxy,ViewGroup> viewGroupApplier = new ViewGroupStyleApplier(getView());
    viewGroupApplier.setDebugListener(getDebugListener());
    viewGroupApplier.apply(style);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public abstract static class BaseStyleBuilder<B extends CommunityFollowingChannelViewStyleApplier.BaseStyleBuilder<B,A>,A extends StyleApplier<?,?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B,A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the current style and applies it to the given view at once, then returns the builder
     * so chaining can continue.
     */
    public B applyTo(CommunityFollowingChannelView view) {
      new CommunityFollowingChannelViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
