/*
 * Describes one row of an Epoxy RecyclerView list, built in code rather than from a layout.
 * Callers chain setters to supply an image URL, eight text attributes, an edit click listener, a
 * Paris style and optional lifecycle listeners, then add the model to an EpoxyController. Each
 * setter calls onMutation before changing state, so a change made after the model was added can be
 * detected. When a row is shown, Epoxy calls handlePreBind, then bind, then handlePostBind; bind
 * applies the style only if it differs from the style tagged on the view, then pushes every
 * attribute. The two-argument bind pushes only the fields that changed since the previous model,
 * using the same comparisons as equals.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NewGratusPassBookedTreatmentViewModel_ extends EpoxyModel<NewGratusPassBookedTreatmentView> implements GeneratedModel<NewGratusPassBookedTreatmentView>, NewGratusPassBookedTreatmentViewModelBuilder {
  /**
   * Built from the applier's default entries; it is the initial value of style, the value reset
   * restores, and the baseline that handlePreBind checks a style against.
   */
  private static final Style defaultStyle = new NewGratusPassBookedTreatmentViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Used only by withDefaultStyle; because the reference is weak its Style can be collected, and
   * withDefaultStyle rebuilds it whenever get returns null.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Tracks which required attributes were supplied; only bit 0 (imageUrl) is used here: imageUrl
   * sets it, addTo checks it and reset clears it.
   */
  private final BitSet assignedFlags = new BitSet(11);

  /**
   * The four listener fields count in equals and hashCode only as present or absent, so replacing
   * one listener with another does not make two models unequal.
   */
  private OnModelBoundListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> boundListener;

  private OnModelUnboundListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> unboundListener;

  private OnModelVisibilityStateChangedListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> visibilityStateListener;

  private OnModelVisibilityChangedListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> visibilityListener;

  /**
   * Required: imageUrl rejects null and addTo throws if it was never called, so a model that
   * reaches a controller always carries a non-null URL.
   */
  @NotNull(
      value = "",
      exception = Exception.class)
  private String imageUrlValue;

  /**
   * Optional; it is compared with KeyedListener.equals in both equals and the diffing bind, so
   * whether a rebind pushes a new instance depends on that equals.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> editClickListener = null;

  /**
   * Each text attribute holds either plain text, a string resource with optional format args, or a
   * plurals resource with a quantity; it becomes text only at bind time, when the view's Context
   * is available.
   */
  private StringAttributeData titleData = new StringAttributeData(null);

  private StringAttributeData brandNameData = new StringAttributeData(null);

  private StringAttributeData itemTypeNameData = new StringAttributeData(null);

  private StringAttributeData locationData = new StringAttributeData(null);

  private StringAttributeData dateData = new StringAttributeData(null);

  private StringAttributeData timeData = new StringAttributeData(null);

  private StringAttributeData remarkData = new StringAttributeData(null);

  private StringAttributeData editTextData = new StringAttributeData(null);

  /**
   * Current Paris style; bind compares it with the style tag on the view to avoid reapplying the
   * same style.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // Registration with the controller comes first; the debug validation and the
    // required-attribute check run afterwards.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Bit 0 is clear when imageUrl was never called, or was called but reset cleared it since;
    // either way bind would otherwise hand null to setImageUrl.
    if (!assignedFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
  }

  /**
   * Layout resources are unsupported when programmatically building views.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    // The short-circuits cover identity and other model types before any field is read.
    if (o == this) return true;
    if (!(o instanceof NewGratusPassBookedTreatmentViewModel_)) return false;
    // Also requires the state held by EpoxyModel to match, not only this class's fields.
    if (!super.equals(o)) return false;
    NewGratusPassBookedTreatmentViewModel_ that = (NewGratusPassBookedTreatmentViewModel_) o;
    // Listeners are compared only for presence: e.g. two models that each hold a different bound
    // listener pass this check.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Remaining fields use a null-safe value comparison; this pattern reappears in the diffing
    // bind, so both stay in step.
    if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) return false;
    if (editClickListener != null ? !editClickListener.equals(that.editClickListener) : that.editClickListener != null) return false;
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) return false;
    if (brandNameData != null ? !brandNameData.equals(that.brandNameData) : that.brandNameData != null) return false;
    if (itemTypeNameData != null ? !itemTypeNameData.equals(that.itemTypeNameData) : that.itemTypeNameData != null) return false;
    if (locationData != null ? !locationData.equals(that.locationData) : that.locationData != null) return false;
    if (dateData != null ? !dateData.equals(that.dateData) : that.dateData != null) return false;
    if (timeData != null ? !timeData.equals(that.timeData) : that.timeData != null) return false;
    if (remarkData != null ? !remarkData.equals(that.remarkData) : that.remarkData != null) return false;
    if (editTextData != null ? !editTextData.equals(that.editTextData) : that.editTextData != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, since getDefaultLayout throws for this model.
    return 0;
  }

  /**
   * Gets the attribute value, which can be a string res or a string.
   * If it's a string the <code>context</code> is not needed, but if it's a res it is.
   */
  @androidx.annotation.Nullable
  public CharSequence getBrandName(Context context) {
    // Resolves the stored value with the given Context the same way bind does, so the result
    // matches the text the view receives.
    return brandNameData.toString(context);
  }

  /**
   * Gets the attribute value, which can be a string res or a string.
   * If it's a string the <code>context</code> is not needed, but if it's a res it is.
   */
  @androidx.annotation.Nullable
  public CharSequence getDate(Context context) {
    return dateData.toString(context);
  }

  /**
   * Gets the attribute value, which can be a string res or a string.
   * If it's a string the <code>context</code> is not needed, but if it's a res it is.
   */
  @androidx.annotation.Nullable
  public CharSequence getEditText(Context context) {
    return editTextData.toString(context);
  }

  /**
   * Gets the attribute value, which can be a string res or a string.
   * If it's a string the <code>context</code> is not needed, but if it's a res it is.
   */
  @androidx.annotation.Nullable
  public CharSequence getItemTypeName(Context context) {
    return itemTypeNameData.toString(context);
  }

  /**
   * Gets the attribute value, which can be a string res or a string.
   * If it's a string the <code>context</code> is not needed, but if it's a res it is.
   */
  @androidx.annotation.Nullable
  public CharSequence getLocation(Context context) {
    return locationData.toString(context);
  }

  /**
   * Gets the attribute value, which can be a string res or a string.
   * If it's a string the <code>context</code> is not needed, but if it's a res it is.
   */
  @androidx.annotation.Nullable
  public CharSequence getRemark(Context context) {
    return remarkData.toString(context);
  }

  /**
   * Gets the attribute value, which can be a string res or a string.
   * If it's a string the <code>context</code> is not needed, but if it's a res it is.
   */
  @androidx.annotation.Nullable
  public CharSequence getTime(Context context) {
    return timeData.toString(context);
  }

  /**
   * Gets the attribute value, which can be a string res or a string.
   * If it's a string the <code>context</code> is not needed, but if it's a res it is.
   */
  @androidx.annotation.Nullable
  public CharSequence getTitle(Context context) {
    return titleData.toString(context);
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field so equal models hash equally; each listener adds only 1 or 0,
    // keeping the hash consistent with presence-only listener equality.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    result = 31 * result + (editClickListener != null ? editClickListener.hashCode() : 0);
    result = 31 * result + (titleData != null ? titleData.hashCode() : 0);
    result = 31 * result + (brandNameData != null ? brandNameData.hashCode() : 0);
    result = 31 * result + (itemTypeNameData != null ? itemTypeNameData.hashCode() : 0);
    result = 31 * result + (locationData != null ? locationData.hashCode() : 0);
    result = 31 * result + (dateData != null ? dateData.hashCode() : 0);
    result = 31 * result + (timeData != null ? timeData.hashCode() : 0);
    result = 31 * result + (remarkData != null ? remarkData.hashCode() : 0);
    result = 31 * result + (editTextData != null ? editTextData.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the superclass string is appended after the closing brace.
    return "NewGratusPassBookedTreatmentViewModel_{"
        + "imageUrl_String=" + imageUrlValue
        + ", keyedOnEditClickListener_KeyedListener=" + editClickListener
        + ", title_StringAttributeData=" + titleData
        + ", brandName_StringAttributeData=" + brandNameData
        + ", itemTypeName_StringAttributeData=" + itemTypeNameData
        + ", location_StringAttributeData=" + locationData
        + ", date_StringAttributeData=" + dateData
        + ", time_StringAttributeData=" + timeData
        + ", remark_StringAttributeData=" + remarkData
        + ", editText_StringAttributeData=" + editTextData
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ brandNameQuantityRes(
      @PluralsRes int brandNameStringRes, int quantity, Object... args) {
    // onMutation runs before the write so a change after the model was added to a controller is
    // caught.
    onMutation();
    // Keeps the plurals resource, the quantity that picks the plural form and the format args; the
    // text is produced only in bind with the view's Context.
    brandNameData.setValue(brandNameStringRes, quantity, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentView buildView(ViewGroup parent) {
    // Creates the view directly with the parent's Context; no layout is inflated.
    NewGratusPassBookedTreatmentView v = new NewGratusPassBookedTreatmentView(parent.getContext());
    // Sizes the view to its content in both directions.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ dateQuantityRes(@PluralsRes int dateStringRes,
      int quantity, Object... args) {
    // Same pattern as brandNameQuantityRes: mutation check, then store the plurals resource for
    // later resolution.
    onMutation();
    dateData.setValue(dateStringRes, quantity, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ editTextQuantityRes(
      @PluralsRes int editTextStringRes, int quantity, Object... args) {
    onMutation();
    editTextData.setValue(editTextStringRes, quantity, args);
    return this;
  }

  @Override
  public void handlePostBind(NewGratusPassBookedTreatmentView object, int position) {
    // Runs after bind, so the listener sees a view with every attribute already applied.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    // Checked after the listener, so a listener that changes this model during the bind call is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final NewGratusPassBookedTreatmentView object, final int position) {
    // Throws if any setter ran between addTo and binding; it runs before the view is touched.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check runs only when the view's tagged style differs from this model's style, that
    // is when bind is about to apply a new style.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // Runs on a background pool so binding is not held up; any failure is thrown on that pool
      // thread rather than on the binding thread.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
        try {
          // Checks that this style sets the same attributes as defaultStyle, so a recycled view
          // cannot keep an attribute that one style sets and another leaves alone.
          StyleApplierUtils.Companion.assertSameAttributes(new NewGratusPassBookedTreatmentViewStyleApplier(object), style, defaultStyle);
        } catch (AssertionError e) {
          // The AssertionError is rethrown with the adapter position so the offending row can be
          // found.
          throw new IllegalStateException("NewGratusPassBookedTreatmentViewModel_ model at position " + position + " has "
              + "an invalid style:\n\n" + e.getMessage());
        }
      });
    }
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ imageUrl(@NotNull(
      value = "",
      exception = Exception.class) String imageUrl) {
    // Null is refused here, so from the moment bit 0 is set until reset the value is non-null.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    // Marks the required attribute as supplied for the check in addTo.
    assignedFlags.set(0);
    onMutation();
    this.imageUrlValue = imageUrl;
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ itemTypeNameQuantityRes(
      @PluralsRes int itemTypeNameStringRes, int quantity, Object... args) {
    onMutation();
    itemTypeNameData.setValue(itemTypeNameStringRes, quantity, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ keyedOnEditClickListener(
      @Nullable("") KeyedListener<?,View.OnClickListener> editClickListener) {
    // Null is accepted; the next bind then hands null to the view, which clears the click listener
    // there.
    onMutation();
    this.editClickListener = editClickListener;
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, since the view is built in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ locationQuantityRes(
      @PluralsRes int locationStringRes, int quantity, Object... args) {
    onMutation();
    locationData.setValue(locationStringRes, quantity, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ onBind(
      OnModelBoundListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> listener) {
    // Because listener presence counts in equals and hashCode, adding or removing one makes the
    // model unequal to its earlier copy and triggers a rebind.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ onUnbind(
      OnModelUnboundListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ remarkQuantityRes(
      @PluralsRes int remarkStringRes, int quantity, Object... args) {
    onMutation();
    remarkData.setValue(remarkStringRes, quantity, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ reset() {
    // Returns every field to its initial value so the instance can be reused; the text attributes
    // get fresh StringAttributeData objects rather than being cleared in place.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // Clears bit 0, so imageUrl must be called again before the next addTo.
    assignedFlags.clear();
    imageUrlValue = null;
    editClickListener = null;
    titleData = new StringAttributeData(null);
    brandNameData = new StringAttributeData(null);
    itemTypeNameData = new StringAttributeData(null);
    locationData = new StringAttributeData(null);
    dateData = new StringAttributeData(null);
    timeData = new StringAttributeData(null);
    remarkData = new StringAttributeData(null);
    editTextData = new StringAttributeData(null);
    style = defaultStyle;
    // Base state is reset last, after this class's own fields.
    super.reset();
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ style(Style style) {
    // The new style reaches the view at the next bind, and only if it differs from the style
    // tagged on that view.
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ styleBuilder(
      StyleBuilderCallback<NewGratusPassBookedTreatmentViewStyleApplier.StyleBuilder> callback) {
    // Starts from the default entries and lets the callback add to or override them, so attributes
    // the callback leaves alone keep their default values.
    NewGratusPassBookedTreatmentViewStyleApplier.StyleBuilder builder = new NewGratusPassBookedTreatmentViewStyleApplier.StyleBuilder();
    callback.buildStyle(builder.addDefault());
    // Going through style means onMutation still runs.
    return style(builder.build());
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ timeQuantityRes(@PluralsRes int timeStringRes,
      int quantity, Object... args) {
    onMutation();
    timeData.setValue(timeStringRes, quantity, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ titleQuantityRes(@PluralsRes int titleStringRes,
      int quantity, Object... args) {
    onMutation();
    titleData.setValue(titleStringRes, quantity, args);
    return this;
  }

  @Override
  public void unbind(NewGratusPassBookedTreatmentView object) {
    // Base unbind first, then the model's unbound listener, then the click listener is cleared on
    // the view so a recycled view does not keep it.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setKeyedOnEditClickListener(null);
  }

  /**
   * Set this view's style to the default style defined for this class.
   */
  @Override
  public NewGratusPassBookedTreatmentViewModel_ withDefaultStyle() {
    // Reuses the cached style while it is still reachable; otherwise builds one from the default
    // entries and caches it weakly for later calls.
    Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new NewGratusPassBookedTreatmentViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    // Going through style keeps the mutation check in place.
    return style(defaultStyle);
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void bind(NewGratusPassBookedTreatmentView object) {
    // The view's tag records the last style applied to it; a recycled view that already carries an
    // equal style skips reapplying it.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new NewGratusPassBookedTreatmentViewStyleApplier(object).apply(style);
      // The tag is written after applying so the next bind, and handlePreBind, compare against
      // what the view really has.
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // Base bind runs after styling and before the attribute setters.
    super.bind(object);
    object.setImageUrl(imageUrlValue);
    // Each text attribute is resolved with the view's own Context, so resource ids and plurals
    // become text only here.
    object.setBrandName(brandNameData.toString(object.getContext()));
    object.setLocation(locationData.toString(object.getContext()));
    object.setRemark(remarkData.toString(object.getContext()));
    object.setEditText(editTextData.toString(object.getContext()));
    object.setItemTypeName(itemTypeNameData.toString(object.getContext()));
    // Pushed every time, including null, which clears any listener left on a recycled view.
    object.setKeyedOnEditClickListener(editClickListener);
    object.setTitle(titleData.toString(object.getContext()));
    object.setDate(dateData.toString(object.getContext()));
    object.setTime(timeData.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NewGratusPassBookedTreatmentView object) {
    // The model's own listener is called before the base handler.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NewGratusPassBookedTreatmentView object) {
    // Same order as onVisibilityChanged: this model's listener first, then the base handler.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ show() {
    // Delegates to EpoxyModel and returns this so the call can be chained.
    super.show();
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ brandName(@androidx.annotation.Nullable CharSequence brandName) {
    // Replaces whatever text or resource was stored for brandName before.
    onMutation();
    brandNameData.setValue(brandName);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ date(@androidx.annotation.Nullable CharSequence date) {
    onMutation();
    dateData.setValue(date);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ editText(@androidx.annotation.Nullable CharSequence editText) {
    onMutation();
    editTextData.setValue(editText);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ itemTypeName(@androidx.annotation.Nullable CharSequence itemTypeName) {
    onMutation();
    itemTypeNameData.setValue(itemTypeName);
    return this;
  }

  /**
   * Returns null only before imageUrl was called or after reset.
   */
  @NotNull(
      value = "",
      exception = Exception.class)
  public String imageUrl() {
    return imageUrlValue;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnEditClickListener() {
    return editClickListener;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ location(@androidx.annotation.Nullable CharSequence location) {
    onMutation();
    locationData.setValue(location);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ remark(@androidx.annotation.Nullable CharSequence remark) {
    onMutation();
    remarkData.setValue(remark);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ time(@androidx.annotation.Nullable CharSequence time) {
    // Like the other text setters, the plain value is held until bind and then passed to setTime.
    onMutation();
    timeData.setValue(time);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ title(@androidx.annotation.Nullable CharSequence title) {
    onMutation();
    titleData.setValue(title);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ brandName(@StringRes int brandName) {
    // Stores a string resource id; it is looked up with the view's Context at bind time.
    onMutation();
    brandNameData.setValue(brandName);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ date(@StringRes int date) {
    onMutation();
    dateData.setValue(date);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ editText(@StringRes int editText) {
    onMutation();
    editTextData.setValue(editText);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ itemTypeName(@StringRes int itemTypeName) {
    onMutation();
    itemTypeNameData.setValue(itemTypeName);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ location(@StringRes int location) {
    onMutation();
    locationData.setValue(location);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> listener) {
    // The stored listener is invoked from onVisibilityChanged(float, float, int, int, view).
    onMutation();
    visibilityListener = listener;
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewGratusPassBookedTreatmentViewModel_, NewGratusPassBookedTreatmentView> listener) {
    // The stored listener is invoked from onVisibilityStateChanged(int, view).
    onMutation();
    visibilityStateListener = listener;
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ remark(@StringRes int remark) {
    onMutation();
    remarkData.setValue(remark);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ time(@StringRes int time) {
    onMutation();
    timeData.setValue(time);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ title(@StringRes int title) {
    onMutation();
    titleData.setValue(title);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ brandName(@StringRes int brandNameStringRes,
      Object... args) {
    // Stores a string resource with format args; formatting happens in bind with the view's
    // Context.
    onMutation();
    brandNameData.setValue(brandNameStringRes, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ date(@StringRes int dateStringRes, Object... args) {
    onMutation();
    dateData.setValue(dateStringRes, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ editText(@StringRes int editTextStringRes,
      Object... args) {
    onMutation();
    editTextData.setValue(editTextStringRes, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ itemTypeName(@StringRes int itemTypeNameStringRes,
      Object... args) {
    onMutation();
    itemTypeNameData.setValue(itemTypeNameStringRes, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ location(@StringRes int locationStringRes,
      Object... args) {
    onMutation();
    locationData.setValue(locationStringRes, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ remark(@StringRes int remarkStringRes,
      Object... args) {
    onMutation();
    remarkData.setValue(remarkStringRes, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ time(@StringRes int timeStringRes, Object... args) {
    onMutation();
    timeData.setValue(timeStringRes, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ title(@StringRes int titleStringRes, Object... args) {
    onMutation();
    titleData.setValue(titleStringRes, args);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ id(long id) {
    // The id overloads only delegate to EpoxyModel and narrow the return type so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public NewGratusPassBookedTreatmentViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(NewGratusPassBookedTreatmentView object, EpoxyModel previousModel) {
    // Any previous model of another class, or null, falls back to the full bind.
    if (!(previousModel instanceof NewGratusPassBookedTreatmentViewModel_)) {
      bind(object);
      return;
    }
    NewGratusPassBookedTreatmentViewModel_ that = (NewGratusPassBookedTreatmentViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag; the tag
    // is still updated after applying.
    if (!Objects.equals(style, that.style)) {
      new NewGratusPassBookedTreatmentViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // Base bind runs at the same point as in the full bind.
    super.bind(object);
    // Uses the same null-safe comparison as equals; e.g. when only the remark changed, only
    // setRemark runs below.
    if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) {
      object.setImageUrl(imageUrlValue);
    }
    if (brandNameData != null ? !brandNameData.equals(that.brandNameData) : that.brandNameData != null) {
      object.setBrandName(brandNameData.toString(object.getContext()));
    }
    if (locationData != null ? !locationData.equals(that.locationData) : that.locationData != null) {
      object.setLocation(locationData.toString(object.getContext()));
    }
    if (remarkData != null ? !remarkData.equals(that.remarkData) : that.remarkData != null) {
      object.setRemark(remarkData.toString(object.getContext()));
    }
    if (editTextData != null ? !editTextData.equals(that.editTextData) : that.editTextData != null) {
      object.setEditText(editTextData.toString(object.getContext()));
    }
    if (itemTypeNameData != null ? !itemTypeNameData.equals(that.itemTypeNameData) : that.itemTypeNameData != null) {
      object.setItemTypeName(itemTypeNameData.toString(object.getContext()));
    }
    // Pushed only when KeyedListener.equals reports a difference, so an equal listener leaves the
    // one already on the view in place.
    if (editClickListener != null ? !editClickListener.equals(that.editClickListener) : that.editClickListener != null) {
      object.setKeyedOnEditClickListener(editClickListener);
    }
    // Title, date and time follow the same rule: resolved and pushed only when the stored data
    // differs from the previous model's.
    if (titleData != null ? !titleData.equals(that.titleData) : that.titleData != null) {
      object.setTitle(titleData.toString(object.getContext()));
    }
    if (dateData != null ? !dateData.equals(that.dateData) : that.dateData != null) {
      object.setDate(dateData.toString(object.getContext()));
    }
    if (timeData != null ? !timeData.equals(that.timeData) : that.timeData != null) {
      object.setTime(timeData.toString(object.getContext()));
    }
  }
}
