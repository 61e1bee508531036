/*
 * Applies Paris styles to an HtmlTitleView. ViewGroup attributes go through applyParent, and index
 * 0 of the HtmlTitleView styleable holds a nested style that is applied to the title TextView. The
 * builders write to that same index 0 through titleStyle, so a style built there reaches
 * processStyleableFields when it is applied.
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
public final class HtmlTitleViewStyleApplier extends StyleApplier<HtmlTitleView, HtmlTitleView> {

  public HtmlTitleViewStyleApplier(HtmlTitleView ctx) {
    super(ctx);
  }

  /**
   * Lets a ViewGroup applier handle the inherited attributes and passes on this applier's debug
   * listener.
   */
  @Override
  protected void applyParent(Style style) {
    ViewGroupStyleApplier applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public void applyDefault() {
    apply(HtmlTitleView.Companion.getDefaultStyle());
  }

  @Override
  protected int[] attributes() {
    return R.styleable.HtmlTitleView;
  }

  @Override
  protected void processAttributes(Style defaultStyle, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  /**
   * Reads only index 0; when it has a value, its nested style goes to the title TextView applier.
   */
  @Override
  protected void processStyleableFields(Style defaultStyle, TypedArrayWrapper a) {
    getView().getContext().getResources();
    if (a.hasValue(0)) {
      htvTitle$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * Wraps the proxy's title TextView in a new applier that shares this applier's debug listener.
   */
  public TextViewStyleApplier htvTitle$V2_6_213_4322_prodRelease() {
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getHtvTitle$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, HtmlTitleViewStyleApplier> {

    public StyleBuilder(HtmlTitleViewStyleApplier helper) {
      super(helper);
    }

    public StyleBuilder() {

    }

    public StyleBuilder addDefault() {
      add(HtmlTitleView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A helper) {
      super(helper);
    }

    public BaseStyleBuilder(){
    }

    /**
     * Stores the style under the same index 0 that processStyleableFields reads.
     */
    public B titleStyle(@StyleRes int styleRes) {
      getBuilder().putStyle(R.styleable.HtmlTitleView[0], styleRes);
      // The unchecked cast keeps the concrete builder type B, so chained calls stay on the
      // subclass.
      return (B) this;
    }

    public B titleStyle(Style style) {
      getBuilder().putStyle(R.styleable.HtmlTitleView[0], style);
      return (B) this;
    }

    /**
     * Builds a TextView style through the function, then stores it the same way as
     * titleStyle(Style).
     */
    public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderFunction) {
      TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
      styleBuilderFunction.invoke(builder);
      return titleStyle(builder.build());
    }

    /**
     * Builds the accumulated style, applies it to the given view right away, and returns the
     * builder for further calls.
     */
    public B applyTo(HtmlTitleView view) {
      new HtmlTitleViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }
}
