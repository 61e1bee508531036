/*
 * Describes one list item for an Epoxy controller: it creates a YoutubeView in code and pushes an
 * image URL, a play-button click listener and a Paris style onto it. Each setter calls onMutation
 * before storing its value, so a change made after the model joins a controller is caught by
 * validation, and addTo rejects a model whose imageUrl was never set. Binding restyles the view
 * only when its style differs, then sets the URL and listener. The overload that takes a previous
 * model updates only the fields that changed, and reset returns every instance field to its
 * starting value.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class YoutubeViewModel_ extends EpoxyModel<YoutubeView> implements GeneratedModel<YoutubeView>, YoutubeViewModelBuilder {
  private OnModelBoundListener<YoutubeViewModel_, YoutubeView> boundListener;

  private OnModelUnboundListener<YoutubeViewModel_, YoutubeView> unboundListener;

  private OnModelVisibilityStateChangedListener<YoutubeViewModel_, YoutubeView> visibilityStateListener;

  private OnModelVisibilityChangedListener<YoutubeViewModel_, YoutubeView> visibilityListener;

  /**
   * Bit 0 records that imageUrl(...) has been called; addTo throws while it is clear, and reset
   * clears it again, so a reused model must set the URL anew.
   */
  private final BitSet setFlags = new BitSet(3);

  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  @Nullable("")
  private KeyedListener<?, View.OnClickListener> btnPlayListener = null;

  /**
   * Shared by all instances through withDefaultStyle; held weakly, so it can be collected and is
   * then rebuilt on the next call.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Built once when the class loads; it is both the starting currentStyle and the reference that
   * handlePreBind checks other styles against.
   */
  private static final Style DEFAULT_STYLE = new YoutubeViewStyleApplier.StyleBuilder().addDefault().build();

  private Style currentStyle = DEFAULT_STYLE;

  /**
   * Static accessor so the Runnable in handlePreBind can read the style of the enclosing model.
   */
  static Style styleOf(YoutubeViewModel_ model) {
    return model.currentStyle;
  }

  static Style defaultStyle() {
    return DEFAULT_STYLE;
  }

  /**
   * The required-field check runs only after super.addTo and debug validation, so a missing
   * imageUrl throws once the model has already been handed to the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
  }

  /**
   * The view comes from buildView, so any path that asks this model for a layout resource fails
   * here.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The four event listeners count only by presence: replacing one non-null listener with another
   * leaves two models equal, so that change alone does not make the models differ. The URL, the
   * play listener and the style are compared by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof YoutubeViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    YoutubeViewModel_ that = (YoutubeViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (btnPlayListener != null ? !btnPlayListener.equals(that.btnPlayListener) : that.btnPlayListener != null) {
      return false;
    }
    if (currentStyle != null ? !currentStyle.equals(that.currentStyle) : that.currentStyle != null) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals: each event listener adds 1 or 0 at its own step, so two models with different
   * but non-null listeners hash the same.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (btnPlayListener != null ? btnPlayListener.hashCode() : 0);
    result = 31 * result + (currentStyle != null ? currentStyle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "YoutubeViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", btnPlayKeyedOnClickListener_KeyedListener=" + btnPlayListener
        + ", style=" + currentStyle
        + "}"
        + super.toString();
  }

  /**
   * Null is accepted and clears the listener; onMutation runs first, so setting it after the model
   * was added is reported.
   */
  @Override
  public YoutubeViewModel_ btnPlayKeyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> btnPlayListener) {
    onMutation();
    this.btnPlayListener = btnPlayListener;
    return this;
  }

  /**
   * Wrap-content margin params give the new view a size on both axes before it is attached.
   */
  @Override
  public YoutubeView buildView(ViewGroup parent) {
    YoutubeView v = new YoutubeView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bound listener runs before the check, so a listener that mutates this model during bind is
   * reported for that position.
   */
  @Override
  public void handlePostBind(final YoutubeView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * After the mutation check, a style that differs from the one tagged on the view is checked on a
   * background pool thread against the default style's attributes. A mismatch becomes an
   * IllegalStateException on that worker thread, not in the bind caller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final YoutubeView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    if (!Objects.equals(currentStyle,object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new YoutubeViewStyleApplier(object),
                styleOf(YoutubeViewModel_.this), defaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("YoutubeViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public YoutubeViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Null is rejected before the flag is set, so a failed call leaves the model still counted as
   * missing its URL.
   */
  @Override
  public YoutubeViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
        throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.setFlags.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Throws for the same reason as getDefaultLayout: this item has no layout resource.
   */
  @Override
  public YoutubeViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public YoutubeViewModel_ onBind(
      OnModelBoundListener<YoutubeViewModel_, YoutubeView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public YoutubeViewModel_ onUnbind(
      OnModelUnboundListener<YoutubeViewModel_, YoutubeView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public YoutubeViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    imageUrl = null;
    btnPlayListener = null;
    currentStyle = DEFAULT_STYLE;
    super.reset();
    return this;
  }

  @Override
  public YoutubeViewModel_ style(Style style) {
    onMutation();
    this.currentStyle = style;
    return this;
  }

  /**
   * The callback edits a builder that already holds the default style, so its attributes override
   * the defaults rather than replace them; going through style() keeps the mutation check.
   */
  @Override
  public YoutubeViewModel_ styleBuilder(
      StyleBuilderCallback<YoutubeViewStyleApplier.StyleBuilder> builderCallback) {
    YoutubeViewStyleApplier.StyleBuilder styleBuilder = new YoutubeViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  /**
   * The unbound listener sees the view before its click listener is removed. Clearing it keeps a
   * recycled view from invoking this model's handler; the image URL is left on the view.
   */
  @Override
  public void unbind(YoutubeView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setBtnPlayKeyedOnClickListener(null);
  }

  /**
   * Reuses the weakly cached default style while it is still reachable; once it has been collected
   * a fresh one is built and cached.
   */
  @Override
  public YoutubeViewModel_ withDefaultStyle() {
    Style style = null;
    if (cachedDefaultStyle != null) {
      style = cachedDefaultStyle.get();
    }
    if (style == null) {
      style = new YoutubeViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * The style tag on the view lets a rebind with an equal style skip reapplying it; the URL and
   * the click listener are set on every call.
   */
  @Override
  public void bind(YoutubeView object) {
    if (!Objects.equals(currentStyle,object.getTag(R.id.epoxy_saved_view_style))) {
      new YoutubeViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setBtnPlayKeyedOnClickListener(btnPlayListener);
  }

  /**
   * The model's own listener is notified before the base class handles the event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, YoutubeView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, YoutubeView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public YoutubeViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public YoutubeViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns null until a listener is set or after reset.
   */
  @Nullable("")
  public KeyedListener<?, View.OnClickListener> btnPlayKeyedOnClickListener() {
    return btnPlayListener;
  }

  @Override
  public YoutubeViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Returns null before imageUrl(...) has been called or after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public YoutubeViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<YoutubeViewModel_, YoutubeView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public YoutubeViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<YoutubeViewModel_, YoutubeView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Fields are compared against the previous model, not the view's tag. For example, if only the
   * play listener changed, the style and URL are skipped and only setBtnPlayKeyedOnClickListener
   * runs. A previous model of another type falls back to a full bind.
   */
  @Override
  public void bind(YoutubeView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof YoutubeViewModel_)) {
      bind(object);
      return;
    }
    YoutubeViewModel_ that = (YoutubeViewModel_) previousModel;
    if (!Objects.equals(currentStyle,that.currentStyle)) {
      new YoutubeViewStyleApplier(object).apply(currentStyle);
      object.setTag(R.id.epoxy_saved_view_style, currentStyle);
    }
    super.bind(object);
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((btnPlayListener != null ? !btnPlayListener.equals(that.btnPlayListener) : that.btnPlayListener != null)) {
      object.setBtnPlayKeyedOnClickListener(btnPlayListener);
    }
  }

  /**
   * Each id overload forwards to the base class and returns this model so calls can be chained.
   */
  @Override
  public YoutubeViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public YoutubeViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public YoutubeViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public YoutubeViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public YoutubeViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public YoutubeViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }
}
