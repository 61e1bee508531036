/*
 * Describes one VideoMediaView row for an Epoxy controller: chained setters record a video URL,
 * two keyed listeners, lifecycle and visibility listeners, and a Paris Style. Each setter calls
 * onMutation before it changes a field. The view is built in code with wrap-content margin params,
 * so every layout-resource path throws. On binding, the style is applied only when it differs from
 * the one tagged on the view or held by the previous model, and then the URL and listeners are
 * pushed to the view; unbind clears those listeners again. equals and hashCode cover the stored
 * values so the controller's diffing can tell when a rebind is needed, but lifecycle and
 * visibility listeners count only by whether they are set.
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
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created {@link VideoMediaView}, styled through
 * {@link VideoMediaViewStyleApplier}.
 */
public class VideoMediaViewModel_ extends EpoxyModel<VideoMediaView>
        implements GeneratedModel<VideoMediaView>, VideoMediaViewModelBuilder {
  /**
   * Lifecycle and visibility callbacks; equals and hashCode check only whether each one is set, so
   * replacing one non-null listener with another does not make two models unequal.
   */
  private OnModelBoundListener<VideoMediaViewModel_, VideoMediaView> boundListener;

  private OnModelUnboundListener<VideoMediaViewModel_, VideoMediaView> unboundListener;

  private OnModelVisibilityStateChangedListener<VideoMediaViewModel_, VideoMediaView> visibilityStateListener;

  private OnModelVisibilityChangedListener<VideoMediaViewModel_, VideoMediaView> visibilityListener;


  /**
   * Passed to the view with setVideoUrl on bind; null is stored as is and forwarded too.
   */
  private String videoUrl = null;

  private KeyedListener<?, Function0<Unit>> keyedMuteClickListener = null;

  private KeyedListener<?, View.OnClickListener> keyedClickListener = null;

  /**
   * Starts as the shared default; bind compares it with the style tagged on the view so that an
   * unchanged style is not applied again.
   */
  private Style style = defaultStyle;

  @Override
  public VideoMediaView buildView(ViewGroup parent) {
    // No layout resource exists for this model, so the view is built directly from the parent's
    // context and given wrap-content width and height margin params.
    VideoMediaView v = new VideoMediaView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final VideoMediaView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Checked after the bound listener has run, so a listener that mutates this model during bind
    // is reported before postBindSetup is called.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.postBindSetup();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final VideoMediaView view,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
        + "and being bound.", position);

    // The style tag on a reused view shows which Style it already carries; only when that differs
    // is the new style checked against the default's attribute set.
    if (!Objects.equals(style, view.getTag(R.id.epoxy_saved_view_style))) {
      // Validate the style off the UI thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Checks that the chosen style uses the same attributes as defaultStyle; a mismatch is
            // rethrown as an IllegalStateException that names the model's position.
            StyleApplierUtils.Companion.assertSameAttributes(
                new VideoMediaViewStyleApplier(view), style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException(
                "VideoMediaViewModel_ model at position "+ position +" has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  /**
   * This and the show, spanSizeOverride and id overrides forward to the base class and return this
   * model typed as VideoMediaViewModel_, so chained calls keep the concrete type.
   */
  @Override
  public VideoMediaViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public VideoMediaViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // onMutation runs before the field changes so the base class can check that the model may
    // still be modified.
    onMutation();
    this.keyedClickListener = keyedOnClickListener;
    return this;
  }

  @Override
  public VideoMediaViewModel_ keyedOnMuteClickListener(
      @Nullable("") KeyedListener<?, Function0<Unit>> keyedOnMuteClickListener) {
    onMutation();
    this.keyedMuteClickListener = keyedOnMuteClickListener;
    return this;
  }

  @Override
  public VideoMediaViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws; the view comes from buildView, so a layout id would never be used.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported with programmatic views.");
  }

  @Override
  public VideoMediaViewModel_ onBind(
      OnModelBoundListener<VideoMediaViewModel_, VideoMediaView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public VideoMediaViewModel_ onUnbind(
      OnModelUnboundListener<VideoMediaViewModel_, VideoMediaView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public VideoMediaViewModel_ reset() {
    // Every field goes back to its starting value, with style back to defaultStyle, before the
    // base class resets its own state.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    videoUrl = null;
    keyedMuteClickListener = null;
    keyedClickListener = null;
    Style style = defaultStyle;
    this.style = style;
    super.reset();
    return this;
  }

  @Override
  public VideoMediaViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Adds styles to a custom {@link Style} instead of the default style. Multiple calls override
   * previous results, it is intended to be used to apply all styles in a single line. If you want
   * to add custom styles you can manually create your own {@link Style} and pass it to {@link
   * #style(Style)}
   */
  @Override
  public VideoMediaViewModel_ styleBuilder(
      StyleBuilderCallback<VideoMediaViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts with the default style and the callback then adds to it; the result
    // replaces any earlier style through style(Style).
    VideoMediaViewStyleApplier.StyleBuilder builder = new VideoMediaViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(VideoMediaView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Keyed listeners are cleared after the unbound listener has seen the view, so the reused view
    // no longer holds this model's callbacks.
    object.setKeyedOnMuteClickListener( null);
    object.setKeyedOnClickListener( null);
    object.recycle();
  }

  @Override
  public VideoMediaViewModel_ videoUrl(@Nullable("") String videoUrl) {
    onMutation();
    this.videoUrl = videoUrl;
    return this;
  }

  /**
   * Applies the view's default style, reusing a cached instance while it is still reachable.
   */
  @Override
  public VideoMediaViewModel_ withDefaultStyle() {
    // defaultStyleRef is static and shared by all instances; once its Style has been collected, a
    // new one is built and cached, so models calling this normally share one default Style object.
    Style style = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (style == null) {
      style = new VideoMediaViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<Style>(style);
    }
    return style(style);
  }

  @Override
  public void bind(VideoMediaView object) {
    // Same tag check as handlePreBind: the applier runs only when the view's saved style differs,
    // and the view is then tagged so that a later bind with an equal style skips it.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      VideoMediaViewStyleApplier styleApplier = new VideoMediaViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // On a full bind the listeners and URL are set every time, nulls included, so nothing from an
    // earlier model stays on a reused view.
    object.setKeyedOnClickListener( keyedClickListener);
    object.setKeyedOnMuteClickListener( keyedMuteClickListener);
    object.setVideoUrl( videoUrl);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, VideoMediaView object) {
    if (visibilityListener != null) {
      // The model's own listener is called before the base class handles the change.
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, VideoMediaView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public VideoMediaViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public VideoMediaViewModel_ spanSizeOverride(@androidx.annotation.Nullable
                                                        com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedClickListener;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> keyedOnMuteClickListener() {
    return keyedMuteClickListener;
  }

  @Override
  public VideoMediaViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Nullable("")
  public String videoUrl() {
    return videoUrl;
  }

  @Override
  public VideoMediaViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<VideoMediaViewModel_, VideoMediaView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public VideoMediaViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VideoMediaViewModel_, VideoMediaView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void bind(final VideoMediaView object, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff against, so every property is
    // applied through the full bind.
    if (!(previousModel instanceof VideoMediaViewModel_)) {
      bind(object);
      return;
    }
    VideoMediaViewModel_ that = (VideoMediaViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag, and the
    // view is tagged again only when the applier runs.
    if (!Objects.equals(style, that.style)) {
      VideoMediaViewStyleApplier styleApplier = new VideoMediaViewStyleApplier(object);
      styleApplier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each setter runs only when its value differs from the previous model's under null-aware
    // equality; for example, the same URL on both models leaves the view's URL untouched.
    if ((keyedClickListener != null ? !keyedClickListener.equals(that.keyedClickListener)
        : that.keyedClickListener != null)) {
      object.setKeyedOnClickListener( keyedClickListener);
    }
    if ((keyedMuteClickListener != null ? !keyedMuteClickListener.equals(that.keyedMuteClickListener)
        : that.keyedMuteClickListener != null)) {
      object.setKeyedOnMuteClickListener( keyedMuteClickListener);
    }
    if ((videoUrl != null ? !videoUrl.equals(that.videoUrl) : that.videoUrl != null)) {
      object.setVideoUrl( videoUrl);
    }
  }

  @Override
  public VideoMediaViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public VideoMediaViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public VideoMediaViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public VideoMediaViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public VideoMediaViewModel_ id(@androidx.annotation.Nullable CharSequence key,
                                 @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public VideoMediaViewModel_ id(@androidx.annotation.Nullable CharSequence key,
                                 long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Default style used when no other style is set.
   */
  private static final Style defaultStyle = new VideoMediaViewStyleApplier.StyleBuilder().addDefault().build();


  /**
   * Weakly held cache used by withDefaultStyle, separate from defaultStyle; the garbage collector
   * may clear it, after which a new Style is built.
   */
  private static WeakReference<Style> defaultStyleRef;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This records the model's state, which validateStateHasNotChangedSinceAdded later compares against.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // Throws for the same reason as layout(int), because this model has no layout resource.
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof VideoMediaViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VideoMediaViewModel_ that = (VideoMediaViewModel_) o;
    // For example, two models with different non-null bound listeners still pass this check; only
    // a set listener against a null one makes them unequal.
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
    if ((videoUrl != null ? !videoUrl.equals(that.videoUrl) : that.videoUrl != null)) {
      return false;
    }
    if ((keyedMuteClickListener != null ? !keyedMuteClickListener.equals(that.keyedMuteClickListener) : that.keyedMuteClickListener != null)) {
      return false;
    }
    if ((keyedClickListener != null ? !keyedClickListener.equals(that.keyedClickListener) : that.keyedClickListener != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // Returns 0 rather than a layout id, since getDefaultLayout throws and this model has no
    // layout.
    return 0;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals with the multiplier 31; the listener terms
    // are 1 or 0, so models that are equal under equals get the same hash.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (videoUrl != null ? videoUrl.hashCode() : 0);
    result = 31 * result + (keyedMuteClickListener != null ? keyedMuteClickListener.hashCode() : 0);
    result = 31 * result + (keyedClickListener != null ? keyedClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The mute listener and the lifecycle and visibility listeners are left out of this text.
    return "VideoMediaViewModel_{"
        + "videoUrl_String=" + videoUrl
        + ", keyedOnClickListener_KeyedListener=" + keyedClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }
}
