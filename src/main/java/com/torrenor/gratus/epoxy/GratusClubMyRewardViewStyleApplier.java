/*
 * Applies Paris styles to a GratusClubMyRewardView. The view has no styleable attributes of its
 * own, so every attribute is handed to the ViewGroup applier. Callers can apply a Style directly
 * or apply the companion's default style. They can also assemble a Style through StyleBuilder and
 * push it onto a view with applyTo.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;

@UiThread
public final class GratusClubMyRewardViewStyleApplier extends StyleApplier<GratusClubMyRewardView, GratusClubMyRewardView> {

  public GratusClubMyRewardViewStyleApplier(GratusClubMyRewardView view) {
    super(view);
  }

  // Applies the style to the view through its ViewGroup applier
  @Override
  protected void applyParent(Style style) {
    ViewGroupStyleApplier applier$Paris = new ViewGroupStyleApplier(getView());
    // Passing the debug listener on keeps reports from the parent applier tied to this applier.
    applier$Paris.setDebugListener(getDebugListener());
    applier$Paris.apply(style);
  }

  public void applyDefault() {
    apply(GratusClubMyRewardView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  /**
   * The self-typed generics let chained calls on a subclass return the concrete builder type
   * instead of the base type.
   */
  public abstract static class BaseStyleBuilder<_B extends BaseStyleBuilder<_B, _A>, _A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<_B, _A> {

    public BaseStyleBuilder(_A view) {
      super(view);
    }

    public _B applyTo(GratusClubMyRewardView view) {
      // A fresh applier is made for the target view, so one builder can style any number of views,
      // and each call builds the gathered style again.
      GratusClubMyRewardViewStyleApplier applier$Paris = new GratusClubMyRewardViewStyleApplier(view);
      applier$Paris.apply(build());
      return (_B)this;
    }

    public BaseStyleBuilder() {
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusClubMyRewardViewStyleApplier> {

    public StyleBuilder(GratusClubMyRewardViewStyleApplier view) {
      super(view);
    }

    public StyleBuilder addDefault() {
      add(GratusClubMyRewardView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }
}
