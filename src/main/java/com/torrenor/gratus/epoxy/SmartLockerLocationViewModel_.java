/*
 * Describes one smart-locker location row for an Epoxy list. The model builds a
 * SmartLockerLocationView in code and pushes its description, opening hour, selection flag, click
 * listener and Paris style onto it. Every setter calls onMutation before storing and returns this
 * for chaining. The two string setters also mark bits that addTo checks. Binding either sets every
 * property or, given the previous model, only the ones that differ, while equals and hashCode let
 * the controller tell models apart. reset puts every field back to its starting value so the
 * instance can be filled again.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SmartLockerLocationViewModel_ extends EpoxyModel<SmartLockerLocationView> implements GeneratedModel<SmartLockerLocationView>, SmartLockerLocationViewModelBuilder {
  private OnModelBoundListener<SmartLockerLocationViewModel_, SmartLockerLocationView> boundListener;
  private OnModelUnboundListener<SmartLockerLocationViewModel_, SmartLockerLocationView> unboundListener;
  private OnModelVisibilityStateChangedListener<SmartLockerLocationViewModel_, SmartLockerLocationView> visibilityStateListener;
  private OnModelVisibilityChangedListener<SmartLockerLocationViewModel_, SmartLockerLocationView> visibilityListener;

  /**
   * Bit 0 records that locationDescription was set and bit 1 that openingHour was set; no other
   * bit is read here, and reset clears them all.
   */
  private final BitSet requiredFields = new BitSet(5);
  private @NotNull(exception = Exception.class, value =
      "") String locationDescription;
  private @NotNull(exception = Exception.class, value =
      "") String openingHour;
  /**
   * Optional: it has no required bit, and false is used unless isSelected is called.
   */
  private boolean selected = false;
  /**
   * Optional and null by default; unbind also sets it back to null on the view.
   */
  private @Nullable("") KeyedListener<?, Function0<Unit>> keyedOnClickListener = null;
  /**
   * Built once per class from the view's default style; each new model and each reset starts from
   * this instance.
   */
  private static final Style defaultStyle = new SmartLockerLocationViewStyleApplier.StyleBuilder().addDefault().build();
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // The required-field checks run only after super.addTo and addWithDebugValidation, so a model
    // missing either string gets that far before the IllegalStateException is thrown.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setLocationDescription");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setOpeningHour");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views come only from buildView, so asking for a layout resource always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
     return 0;
  }

  @Override
  public SmartLockerLocationView buildView(ViewGroup parent) {
     // Margin-capable layout params that wrap content in both directions.
     SmartLockerLocationView view = new SmartLockerLocationView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
     return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SmartLockerLocationView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The view's tag holds the style last applied to it, so the check below runs only when this
    // model's style differs. It runs on AsyncTask's shared pool, so a mismatch shows up as an
    // IllegalStateException on that pool thread, not in the caller.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Compares the attributes set by this model's style with those of the default style
            // for the same view.
            StyleApplierUtils.Companion.assertSameAttributes(new SmartLockerLocationViewStyleApplier(object), SmartLockerLocationViewModel_.this.style, defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("SmartLockerLocationViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(SmartLockerLocationView object, int position) {
    // The listener runs before the check below, so a listener that changes the model makes that
    // check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(SmartLockerLocationView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Detaches the click listener so the recycled view stops calling into this model's listener.
    object.setKeyedOnClickListener(null);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SmartLockerLocationViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SmartLockerLocationViewModel_ that = (SmartLockerLocationViewModel_) o;
    // Listeners are compared only by presence. Two models holding different non-null bound
    // listeners count as equal, so swapping one listener for another is not seen as a change.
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
    if (locationDescription != null ? !locationDescription.equals(that.locationDescription) : that.locationDescription != null) {
      return false;
    }
    if (openingHour != null ? !openingHour.equals(that.openingHour) : that.openingHour != null) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each listener adds only 1 or 0, so models that equals treats as equal also
    // hash alike.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (locationDescription != null ? locationDescription.hashCode() : 0);
    result = 31 * result + (openingHour != null ? openingHour.hashCode() : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click listener are left out; only the data fields and style are printed.
    return "SmartLockerLocationViewModel_{" +
        "locationDescription_String=" + locationDescription +
        ", openingHour_String=" + openingHour +
        ", isSelected_Boolean=" + selected +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public SmartLockerLocationViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ locationDescription(@NotNull(exception = Exception.class,
      value = "") String locationDescription) {
    // Null is rejected before the bit is set, so a failed call leaves the field still missing and
    // addTo still throws.
    if (locationDescription == null) {
      throw new IllegalArgumentException("locationDescription cannot be null");
    }
    this.requiredFields.set(0);
    // onMutation runs before the write, as in every setter here, so the base class sees the change
    // before the field holds the new value.
    this.onMutation();
    this.locationDescription = locationDescription;
    return this;
  }

  @NotNull(exception = Exception.class, value =
      "")
  public String locationDescription() {
    return locationDescription;
  }

  @Override
  public SmartLockerLocationViewModel_ openingHour(
      @NotNull(exception = Exception.class, value = "") String openingHour) {
    if (openingHour == null) {
      throw new IllegalArgumentException("openingHour cannot be null");
    }
    this.requiredFields.set(1);
    this.onMutation();
    this.openingHour = openingHour;
    return this;
  }

  @NotNull(exception = Exception.class, value =
      "")
  public String openingHour() {
    return openingHour;
  }

  @Override
  public SmartLockerLocationViewModel_ isSelected(boolean isSelected) {
    this.onMutation();
    this.selected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return selected;
  }

  @Override
  public SmartLockerLocationViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, Function0<Unit>> keyedOnClickListener) {
    this.onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public SmartLockerLocationViewModel_ styleBuilder(
      StyleBuilderCallback<SmartLockerLocationViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // Starts from the view's default style and then lets the callback add or override attributes,
    // so an empty callback yields just the default attributes.
    SmartLockerLocationViewStyleApplier.StyleBuilder builder = new SmartLockerLocationViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style((builder.build()));
  }

  @Override
  public SmartLockerLocationViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  /**
   * A weakly held cache shared by all instances; the garbage collector may clear it whenever
   * nothing else holds the style.
   */
  private static WeakReference<Style> defaultStyleRef;
  @Override
  public SmartLockerLocationViewModel_ withDefaultStyle() {
    // If the cache was never filled or has been cleared, a fresh default style is built and cached
    // again.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new SmartLockerLocationViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return this.style(defaultStyle);
  }

  @Override
  public SmartLockerLocationViewModel_ layout(@LayoutRes int arg1) {
    // Always throws, matching getDefaultLayout, because this view has no layout resource.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SmartLockerLocationViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ onBind(
      OnModelBoundListener<SmartLockerLocationViewModel_, SmartLockerLocationView> mOnModelBoundListener) {
    // Listener setters count as mutations too, because listener presence is part of equals and
    // hashCode.
    onMutation();
    this.boundListener = mOnModelBoundListener;
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ onUnbind(
      OnModelUnboundListener<SmartLockerLocationViewModel_, SmartLockerLocationView> mOnModelUnboundListener) {
    onMutation();
    this.unboundListener = mOnModelUnboundListener;
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SmartLockerLocationViewModel_, SmartLockerLocationView> mOnModelVisibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = mOnModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SmartLockerLocationViewModel_, SmartLockerLocationView> mOnModelVisibilityChangedListener) {
    onMutation();
    this.visibilityListener = mOnModelVisibilityChangedListener;
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SmartLockerLocationViewModel_ reset() {
    // Clearing requiredFields means both strings must be set again before addTo will pass.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFields.clear();
    locationDescription = null;
    openingHour = null;
    selected = false;
    keyedOnClickListener = null;
    style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public void bind(SmartLockerLocationView object) {
    // The style is applied only when it differs from the tag, and then the tag is updated. For
    // example, binding the same model to one view twice applies the style once.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new SmartLockerLocationViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Order: style first, then the base bind, then each property setter on the view.
    super.bind(object);
    object.setLocationDescription(locationDescription);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setOpeningHour(openingHour);
    object.setIsSelected(selected);
  }

  @Override
  public void bind(final SmartLockerLocationView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so every property is
    // set.
    if (!(previousModel instanceof SmartLockerLocationViewModel_)) {
      bind(object);
      return;
    }
    SmartLockerLocationViewModel_ that = (SmartLockerLocationViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag.
    if (!Objects.equals(style, that.style)) {
      new SmartLockerLocationViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each property is pushed only when it differs from the previous model. For example, with
    // equal strings and selected going from false to true, only setIsSelected is called.
    if (locationDescription != null ? !locationDescription.equals(that.locationDescription) : that.locationDescription != null) {
      object.setLocationDescription(locationDescription);
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (openingHour != null ? !openingHour.equals(that.openingHour) : that.openingHour != null) {
      object.setOpeningHour(openingHour);
    }
    if (selected != that.selected) {
      object.setIsSelected(selected);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SmartLockerLocationView object) {
    // The model's own listener runs before the base class handles the same event.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SmartLockerLocationView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }
}
