/*
 * Applies Paris styles to CommunityFollowingChannelHeaderView by passing each style to a ViewGroup
 * applier for the inherited attributes. StyleBuilder, seeded through addDefault with the view's
 * default style, is what the header model uses to build its default and custom styles, and the
 * model uses the applier itself during bind.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/** Applies styles to {@link CommunityFollowingChannelHeaderView}. */
@UiThread
public final class CommunityFollowingChannelHeaderViewStyleApplier extends StyleApplier<CommunityFollowingChannelHeaderView, CommunityFollowingChannelHeaderView> {

  public CommunityFollowingChannelHeaderViewStyleApplier(CommunityFollowingChannelHeaderView view) {
    super(view);
  }

  @Override protected void applyParent(Style s) {
    // Hands the parent attributes to a ViewGroup applier on the same view and gives it this
    // applier's debug listener, so its reports go to the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> superStyleApplier = new ViewGroupStyleApplier(getView());
    superStyleApplier.setDebugListener(getDebugListener());

    superStyleApplier.apply(s);
  }

  public void applyDefault() {
    apply(CommunityFollowingChannelHeaderView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommunityFollowingChannelHeaderViewStyleApplier> {
    public StyleBuilder(CommunityFollowingChannelHeaderViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(CommunityFollowingChannelHeaderView.Companion.getDefaultStyle());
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
     * Builds the collected style and applies it right away to the given view, then returns the
     * builder as its concrete subclass so chaining continues.
     */
    public B applyTo(CommunityFollowingChannelHeaderView view) {
      new CommunityFollowingChannelHeaderViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
