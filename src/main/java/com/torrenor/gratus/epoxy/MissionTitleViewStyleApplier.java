/*
 * Applies Paris styles to a MissionTitleView and hands the attributes a ViewGroup understands to
 * the ViewGroup applier through applyParent. StyleBuilder assembles such styles, with addDefault
 * starting from the view's default, and the model uses it both to build its styles and to apply
 * them at bind.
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
public final class MissionTitleViewStyleApplier extends StyleApplier<MissionTitleView, MissionTitleView> {

  public MissionTitleViewStyleApplier(MissionTitleView view) {
    super(view);
  }

  @Override
  protected void applyParent(final Style style) {
    // Parent attributes go through the ViewGroup applier with this applier's debug listener, so
    // debug reporting covers them as well.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault(){
    apply(MissionTitleView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style gathered so far and applies it straight to the given view with a new
     * applier, then returns the builder so chaining can continue.
     */
    public B applyTo(MissionTitleView view) {
      new MissionTitleViewStyleApplier(view).apply(build());
      //noinspection unchecked
      return (B) this;
    }

}

    @UiThread
    public static final class StyleBuilder extends BaseStyleBuilder<MissionTitleViewStyleApplier.StyleBuilder, MissionTitleViewStyleApplier> {
    public StyleBuilder(MissionTitleViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * The model's defaultStyle, withDefaultStyle and styleBuilder all start from this default.
     */
    public StyleBuilder addDefault(){
      add(MissionTitleView.Companion.getDefaultStyle());
      return this;
    }

    }

}
