/*
 * Applies Paris styles to LiveStreamingLandingBigItemView. Attributes that belong to ViewGroup are
 * handed to ViewGroupStyleApplier, which shares this applier's debug listener. The default style
 * comes from the view's companion object. StyleBuilder collects attributes into a Style, usually
 * starting from that default, and can apply the result to a view at once.
 */
package com.torrenor.gratus.ui.livestreaming.landing.view;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

@UiThread
public final class LiveStreamingLandingBigItemViewStyleApplier extends StyleApplier<LiveStreamingLandingBigItemView, LiveStreamingLandingBigItemView> {
  public LiveStreamingLandingBigItemViewStyleApplier(LiveStreamingLandingBigItemView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style s) {
    // Parent attributes are delegated to a ViewGroup applier, and it reports to the same debug
    // listener so that style problems are traced in one place.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(s);
  }

  public void applyDefault() {
    // Uses the same default style that StyleBuilder.addDefault adds, so both paths agree.
    apply(LiveStreamingLandingBigItemView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context c) {
  }

  public StyleBuilder builder() {
    // A builder tied to this applier, so building with it targets this applier's view.
    return new StyleBuilder(this);
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    @SuppressWarnings("unchecked")
    public B applyTo(LiveStreamingLandingBigItemView view) {
      // A fresh applier is made for the given view and applies the built style immediately; the
      // builder is returned for further chaining.
      new LiveStreamingLandingBigItemViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, LiveStreamingLandingBigItemViewStyleApplier> {

    public StyleBuilder(LiveStreamingLandingBigItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // Adds the default style first, so that later additions on the builder layer over it.
      add(LiveStreamingLandingBigItemView.Companion.getDefaultStyle());
      return this;
    }
  }
}
