/*
 * Applies Paris styles to a GratusPassBannerSliderView in two layers. ViewGroup-level attributes
 * go through a ViewGroup applier. The view's own styleable, which holds a banner sub-style, is
 * read in processStyleableFields. When that sub-style is present, it is applied to the view's
 * banner child through a second ViewGroup applier obtained from the proxy. The nested StyleBuilder
 * writes the sub-style under the styleable's first attribute, so a style built with bannerStyle is
 * picked up when it is applied.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class GratusPassBannerSliderViewStyleApplier extends StyleApplier<GratusPassBannerSliderView, GratusPassBannerSliderView> {

  public GratusPassBannerSliderViewStyleApplier(GratusPassBannerSliderView view) {
    super(view);
  }

  // Applies the style to the view through its ViewGroup applier
  @Override
  protected void applyParent(Style style) {
    ViewGroupStyleApplier applier$Paris = new ViewGroupStyleApplier(getView());
    applier$Paris.setDebugListener(getDebugListener());
    applier$Paris.apply(style);
  }

  public void applyDefault() {
    apply(GratusPassBannerSliderView.Companion.getDefaultStyle());
  }

  // Styleable attributes read by this applier
  @Override
  protected int[] attributes() {
    // This array sets the order of the typed array read below, and index 0 in it is the banner
    // attribute.
    return R.styleable.GratusPassBannerSliderView;
  }

  public ViewGroupStyleApplier bannerView$V2_6_213_4322_prodRelease() {
    // Wraps the banner child taken from the proxy, so sub-styles affect that child and not the
    // slider itself.
    ViewGroupStyleApplier applier$Paris = new ViewGroupStyleApplier(getProxy().getBannerView$V2_6_213_4322_prodRelease());
    applier$Paris.setDebugListener(getDebugListener());
    return applier$Paris;
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper typedArray) {
    getView().getContext().getResources();
  }

  // Applies the banner sub-style, if set, to the banner view
  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper typedArray) {
    getView().getContext().getResources();
    // bannerView
    {
      // Index 0 matches R.styleable.GratusPassBannerSliderView[0], the attribute that bannerStyle
      // writes; if the style holds no value there, the banner is left as it is.
      int key$Paris = 0;
      if (typedArray.hasValue(key$Paris)) {
        bannerView$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(key$Paris));
      }
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public abstract static class BaseStyleBuilder<_B extends BaseStyleBuilder<_B, _A>, _A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<_B, _A> {

    public BaseStyleBuilder(_A view) {
      super(view);
    }

    public _B applyTo(GratusPassBannerSliderView view) {
      GratusPassBannerSliderViewStyleApplier applier$Paris = new GratusPassBannerSliderViewStyleApplier(view);
      applier$Paris.apply(build());
      return (_B)this;
    }

    public BaseStyleBuilder() {
    }

    public _B bannerStyle(Style bannerStyle) {
      // Stores the sub-style under the attribute id at index 0 of the styleable array, the slot
      // that processStyleableFields reads back.
      getBuilder().putStyle(R.styleable.GratusPassBannerSliderView[0], bannerStyle);
      return (_B)this;
    }

    /**
     * Takes a style resource id instead of a Style object and stores it in the same slot.
     */
    public _B bannerStyle(@StyleRes int bannerStyle) {
      getBuilder().putStyle(R.styleable.GratusPassBannerSliderView[0], bannerStyle);
      return (_B)this;
    }

    public _B bannerStyle(StyleBuilderFunction<ViewGroupStyleApplier.StyleBuilder> bannerStyle) {
      // Builds the sub-style from a fresh ViewGroup StyleBuilder filled by the caller's function,
      // then stores the result in the same slot.
      ViewGroupStyleApplier.StyleBuilder builder$Paris = new ViewGroupStyleApplier.StyleBuilder();
      bannerStyle.invoke(builder$Paris);
      getBuilder().putStyle(R.styleable.GratusPassBannerSliderView[0], builder$Paris.build());
      return (_B)this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusPassBannerSliderViewStyleApplier> {

    public StyleBuilder(GratusPassBannerSliderViewStyleApplier view) {
      super(view);
    }

    public StyleBuilder addDefault() {
      add(GratusPassBannerSliderView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
    }
  }
}
