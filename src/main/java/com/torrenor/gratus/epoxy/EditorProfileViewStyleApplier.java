/*
 * Applies Paris Style objects to an EditorProfileView at two levels: ViewGroup attributes through
 * ViewGroupStyleApplier in applyParent, and the styleable at index 0 through an
 * ImageViewStyleApplier wrapping the view's avatar image. StyleBuilder starts from
 * EditorProfileView's default style. BaseStyleBuilder's imageViewStyle setters store a nested
 * style under attribute R.styleable.EditorProfileView[0], the same index that
 * processStyleableFields reads back when the style is applied.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;
import android.widget.ImageViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class EditorProfileViewStyleApplier extends StyleApplier<EditorProfileView, EditorProfileView> {

  public EditorProfileViewStyleApplier(EditorProfileView view) {
    super(view);
  }

  public void applyDefault() {
    apply(EditorProfileView.Companion.getDefaultStyle());
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @Override
  protected int[] attributes() {
    return R.styleable.EditorProfileView;
  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier shares this applier's debug listener, so debug output covers both levels.
    StyleApplier applier = new ViewGroupStyleApplier(getView());
    applier.setDebugListener(getDebugListener());
    applier.apply(style);
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();

    // Index 0 of the EditorProfileView styleable holds the avatar image style
    if (a.hasValue(0)) {
      ivAvatar$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
    }
  }

  public ImageViewStyleApplier ivAvatar$V2_6_213_4322_prodRelease() {
    // Returns a new applier on each call, wrapping the image view obtained from the proxy.
    ImageViewStyleApplier applier = new ImageViewStyleApplier(getProxy().getIvAvatar$V2_6_213_4322_prodRelease());
    applier.setDebugListener(getDebugListener());
    return applier;
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<EditorProfileViewStyleApplier.StyleBuilder, EditorProfileViewStyleApplier> {

    public StyleBuilder() {
    }

    public StyleBuilder(EditorProfileViewStyleApplier applier) {
      super(applier);
    }

    /**
     * Seeds the builder with the view's default style so later calls add overrides on top of it.
     */
    public EditorProfileViewStyleApplier.StyleBuilder addDefault() {
      add(EditorProfileView.Companion.getDefaultStyle());
      return this;
    }
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder() {
    }

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public B applyTo(EditorProfileView view) {
      // Builds everything added so far and applies it at once through a new applier for the given
      // view.
      new EditorProfileViewStyleApplier(view).apply(build());
      return (B) this;
    }

    public B imageViewStyle(@StyleRes int resId) {
      // R.styleable.EditorProfileView[0] is the attribute id at index 0, which matches the
      // a.hasValue(0) read when the style is applied.
      getBuilder().putStyle(R.styleable.EditorProfileView[0], resId);
      return (B) this;
    }

    public B imageViewStyle(Style style) {
      getBuilder().putStyle(R.styleable.EditorProfileView[0], style);
      return (B) this;
    }

    public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> ivAvatarBuilderFunction) {
      // The function fills in a new ImageView builder, and the built result is stored as the
      // nested avatar style.
      com.airbnb.paris.StyleBuilder<ImageViewStyleApplier.StyleBuilder, ImageViewStyleApplier> builder = new ImageViewStyleApplier.StyleBuilder();
      ((StyleBuilderFunction) ivAvatarBuilderFunction).invoke(builder);
      getBuilder().putStyle(R.styleable.EditorProfileView[0], builder.build());
      return (B) this;
    }
  }

  @SuppressWarnings("unused")
  public static void assertStylesContainSameAttributes(Context context) {

  }
}
