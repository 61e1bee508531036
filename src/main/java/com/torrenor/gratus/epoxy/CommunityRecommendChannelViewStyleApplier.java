/*
 * Applies Paris styles to a CommunityRecommendChannelView: apply hands the style to applyParent,
 * which passes it to a ViewGroupStyleApplier for the ViewGroup attributes. StyleBuilder assembles
 * a Style, optionally starting from the view's companion default, and BaseStyleBuilder.applyTo
 * builds and applies it in one call.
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
public final class CommunityRecommendChannelViewStyleApplier extends StyleApplier<CommunityRecommendChannelView, CommunityRecommendChannelView> {
  public static void assertStylesContainSameAttributes(Context context) {
  }

  public CommunityRecommendChannelViewStyleApplier(CommunityRecommendChannelView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The debug listener is passed on, so style errors reported while applying ViewGroup
    // attributes reach the same listener as this applier's.
    StyleApplier<ViewGroupProxy, ViewGroup> actionsApplier = new ViewGroupStyleApplier(getView());
    actionsApplier.setDebugListener(getDebugListener());
    actionsApplier.apply(style);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * Applies the style returned by the view's companion getDefaultStyle.
   */
  public void applyDefault() {
    apply(CommunityRecommendChannelView.Companion.getDefaultStyle());
  }

  /**
   * {@code Style.Builder} for {@link CommunityRecommendChannelView}.
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CommunityRecommendChannelViewStyleApplier> {
    public StyleBuilder(CommunityRecommendChannelViewStyleApplier actionsApplier) {
      super(actionsApplier);
    }

    public StyleBuilder() {
      super();
    }

    /**
     * Adds the view's companion default style to what the builder holds; the model uses it for
     * DEFAULT_STYLE, styleBuilder and withDefaultStyle.
     */
    public StyleBuilder addDefault() {
      add(CommunityRecommendChannelView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
      super();
    }

    public B applyTo(CommunityRecommendChannelView textView) {
      new CommunityRecommendChannelViewStyleApplier(textView).apply(build());
      // The unchecked cast relies on B being the concrete builder subclass, so calls stay
      // chainable.
      return (B) this;
    }
  }
}
