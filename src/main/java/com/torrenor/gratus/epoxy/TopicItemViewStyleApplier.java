/*
 * Applies Paris styles to a TopicItemView. The style's ViewGroup attributes go to a
 * ViewGroupStyleApplier on the view itself, and two styleable entries are handed to child
 * appliers: index 0 to the image child and index 1 to the title child. StyleBuilder collects
 * attributes under those same R.styleable.TopicItemView entries, and addDefault seeds it with
 * TopicItemView's default style. The topic model uses this class both to check a style off the
 * main thread and to apply it during bind.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroupStyleApplier;
import android.widget.ImageViewStyleApplier;
import android.widget.TextViewStyleApplier;

import androidx.annotation.StyleRes;
import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.styles.Style;
import com.airbnb.paris.typed_array_wrappers.TypedArrayWrapper;
import com.airbnb.paris.utils.StyleBuilderFunction;
import com.torrenor.gratus.R;

@UiThread
public final class TopicItemViewStyleApplier extends StyleApplier<TopicItemView, TopicItemView> {
  public TopicItemViewStyleApplier(TopicItemView view) {
    super(view);
  }

  @Override
  protected void applyParent(Style arg) {
    ViewGroupStyleApplier view;
    view = new ViewGroupStyleApplier(getView());
    view.setDebugListener(getDebugListener());
    view.apply(arg);
  }

  public void applyDefault() {
    // The style is taken from TopicItemView's companion each time, not cached here.
    this.apply(TopicItemView.Companion.getDefaultStyle());
  }

  @Override
  protected int[] attributes() {
    return R.styleable.TopicItemView;
  }

  public StyleBuilder builder() {
    return new StyleBuilder(this);
  }

  @Override
  protected void processAttributes(Style arg, TypedArrayWrapper a) {
    getView().getContext().getResources();
  }

  @Override
  protected void processStyleableFields(Style arg, TypedArrayWrapper a) {
    getView().getContext().getResources();
    // Each child is styled only when the style holds a value for its entry. A style that sets only
    // the title leaves the image child as it was.
    if (a.hasValue(1)) {
      title$V2_6_213_4322_prodRelease().apply(a.getStyle(1));
    }

    if (a.hasValue(0)) {
      image$V2_6_213_4322_prodRelease().apply(a.getStyle(0));
    }
  }

  public ImageViewStyleApplier image$V2_6_213_4322_prodRelease() {
    ImageViewStyleApplier view;
    // A fresh applier is created for each call, wrapping the proxy's image child and sharing this
    // applier's debug listener.
    view = new ImageViewStyleApplier(getProxy().getImage$V2_6_213_4322_prodRelease());
    view.setDebugListener(getDebugListener());
    return view;
  }

  public TextViewStyleApplier title$V2_6_213_4322_prodRelease() {
    TextViewStyleApplier view;
    view = new TextViewStyleApplier(getProxy().getTitle$V2_6_213_4322_prodRelease());
    view.setDebugListener(getDebugListener());
    return view;
  }

  public static void assertStylesContainSameAttributes(Context context) {
  }

  public abstract static class BaseStyleBuilder<B extends BaseStyleBuilder<B, A>,
      A extends StyleApplier<?, ?>> extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    public B applyTo(TopicItemView view) {
      // Builds the accumulated style and applies it to the given view at once, then returns the
      // builder so further calls can follow.
      TopicItemViewStyleApplier applier = new TopicItemViewStyleApplier(view);
      applier.apply(this.build());
      return (B) this;
    }

    public B imageViewStyle(@StyleRes int styleResId) {
      // Entry 0 is the one processStyleableFields reads for the image child, so this style reaches
      // the ImageView applier.
      getBuilder().putStyle(R.styleable.TopicItemView[0], styleResId);
      return (B) this;
    }

    public B titleStyle(@StyleRes int styleResId) {
      // Entry 1 feeds the title child's TextView applier.
      getBuilder().putStyle(R.styleable.TopicItemView[1], styleResId);
      return (B) this;
    }

    public B imageViewStyle(Style style) {
      getBuilder().putStyle(R.styleable.TopicItemView[0], style);
      return (B) this;
    }

    public B titleStyle(Style style) {
      getBuilder().putStyle(R.styleable.TopicItemView[1], style);
      return (B) this;
    }

    public B imageViewStyle(StyleBuilderFunction<ImageViewStyleApplier.StyleBuilder> styleFunction) {
      // The function fills a fresh ImageView style builder, and the built result is stored through
      // the Style overload under the same entry.
      com.airbnb.paris.StyleBuilder<ImageViewStyleApplier.StyleBuilder, ImageViewStyleApplier> builder = new ImageViewStyleApplier.StyleBuilder();
      ((StyleBuilderFunction) styleFunction).invoke(builder);
      return imageViewStyle(builder.build());
    }

    public B titleStyle(StyleBuilderFunction<TextViewStyleApplier.StyleBuilder> styleFunction) {
      // Same as the image variant, but with a TextView builder whose result is stored under the
      // title entry.
      com.airbnb.paris.StyleBuilder<TextViewStyleApplier.StyleBuilder, TextViewStyleApplier> builder = new TextViewStyleApplier.StyleBuilder();
      ((StyleBuilderFunction) styleFunction).invoke(builder);
      return titleStyle(builder.build());
    }
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<StyleBuilder,
      TopicItemViewStyleApplier> {
    public StyleBuilder() {
    }

    public StyleBuilder(TopicItemViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder addDefault() {
      // Adding the default first means later calls on this builder layer over TopicItemView's
      // default attributes.
      add(TopicItemView.Companion.getDefaultStyle());
      return this;
    }
  }
}
