/*
 * Applies Paris styles to a RadioImageTitleView. Attributes shared with ViewGroup go through
 * ViewGroupStyleApplier, and the title style stored at index 0 of the RadioImageTitleView
 * styleable is passed on to a TextViewStyleApplier for the title view. StyleBuilder collects such
 * entries into a Style, optionally starting from RadioImageTitleView's default style, and that
 * Style is then applied by the applier or by applyTo().
 */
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

@UiThread
public final class RadioImageTitleViewStyleApplier extends StyleApplier<RadioImageTitleView, RadioImageTitleView> {
  public RadioImageTitleViewStyleApplier(RadioImageTitleView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The ViewGroup applier gets this applier's debug listener, as does the title applier below.
    StyleApplier<ViewGroupProxy, ViewGroup> superApplier = new ViewGroupStyleApplier(getView());
    superApplier.setDebugListener(getDebugListener());
    superApplier.apply(style);
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Index 0 of the RadioImageTitleView styleable holds the title style.
    if (a.hasValue(0)) {
      tvTitle$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
    }
  }

  public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
    // A new TextViewStyleApplier is created on each call, wrapping the title view taken from the
    // proxy.
    TextViewStyleApplier styleApplier = new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
    styleApplier.setDebugListener(getDebugListener());
    return styleApplier;
  }

  public void applyDefault() {
    // Applies RadioImageTitleView's default style, the same one StyleBuilder.addDefault() adds.
    apply(RadioImageTitleView.Companion.getDefaultStyle());
  }

  @Override
  protected int[] attributes() {
    // The styleable whose index 0 is the title style key used by titleStyle() and read in processStyleableFields().
    return R.styleable.RadioImageTitleView;
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends RadioImageTitleViewStyleApplier.BaseStyleBuilder<StyleBuilder, RadioImageTitleViewStyleApplier> {
    public StyleBuilder(RadioImageTitleViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // RadioImageTitleViewModel_ builds its default style and every styleBuilder() style starting
      // from this call.
      add(RadioImageTitleView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends RadioImageTitleViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Stores the style under the same attribute key that processStyleableFields() reads, index 0 of the styleable.
     */
    public B titleStyle(Style value) {
      getBuilder().putStyle(R.styleable.RadioImageTitleView[0], value);
      return (B) this;
    }

    public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
      TextViewStyleApplier.StyleBuilder styleBuilder = new TextViewStyleApplier.StyleBuilder();
      // The function fills a fresh TextView style builder, whose built Style is then stored under
      // the title key by the overload above.
      builderFunction.invoke(styleBuilder);
      return titleStyle(styleBuilder.build());
    }

    public B titleStyle(@StyleRes int value) {
      // A style resource id is stored under the same title key as the Style overload uses.
      getBuilder().putStyle(R.styleable.RadioImageTitleView[0], value);
      return (B) this;
    }

    public B applyTo(RadioImageTitleView view) {
      RadioImageTitleViewStyleApplier applier = new RadioImageTitleViewStyleApplier(view);
      // Builds the collected entries and applies them to the given view at once, returning the
      // builder for further chaining.
      applier.apply(build());
      return (B) this;
    }
  }
}
