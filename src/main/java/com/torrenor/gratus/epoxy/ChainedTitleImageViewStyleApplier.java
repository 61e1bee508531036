/*
 * Styles a ChainedTitleImageView with Paris. applyParent first passes the whole style to a
 * ViewGroup applier for the container. processStyleableFields then reads the view's styleable
 * array and forwards any sub-style it finds to a TextView applier for the title or an ImageView
 * applier for the image. The builders write those sub-styles into the same array slots the reader
 * checks, slot 0 for the image and slot 1 for the title, so both sides must agree on indexes. A
 * style reaches apply either through builder() on an existing applier or through applyTo, which
 * makes a fresh applier for the given view.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;
import android.widget.ImageViewStyleApplier;
import android.widget.TextViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

/**
 * Meant for the UI thread. One instance wraps one view, and it copies its debug listener onto each
 * child applier it creates, so all styling reports to one listener.
 */
@UiThread
public final class ChainedTitleImageViewStyleApplier extends StyleApplier<ChainedTitleImageView, ChainedTitleImageView> {

  public ChainedTitleImageViewStyleApplier(ChainedTitleImageView view) {
    super(view);
  }

  // Applies the parent (view group) part of the style.
  @Override protected void applyParent(Style style) {
    // A new container applier is made on each call, so nothing is kept between styles.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupApplier = new ViewGroupStyleApplier(getView());
    viewGroupApplier.setDebugListener(this.getDebugListener());
    viewGroupApplier.apply(style);
  }


  public void applyDefault() {
    // The default style comes from the view's companion, not from this class.
    this.apply(ChainedTitleImageView.Companion.getDefaultStyle());
  }

  // Styleable attribute ids of this view.
  @Override
  protected int[] attributes() {
    // The order of this array fixes the indexes 0 and 1 used by processStyleableFields and by the
    // builder setters.
    return R.styleable.ChainedTitleImageView;
  }

  @Override protected void processAttributes(Style style, TypedArrayWrapper typedArray) {
    getView().getContext().getResources();
  }

  // Applies the sub-styles of the title and the image.
  @Override protected void processStyleableFields(Style style, TypedArrayWrapper typedArray) {
    getView().getContext().getResources();

    // When slot 1 holds no value, the title view keeps its current style.
    if (typedArray.hasValue(1)) {
      tvTitle$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(1));
    }
    // Likewise, a missing slot 0 leaves the image view as it is.
    if (typedArray.hasValue(0)) {
      ivImage$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(0));
    }
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * Each call builds a new applier around the proxy's image view and gives it this applier's debug
   * listener; nothing is cached.
   */
  public ImageViewStyleApplier ivImage$V2_6_213_4322_prodRelease() {
    ImageViewStyleApplier styleApplier =
        new ImageViewStyleApplier(getProxy().getIvImage$V2_6_213_4322_prodRelease());
    styleApplier.setDebugListener(this.getDebugListener());
    return styleApplier;
  }

  public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
    TextViewStyleApplier styleApplier =
        new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
    styleApplier.setDebugListener(this.getDebugListener());
    return styleApplier;
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  /**
   * B is the builder's own type, so each setter returns the concrete subclass and calls chain
   * without casts at the call site.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, StyleApplierT>, StyleApplierT extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, StyleApplierT> {

    public BaseStyleBuilder(StyleApplierT styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style gathered so far and applies it at once through a new applier for the given
     * view.
     */
    public B applyTo(ChainedTitleImageView view) {
      new ChainedTitleImageViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public B imageViewStyle(@StyleRes int styleRes) {
      // Must stay at index 0, the slot that processStyleableFields() reads for the image sub-style.
      getBuilder().putStyle(R.styleable.ChainedTitleImageView[0], styleRes);
      return (B) this;
    }

    public B titleStyle(@StyleRes int styleRes) {
      // Must stay at index 1, the slot that processStyleableFields() reads for the title sub-style.
      getBuilder().putStyle(R.styleable.ChainedTitleImageView[1], styleRes);
      return (B) this;
    }

    public B imageViewStyle(Style style) {
      getBuilder().putStyle(R.styleable.ChainedTitleImageView[0], style);
      return (B) this;
    }

    public B titleStyle(Style style) {
      getBuilder().putStyle(R.styleable.ChainedTitleImageView[1], style);
      return (B) this;
    }

    /**
     * Runs the caller's function on a fresh ImageView style builder, then stores the finished
     * style in slot 0, the same slot the other two imageViewStyle setters write.
     */
    public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> styleBuilderFunction) {
      com.airbnb.paris.StyleBuilder<ImageViewStyleApplier.StyleBuilder, ImageViewStyleApplier> styleBuilder =
          new ImageViewStyleApplier.StyleBuilder();
      ((StyleBuilderFunction) styleBuilderFunction).invoke(styleBuilder);
      getBuilder().putStyle(R.styleable.ChainedTitleImageView[0], styleBuilder.build());
      return (B) this;
    }

    public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderFunction) {
      com.airbnb.paris.StyleBuilder<TextViewStyleApplier.StyleBuilder, TextViewStyleApplier> styleBuilder =
          new TextViewStyleApplier.StyleBuilder();
      ((StyleBuilderFunction) styleBuilderFunction).invoke(styleBuilder);
      getBuilder().putStyle(R.styleable.ChainedTitleImageView[1], styleBuilder.build());
      return (B) this;
    }

  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ChainedTitleImageViewStyleApplier> {

    public StyleBuilder() {
    }

    public StyleBuilder(ChainedTitleImageViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    /**
     * Adds the default to this builder's pending style instead of applying it, unlike applyDefault
     * on the applier.
     */
    public StyleBuilder addDefault() {
      this.add(ChainedTitleImageView.Companion.getDefaultStyle());
      return this;
    }

  }
}
