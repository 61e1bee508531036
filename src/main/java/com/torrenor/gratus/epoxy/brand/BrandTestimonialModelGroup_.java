/*
 * Epoxy model for the brand testimonial group. Its fluent setters call onMutation before writing a
 * property into the superclass, and four listener fields hold optional bind, unbind and visibility
 * callbacks that fire around the matching lifecycle calls. equals and hashCode cover the four
 * properties and whether each listener is set, which lets Epoxy's diffing tell when the model has
 * changed. A model is expected to be fully configured before addTo, because the pre-bind and
 * post-bind checks report any change made after it was added.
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

/**
 * Implements both the generated-model hooks and the builder interface, so each builder method
 * returns this concrete type and calls can be chained.
 */
public class BrandTestimonialModelGroup_ extends BrandTestimonialModelGroup implements GeneratedModel<ModelGroupHolder>, BrandTestimonialModelGroupBuilder {
  /**
   * A null field means no callback for that event. Equality looks only at whether a listener is
   * set, not at which listener it is.
   */
  private OnModelBoundListener<BrandTestimonialModelGroup_, ModelGroupHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BrandTestimonialModelGroup_, ModelGroupHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BrandTestimonialModelGroup_, ModelGroupHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BrandTestimonialModelGroup_, ModelGroupHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass step runs first. addWithDebugValidation then adds this model to the
    // controller, and its state is checked again at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public BrandTestimonialModelGroup_ backgroundColor(@ColorInt Integer backgroundColor) {
    // onMutation is called before the field is written, so a change to a model that is already
    // added is flagged before the new value takes effect.
    this.onMutation();
    super.setBackgroundColor(backgroundColor);
    return this;
  }

  /**
   * Boxed Integer, so null stands for no color set, separate from any real color value.
   */
  @ColorInt
  public Integer backgroundColor() {
    return super.getBackgroundColor();
  }

  @Override
  public BrandTestimonialModelGroup_ backgroundImageUrl(String backgroundImageUrl) {
    this.onMutation();
    super.setBackgroundImageUrl(backgroundImageUrl);
    return this;
  }

  public String backgroundImageUrl() {
    return super.getBackgroundImageUrl();
  }

  @Override
  public BrandTestimonialModelGroup_ onBind(OnModelBoundListener<BrandTestimonialModelGroup_, ModelGroupHolder> listener) {
    // Listener setters also call onMutation because whether a listener is set is part of equals
    // and hashCode.
    this.onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ onUnbind(OnModelUnboundListener<BrandTestimonialModelGroup_, ModelGroupHolder> listener) {
    this.onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandTestimonialModelGroup_, ModelGroupHolder> listener) {
    this.onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ onVisibilityChanged(OnModelVisibilityChangedListener<BrandTestimonialModelGroup_, ModelGroupHolder> listener) {
    this.onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ title(String title) {
    this.onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public BrandTestimonialModelGroup_ titleColor(@ColorInt Integer titleColor) {
    this.onMutation();
    super.setTitleColor(titleColor);
    return this;
  }

  @ColorInt
  public Integer titleColor() {
    return super.getTitleColor();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ModelGroupHolder object,
      final int position) {
    // Compares the current state with the state recorded when the model was added. A mismatch here
    // means a setter ran between adding and binding.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ModelGroupHolder object, int position) {
    // The bound listener runs before the post-bind check, so if the listener changes the model,
    // that change is reported with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ModelGroupHolder object) {
    // The superclass unbinds first, and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BrandTestimonialModelGroup_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ show() {
    super.show();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ModelGroupHolder holder) {
    // The user listener runs before the superclass handling. The visibility-state method below
    // uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ModelGroupHolder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BrandTestimonialModelGroup_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ reset() {
    // Clears all four listeners and all four properties, then lets the superclass reset its own
    // state, so a reused model keeps nothing from an earlier configuration.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setBackgroundImageUrl(null);
    super.setBackgroundColor(null);
    super.setTitle(null);
    super.setTitleColor(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BrandTestimonialModelGroup_)) return false;
    if (!super.equals(o)) return false;
    BrandTestimonialModelGroup_ that = (BrandTestimonialModelGroup_) o;
    // Listeners match when both are set or both are null. Two models holding different lambda
    // instances are still equal, so a new listener object alone does not count as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, a null against a value is unequal, and two values
    // are compared with equals. For example, title "A" against null returns false.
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
    // Mirrors equals, with each listener adding 1 if set and 0 if not. Starting from super hash h
    // with only the bound listener set, the first step gives 31*h+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getBackgroundImageUrl() != null ? getBackgroundImageUrl().hashCode() : 0);
    result = 31 * result + (getBackgroundColor() != null ? getBackgroundColor().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTitleColor() != null ? getTitleColor().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the four properties, then appends the superclass string, which carries the base
    // model details.
    return "BrandTestimonialModelGroup_{"
        + "backgroundImageUrl=" + getBackgroundImageUrl()
        + ", backgroundColor=" + getBackgroundColor()
        + ", title=" + getTitle()
        + ", titleColor=" + getTitleColor()
        + "}"
        + super.toString();
  }

  /**
   * Each id overload hands the work to the superclass and returns this concrete type so the chain
   * stays typed.
   */
  @Override
  public BrandTestimonialModelGroup_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BrandTestimonialModelGroup_ shouldSaveViewState(boolean shouldSaveViewState) {
    super.shouldSaveViewState(shouldSaveViewState);
    return this;
  }

}
