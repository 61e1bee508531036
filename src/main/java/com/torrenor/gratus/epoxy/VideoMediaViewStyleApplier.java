/*
 * Applies Paris Style objects to a VideoMediaView, passing the ViewGroup attributes to a
 * ViewGroupStyleApplier for the same view. The nested builders assemble styles that can begin from
 * VideoMediaView's default style. The model uses StyleBuilder to make its default and custom
 * styles, and creates a new applier in bind to apply them.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewGroupStyleApplier;

import androidx.annotation.UiThread;

import com.airbnb.paris.StyleApplier;
import com.airbnb.paris.proxies.ViewGroupProxy;
import com.airbnb.paris.styles.Style;

/**
 * Used to apply a {@link Style} to a {@link VideoMediaView} that is
 * represented by a {@link VideoMediaViewModel_}
 */
@UiThread
public final class VideoMediaViewStyleApplier extends StyleApplier<VideoMediaView, VideoMediaView> {
  public VideoMediaViewStyleApplier(VideoMediaView view) {
    super(view);
  }

  public static void assertStylesContainSameAttributes(Context context) {

  }

  @Override
  protected void applyParent(Style style) {
    // The parent applier works on the same view and shares this applier's debug listener, so its
    // reports go to the same place.
    StyleApplier<ViewGroupProxy, ViewGroup> parentApplier = new ViewGroupStyleApplier(this.getView());
    parentApplier.setDebugListener(this.getDebugListener());

    parentApplier.apply(style);
  }

  public void applyDefault() {
    this.apply(VideoMediaView.Companion.getDefaultStyle());
  }

  public VideoMediaViewStyleApplier.StyleBuilder builder() {
    return new VideoMediaViewStyleApplier.StyleBuilder(this);
  }

  @UiThread
  public static final class StyleBuilder extends BaseStyleBuilder<VideoMediaViewStyleApplier.StyleBuilder, VideoMediaViewStyleApplier> {
    public StyleBuilder(VideoMediaViewStyleApplier applier) {
      super(applier);
    }

    public StyleBuilder() {
    }

    /**
     * Adds the default style to what the builder already holds; the model's styleBuilder calls
     * this before its callback adds more.
     */
    public VideoMediaViewStyleApplier.StyleBuilder addDefault() {
      this.add(VideoMediaView.Companion.getDefaultStyle());

      return this;
    }
  }

  public abstract static class BaseStyleBuilder<B extends VideoMediaViewStyleApplier.BaseStyleBuilder<B, A>, A extends StyleApplier<?, ?>>
          extends ViewGroupStyleApplier.BaseStyleBuilder<B, A> {
    public BaseStyleBuilder(A applier) {
      super(applier);
    }

    public BaseStyleBuilder() {
    }

    /**
     * Builds the collected style and applies it to the given view with a new applier; the
     * unchecked cast returns the concrete builder type B so calls can keep chaining.
     */
    public B applyTo(VideoMediaView view) {
      VideoMediaViewStyleApplier applier = new VideoMediaViewStyleApplier(view);

      applier.apply(this.build());
      return (B) this;
    }
  }
}
