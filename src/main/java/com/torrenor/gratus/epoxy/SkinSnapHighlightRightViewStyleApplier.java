/*
 * Applies Paris styles to a SkinSnapHighlightRightView, handing each style to the ViewGroup
 * applier for the attributes the view inherits. StyleBuilder assembles styles and can start from
 * the view's default through addDefault. BaseStyleBuilder.applyTo builds the accumulated style and
 * applies it to a given view in one step.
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
public final class SkinSnapHighlightRightViewStyleApplier extends StyleApplier<SkinSnapHighlightRightView, SkinSnapHighlightRightView> {

  public SkinSnapHighlightRightViewStyleApplier(SkinSnapHighlightRightView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier gets this applier's debug listener, so its reports reach the same
    // observer.
    StyleApplier<ViewGroupProxy, ViewGroup> s = new ViewGroupStyleApplier(getView());
    s.setDebugListener(getDebugListener());
    s.apply(style);
  }

  public void applyDefault() {
      // The default comes from the view's companion object, the same source the model's default
      // style uses.
      apply(SkinSnapHighlightRightView.Companion.getDefaultStyle());
  }

  public SkinSnapHighlightRightViewStyleApplier.StyleBuilder builder() {
    return new SkinSnapHighlightRightViewStyleApplier.StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {

  }

  @UiThread
  public static final class StyleBuilder extends SkinSnapHighlightRightViewStyleApplier.BaseStyleBuilder<StyleBuilder, SkinSnapHighlightRightViewStyleApplier> {

    public StyleBuilder() {
    }

    public StyleBuilder(SkinSnapHighlightRightViewStyleApplier styler) {
      super(styler);
    }

    public SkinSnapHighlightRightViewStyleApplier.StyleBuilder addDefault() {
        // Adds the default first, so later additions to this builder can override its attributes.
        add(SkinSnapHighlightRightView.Companion.getDefaultStyle());
        return this;
    }


  }

  public static abstract class BaseStyleBuilder<B extends SkinSnapHighlightRightViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A styler) {
      super(styler);
    }

    /**
     * Builds the collected style and applies it through a new applier. It returns this builder,
     * cast to its own type B, so calls can keep chaining.
     */
    public B applyTo(SkinSnapHighlightRightView view) {
      new SkinSnapHighlightRightViewStyleApplier(view).apply(build());
      return (B) this;
    }


  }
}
