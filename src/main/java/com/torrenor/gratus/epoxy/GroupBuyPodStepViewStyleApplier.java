/*
 * Paris style applier for GroupBuyPodStepView. It applies a Style to the view and passes
 * ViewGroup-level attributes to ViewGroupStyleApplier through applyParent. StyleBuilder assembles
 * styles, starting from the view's default style via addDefault, and can either build a style for
 * a model or apply it straight to a view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class GroupBuyPodStepViewStyleApplier extends StyleApplier<GroupBuyPodStepView, GroupBuyPodStepView> {
  static public abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
       extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    /**
     * Builds the accumulated style, applies it immediately to the given view with a fresh applier,
     * and returns this builder for chaining.
     */
    public B applyTo(GroupBuyPodStepView v) {
      GroupBuyPodStepViewStyleApplier applier = new GroupBuyPodStepViewStyleApplier(v);
      Style s = this.build();
      applier.apply(s);
      return (B) this;
    }

    public BaseStyleBuilder() {
    }
  }

  @UiThread
  static final public class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GroupBuyPodStepViewStyleApplier> {

    public StyleBuilder(GroupBuyPodStepViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(GroupBuyPodStepView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }

  public GroupBuyPodStepViewStyleApplier(GroupBuyPodStepView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style s) {
    // Parent attributes go through a separate ViewGroupStyleApplier on the same view, which shares
    // this applier's debug listener so its reports reach the same place.
    ViewGroupStyleApplier parentAp = new ViewGroupStyleApplier(this.getView());
    parentAp.setDebugListener(this.getDebugListener());
    parentAp.apply(s);
  }

  public void applyDefault (
  ) {
    // The default style is a resource id read from the view's companion and applied directly.
    int s = GroupBuyPodStepView.Companion.getDefaultStyle();
    this.apply(s);
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context c) {
  }
}
