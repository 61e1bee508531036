/*
 * Applies Paris styles to NineGridImageView. applyParent hands the same style to a ViewGroup
 * applier so that ViewGroup attributes are set as well. StyleBuilder collects attributes, and
 * addDefault seeds it with the view's companion default style; the model builds its own default
 * from it.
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
public final class NineGridImageViewStyleApplier extends StyleApplier<NineGridImageView, NineGridImageView> {

  public NineGridImageViewStyleApplier(NineGridImageView view) {
    super(view);
  }

  /**
   * Applies the style exposed by the view's companion as its default.
   */
  public void applyDefault() {
    apply(NineGridImageView.Companion.getDefaultStyle());
  }

  @Override
  protected void applyParent(Style style) {
    // The ViewGroup applier is given this applier's debug listener, so reports from the parent
    // pass reach the same listener.
    StyleApplier<ViewGroupProxy, ViewGroup> styleApplier = new ViewGroupStyleApplier(getView());
      styleApplier.setDebugListener(getDebugListener());
      styleApplier.apply(style);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, NineGridImageViewStyleApplier> {

    public StyleBuilder() {
    }

    public StyleBuilder(NineGridImageViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    /**
     * Adds the companion default style; the model's styleBuilder path starts from this before the
     * caller's changes are added.
     */
    public StyleBuilder addDefault() {
      add(NineGridImageView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * Returns a builder tied to this applier instead of a standalone one.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
  
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    /**
     * Applies the style built so far to the given view.
     */
    public B applyTo(NineGridImageView view) {
      // Creates a new applier for the given view on each call; the cast to B holds because B is
      // bound to this builder's own type.
      NineGridImageViewStyleApplier applier = new NineGridImageViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }
}
