/*
 * Styles a HotTitleView with Paris styles; HotTitleViewModel_ uses it to apply a model's style on
 * bind and to compare attributes before bind. Each apply call also runs applyParent, which styles
 * the same view as a ViewGroup under the same debug listener. StyleBuilder starts from
 * HotTitleView's default via addDefault, and then builds a Style or applies one.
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
public final class HotTitleViewStyleApplier
    extends StyleApplier<HotTitleView, HotTitleView> {

  public HotTitleViewStyleApplier(HotTitleView view) {
    super(view);
  }

  // Applies the style to the view as a ViewGroup as well.
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(HotTitleView.Companion.getDefaultStyle());
  }

  /**
   * The returned builder holds this applier, so its styles can be applied to this applier's view.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, HotTitleViewStyleApplier> {

    public StyleBuilder(HotTitleViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(HotTitleView.Companion.getDefaultStyle());
      return this;
    }

    /**
     * HotTitleViewModel_ uses this form to produce Style objects, such as its default, without
     * applying them.
     */
    public StyleBuilder() {
    }
  }

  /**
   * B is the concrete builder type, so chained calls and applyTo return the subclass.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(HotTitleView view) {
      // Applies through a new applier for the given view, not one held by this builder.
      new HotTitleViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }
}
