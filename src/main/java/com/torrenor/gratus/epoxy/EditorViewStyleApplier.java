/*
 * Applies a Paris Style to an EditorView using the ProfileView styleable. Attributes the view has
 * as a ViewGroup go to ViewGroupStyleApplier, and a nested style at index 0 is applied to the
 * avatar ImageView. StyleBuilder assembles such styles, and addDefault starts them from
 * EditorView's default style; EditorViewModel_ builds its default and custom styles this way.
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
public final class EditorViewStyleApplier extends StyleApplier<EditorView, EditorView> {
  public EditorViewStyleApplier(EditorView view) {
    super(view);
  }

  @Override
  protected int[] attributes() {
    return R.styleable.ProfileView;
  }

  /**
   * Hands the attributes EditorView inherits as a ViewGroup to ViewGroupStyleApplier, which
   * reports to the same debug listener.
   */
  @Override
  protected void applyParent(Style style) {
    ViewGroupStyleApplier s = new ViewGroupStyleApplier(getView());
    s.setDebugListener(getDebugListener());
    s.apply(style);
  }

  @Override
  protected void processAttributes(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  /**
   * Index 0 of ProfileView holds a nested style for the avatar image. When it is present, it is
   * applied to that ImageView.
   */
  @Override
  protected void processStyleableFields(Style style, TypedArrayWrapper a) {
    getView().getContext().getResources();
    if (a.hasValue(0)) {
      ivAvatar$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
    }
  }

  public void applyDefault() {
    apply(EditorView.Companion.getDefaultStyle());
  }

  /**
   * Wraps the avatar ImageView, reached through the proxy, in its own applier that shares this
   * debug listener.
   */
  public ImageViewStyleApplier ivAvatar$V2_6_213_4322_prodRelease() {
    ImageViewStyleApplier styleApplier = new ImageViewStyleApplier(getProxy().getIvAvatar$V2_6_213_4322_prodRelease());
    styleApplier.setDebugListener(getDebugListener());
    return styleApplier;
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  public static abstract class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
      extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {

    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * All three imageViewStyle overloads store a style under ProfileView[0], the slot that
     * processStyleableFields reads for the avatar.
     */
    public B imageViewStyle(@StyleRes int imageViewRes) {
      getBuilder().putStyle(R.styleable.ProfileView[0], imageViewRes);
      return (B) this;
    }

    public B imageViewStyle(Style style) {
      getBuilder().putStyle(R.styleable.ProfileView[0], style);
      return (B) this;
    }

    public B imageViewStyle(
        StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> imageViewBuilder) {
      ImageViewStyleApplier.StyleBuilder nestedBuilder = new ImageViewStyleApplier.StyleBuilder();
      imageViewBuilder.invoke(nestedBuilder);
      getBuilder().putStyle(R.styleable.ProfileView[0], nestedBuilder.build());
      return (B) this;
    }

    /**
     * Builds the style collected so far and applies it to the given view straight away.
     */
    public B applyTo(EditorView view) {
      EditorViewStyleApplier styleApplier = new EditorViewStyleApplier(view);

      styleApplier.apply(build());

      return (B) this;
    }
  }

  @UiThread
  public static final class StyleBuilder
      extends BaseStyleBuilder<StyleBuilder, EditorViewStyleApplier> {

    public StyleBuilder(EditorViewStyleApplier styleApplier) {
      super(styleApplier);
    }

    public StyleBuilder() {
      super();
    }

    public StyleBuilder addDefault() {
      add(EditorView.Companion.getDefaultStyle());
      return this;
    }
  }
}
