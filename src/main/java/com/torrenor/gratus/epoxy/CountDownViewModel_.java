/*
 * Epoxy model that creates a CountDownView in code, styles it with Paris and gives it a countdown
 * length in seconds. Setters call onMutation before changing state, so changes after the model is
 * added can be caught. bind applies the style only when it differs from the one tagged on the
 * view, then sets the duration; bind with a previous model touches only what changed. equals and
 * hashCode compare listeners by presence alone, plus the duration and style. handlePreBind checks
 * the style's attributes against the default style on a background thread.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

public class CountDownViewModel_ extends EpoxyModel<CountDownView>
    implements GeneratedModel<CountDownView>, CountDownViewModelBuilder {
  /**
   * Built once when the class loads; new and reset models start with this same instance, so bind
   * can skip restyling when the view's tag already equals it.
   */
  private static final Style defaultStyle = new CountDownViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held default style used only by withDefaultStyle and rebuilt once the garbage collector
   * clears it; it is a separate object from defaultStyle above.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  private OnModelBoundListener<CountDownViewModel_, CountDownView> boundListener;

  private OnModelUnboundListener<CountDownViewModel_, CountDownView> unboundListener;

  private OnModelVisibilityStateChangedListener<CountDownViewModel_, CountDownView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CountDownViewModel_, CountDownView> visibilityListener;

  /**
   * Stays 0 until durationInSeconds is called; reset restores 0.
   */
  private long durationInSeconds_Long = 0L;

  private Style style_Style = defaultStyle;

  @Override
  public void addTo(EpoxyController controllerModel) {
    super.addTo(controllerModel);
    // Also enables the debug check that compares the model's state when added with its state at
    // bind time.
    addWithDebugValidation(controllerModel);
  }

  @Override
  public CountDownViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CountDownViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CountDownViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CountDownViewModel_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public CountDownViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CountDownViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // Views come from buildView, so asking for a layout resource fails at once.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings({ "unchecked", "PMD.CyclomaticComplexity" })
  protected int getViewType() {
    return 0;
  }

  @Override
  public CountDownView buildView(ViewGroup parent) {
    CountDownView view = new CountDownView(parent.getContext());
    // Wrap-content margin params let the parent size the view; building from the parent's context
    // lets theme attributes resolve.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CountDownView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Skips the check when the view already carries this exact style, such as on a rebind with an
    // unchanged model.
    if (!Objects.equals(style_Style, object.getTag(R.id.epoxy_saved_view_style))) {
      // Check the style off the main thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new CountDownViewStyleApplier(object),
                getStyle(CountDownViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("CountDownViewModel_ model at position " + position
                + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(final CountDownView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes the model is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CountDownViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CountDownViewModel_ durationInSeconds(long durationInSeconds) {
    // Must come before the assignment so a change after the model was added is seen before the
    // state moves.
    onMutation();
    this.durationInSeconds_Long = durationInSeconds;
    return this;
  }

  @Override
  public CountDownViewModel_ style(Style style) {
    onMutation();
    this.style_Style = style;
    return this;
  }

  @Override
  public CountDownViewModel_ styleBuilder(
      StyleBuilderCallback<CountDownViewStyleApplier.StyleBuilder> builderCallback) {
    CountDownViewStyleApplier.StyleBuilder styleBuilder = new CountDownViewStyleApplier.StyleBuilder();
    // The callback starts from the default style and only adds overrides; the result goes through
    // style(), which records the mutation.
    builderCallback.buildStyle(styleBuilder.addDefault());
    return style(styleBuilder.build());
  }

  @Override
  public CountDownViewModel_ onBind(
      OnModelBoundListener<CountDownViewModel_, CountDownView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CountDownViewModel_ onUnbind(
      OnModelUnboundListener<CountDownViewModel_, CountDownView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CountDownViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CountDownViewModel_, CountDownView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CountDownViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CountDownViewModel_, CountDownView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public void unbind(final CountDownView object) {
    // The base unbind runs before the listener sees the view.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CountDownView object) {
    // Unlike unbind, the listener runs before the base handling.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CountDownView object) {
    OnModelVisibilityChangedListener<CountDownViewModel_, CountDownView> listener = visibilityListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
          visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CountDownViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.durationInSeconds_Long = 0L;
    // Resets to the shared default instance, not null, so bind's equality check against the view
    // tag still works.
    style_Style = defaultStyle;
    // The base reset runs after the fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public CountDownViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CountDownViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CountDownViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CountDownViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)  return true;
    if (!(o instanceof CountDownViewModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    CountDownViewModel_ that = (CountDownViewModel_) o;
    // Listeners count only as set or unset, so two models holding different non-null listeners
    // still compare equal.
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
    if (durationInSeconds_Long != that.durationInSeconds_Long) {
      return false;
    }
    // Null-safe: two null styles are equal, and a null style never equals a set one.
    if (style_Style != null ? !style_Style.equals(that.style_Style) : that.style_Style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set, 0 if not.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Folds the 64-bit duration into 32 bits; for 90 the high half is 0, so 90 ^ 0 gives 90.
    result = 31 * result + (int) (durationInSeconds_Long ^ (durationInSeconds_Long >>> 32));
    result = 31 * result + (style_Style != null ? style_Style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CountDownViewModel_{"
        + "durationInSeconds_Long=" + durationInSeconds_Long
        + ", style=" + style_Style
        + "}" + super.toString();
  }

  @Override
  public void bind(final CountDownView object) {
    if (!Objects.equals(style_Style, object.getTag(R.id.epoxy_saved_view_style))) {
      new CountDownViewStyleApplier(object).apply(style_Style);
      // Tags the view after styling, so the next full bind with the same style skips the applier.
      object.setTag(R.id.epoxy_saved_view_style, style_Style);
    }
    // The base bind runs after styling but before the duration is set.
    super.bind(object);

    object.setDurationInSeconds(durationInSeconds_Long);
  }

  @Override
  public void bind(final CountDownView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so everything is bound.
    if (!(previousModel instanceof CountDownViewModel_)) {
      bind(object);
      return;
    }
    CountDownViewModel_ that = (CountDownViewModel_) previousModel;

    // Compares against the previous model's style, not the view tag, but still updates the tag so
    // later full binds stay in step.
    if (!Objects.equals(style_Style, that.style_Style)) {
      new CountDownViewStyleApplier(object).apply(style_Style);
      object.setTag(R.id.epoxy_saved_view_style, style_Style);
    }
    super.bind(object);

    // Only a changed duration reaches the view; previous 60 and current 60 leave the view's
    // duration untouched.
    if (durationInSeconds_Long != that.durationInSeconds_Long) {
      object.setDurationInSeconds(durationInSeconds_Long);
    }
  }

  @SuppressWarnings({ "unchecked" })
  public long durationInSeconds() {
    return durationInSeconds_Long;
  }

  /**
   * Static accessors that let handlePreBind's background runnable read the model's style and the
   * default.
   */
  static Style getStyle(CountDownViewModel_ model) {
    return model.style_Style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  @Override
  public CountDownViewModel_ withDefaultStyle() {
    Style defaultStyle = null;
    // get() returns null once the referent is collected, which falls through to a rebuild.
    if (cachedDefaultStyle != null) defaultStyle = cachedDefaultStyle.get();
    if (defaultStyle == null) {
      defaultStyle = new CountDownViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }

    return style(defaultStyle);
  }
}
