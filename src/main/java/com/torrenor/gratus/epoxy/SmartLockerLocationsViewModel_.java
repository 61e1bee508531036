/*
 * Describes one smart-locker location row for an Epoxy list and puts its data onto a
 * SmartLockerLocationsView that it builds in code rather than inflating from a layout. Callers
 * chain the setters, each of which calls onMutation and returns the model. addTo then rejects the
 * model unless the location description, opening hour and placeholder have been set, as tracked in
 * assignedAttributes. At bind time the Paris style is applied first, and only when it differs from
 * the one remembered in the view's tag; then the fields are pushed to the view. The two-argument
 * bind pushes only the fields that differ from the previous model, and reset restores every field
 * to its default so the instance can be reused.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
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

public class SmartLockerLocationsViewModel_ extends EpoxyModel<SmartLockerLocationsView> implements GeneratedModel<SmartLockerLocationsView>, SmartLockerLocationsViewModelBuilder {
   /**
    * Built once when the class loads, from the view's default style; it is the starting and reset
    * value of style, and the reference the background style check compares against.
    */
   private static final Style defaultStyle = new SmartLockerLocationsViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Separate weak cache used only by withDefaultStyle, so that Style can be collected when no
   * model holds it and is rebuilt on the next call.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  private OnModelBoundListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> onBoundListener;
  private OnModelUnboundListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> onUnboundListener;
  private OnModelVisibilityStateChangedListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> onVisibilityChangedListener;
  /**
   * Records which required setters have run: bit 1 for locationDescription, bit 2 for openingHour,
   * and bit 4 for any placeHolder variant; addTo reads these bits and reset clears them.
   */
  private final BitSet assignedAttributes = new BitSet(6);
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String locationDescription;
  @NotNull(
      exception = Exception.class,
      value = ""
  )
  private String openingHour;
  private boolean displayPlaceHolder = false;
  @Nullable("")
  private KeyedListener<?, Function0<Unit>> keyedOnClickListener = null;
  /**
   * Holds the placeholder either as plain text or as a string or plurals resource with arguments;
   * it becomes text only when resolved against a Context, at bind time or in getPlaceHolder.
   */
  private StringAttributeData placeHolderText = new StringAttributeData();
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The required checks run after the model has been handed to the controller, in a fixed order,
    // so only the first missing value is reported; e.g. a model given a description and
    // placeholder but no opening hour fails with the setOpeningHour message.
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setLocationDescription");
    } else if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setOpeningHour");
    } else if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setPlaceHolder");
    }
  }

  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    // There is no layout resource because buildView constructs the view directly, so any path that
    // asks for the layout fails here.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SmartLockerLocationsViewModel_)) return false;
    if (!super.equals(o)) return false;
    SmartLockerLocationsViewModel_ that = (SmartLockerLocationsViewModel_) o;
    // Listeners count only by whether they are set, not by which object they are, so two models
    // that differ only in their listener instances are equal.
    if ((onBoundListener == null) != (that.onBoundListener == null)) return false;
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) return false;
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
    if (displayPlaceHolder != that.displayPlaceHolder) return false;
    if (locationDescription != null ? !locationDescription.equals(that.locationDescription) : that.locationDescription != null) return false;
    if (openingHour != null ? !openingHour.equals(that.openingHour) : that.openingHour != null) return false;
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) return false;
    if (placeHolderText != null ? !placeHolderText.equals(that.placeHolderText) : that.placeHolderText != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    // Fixed at 0 because the base class derives the view type from the layout, which
    // getDefaultLayout refuses to give.
    return 0;
  }

  public CharSequence getPlaceHolder(Context context) {
    return placeHolderText.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Folds in the same fields that equals compares, in the same way, so equal models hash alike;
    // a listener adds 1 when present and 0 when absent.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (displayPlaceHolder ? 1 : 0);
    result = 31 * result + (locationDescription != null ? locationDescription.hashCode() : 0);
    result = 31 * result + (openingHour != null ? openingHour.hashCode() : 0);
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (placeHolderText != null ? placeHolderText.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SmartLockerLocationsViewModel_{"
        + "isDisplayPlaceHolder_Boolean=" + displayPlaceHolder
        + ", locationDescription_String=" + locationDescription
        + ", openingHour_String=" + openingHour
        + ", placeHolder_StringAttributeData=" + placeHolderText
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public SmartLockerLocationsView buildView(ViewGroup parent) {
    SmartLockerLocationsView v = new SmartLockerLocationsView(parent.getContext());
    // Full width and wrapped height, since no layout XML supplies layout parameters for this view.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final SmartLockerLocationsView object, final int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }

    // Checked after the bound listener runs, so a listener that changes the model during bind is
    // caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, final SmartLockerLocationsView object,
                            final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // The view's tag holds the last style applied to it; the attribute check below runs only when
    // this bind is about to apply a different style.
    Object previousStyle = object.getTag(R.id.epoxy_saved_view_style);
    if (!Objects.equals(style, previousStyle)) {
      // Validates the style against the default style on a background thread
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {

        @Override
        public void run() {
          try {
            // Compares the attributes in this model's style with those of the default style; an
            // AssertionError becomes an IllegalStateException naming the position, raised on the
            // pool thread rather than the binding thread.
            StyleApplierUtils.Companion.assertSameAttributes(
                new SmartLockerLocationsViewStyleApplier(object),
                getStyle(SmartLockerLocationsViewModel_.this), getDefaultStyle());
          } catch (AssertionError e) {
            throw new IllegalStateException("SmartLockerLocationsViewModel_ model at position "
                + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }

      });
    }
  }

  @Override
  public SmartLockerLocationsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ isDisplayPlaceHolder(boolean isDisplayPlaceHolder) {
    this.onMutation();
    this.displayPlaceHolder = isDisplayPlaceHolder;
    return this;
  }

  public boolean isDisplayPlaceHolder() {
    return displayPlaceHolder;
  }

  @Override
  public SmartLockerLocationsViewModel_ keyedOnClickListener(@Nullable("") KeyedListener<?, Function0<Unit>> keyedOnClickListener) {
    this.onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, Function0<Unit>> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public SmartLockerLocationsViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SmartLockerLocationsViewModel_ locationDescription(@NotNull(
      exception = Exception.class,
      value = ""
  ) String locationDescription) {
    // Null is rejected before the bit is set, so a failed call leaves the attribute unassigned.
    if (locationDescription == null) {
      throw new IllegalArgumentException("locationDescription cannot be null");
    }
    assignedAttributes.set(1);
    this.onMutation();
    this.locationDescription = locationDescription;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String locationDescription() {
    return locationDescription;
  }

  @Override
  public SmartLockerLocationsViewModel_ onBind(OnModelBoundListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> listener) {
    this.onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ onUnbind(OnModelUnboundListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> listener) {
    this.onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ openingHour(@NotNull(
      exception = Exception.class,
      value = ""
  ) String openingHour) {
    // Same order as locationDescription: the null check comes first, so bit 2 is set only for a
    // real value.
    if (openingHour == null) {
      throw new IllegalArgumentException("openingHour cannot be null");
    }
    assignedAttributes.set(2);
    this.onMutation();
    this.openingHour = openingHour;
    return this;
  }

  @NotNull(
      exception = Exception.class,
      value = ""
  )
  public String openingHour() {
    return openingHour;
  }

  @Override
  public SmartLockerLocationsViewModel_ placeHolderQuantityRes(@PluralsRes int stringRes,
                                                               int quantity, Object... formatArgs) {
    this.onMutation();
    assignedAttributes.set(4);
    // Stores the plurals resource, quantity and arguments; the quantity picks the plural form when
    // the text is resolved against a Context.
    this.placeHolderText.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ reset() {
    // Every field returns to its initial value, including assignedAttributes, so a reused instance
    // must have its required setters called again before addTo.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    assignedAttributes.clear();
    displayPlaceHolder = false;
    this.locationDescription = null;
    this.openingHour = null;
    keyedOnClickListener = null;
    this.placeHolderText = new StringAttributeData();
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ styleBuilder(
      StyleBuilderCallback<SmartLockerLocationsViewStyleApplier.StyleBuilder> builderCallback) {
    // The builder starts from the default style and the callback adds to it, so attributes the
    // callback leaves alone keep their default values.
    SmartLockerLocationsViewStyleApplier.StyleBuilder builder = new SmartLockerLocationsViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public void unbind(SmartLockerLocationsView object) {
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
    // The view's click listener is cleared after the unbound listener runs, so a recycled view
    // does not keep this model's listener.
    object.setKeyedOnClickListener(null);
  }

  @Override
  public SmartLockerLocationsViewModel_ withDefaultStyle() {
    // A cleared reference and one never made both lead to a fresh build, which is then cached
    // again.
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new SmartLockerLocationsViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void bind(SmartLockerLocationsView object) {
    Object previousStyle = object.getTag(R.id.epoxy_saved_view_style);
    // Restyling is skipped when the view already carries this style, which saves reapplying it on
    // recycled views; the tag is updated after applying so the next bind can compare.
    if (!Objects.equals(style, previousStyle)) {
      new SmartLockerLocationsViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Every field is pushed here, unlike in the two-argument bind, and the placeholder is resolved
    // to text with the view's own Context.
    object.setLocationDescription(locationDescription);
    object.setIsDisplayPlaceHolder(displayPlaceHolder);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setOpeningHour(openingHour);
    object.setPlaceHolder(placeHolderText.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SmartLockerLocationsView object) {
    // The listener sees the change before the base class handles it.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SmartLockerLocationsView object) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SmartLockerLocationsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ placeHolder(@NonNull CharSequence placeHolder) {
    this.onMutation();
    assignedAttributes.set(4);
    if (placeHolder == null) {
      throw new IllegalArgumentException("placeHolder cannot be null");
    }
    this.placeHolderText.setValue(placeHolder);
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ placeHolder(@StringRes int stringRes) {
    this.onMutation();
    assignedAttributes.set(4);
    this.placeHolderText.setValue(stringRes);
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> listener) {
    this.onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SmartLockerLocationsViewModel_, SmartLockerLocationsView> listener) {
    this.onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ placeHolder(@StringRes int stringRes, Object... formatArgs) {
    this.onMutation();
    assignedAttributes.set(4);
    this.placeHolderText.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public void bind(final SmartLockerLocationsView object, EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so it falls back to
    // the full bind.
    if (!(previousModel instanceof SmartLockerLocationsViewModel_)) {
      bind(object);
      return;
    }
    SmartLockerLocationsViewModel_ that = (SmartLockerLocationsViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag, and the
    // tag is refreshed whenever the style is reapplied.
    if (!Objects.equals(style, that.style)) {
      new SmartLockerLocationsViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each field below is sent to the view only when it differs from the previous model's, using
    // null-safe equality; e.g. if only openingHour changed, setOpeningHour is the only setter
    // called.
    if (locationDescription != null ? !locationDescription.equals(that.locationDescription) : that.locationDescription != null) {
      object.setLocationDescription(locationDescription);
    }
    if (displayPlaceHolder != that.displayPlaceHolder) {
      object.setIsDisplayPlaceHolder(displayPlaceHolder);
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if (openingHour != null ? !openingHour.equals(that.openingHour) : that.openingHour != null) {
      object.setOpeningHour(openingHour);
    }
    if (placeHolderText != null ? !placeHolderText.equals(that.placeHolderText) : that.placeHolderText != null) {
      object.setPlaceHolder(placeHolderText.toString(object.getContext()));
    }
  }

  @Override
  public SmartLockerLocationsViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this model, so setter chains keep
    // the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ id(@androidx.annotation.Nullable CharSequence arg0,
      @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public SmartLockerLocationsViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  /**
   * Static access to a model's style for the background check in handlePreBind.
   */
  static Style getStyle(SmartLockerLocationsViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    // Returns the default built at class load, not the weakly cached instance from
    // withDefaultStyle.
    return defaultStyle;
  }
}
