/*
 * Applies Paris Style objects to HomeBrandPromotionItemView. attributes() names the view's
 * styleable array. processStyleableFields passes an imageViewStyle attribute on to an
 * ImageViewStyleApplier for the banner image, and applyParent hands the same style to
 * ViewGroupStyleApplier so ViewGroup attributes also apply. StyleBuilder and BaseStyleBuilder
 * build those Styles, starting from the view's companion default through addDefault; the model
 * class uses them in styleBuilder, withDefaultStyle and its default style.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;
import android.widget.ImageViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class HomeBrandPromotionItemViewStyleApplier extends StyleApplier<HomeBrandPromotionItemView, HomeBrandPromotionItemView> {
  @Override
  protected int[] attributes() {
    return R.styleable.HomeBrandPromotionItemView;
  }

  public HomeBrandPromotionItemViewStyleApplier(HomeBrandPromotionItemView view) {
    super(view);
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Only a style that sets imageViewStyle reaches the banner. That nested style is applied to
    // the image view through its own applier.
    if (a.hasValue(R.styleable.HomeBrandPromotionItemView_imageViewStyle)) {
      StyleApplier bannerApplier = this.ivBanner$V2_6_213_4322_prodRelease();
      bannerApplier.apply(a.getStyle(R.styleable.HomeBrandPromotionItemView_imageViewStyle));
    }

  }

  @Override
  protected void applyParent(Style style) {
    // The debug listener is passed down so that reports also cover attributes handled at the
    // ViewGroup level.
    StyleApplier<ViewGroupProxy, ViewGroup> aViewGroup = new ViewGroupStyleApplier(this.getView());
    aViewGroup.setDebugListener(getDebugListener());
    aViewGroup.apply(style);
  }

  public HomeBrandPromotionItemViewStyleApplier.StyleBuilder builder() {
    return new HomeBrandPromotionItemViewStyleApplier.StyleBuilder(this);
  }

  public ImageViewStyleApplier ivBanner$V2_6_213_4322_prodRelease() {
    // Each call wraps the proxy's banner view in a new ImageViewStyleApplier that shares this
    // applier's debug listener.
    ImageViewStyleApplier aImageView = new ImageViewStyleApplier(getProxy().getIvBanner$V2_6_213_4322_prodRelease());
    aImageView.setDebugListener(getDebugListener());
    return aImageView;
  }

  public void applyDefault() {
    apply(HomeBrandPromotionItemView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  @UiThread
  public static final class StyleBuilder extends HomeBrandPromotionItemViewStyleApplier.BaseStyleBuilder<HomeBrandPromotionItemViewStyleApplier.StyleBuilder, HomeBrandPromotionItemViewStyleApplier> {
    public StyleBuilder() {
    }
    public StyleBuilder(HomeBrandPromotionItemViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public HomeBrandPromotionItemViewStyleApplier.StyleBuilder addDefault() {
      this.add(HomeBrandPromotionItemView.Companion.getDefaultStyle());
      return this;
    }

  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder() {
    }
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public B imageViewStyle(@StyleRes int s) {
      // All three imageViewStyle overloads store under the first entry of the styleable array,
      // taking a style resource, a Style, or a function that fills an ImageView style builder.
      getBuilder().putStyle(R.styleable.HomeBrandPromotionItemView[0], s);
      return (B)this;
    }

    public B imageViewStyle(Style s) {
      getBuilder().putStyle(R.styleable.HomeBrandPromotionItemView[0], s);
      return (B)this;
    }

    public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> f) {
      // A fresh ImageViewStyleApplier.StyleBuilder is filled by the function, built, and stored as
      // the nested style.
      ImageViewStyleApplier.StyleBuilder builder = new ImageViewStyleApplier.StyleBuilder();
      f.invoke(builder);
      getBuilder().putStyle(R.styleable.HomeBrandPromotionItemView[0], builder.build());
      return (B)this;
    }

    public B applyTo(HomeBrandPromotionItemView view) {
      // This builds the style so far and applies it to the view at once, then returns the builder
      // so chaining can go on.
      HomeBrandPromotionItemViewStyleApplier applier = new HomeBrandPromotionItemViewStyleApplier(view);
      applier.apply(this.build());
      return (B)this;
    }

  }

}
