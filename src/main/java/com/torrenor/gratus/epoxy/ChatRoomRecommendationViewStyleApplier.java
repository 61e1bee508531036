/*
 * Applies Paris styles to a ChatRoomRecommendationView. The class overrides no attribute
 * processing, so a style reaches the view only through the ViewGroup applier in applyParent.
 * builder() and the StyleBuilder's applyTo are the two ways to apply a built style, and addDefault
 * queues the companion's default style rather than applying it.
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
public final class ChatRoomRecommendationViewStyleApplier
    extends StyleApplier<ChatRoomRecommendationView, ChatRoomRecommendationView> {

  public ChatRoomRecommendationViewStyleApplier(ChatRoomRecommendationView view) {
    super(view);
  }

  // Applies the parent (view group) part of the style.
  @Override protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupApplier = new ViewGroupStyleApplier(getView());
    // Shares this applier's debug listener with the container applier so both report to the same
    // place.
    viewGroupApplier.setDebugListener(this.getDebugListener());
    viewGroupApplier.apply(style);
  }


  public void applyDefault() {
    this.apply(ChatRoomRecommendationView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {}

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, StyleApplierT>, StyleApplierT extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, StyleApplierT> {

    public BaseStyleBuilder(StyleApplierT styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the pending style and applies it with a fresh applier, then returns the builder for
     * further chaining.
     */
    public B applyTo(ChatRoomRecommendationView view) {
      new ChatRoomRecommendationViewStyleApplier(view).apply(build());
      return (B) this;
    }

  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ChatRoomRecommendationViewStyleApplier> {

    public StyleBuilder() {
    }

    public StyleBuilder(ChatRoomRecommendationViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder addDefault() {
      this.add(ChatRoomRecommendationView.Companion.getDefaultStyle());
      return this;
    }

  }
}
