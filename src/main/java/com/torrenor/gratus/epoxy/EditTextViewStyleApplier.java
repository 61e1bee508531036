/*
 * Applies Paris styles to an EditTextView. Attributes of the ViewGroup parent go to a
 * ViewGroupStyleApplier. The child style stored at index 0 of R.styleable.EditTextView goes to a
 * TextViewStyleApplier over the edit text held by the proxy. The builders write child styles under
 * that same index-0 key. addDefault and applyDefault both start from
 * EditTextView.Companion.getDefaultStyle(). The class is marked @UiThread.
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
public final class EditTextViewStyleApplier extends StyleApplier<EditTextView, EditTextView> {
  public EditTextViewStyleApplier(EditTextView view) {
    super(view);
  }

  @Override
  protected int[] attributes() {
    return R.styleable.EditTextView;
  }

  @Override
  protected void applyParent(Style style) {
    // Parent attributes go through a ViewGroup applier that shares this applier's debug listener.
    StyleApplier<ViewGroupProxy, ViewGroup> viewGroupApplier = new ViewGroupStyleApplier(getView());
    viewGroupApplier.setDebugListener(getDebugListener());
    viewGroupApplier.apply(style);
  }

  @Override
  protected void processAttributes(Style s, TypedArrayWrapper t) {
    getView().getContext().getResources();
  }

  @Override
  protected void processStyleableFields(Style s, TypedArrayWrapper t) {
    getView().getContext().getResources();
    // Index 0 is the edit text child style attribute.
    if (t.hasValue(0)) {
      etEditText$V2_6_213_4322_prodRelease().apply(t.getStyle(0));
    }
  }

  public TextViewStyleApplier etEditText$V2_6_213_4322_prodRelease() {
    // Builds a new applier on each call, with this applier's debug listener copied onto it.
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getEtEditText$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  public void applyDefault() {
    apply(EditTextView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  /**
   * B is the concrete builder type, so the unchecked (B) casts let chained calls keep returning
   * the subclass.
   */
  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B editTextStyle(@StyleRes int style) {
      // Uses R.styleable.EditTextView[0] as the key, the same index that processStyleableFields
      // reads back.
      getBuilder().putStyle(R.styleable.EditTextView[0], style);
      return (B)this;
    }

    public B editTextStyle(Style style) {
      getBuilder().putStyle(R.styleable.EditTextView[0], style);
      return (B)this;
    }

    public B editTextStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleBuilderFunction) {
      // Builds a nested TextView style from the function and stores the finished Style under the
      // same key.
      TextViewStyleApplier.StyleBuilder styleBuilder = new TextViewStyleApplier.StyleBuilder();
      styleBuilderFunction.invoke(styleBuilder);
      getBuilder().putStyle(R.styleable.EditTextView[0], styleBuilder.build());
      return (B)this;
    }

    public B applyTo(EditTextView view) {
      // Builds the style gathered so far and applies it at once. The builder is returned so more
      // attributes can follow.
      new EditTextViewStyleApplier(view).apply(build());
      return (B)this;
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, EditTextViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(EditTextViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      add(EditTextView.Companion.getDefaultStyle());
      return this;
    }
  }
}
