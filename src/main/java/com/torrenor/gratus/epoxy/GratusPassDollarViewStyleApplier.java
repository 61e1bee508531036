/*
 * Applies Paris styles to a GratusPassDollarView. applyParent passes the style to a ViewGroup
 * applier for the attributes the view inherits, and processStyleableFields reads the view's own
 * styleable array, where a value at index 0 is applied as a nested style to the dollar text view.
 * The builders write to that same index 0 through pointStyle, so a point style set on a builder
 * ends up styling the dollar text.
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
public final class GratusPassDollarViewStyleApplier extends StyleApplier<GratusPassDollarView, GratusPassDollarView> {
  public GratusPassDollarViewStyleApplier(GratusPassDollarView view) {
    super(view);
  }

  /**
   * Wraps the view's dollar text view in a TextView applier that shares this applier's debug
   * listener, so nested styling reports through the same listener.
   */
  public TextViewStyleApplier dollar$V2_6_213_4322_prodRelease() {
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getDollar$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  public void applyDefault() {
    apply(GratusPassDollarView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @Override
  protected int[] attributes() {
    return R.styleable.GratusPassDollarView;
  }

  @Override
  protected void applyParent(Style style) {
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);

  }

  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();

    if (a.hasValue(0)) dollar$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();

  }
  public static void assertStylesContainSameAttributes(Context context) {}
  /**
   * Holds the shared builder methods; the self type B lets each call return the concrete builder,
   * and every pointStyle variant stores its style under the first entry of the view's styleable
   * array.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A styleApplier) {
      super(styleApplier);
    }
    public B pointStyle(@StyleRes int pointStyleRes) {
      getBuilder().putStyle(R.styleable.GratusPassDollarView[0], pointStyleRes);
      return (B) this;
    }
    public B pointStyle(Style pointStyle) {
      getBuilder().putStyle(R.styleable.GratusPassDollarView[0], pointStyle);
      return (B) this;
    }
    /**
     * Runs the function on a new TextView builder right away and stores the finished Style.
     */
    public B pointStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> pointStyleBuilderFunction) {
      TextViewStyleApplier.StyleBuilder nestedBuilder = new TextViewStyleApplier.StyleBuilder();
      pointStyleBuilderFunction.invoke(nestedBuilder);
      getBuilder().putStyle(R.styleable.GratusPassDollarView[0], nestedBuilder.build());
      return (B) this;
    }
    /**
     * Builds the style collected so far and applies it to the given view at once.
     */
    public B applyTo(GratusPassDollarView view) {
      new GratusPassDollarViewStyleApplier(view).apply(build());
      return (B) this;
    }
    public BaseStyleBuilder() {
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, GratusPassDollarViewStyleApplier> {
    /**
     * Adds the view's default style; the model starts from this in its default style and in
     * styleBuilder.
     */
    public StyleBuilder addDefault() {
      add(GratusPassDollarView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder(GratusPassDollarViewStyleApplier styleApplier) {
      super(styleApplier);
    }
    public StyleBuilder() {
    }
  }
}
