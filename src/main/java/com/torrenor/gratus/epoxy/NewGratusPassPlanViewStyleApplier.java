package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Builds styles that can be applied to an {@link NewGratusPassPlanView}.
 */
@UiThread
public final class NewGratusPassPlanViewStyleApplier extends StyleApplier<NewGratusPassPlanView, NewGratusPassPlanView> {
  /**
   * Builds a set of ordered styles to be applied to an {@link NewGratusPassPlanView}.
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, NewGratusPassPlanViewStyleApplier> {
    /**
     * Bound to an applier; builder() uses this form.
     */
    public StyleBuilder(NewGratusPassPlanViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Unbound form, used only to build styles, as the model's defaultStyle does.
     */
    public StyleBuilder() {
    }

    /**
     * Add all attributes from the default style.
     */
    public StyleBuilder addDefault() {
      add(NewGratusPassPlanView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * Base builder for {@link StyleBuilder}.
   */
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the accumulated style and applies it through a fresh applier. The cast holds because
     * B is the concrete builder type.
     */
    public B applyTo(NewGratusPassPlanView view) {
      new NewGratusPassPlanViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  public NewGratusPassPlanViewStyleApplier(NewGratusPassPlanView ignored) {
    super(ignored);
  }

  @Override
  protected void applyParent(Style style) {
    // Passes the style on to the ViewGroup applier for the attributes it handles.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    // Forwarding the debug listener lets debug reporting cover the attributes the ViewGroup
    // applier handles.
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  /**
   * Apply the default style to the view.
   */
  public void applyDefault() {
    this.apply(NewGratusPassPlanView.Companion.getDefaultStyle());
  }

  /**
   * Creates a style builder bound to this applier.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * Has nothing to check for this view.
   */
  public static void assertStylesContainSameAttributes(Context context) {
  }
}
