/*
 * Applies Paris styles to the member point view. This applier handles the view's own level and
 * passes parent attributes to the ViewGroup applier, and the builders assemble styles starting
 * from the view's default style. The model uses StyleBuilder().addDefault() for its default and
 * per-model styles, and it checks styles with this applier.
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
public final class NewGratusPassPlanMemberPointViewStyleApplier extends StyleApplier<NewGratusPassPlanMemberPointView, NewGratusPassPlanMemberPointView> {
  public NewGratusPassPlanMemberPointViewStyleApplier(NewGratusPassPlanMemberPointView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Parent attributes go through a ViewGroup applier on the same view, which shares this
    // applier's debug listener so reports come from one place.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyler = new ViewGroupStyleApplier(getView());
    viewGroupStyler.setDebugListener(getDebugListener());
    viewGroupStyler.apply(style);
  }

  public void applyDefault() {
    this.apply(NewGratusPassPlanMemberPointView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, NewGratusPassPlanMemberPointViewStyleApplier> {
    public StyleBuilder(NewGratusPassPlanMemberPointViewStyleApplier views) {
      super(views);
    }

    public StyleBuilder() {
      super();
    }

    public StyleBuilder addDefault() {
      this.add(NewGratusPassPlanMemberPointView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
      super();
    }

    /**
     * Builds the style collected so far, applies it to the given view through a new applier, and
     * returns the builder so calls can keep chaining.
     */
    public B applyTo(NewGratusPassPlanMemberPointView view) {
      new NewGratusPassPlanMemberPointViewStyleApplier(view).apply(this.build());
      return (B) this;
    }
  }
}
