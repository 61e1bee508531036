/*
 * Adds Epoxy's fluent setters to SkinSnapBeforeAfterModelGroup, together with optional bind,
 * unbind and visibility listeners that sit beside the base title and locked state. Setters for
 * title, locked and the listeners call onMutation before writing, which lets Epoxy catch changes
 * made after the model was added to a controller. handlePreBind and handlePostBind check that
 * state has not changed since addTo. equals and hashCode look only at whether each listener is
 * set, never at which instance, so swapping one listener for another is not seen as a model
 * change.
 */
package com.torrenor.gratus.epoxy;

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

public class SkinSnapBeforeAfterModelGroup_ extends SkinSnapBeforeAfterModelGroup
    implements GeneratedModel<ModelGroupHolder>, SkinSnapBeforeAfterModelGroupBuilder {
  /**
   * Each listener slot is null when unset; its setter replaces the previous value, and reset
   * clears all four.
   */
  private OnModelBoundListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> onBindListener_Epoxy_GeneratedModel;
  private OnModelUnboundListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> onUnbindListener_Epoxy_GeneratedModel;
  private OnModelVisibilityStateChangedListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> onVisibilityStateChangedListener_Epoxy_GeneratedModel;
  private OnModelVisibilityChangedListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> onVisibilityChangedListener_Epoxy_GeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs first, then addWithDebugValidation adds the model to the controller and
    // records its state so the later bind checks can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SkinSnapBeforeAfterModelGroup_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SkinSnapBeforeAfterModelGroup_ that = (SkinSnapBeforeAfterModelGroup_) o;
    // Listeners are compared by presence only, so two models holding different non-null bind
    // listeners still pass this check.
    if ((onBindListener_Epoxy_GeneratedModel == null) != (that.onBindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy_GeneratedModel == null) != (that.onUnbindListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityStateChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_GeneratedModel == null) != (that.onVisibilityChangedListener_Epoxy_GeneratedModel == null)) {
      return false;
    }
    // Null-safe title comparison: a null title equals only another null title.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getLocked() != that.getLocked()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds 1 if set and 0 if not, keeping hashCode consistent with
    // the presence-only comparison; for example, a bind listener alone contributes
    // 31*(31*(31*(31*h+1)+0)+0)+0 before title and locked are folded in.
    result = 31 * result + (onBindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_GeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getLocked() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Subclass fields are printed first, then the base string is appended after the closing brace.
    return "SkinSnapBeforeAfterModelGroup_{"
        + "title=" + getTitle()
        + ", locked=" + getLocked()
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(final ModelGroupHolder object, int position) {
    // The bind listener runs before the validation, so any state change made while binding,
    // including by the listener, falls under this check.
    if (onBindListener_Epoxy_GeneratedModel != null) {
      onBindListener_Epoxy_GeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ModelGroupHolder object,
      final int position) {
    // Compares current state with what was recorded at addTo, catching changes made between adding
    // and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ locked(boolean locked) {
    // onMutation comes before the write, so a rejected change is reported before any field is
    // altered.
    onMutation();
    super.setLocked(locked);
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ onBind(
      OnModelBoundListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> onModelBoundListener) {
    onMutation();
    this.onBindListener_Epoxy_GeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ onUnbind(
      OnModelUnboundListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_Epoxy_GeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ reset() {
    // Listeners are cleared first, then title and locked return to null and false, and only then
    // does super.reset clear the base state.
    this.onBindListener_Epoxy_GeneratedModel = null;
    this.onUnbindListener_Epoxy_GeneratedModel = null;
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = null;
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = null;
    super.setTitle(null);
    super.setLocked(false);
    super.reset();
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ title(@Nullable String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ layout(@LayoutRes int arg0) {
    // The layout, visibility, span-size and id overrides forward to the base and only narrow the
    // return type for chaining; none of them calls onMutation here.
    super.layout(arg0);
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ shouldSaveViewState(boolean arg0) {
    super.shouldSaveViewState(arg0);
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ show() {
    super.show();
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public void unbind(ModelGroupHolder object) {
    // The base unbind runs before the unbind listener is told. The two visibility callbacks below
    // work the other way round, notifying their listener first.
    super.unbind(object);
    if (onUnbindListener_Epoxy_GeneratedModel != null) {
      onUnbindListener_Epoxy_GeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Read-only accessor; unlike locked(boolean) it makes no onMutation call.
   */
  public boolean locked() {
    return super.getLocked();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ModelGroupHolder object) {
    // The listener is notified before the base handler runs, with the arguments reordered to match
    // the listener's signature.
    if (onVisibilityChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityChangedListener_Epoxy_GeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ModelGroupHolder object) {
    if (onVisibilityStateChangedListener_Epoxy_GeneratedModel != null) {
      onVisibilityStateChangedListener_Epoxy_GeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Read-only accessor for the base title; may return null, as reset and title(null) both store
   * null.
   */
  public String title() {
    return super.getTitle();
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> listener) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SkinSnapBeforeAfterModelGroup_, ModelGroupHolder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_GeneratedModel = listener;
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SkinSnapBeforeAfterModelGroup_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
