/*
 * Applies Paris Style objects to a SkinSnapBeforeAfterView. Attributes that belong to the
 * ViewGroup parent are handed to ViewGroupStyleApplier on the same view, and the builders assemble
 * styles that start from this view's default or are applied to a view straight away.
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
public final class SkinSnapBeforeAfterViewStyleApplier extends StyleApplier<SkinSnapBeforeAfterView, SkinSnapBeforeAfterView> {
  public static void assertStylesContainSameAttributes(Context context) {
  
  }
  

  @Override
  protected void applyParent(Style style) {
    @SuppressWarnings("unchecked")
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    // The debug listener is passed on so that reports from the parent applier reach the same
    // listener.
    applier.setDebugListener(getDebugListener());

    applier.apply(style);
    
  }

  public SkinSnapBeforeAfterViewStyleApplier(SkinSnapBeforeAfterView view) {
    super(view);
  }

  public void applyDefault() {
    apply(SkinSnapBeforeAfterView.Companion.getDefaultStyle());
  }


public StyleBuilder builder() {
    return new StyleBuilder(this);
  }
 

@SuppressWarnings("unchecked")
public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(SkinSnapBeforeAfterView view) {
      SkinSnapBeforeAfterViewStyleApplier applier = new SkinSnapBeforeAfterViewStyleApplier(view);
      // build() finishes the style from the attributes added so far and applies it at once through
      // a new applier.
      applier.apply(build());
      return (B) this;
    }
    }

@UiThread
public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SkinSnapBeforeAfterViewStyleApplier> {
  public StyleBuilder(SkinSnapBeforeAfterViewStyleApplier applier) {
      super(applier);
    }
  public StyleBuilder() {
    }
  public StyleBuilder addDefault() {
      // Adds the view's default style as the base, and later calls on this builder add to it.
      add(SkinSnapBeforeAfterView.Companion.getDefaultStyle());
      return this;
    }
  }

}
