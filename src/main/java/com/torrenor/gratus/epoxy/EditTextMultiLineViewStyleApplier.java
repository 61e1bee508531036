/*
 * Applies Paris styles to an EditTextMultiLineView. apply first gives the style to a
 * ViewGroupStyleApplier for the container attributes, then reads the EditTextMultiLineView
 * styleable; if that styleable's first entry holds a sub-style, it is applied to the inner edit
 * text through a TextViewStyleApplier. StyleBuilder and BaseStyleBuilder assemble Style objects,
 * start them from the view's default style, and store edit-text sub-styles under that same
 * styleable index.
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
public final class EditTextMultiLineViewStyleApplier extends StyleApplier<EditTextMultiLineView, EditTextMultiLineView> {

  public EditTextMultiLineViewStyleApplier(EditTextMultiLineView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier inherits this applier's debug listener, so reports from both levels reach
    // the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> superStyleApplier = new ViewGroupStyleApplier(getView());
    superStyleApplier.setDebugListener(getDebugListener());
    superStyleApplier.apply(style);
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper attributes) {
    getView().getContext().getResources();
  }

  @Override
  protected void processStyleableFields(Style style,
      TypedArrayWrapper attributes) {
    getView().getContext().getResources();
    // index 0 of the EditTextMultiLineView styleable is the edit text's sub-style
    if (attributes.hasValue(0)) {
      etEditText$V2_6_213_4322_prodRelease().apply(attributes.getStyle(0));
    }
  }


  @Override
  protected int[] attributes() {
    // The order of this styleable array fixes the indexes: index 0, read in processStyleableFields
    // and written by the editTextStyle builders, is the edit-text sub-style.
    return R.styleable.EditTextMultiLineView;
  }

  public TextViewStyleApplier etEditText$V2_6_213_4322_prodRelease() {
    // Builds a new TextViewStyleApplier on each call, wrapping the edit text that the proxy
    // exposes and carrying the debug listener.
    TextViewStyleApplier applier = new TextViewStyleApplier(getProxy().getEtEditText$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  public void applyDefault() {
    apply(EditTextMultiLineView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder, EditTextMultiLineViewStyleApplier> {
    public StyleBuilder(EditTextMultiLineViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Adds the view's default style so that later builder calls extend or override it.
     */
    public StyleBuilder addDefault() {
      add(EditTextMultiLineView.Companion.getDefaultStyle());
      return this;
    }

    public StyleBuilder() {
      super();
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
      super();
    }

    public B editTextStyle(@StyleRes int et_EditText) {
      // All three editTextStyle overloads store their style under index 0 of the styleable,
      // whether it comes from a style resource, a Style object or a builder function.
      getBuilder().putStyle(R.styleable.EditTextMultiLineView[0], et_EditText);return (B) this;
    }

    public B editTextStyle(Style et_EditText) {
      getBuilder().putStyle(R.styleable.EditTextMultiLineView[0], et_EditText);return (B) this;
    }

    public B editTextStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> builderFunction) {
      // The function configures a fresh TextView style builder, and its built result is stored as
      // the sub-style.
      final com.airbnb.paris.StyleBuilder<TextViewStyleApplier.StyleBuilder, TextViewStyleApplier> builder = new TextViewStyleApplier.StyleBuilder();
      ((StyleBuilderFunction) builderFunction).invoke(builder);
      getBuilder().putStyle(R.styleable.EditTextMultiLineView[0], builder.build());return (B) this;
    }

    public B applyTo(EditTextMultiLineView view) {
      // Builds the style collected so far and applies it at once to the given view through a new
      // applier.
      new EditTextMultiLineViewStyleApplier(view).apply(build());
      return (B) this;
    }
  }

  public static void assertStylesContainSameAttributes(Context context) {
  
  }
}
