/*
 * Applies Paris styles to an AiBodySnapComparisionView. applyParent hands each style to a
 * ViewGroupStyleApplier on the same view, so ViewGroup attributes are handled there. StyleBuilder
 * gathers styles, usually starting from the view's default via addDefault, into one Style. That
 * Style is what the model in this package stores, compares with the view's saved tag and applies
 * during bind.
 */
package com.torrenor.gratus.epoxy.aibodysnap;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/*
    The style applier for AiBodySnapComparisionView view or its subclass.
 */
@UiThread
public final class AiBodySnapComparisionViewStyleApplier
  extends StyleApplier<AiBodySnapComparisionView, AiBodySnapComparisionView> {

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public AiBodySnapComparisionViewStyleApplier(AiBodySnapComparisionView view) {
    super(view);
  }

  /**
   * The debug listener is forwarded so that attribute checks on the parent applier report through
   * the same channel as this one.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<
      ? extends ViewGroupProxy,
      ? extends ViewGroup> applier = new ViewGroupStyleApplier(this.getView());

    applier.setDebugListener(this.getDebugListener());
    applier.apply(style);
  }

  /**
   * Returns a builder tied to this applier, so the styles it builds can be applied to this
   * applier's view.
   */
  public final StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, AiBodySnapComparisionViewStyleApplier> {
    public StyleBuilder(AiBodySnapComparisionViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the view's own default style. Styles added after it are layered on top.
     */
    public final StyleBuilder addDefault() {
      add(AiBodySnapComparisionView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {

    }

    /**
     * Builds the collected styles and applies them to the given view with a new applier, then
     * returns this builder so calls can keep chaining.
     */
    @SuppressWarnings("unchecked")
    public B applyTo(AiBodySnapComparisionView view) {
      new AiBodySnapComparisionViewStyleApplier(view).apply(this.build());
      return (B) this;
    }
  }
  /**
   * Applies only the view's default style, the same one that addDefault puts into a builder.
   */
  public void applyDefault() {
    apply(AiBodySnapComparisionView.Companion.getDefaultStyle());
  }
}
