/*
 * Applies Paris styles to a GroupBuyCommentView. Attributes at the ViewGroup level are handed to
 * ViewGroupStyleApplier, and StyleBuilder starts from the view's default style, which
 * GroupBuyCommentViewModel_ uses for DEFAULT_STYLE and styleBuilder.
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
public final class GroupBuyCommentViewStyleApplier extends StyleApplier<GroupBuyCommentView, GroupBuyCommentView> {

  public GroupBuyCommentViewStyleApplier(GroupBuyCommentView view) {
    super(view);
  }

  /**
   * Passes the style and this applier's debug listener to a ViewGroupStyleApplier for the same
   * view, so the ViewGroup attributes in the style get applied.
   */
  @Override protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(GroupBuyCommentView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * Created without an applier when a Style is built for a model, or through builder() when it is
   * tied to this applier.
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GroupBuyCommentViewStyleApplier> {

    public StyleBuilder(GroupBuyCommentViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public GroupBuyCommentViewStyleApplier.StyleBuilder addDefault() {
      this.add(GroupBuyCommentView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the accumulated style and applies it to the given view immediately, then returns the
     * builder for further chaining.
     */
    public B applyTo(GroupBuyCommentView view) {
      GroupBuyCommentViewStyleApplier applier = new GroupBuyCommentViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
