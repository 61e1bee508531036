/*
 * Applies Paris styles to a SkinSnapMissionUnlockedView by handing each style to a
 * ViewGroupStyleApplier as the parent applier, so ViewGroup attributes in a style reach the view.
 * StyleBuilder collects styles, and addDefault seeds it with the view companion's default style.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Applies a {@link Style} to an instance of {@link  com.torrenor.gratus.epoxy.SkinSnapMissionUnlockedView}.
 */
@UiThread
public final class SkinSnapMissionUnlockedViewStyleApplier extends StyleApplier<SkinSnapMissionUnlockedView, SkinSnapMissionUnlockedView> {

  public SkinSnapMissionUnlockedViewStyleApplier(SkinSnapMissionUnlockedView view) {
    super(view);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @Override
  protected void applyParent(Style style) {
    {
      // The same debug listener is passed down so debug reporting also covers attributes handled
      // by the parent applier.
      StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
      applier.setDebugListener(getDebugListener());
      applier.apply(style);
    }

  }

  public void applyDefault() {
    // Uses the same default style that StyleBuilder.addDefault adds.
    apply(SkinSnapMissionUnlockedView.Companion.getDefaultStyle());
  }

  public SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder builder() {
    return new SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SkinSnapMissionUnlockedViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(SkinSnapMissionUnlockedViewStyleApplier applier) {
      super(applier);
    }

    public SkinSnapMissionUnlockedViewStyleApplier.StyleBuilder addDefault() {
      add(SkinSnapMissionUnlockedView.Companion.getDefaultStyle());

      return this;
    }

  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(SkinSnapMissionUnlockedView view) {
      // Builds the collected style and applies it through a new applier on the given view, then
      // returns the builder so calls can chain.
      new SkinSnapMissionUnlockedViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
