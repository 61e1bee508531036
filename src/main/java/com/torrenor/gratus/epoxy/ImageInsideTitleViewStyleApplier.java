/*
 * Applies Paris styles to an ImageInsideTitleView. Parent attributes go through a
 * ViewGroupStyleApplier, and default styles come from
 * ImageInsideTitleView.Companion.getDefaultStyle. StyleBuilder collects styles into a Style, which
 * the model stores and then applies through this class.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Applies this view's styleable attributes to set multiple properties at one time.
 */
@UiThread
public final class ImageInsideTitleViewStyleApplier extends StyleApplier<ImageInsideTitleView, ImageInsideTitleView> {
  public ImageInsideTitleViewStyleApplier(ImageInsideTitleView view) {
    super(view);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @SuppressWarnings("unchecked")
  @Override
  protected void applyParent(Style parentStyle) {
    // The debug listener is passed on so the ViewGroup applier reports problems the same way this
    // applier does.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(parentStyle);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})

  public void applyDefault() {
    apply(ImageInsideTitleView.Companion.getDefaultStyle());
  }

  @SuppressWarnings("unchecked")
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
      super();
    }

    @SuppressWarnings("unchecked")
    public B applyTo(ImageInsideTitleView view) {
      // Builds the collected style and applies it to the view right away, then returns the builder
      // so calls can be chained.
      new ImageInsideTitleViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ImageInsideTitleViewStyleApplier> {
    public StyleBuilder(ImageInsideTitleViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    @SuppressWarnings("unchecked")
    public StyleBuilder addDefault() {
      // Adds the default style to the styles already added, so later additions are layered on top
      // of it.
      add(ImageInsideTitleView.Companion.getDefaultStyle());
      return this;
    }

  }

}
