/*
 * Applies Paris styles to an ImageTitleRemarkView: view-group attributes go through a
 * ViewGroupStyleApplier, and three styleable entries are passed on as sub-styles to child appliers
 * for the image and the two text views. StyleBuilder writes those sub-styles under the attribute
 * ids of R.styleable.ImageTitleRemarkView, and processStyleableFields reads them back by the same
 * indices: 0 image, 1 remark, 2 title. Each child applier is created fresh on every call and
 * shares this applier's debug listener.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;
import android.widget.ImageViewStyleApplier;
import android.widget.TextViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class ImageTitleRemarkViewStyleApplier extends com.airbnb.paris.StyleApplier<
    ImageTitleRemarkView, ImageTitleRemarkView> {

  public ImageTitleRemarkViewStyleApplier(ImageTitleRemarkView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Parent attributes are handled by a separate ViewGroupStyleApplier on the same view, so the
    // debug listener is copied across to keep reporting for that pass too.
    ViewGroupStyleApplier applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public final void applyDefault() {
    // The default style comes from the view's companion, so this applier and
    // StyleBuilder.addDefault use the same source.
    apply(ImageTitleRemarkView.Companion.getDefaultStyle());
  }

  @Override
  protected int[] attributes() {
    // Attribute set whose indices are read in processStyleableFields() and written by the builder.
    return R.styleable.ImageTitleRemarkView;
  }

   public final StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();

    // titleStyle
    if (a.hasValue(2)) {
      // Each sub-style is applied only when its index holds a value, so a style that sets just the
      // title leaves the image and remark children untouched.
      tvTitle$V2_6_213_4322_prodRelease().apply(a.getStyle(2));
    }
    // imageViewStyle
    if (a.hasValue(0)) {
      ivImage$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
    }
    // remarkStyle
    if (a.hasValue(1)) {
      tvRemark$V2_6_213_4322_prodRelease().apply(a.getStyle(1));
    }
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  /**
   * StyleBuilder adds only addDefault and its constructors; every per-child setter comes from
   * BaseStyleBuilder.
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, ImageTitleRemarkViewStyleApplier> {

    public final StyleBuilder addDefault() {
      add(ImageTitleRemarkView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder(ImageTitleRemarkViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>,
      A extends com.airbnb.paris.StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    /**
     * Index 2 here must match the index that processStyleableFields checks for the title; if the
     * two disagree, the sub-style is stored under one attribute and read from another.
     */
    public B titleStyle(@StyleRes int styleRes) {
      getBuilder().putStyle(R.styleable.ImageTitleRemarkView[2], styleRes);
      return (B) this;
    }
    public B imageViewStyle(@StyleRes int styleRes) {
      getBuilder().putStyle(R.styleable.ImageTitleRemarkView[0], styleRes);
      return (B) this;
    }
    public B remarkStyle(@StyleRes int styleRes) {
      getBuilder().putStyle(R.styleable.ImageTitleRemarkView[1], styleRes);
      return (B) this;
    }

    public B titleStyle(Style style) {
      getBuilder().putStyle(R.styleable.ImageTitleRemarkView[2], style);
      return (B) this;
    }
    public B imageViewStyle(Style style) {
      getBuilder().putStyle(R.styleable.ImageTitleRemarkView[0], style);
      return (B) this;
    }
    public B remarkStyle(Style style) {
      getBuilder().putStyle(R.styleable.ImageTitleRemarkView[1], style);
      return (B) this;
    }

    /**
     * The lambda form starts from an empty TextView builder, not from any default, lets the
     * callback fill it, and stores the built Style under the title attribute.
     */
    public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderFn) {
      TextViewStyleApplier.StyleBuilder styleBuilder = new TextViewStyleApplier.StyleBuilder();
      styleBuilderFn.invoke(styleBuilder);
      getBuilder().putStyle(R.styleable.ImageTitleRemarkView[2], styleBuilder.build());
      return (B) this;
    }
    public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> styleBuilderFn) {
      ImageViewStyleApplier.StyleBuilder styleBuilder = new ImageViewStyleApplier.StyleBuilder();
      styleBuilderFn.invoke(styleBuilder);
      getBuilder().putStyle(R.styleable.ImageTitleRemarkView[0], styleBuilder.build());
      return (B) this;
    }
    public B remarkStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderFn) {
      TextViewStyleApplier.StyleBuilder styleBuilder = new TextViewStyleApplier.StyleBuilder();
      styleBuilderFn.invoke(styleBuilder);
      getBuilder().putStyle(R.styleable.ImageTitleRemarkView[1], styleBuilder.build());
      return (B) this;
    }

    /**
     * Builds the current attribute set and applies it through a new applier for the given view,
     * then returns this builder so calls can still be chained.
     */
    public B applyTo(ImageTitleRemarkView view) {
      ImageTitleRemarkViewStyleApplier styleApplier = new ImageTitleRemarkViewStyleApplier(view);
      styleApplier.apply(build());
      return (B) this;
    }


    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }
  }

  public final TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
    // The wrapped child view comes from getProxy(); a new applier is made on each call, so no
    // applier state is kept between calls.
    TextViewStyleApplier proxy = new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
    proxy.setDebugListener(getDebugListener());
    return proxy;
  }

  public final ImageViewStyleApplier ivImage$V2_6_213_4322_prodRelease() {
    ImageViewStyleApplier proxy = new ImageViewStyleApplier(getProxy().getIvImage$V2_6_213_4322_prodRelease());
    proxy.setDebugListener(getDebugListener());
    return proxy;
  }

  public final TextViewStyleApplier tvRemark$V2_6_213_4322_prodRelease() {
    TextViewStyleApplier proxy = new TextViewStyleApplier(getProxy().getTvRemark$V2_6_213_4322_prodRelease());
    proxy.setDebugListener(getDebugListener());
    return proxy;
  }
  public static final void assertStylesContainSameAttributes(Context context) {
  }

}
