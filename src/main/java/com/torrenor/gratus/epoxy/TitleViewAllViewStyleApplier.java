/*
 * Applies Paris Style objects to a TitleViewAllView, reading the attributes listed in
 * R.styleable.TitleView. applyParent passes the same style to a ViewGroupStyleApplier so that
 * ViewGroup attributes are handled there. The entry at index 0 holds a nested style that is
 * forwarded to a TextViewStyleApplier wrapping the view's title text view. StyleBuilder assembles
 * styles by putting values under that same index, and addDefault adds the view's companion default
 * style. The model creates one of these appliers per view inside bind and calls apply on it.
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

/**
 * Style applier for {@link TitleViewAllView}.
 */
@UiThread
public final class TitleViewAllViewStyleApplier extends StyleApplier<TitleViewAllView, TitleViewAllView> {
  @Override
  protected int[] attributes() { return R.styleable.TitleView; }

  public TitleViewAllViewStyleApplier(TitleViewAllView view) {
      super(view);
  }

  /**
   * @param s The style that will be applied to ViewGroupProxy.
   */
  @Override
  protected void applyParent(Style s) {
      // The debug listener is shared, so the parent applier reports through the same listener as
      // this one.
      StyleApplier<ViewGroupProxy, ViewGroup> viewGroupProxyViewGroupStyleApplier = new ViewGroupStyleApplier(getView());
    viewGroupProxyViewGroupStyleApplier.setDebugListener(this.getDebugListener());
    viewGroupProxyViewGroupStyleApplier.apply(s);
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper typedArray) {
    getView().getContext().getResources();
  }

  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper typedArray) {
    getView().getContext().getResources();

    // Index 0 matches R.styleable.TitleView[0], the slot where titleStyle stores its value; when a
    // style has no value there, the title view is left unchanged.
    if (typedArray.hasValue(0)) {
      tvTitle$V2_6_213_4322_prodRelease().apply(typedArray.getStyle(0));
    }
  }

  public StyleBuilder builder() {
      return new StyleBuilder(this);
  }

  public void applyDefault() {
      apply(TitleViewAllView.Companion.getDefaultStyle());
  }

  /**
   * Style applier for the title text view in {@link TitleViewAllView}.
   */
  public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
    // A new applier is created on each call, wrapping the title view taken from the proxy.
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
    applier.setDebugListener(this.getDebugListener());
    return applier;
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B titleStyle(@StyleRes int value) {
      this.getBuilder().putStyle(R.styleable.TitleView[0], value);
      return (B) this;
    }

    public B titleStyle(Style value) {
      this.getBuilder().putStyle(R.styleable.TitleView[0], value);
      return (B) this;
    }

    public B titleStyle(
        StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
      // Starts from an empty TextView style builder rather than a default, and stores the built
      // style in the title slot.
      TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
      builderFunction.invoke(builder);
      this.getBuilder().putStyle(R.styleable.TitleView[0], builder.build());
      return (B) this;
    }

    public B applyTo(TitleViewAllView v) {
      // Builds the accumulated style and applies it to the given view straight away.
      TitleViewAllViewStyleApplier styleApplier = new TitleViewAllViewStyleApplier(v);
      styleApplier.apply(this.build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends TitleViewAllViewStyleApplier.BaseStyleBuilder<TitleViewAllViewStyleApplier.StyleBuilder, TitleViewAllViewStyleApplier> {

    public StyleBuilder() {
      super();
    }

    public StyleBuilder(TitleViewAllViewStyleApplier applier) {
      super(applier);
    }

    public TitleViewAllViewStyleApplier.StyleBuilder addDefault() {
      this.add(TitleViewAllView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }
}
