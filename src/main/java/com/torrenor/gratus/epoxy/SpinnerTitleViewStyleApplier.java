/*
 * Applies a Paris Style to a SpinnerTitleView and builds such styles. ViewGroup-level attributes
 * go to a ViewGroupStyleApplier in applyParent. The view's own styleable array is read here: index
 * 0 holds a style that is passed on to the text view from tvButton$V2_6_213_4322_prodRelease. The
 * nested builders write that index 0 entry through titleStyle, and addDefault seeds a builder with
 * SpinnerTitleView's default style.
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
public final class SpinnerTitleViewStyleApplier extends StyleApplier<SpinnerTitleView, SpinnerTitleView> {
  public SpinnerTitleViewStyleApplier(SpinnerTitleView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // Shares this applier's debug listener so that debug reporting also covers the parent
    // attributes.
    StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(getView());
    parentApplier.setDebugListener(getDebugListener());
    parentApplier.apply(style);
  }

  public void applyDefault() {
    apply(SpinnerTitleView.Companion.getDefaultStyle());
  }

  @Override
  protected int[] attributes() {
    return R.styleable.SpinnerTitleView;
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Index 0 of the SpinnerTitleView styleable is the entry that titleStyle writes; when it is
    // present, its value is applied as a whole sub-style to the proxy's text view.
    if (a.hasValue(0)) {
      tvButton$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  /**
   * Each call returns a new TextViewStyleApplier that wraps the view returned by the proxy and
   * shares the debug listener.
   */
  public TextViewStyleApplier tvButton$V2_6_213_4322_prodRelease() {
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getTvButton$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the style gathered so far and applies it to the given view at once, then returns the
     * builder for further chaining.
     */
    public B applyTo(SpinnerTitleView view) {
      new SpinnerTitleViewStyleApplier(view).apply(build());
      return ((B) (this));
    }

    /**
     * All three titleStyle forms store under the same index 0 attribute that
     * processStyleableFields reads: a style resource, a Style, or a style built by a lambda.
     */
    public B titleStyle(@StyleRes int value) {
      getBuilder().putStyle(R.styleable.SpinnerTitleView[0], value);
      return ((B) (this));
    }

    public B titleStyle(Style value) {
      getBuilder().putStyle(R.styleable.SpinnerTitleView[0], value);
      return ((B) (this));
    }

    /**
     * Runs the function on a fresh TextViewStyleApplier.StyleBuilder and stores only the built
     * result.
     */
    public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
      TextViewStyleApplier.StyleBuilder styleBuilder = new TextViewStyleApplier.StyleBuilder();
      builderFunction.invoke(styleBuilder);
      getBuilder().putStyle(R.styleable.SpinnerTitleView[0], styleBuilder.build());
      return ((B) (this));
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, SpinnerTitleViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(SpinnerTitleViewStyleApplier applier) {
      super(applier);
    }

    /**
     * The model's styleBuilder calls this before the user callback, so callers always start from
     * the default style.
     */
    public StyleBuilder addDefault() {
      add(SpinnerTitleView.Companion.getDefaultStyle());
      return this;
    }
  }
}
