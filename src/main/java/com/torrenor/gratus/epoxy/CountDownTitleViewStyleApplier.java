/*
 * Applies Paris styles to a CountDownTitleView. Attributes shared with view groups go to a
 * ViewGroupStyleApplier in applyParent. The one styleable attribute read here, index 0 of
 * R.styleable.TitleView, is applied as a nested style to the title text view through a
 * TextViewStyleApplier when present. The builders store a title style under that same attribute
 * key, so processStyleableFields later finds it at index 0. applyTo creates a new applier for the
 * given view and applies the built style.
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
public final class CountDownTitleViewStyleApplier extends StyleApplier<CountDownTitleView, CountDownTitleView> {

  public CountDownTitleViewStyleApplier(CountDownTitleView view) {
    super(view);
  }

  /**
   * Runs the view-group attributes of the style on the same view, passing on this applier's debug
   * listener so the parent pass is reported too.
   */
  @Override
  protected void applyParent(Style style) {
    ViewGroupStyleApplier viewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(style);
  }

  /**
   * Apply the view's default style.
   */
  public void applyDefault() {
    apply(CountDownTitleView.Companion.getDefaultStyle());
  }

  /**
   * Creates a style builder bound to this applier.
   */
  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * Returns a new TextViewStyleApplier on each call, aimed at the title text view reached through
   * the proxy and sharing this applier's debug listener; the caller must apply a style to it.
   */
  public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
    TextViewStyleApplier textViewStyleApplier = new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
    textViewStyleApplier.setDebugListener(getDebugListener());
    return textViewStyleApplier;
  }

  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();

    // Index 0 of TitleView holds the title's style
    if (a.hasValue(0)) {
      // Only a style that sets index 0 restyles the title; otherwise the title keeps its current
      // look.
      tvTitle$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
    }
  }

  @Override
  protected int[] attributes() {
    // processStyleableFields reads indices of this array, so index 0 here must match the key
    // titleStyle writes as R.styleable.TitleView[0].
    return R.styleable.TitleView;
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  /**
   * Builds a {@link Style} for this view.
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, CountDownTitleViewStyleApplier> {
    public StyleBuilder(CountDownTitleViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the view's default style.
     */
    public StyleBuilder addDefault() {
      add(CountDownTitleView.Companion.getDefaultStyle());
      return this;
    }

  }

  public abstract static class BaseStyleBuilder<T extends BaseStyleBuilder<T, S>, S extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<T, S> {
    public BaseStyleBuilder(S styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the collected style and applies it to the view in one step, then returns this cast to
     * T so chained calls keep the concrete builder type.
     */
    public T applyTo(CountDownTitleView view) {
      new CountDownTitleViewStyleApplier(view).apply(build());
      return (T)this;
    }

    /**
     * Lets the caller fill a new TextView style builder, then stores the built result through the
     * Style overload below.
     */
    public T titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
      TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
      builderFunction.invoke(builder);
      return titleStyle(builder.build());
    }


    /** Style to apply to the title text view */
    public T titleStyle(Style value) {
      // Keyed by the attribute at index 0, so when the style is applied, a.hasValue(0) is true and
      // the value is forwarded to the title.
      getBuilder().putStyle(R.styleable.TitleView[0], value);
      return (T)this;
    }

    /** Style to apply to the title text view */
    public T titleStyle(@StyleRes int value) {
      // Same key as the Style overload, but a style resource id is stored instead of a built
      // Style.
      getBuilder().putStyle(R.styleable.TitleView[0], value);
      return (T)this;
    }

  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
