/*
 * Applies Paris styles to a DividerView. Attributes declared for DividerView are read from a typed
 * array: the first styleable entry styles the divider child and the second styles the title child.
 * Inherited attributes are passed to a ViewGroup applier. The builders record styles under those
 * same two entries, so a style built here is exactly what processStyleableFields later reads back.
 * Builders return their concrete type B, so chained calls keep subclass methods available.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;
import android.view.ViewStyleApplier;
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
public final class DividerViewStyleApplier extends StyleApplier<DividerView, DividerView> {
  /**
   * A builder for creating style definitions for DividerView's attributes, including attributes of its ancestors.
   */
  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, DividerViewStyleApplier> {
    public StyleBuilder(DividerViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the attributes of DividerView's default style.
     */
    public StyleBuilder addDefault() {
      // Pulls in the default style defined on DividerView so callers can layer overrides on top of
      // it.
      add(DividerView.Companion.getDefaultStyle());
      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(DividerView view) {
      // Builds the accumulated attributes and applies them directly to the given view.
      new DividerViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public B dividerStyle(@StyleRes int _styleRes) {
      // Index 0 of the styleable array is the divider slot that processStyleableFields reads back.
      getBuilder().putStyle(R.styleable.DividerView[0], _styleRes);
      return (B) this;
    }

    public B dividerStyle(Style divider) {
      getBuilder().putStyle(R.styleable.DividerView[0], divider);
      return (B) this;
    }

    /**
     * The function fills a fresh View builder, and its result becomes the divider's nested style.
     */
    public B dividerStyle(StyleBuilderFunction<ViewStyleApplier.StyleBuilder> builderFunction) {
      ViewStyleApplier.StyleBuilder styleBuilder = new ViewStyleApplier.StyleBuilder();
      builderFunction.invoke(styleBuilder);
      getBuilder().putStyle(R.styleable.DividerView[0], styleBuilder.build());
      return (B) this;
    }

    public B titleStyle(@StyleRes int _styleRes) {
      // Index 1 is the title slot, styled as a TextView.
      getBuilder().putStyle(R.styleable.DividerView[1], _styleRes);
      return (B) this;
    }

    public B titleStyle(Style title) {
      getBuilder().putStyle(R.styleable.DividerView[1], title);
      return (B) this;
    }

    public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
      TextViewStyleApplier.StyleBuilder styleBuilder = new TextViewStyleApplier.StyleBuilder();
      builderFunction.invoke(styleBuilder);
      getBuilder().putStyle(R.styleable.DividerView[1], styleBuilder.build());
      return (B) this;
    }
  }

  public DividerViewStyleApplier(DividerView view) {
    super(view);
  }

  public DividerViewStyleApplier.StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @Override
  protected void applyParent(Style view) {
    // Inherited ViewGroup attributes go to a separate applier that shares this applier's debug
    // listener.
    StyleApplier<ViewGroupProxy, android.view.ViewGroup> viewGroupStyleApplier = new android.view.ViewGroupStyleApplier(getView());
    viewGroupStyleApplier.setDebugListener(getDebugListener());
    viewGroupStyleApplier.apply(view);
  }

  public void applyDefault() {
    apply(DividerView.Companion.getDefaultStyle());
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper typedArray) {
    getView().getContext().getResources();
  }

  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper typedArray) {
    getView().getContext().getResources();
    // Each nested style is applied only when the style actually set that index; otherwise the
    // child is left untouched.
    if (typedArray.hasValue(0)) {
      vDivider$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(0));
    }
    if (typedArray.hasValue(1)) {
      tvTitle$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(1));
    }
  }

  @Override
  protected int[] attributes() {
    // The order of this array fixes what indices 0 and 1 mean, both in the builders and in
    // processStyleableFields.
    return R.styleable.DividerView;
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
    // Each call creates a new child applier, wired to the child view exposed by the proxy and to
    // the same debug listener.
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  public ViewStyleApplier vDivider$V2_6_213_4322_prodRelease() {
    ViewStyleApplier applier = new ViewStyleApplier(getProxy().getVDivider$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }
}
