/*
 * Applies Paris styles to a TitleView. Attributes meant for the view group go through a
 * ViewGroupStyleApplier in applyParent, and a title style found at index 0 of the TitleView
 * styleable goes to a TextViewStyleApplier that wraps the inner title view. The nested builders
 * gather these attributes into a Style, starting from TitleView's default style when addDefault is
 * used, and TitleViewModel_ applies the result at bind time.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;
import android.widget.TextViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class TitleViewStyleApplier extends StyleApplier<TitleView, TitleView> {

  public TitleViewStyleApplier(TitleView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style boundStyle) {
    ViewGroupStyleApplier applier =
        new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(boundStyle);
  }

  @Override
  protected void processAttributes(Style boundStyle, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  protected int[] attributes() {
    // Index 0 of this array is the title style attribute, read in processStyleableFields() and written by titleStyle().
    return R.styleable.TitleView;
  }

  @Override
  protected void processStyleableFields(Style boundStyle, TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Only a style that sets index 0 touches the title view. For example, a style with only
    // view-group attributes leaves it unchanged.
    if (a.hasValue(0)) {
      tvTitle$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
    // Creates a new applier on each call, wrapping the proxy's title view and sharing this
    // applier's debug listener.
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  public void applyDefault() {
    apply(TitleView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, TitleViewStyleApplier> {

    public StyleBuilder(TitleViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // Adds TitleView's default style, which TitleViewModel_ also starts from before layering its
      // own attributes.
      add(TitleView.Companion.getDefaultStyle());
      return this;
    }
  }

  /**
   * Self-typed generic, so each chained call returns the concrete builder type B.
   */
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B titleStyle(@StyleRes int titleStyle) {
      // The key must be R.styleable.TitleView[0] so that processStyleableFields() finds it at index 0.
      getBuilder().putStyle(R.styleable.TitleView[0], titleStyle);
      return (B) this;
    }

    public B titleStyle(Style titleStyle) {
      getBuilder().putStyle(R.styleable.TitleView[0], titleStyle);
      return (B) this;
    }

    /**
     * Builds a separate TextView style from the function and stores it under the same index-0 key
     * as the other overloads.
     */
    public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderFunction) {
      TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
      styleBuilderFunction.invoke(builder);
      return titleStyle(builder.build());
    }

    public B applyTo(TitleView view) {
      // Builds the collected style and applies it to the given view right away, then returns the
      // builder for further chaining.
      TitleViewStyleApplier applier = new TitleViewStyleApplier(view);
      applier.apply(build());
      return (B) this;
    }
  }
}
