/*
 * Wraps BrandBeforeAfterModelGroup for Epoxy. It adds chained setters for the four data properties
 * and the four lifecycle listeners, plus pass-through overrides that narrow return types so
 * chaining keeps this type, and equals, hashCode and toString over that state. The data and
 * listener setters call onMutation, and handlePreBind and handlePostBind call
 * validateStateHasNotChangedSinceAdded, so a change made after the model joins a controller is
 * reported. addTo adds the model and then enables that debug validation. The bound, unbound and
 * visibility listeners are called around the base bind and visibility handling.
 */
package com.torrenor.gratus.epoxy.brand;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class BrandBeforeAfterModelGroup_ extends BrandBeforeAfterModelGroup implements GeneratedModel<ModelGroupHolder>, BrandBeforeAfterModelGroupBuilder {
  /**
   * These are set only by the chained listener methods and cleared by reset, and equals and
   * hashCode look only at whether each one is null.
   */
  private OnModelBoundListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> boundListener;
  private OnModelUnboundListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> unboundListener;
  private OnModelVisibilityStateChangedListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This enables the debug checks that handlePreBind and handlePostBind later run against the
    // state the model had when added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BrandBeforeAfterModelGroup_)) return false;
    // Base fields are compared first, and a mismatch there ends the check before any field of this
    // class is read.
    if (!super.equals(o)) return false;
    BrandBeforeAfterModelGroup_ that = (BrandBeforeAfterModelGroup_) o;
    // Listeners compare only by presence, so two models holding different non-null listeners count
    // as equal, and swapping one listener for another does not by itself make the model differ.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // This is a null-safe comparison: two nulls are equal, while a null and a value are not.
    if (getBackgroundImageUrl() != null ? !getBackgroundImageUrl().equals(that.getBackgroundImageUrl()) : that.getBackgroundImageUrl() != null) {
      return false;
    }
    if (getBackgroundColor() != null ? !getBackgroundColor().equals(that.getBackgroundColor()) : that.getBackgroundColor() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getTitleColor() != null ? !getTitleColor().equals(that.getTitleColor()) : that.getTitleColor() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches equals, so models that equals treats as the same
    // also hash alike. For example, a model with only boundListener set adds 1 at this step and 0
    // at the next three.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getBackgroundImageUrl() != null ? getBackgroundImageUrl().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTitleColor() != null ? getTitleColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base toString output is appended after the closing brace, so base fields appear after
    // this class's four properties.
    return "BrandBeforeAfterModelGroup_{" +
        "backgroundImageUrl=" + getBackgroundImageUrl() +
        ", backgroundColor=" + getBackgroundColor() +
        ", title=" + getTitle() +
        ", titleColor=" + getTitleColor() +
        "}" + super.toString();
  }

  @Override
  public BrandBeforeAfterModelGroup_ backgroundColor(@ColorInt Integer backgroundColor) {
    // Every data and listener setter calls onMutation() before it writes. The layout, id, show and span
    // setters in this class do not.
    onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ backgroundImageUrl(String backgroundImageUrl) {
    onMutation();
    super.setBackgroundImageUrl(backgroundImageUrl);
    return this;
  }

  @Override
  public void handlePostBind(final ModelGroupHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // This runs after the bound listener, so a listener that mutates the model is caught here with
    // the bind-call message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ModelGroupHolder object,
      final int position) {
    // Before binding, this reports any setter change made between adding the model to the
    // controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BrandBeforeAfterModelGroup_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ onBind(OnModelBoundListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ onUnbind(OnModelUnboundListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ reset() {
    // Clears the listeners and all four properties through the super setters, which skip the onMutation()
    // call the fluent setters make. The base reset runs last.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.setBackgroundImageUrl(null);
    super.setBackgroundColor(null);
    super.setTitle(null);
    super.setTitleColor(null);
    super.reset();
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ titleColor(@ColorInt Integer titleColor) {
    onMutation();
    super.setTitleColor(titleColor);
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ shouldSaveViewState(boolean shouldSaveViewState) {
    super.shouldSaveViewState(shouldSaveViewState);
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ show() {
    super.show();
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ModelGroupHolder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the group's own
    // unbind work.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @ColorInt
  public Integer backgroundColor() {
    // Prefix-less getters read through to the base getters without calling onMutation, so reading
    // is allowed after the model is added.
    return super.getBackgroundColor();
  }

  public String backgroundImageUrl() {
    return super.getBackgroundImageUrl();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, ModelGroupHolder object) {
    // The listener is notified before the base handler, and the same order holds in
    // onVisibilityStateChanged.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ModelGroupHolder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BrandBeforeAfterModelGroup_ show(boolean show) {
    super.show(show);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @ColorInt
  public Integer titleColor() {
    return super.getTitleColor();
  }

  @Override
  public BrandBeforeAfterModelGroup_ onVisibilityChanged(OnModelVisibilityChangedListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandBeforeAfterModelGroup_, ModelGroupHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ id(long id) {
    // Every id overload delegates to the matching base id and only narrows the return type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrandBeforeAfterModelGroup_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
