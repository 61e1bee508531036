/*
 * Applies Paris Style objects to a CommunityRecommendChannelHeaderView. Attributes that belong to
 * the parent view group are delegated to ViewGroupStyleApplier. StyleBuilder composes styles,
 * starting from the view's companion default style when addDefault is called.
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
public final class CommunityRecommendChannelHeaderViewStyleApplier extends StyleApplier<CommunityRecommendChannelHeaderView, CommunityRecommendChannelHeaderView> {
  public CommunityRecommendChannelHeaderViewStyleApplier(CommunityRecommendChannelHeaderView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style s) {
    // The parent applier shares this applier's debug listener, so any debug reporting covers the
    // parent attributes too.
    StyleApplier<ViewGroupProxy, ViewGroup> src = new ViewGroupStyleApplier(getView());
    src.setDebugListener(getDebugListener());
    src.apply(s);
  }

  public void applyDefault() {
    apply(CommunityRecommendChannelHeaderView.Companion.getDefaultStyle());
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommunityRecommendChannelHeaderViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(CommunityRecommendChannelHeaderViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder addDefault() {
      // Adds the companion default style to the builder, so that later additions sit on top of it.
      add(CommunityRecommendChannelHeaderView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public B applyTo(CommunityRecommendChannelHeaderView view) {
      (new CommunityRecommendChannelHeaderViewStyleApplier(view)).apply(this.build());
      return (B) this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder builder() {
    // The returned builder is tied to this applier instance.
    return new CommunityRecommendChannelHeaderViewStyleApplier.StyleBuilder(this);
  }
}
