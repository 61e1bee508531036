/*
 * Applies Paris styles to a YoutubeView by delegating to a ViewGroup style applier, so only
 * attributes a ViewGroup understands take effect. StyleBuilder composes styles, usually starting
 * from YoutubeView's default through addDefault.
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
public final class YoutubeViewStyleApplier extends StyleApplier<YoutubeView, YoutubeView> {
  public YoutubeViewStyleApplier(YoutubeView view) {
    super(view);
  }

  /**
   * Passing on this applier's debug listener keeps debug reporting covering the parent-level
   * attributes too.
   */
  @Override
  protected void applyParent(Style style) {
    final StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(style);
  }

  public void applyDefault() {
    apply(YoutubeView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @SuppressWarnings("unchecked")
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {

    }

    /**
     * Builds the accumulated style and applies it with a new applier on each call, then returns
     * the builder so chaining continues.
     */
    public B applyTo(YoutubeView view) {
      new YoutubeViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, YoutubeViewStyleApplier> {
    public StyleBuilder(YoutubeViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      add(YoutubeView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
