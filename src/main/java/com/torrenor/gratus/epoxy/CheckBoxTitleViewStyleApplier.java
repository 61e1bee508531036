/*
 * Applies Paris styles to a CheckBoxTitleView. attributes() names the CheckBoxTitleView styleable,
 * and processStyleableFields passes the substyles at its indices 0 and 1 to TextViewStyleApplier
 * instances for the checkbox and the title. applyParent hands the same style to a
 * ViewGroupStyleApplier, so container attributes are applied too. The nested builders assemble
 * Style objects by storing checkbox and title substyles under those same two styleable entries.
 * addDefault starts from the view's default style.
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
public final class CheckBoxTitleViewStyleApplier extends StyleApplier<CheckBoxTitleView, CheckBoxTitleView> {
  public CheckBoxTitleViewStyleApplier(CheckBoxTitleView view) {
    super(view);
  }

  @Override
  protected int[] attributes() {
    return R.styleable.CheckBoxTitleView;
  }

  @Override
  protected void processAttributes(Style style,
      TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  protected void processStyleableFields(Style style,
      TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Index 0 holds the check box style, index 1 the title style
    if (a.hasValue(0)) {
      // Each sub-applier is created fresh per call and shares this applier's debug listener.
      cbCheckBox$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
    }
    if (a.hasValue(1)) {
      tvTitle$V2_6_213_4322_prodRelease().apply(a.getStyle(1));
    }
  }

  public void applyDefault() {
    apply(CheckBoxTitleView.Companion.getDefaultStyle());
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier also gets this applier's debug listener, so container attributes are
    // reported along with the view's own.
    StyleApplier<ViewGroupProxy, ViewGroup> applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  public TextViewStyleApplier cbCheckBox$V2_6_213_4322_prodRelease() {
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getCbCheckBox$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  public TextViewStyleApplier tvTitle$V2_6_213_4322_prodRelease() {
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getTvTitle$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  /**
   * B is the concrete builder type, so each chained call returns that subtype. The unchecked casts
   * to B depend on subclasses passing themselves as B.
   */
  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the accumulated style and applies it at once through a new applier on the given view.
     */
    public B applyTo(CheckBoxTitleView view) {
      new CheckBoxTitleViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public B checkBoxStyle(@StyleRes int value) {
      // The entry at index 0 of R.styleable.CheckBoxTitleView is the key that
      // processStyleableFields reads back as hasValue(0). Reordering that styleable's entries
      // would change both sides together.
      getBuilder().putStyle(R.styleable.CheckBoxTitleView[0], value);
      return (B) this;
    }

    public B checkBoxStyle(Style value) {
      getBuilder().putStyle(R.styleable.CheckBoxTitleView[0], value);
      return (B) this;
    }

    public B checkBoxStyle(
        StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
      // Each call starts from an empty TextView style builder, so this substyle holds only what
      // the callback sets.
      TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
      builderFunction.invoke(builder);
      getBuilder().putStyle(R.styleable.CheckBoxTitleView[0], builder.build());
      return (B) this;
    }

    public B titleStyle(@StyleRes int value) {
      getBuilder().putStyle(R.styleable.CheckBoxTitleView[1], value);
      return (B) this;
    }

    public B titleStyle(Style value) {
      getBuilder().putStyle(R.styleable.CheckBoxTitleView[1], value);
      return (B) this;
    }

    public B titleStyle(
        StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
      TextViewStyleApplier.StyleBuilder builder = new TextViewStyleApplier.StyleBuilder();
      builderFunction.invoke(builder);
      getBuilder().putStyle(R.styleable.CheckBoxTitleView[1], builder.build());
      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends
      BaseStyleBuilder<StyleBuilder, CheckBoxTitleViewStyleApplier> {
    public StyleBuilder(CheckBoxTitleViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    public StyleBuilder addDefault() {
      // Adds the view's default style as the base. Later builder calls then add to or override it.
      add(CheckBoxTitleView.Companion.getDefaultStyle());
      return this;
    }
  }
}
