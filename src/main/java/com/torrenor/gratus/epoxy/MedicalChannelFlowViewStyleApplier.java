/*
 * Applies Paris styles to MedicalChannelFlowView, passing the ViewGroup-level attributes to
 * ViewGroupStyleApplier, and supplies builders that can add the view's default style as their
 * base.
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
 * A {@link StyleApplier} for {@link MedicalChannelFlowView MedicalChannelFlowView}.
 */
@UiThread
public final class MedicalChannelFlowViewStyleApplier extends StyleApplier<MedicalChannelFlowView, MedicalChannelFlowView> {
  public MedicalChannelFlowViewStyleApplier(MedicalChannelFlowView view) {
    super(view);
  }

  /**
   * A ViewGroupStyleApplier on the same view applies the style's ViewGroup attributes and reports
   * through this applier's debug listener.
   */
  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupApplier = new ViewGroupStyleApplier(getView());
    viewGroupApplier.setDebugListener(getDebugListener());
    viewGroupApplier.apply(style);
  }

  public void applyDefault() {
    apply(MedicalChannelFlowView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
    
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {

    }

    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    /**
     * Builds the accumulated style, applies it through a new applier on the given view, and
     * returns this builder for chaining.
     */
    public B applyTo(MedicalChannelFlowView view) {
      new MedicalChannelFlowViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, MedicalChannelFlowViewStyleApplier> {
    /**
     * Creates the builder, but does not initialize with any defaults.
     */
    public StyleBuilder() {
      super();
    }

    public StyleBuilder(MedicalChannelFlowViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    /**
     * Adds the view's default style. The model uses this both for its shared default and as the
     * base in styleBuilder.
     */
    public StyleBuilder addDefault() {
      add(MedicalChannelFlowView.Companion.getDefaultStyle());
      return this;
    }
  }
}
