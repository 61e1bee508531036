package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;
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
 * Applies styles to {@link ProductItemView}.
 */
@UiThread
public final class ProductItemViewStyleApplier
        extends StyleApplier<ProductItemView, ProductItemView> {

  /**
   * Holds one ProductItemView; the child text appliers below are built from this view's proxy.
   */
  public ProductItemViewStyleApplier(ProductItemView view) {
    super(view);
  }

  // Applies the style to the parent ViewGroup part of the view.
  @Override protected void applyParent(Style style) {
    // Parent ViewGroup attributes go through a separate applier that shares this applier's debug
    // listener, so debug reports cover both layers.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupStyleApplierStyleApplier = new ViewGroupStyleApplier(getView());
    viewGroupStyleApplierStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplierStyleApplier.apply(style);
  }

  public void applyDefault() {
    apply(ProductItemView.Companion.getDefaultStyle());
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  // Styleable attributes handled by this applier.
  @Override
  protected int[] attributes() {
    // The indices 0 and 1 read in processStyleableFields() and written by the builder setters are positions in this
    // array, so both sides must keep using this same array for the slots to match.
    return R.styleable.ProductItemView;
  }

  @Override protected void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  // Applies the child styles to the name and price text views.
  @Override protected void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();

    // Index 0 is the slot filled by nameStyle, so the name text view is restyled only when a name
    // style was supplied.
    if (a.hasValue(0)) {
      tvProductName$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
    }

    // Index 1 is the slot filled by originalPriceStyle, and its style goes to the
    // tvPrice$V2_6_213_4322_prodRelease view.
    if (a.hasValue(1)) {
      tvPrice$V2_6_213_4322_prodRelease().apply(a.getStyle(1));
    }

  }

  public StyleBuilder builder() {
    return new ProductItemViewStyleApplier.StyleBuilder(this);
  }

  public TextViewStyleApplier tvPrice$V2_6_213_4322_prodRelease() {
    // A new applier is made on every call and takes the debug listener as it is at that moment;
    // later changes to this applier's listener do not reach it.
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getTvPrice$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  public TextViewStyleApplier tvProductName$V2_6_213_4322_prodRelease() {
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getTvProductName$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  /**
   * Builds styles to apply to {@link ProductItemView}.
   */
  @UiThread public static final class StyleBuilder extends BaseStyleBuilder<ProductItemViewStyleApplier.StyleBuilder, ProductItemViewStyleApplier> {

    public StyleBuilder(ProductItemViewStyleApplier applier) {
      super(applier);
    }

    /**
     * With no applier attached, this builder is finished through applyTo, which makes an applier
     * for the given view.
     */
    public StyleBuilder() {
    }

    /** Adds the default style of {@link ProductItemView}. */
    public ProductItemViewStyleApplier.StyleBuilder addDefault() {
      add(ProductItemView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * Base {@link StyleBuilder} class.
   */
  public abstract static class BaseStyleBuilder<B extends ProductItemViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends
      ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Apply this style to the passed in view
     */
    public B applyTo(
        ProductItemView view) {
      new ProductItemViewStyleApplier(view).apply(build());
      // The unchecked cast holds because every subclass passes its own type as B, as StyleBuilder
      // does.
      return (B) this;
    }

    public B nameStyle(@StyleRes int styleRes) {
      // Writes the same key as the other nameStyle overloads, which processStyleableFields() reads back as index 0.
      getBuilder().putStyle(R.styleable.ProductItemView[0], styleRes);
      return (B) this;
    }

    public B originalPriceStyle(@StyleRes int styleRes) {
      getBuilder().putStyle(R.styleable.ProductItemView[1], styleRes);
      return (B) this;
    }

    public B nameStyle(Style style) {
      getBuilder().putStyle(R.styleable.ProductItemView[0], style);
      return (B) this;
    }

    public B originalPriceStyle(Style style) {
      getBuilder().putStyle(R.styleable.ProductItemView[1], style);
      return (B) this;
    }

    public B nameStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderFunction) {
      TextViewStyleApplier.StyleBuilder styleBuilder = new TextViewStyleApplier.StyleBuilder();
      // The function runs right away on a fresh text-view builder, and only the style built from
      // it is stored.
      styleBuilderFunction.invoke(styleBuilder);
      getBuilder().putStyle(R.styleable.ProductItemView[0], styleBuilder.build());
      return (B) this;
    }

    public B originalPriceStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderFunction) {
      TextViewStyleApplier.StyleBuilder styleBuilder = new TextViewStyleApplier.StyleBuilder();
      styleBuilderFunction.invoke(styleBuilder);
      getBuilder().putStyle(R.styleable.ProductItemView[1], styleBuilder.build());
      return (B) this;
    }
  }
}
