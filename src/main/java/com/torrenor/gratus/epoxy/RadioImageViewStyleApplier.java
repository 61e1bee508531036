/*
 * Applies Paris styles to a RadioImageView by handing each style to a ViewGroup applier for the
 * same view. The builders produce Style objects that can start from RadioImageView's default
 * style. The model uses StyleBuilder().addDefault() for its default style and creates a new
 * applier on each bind that needs to apply a style.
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
public final class RadioImageViewStyleApplier extends StyleApplier<RadioImageView, RadioImageView> {
 public static void assertStylesContainSameAttributes(Context context) {

 }

 public RadioImageViewStyleApplier(RadioImageView view) {
  super(view);
 }

 /**
  * Passes the style to a ViewGroupStyleApplier for the same view, which shares this applier's
  * debug listener.
  */
 @Override
 protected void applyParent(Style style) {
  StyleApplier<ViewGroupProxy, ViewGroup> $$proxy = new ViewGroupStyleApplier(getView());
  $$proxy.setDebugListener(getDebugListener());
  $$proxy.apply(style);
 }

 public void applyDefault() {
  apply(RadioImageView.Companion.getDefaultStyle());
 }

 public StyleBuilder builder() {
  return new StyleBuilder(this);
 }

 @UiThread
 public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, RadioImageViewStyleApplier> {
  public StyleBuilder(RadioImageViewStyleApplier applier) {
   super(applier);
  }

  public StyleBuilder() {
   super();
  }

  public StyleBuilder addDefault() {
   add(RadioImageView.Companion.getDefaultStyle());
   return this;
  }
 }

 public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
  public BaseStyleBuilder() {
   super();
  }

  public BaseStyleBuilder(A applier) {
   super(applier);
  }

  /**
   * Builds the accumulated style, applies it to the given view through a new applier, and returns
   * the builder so calls can continue.
   */
  public B applyTo(RadioImageView view) {
   new RadioImageViewStyleApplier(view).apply(build());
   return (B) this;
  }
 }
}
