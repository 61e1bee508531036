/*
 * Epoxy model for one TreatmentSuggestionCourseView row. Callers chain setters to fill four
 * required strings, three ints, an optional style and listeners, then add the model to an
 * EpoxyController, whose addTo rejects it if any required string is missing. The view is built in
 * code, so any request for a layout resource throws. On binding, the style is applied only when it
 * differs from what the view last received; then field values are pushed to the view, all of them,
 * or only the changed ones when a previous model of this type is given. Each setter calls
 * onMutation first, and equals and hashCode cover the same data fields, so diffing can tell when
 * the displayed data changed.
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
import java.util.BitSet;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class TreatmentSuggestionCourseViewModel_ extends EpoxyModel<TreatmentSuggestionCourseView> implements GeneratedModel<TreatmentSuggestionCourseView>, TreatmentSuggestionCourseViewModelBuilder {
  /**
   * Shared default built once when the class loads, from the view's default style. New models and
   * reset start from this same instance, so untouched models share one style object.
   */
  private static final Style defaultStyle = new TreatmentSuggestionCourseViewStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Weakly held cache read and written only by withDefaultStyle. It is separate from defaultStyle,
   * so the style it hands out can be a different instance, which the garbage collector may drop
   * and which is then rebuilt.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Optional callbacks. equals and hashCode look only at whether each one is null, so replacing
   * one non-null listener with another does not count as a data change.
   */
  private OnModelBoundListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> boundListener;

  private OnModelUnboundListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> unboundListener;

  private OnModelVisibilityStateChangedListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> visibilityStateListener;

  private OnModelVisibilityChangedListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> visibilityListener;

  // Indicates which attributes have been set on this model.
  private final BitSet setFlags = new BitSet(8);

  /**
   * Required. Its setter sets bit 0 of setFlags, which addTo checks. It is null until set and null
   * again after reset.
   */
  @NotNull(exception = Exception.class, value = "")
  private String itemTypeNameTreatment;

  /**
   * The three int fields default to 0 and set no flag bit, so addTo accepts a model that never set
   * them.
   */
  private int remainingQuantityOrg = 0;

  private int swapQuantity = 0;

  private int remainingQuantity = 0;

  /**
   * Required, and tracked by bit 4.
   */
  @NotNull(exception = Exception.class, value = "")
  private String itemTypeNameCourseWithCode;

  /**
   * Required, and tracked by bit 5.
   */
  @NotNull(exception = Exception.class, value = "")
  private String itemTypeNameTreatmentWithCode;

  /**
   * Required, and tracked by bit 6.
   */
  @NotNull(exception = Exception.class, value = "")
  private String oriInvoiceNo;

  /**
   * Starts as the shared default. style(Style) can replace it with any value, including null,
   * which equals and hashCode handle through their null checks.
   */
  private Style style = defaultStyle;

  /**
   * Static accessors that the background style check in handlePreBind uses to read this model's
   * style and the class default.
   */
  static Style getStyle(TreatmentSuggestionCourseViewModel_ model) {
    return model.style;
  }

  static Style getDefaultStyle() {
    return defaultStyle;
  }

  /**
   * The base add and its debug validation run first. Only then are the flag bits of the four
   * required strings checked, so a missing one throws IllegalStateException naming its setter
   * after the add calls have already run.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(5)) {
      throw new IllegalStateException("A value is required for setItemTypeNameTreatmentWithCode");
    }
    if (!setFlags.get(6)) {
      throw new IllegalStateException("A value is required for setOriInvoiceNo");
    }
    if (!setFlags.get(4)) {
      throw new IllegalStateException("A value is required for setItemTypeNameCourseWithCode");
    }
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setItemTypeNameTreatment");
    }
  }

  /**
   * Views come from buildView, so there is no layout resource to return. layout(int) throws the
   * same way.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Compares base-class state first, then listener presence, then every data field and the style.
   * Two models with different but non-null listeners can therefore be equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TreatmentSuggestionCourseViewModel_)) return false;
    if (!super.equals(o)) return false;
    TreatmentSuggestionCourseViewModel_ that = (TreatmentSuggestionCourseViewModel_) o;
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
    if (itemTypeNameTreatment != null ? !itemTypeNameTreatment.equals(that.itemTypeNameTreatment) : that.itemTypeNameTreatment != null) {
      return false;
    }
    if (remainingQuantityOrg != that.remainingQuantityOrg) {
      return false;
    }
    if (swapQuantity != that.swapQuantity) {
      return false;
    }
    if (remainingQuantity != that.remainingQuantity) {
      return false;
    }
    if (itemTypeNameCourseWithCode != null ? !itemTypeNameCourseWithCode.equals(that.itemTypeNameCourseWithCode) : that.itemTypeNameCourseWithCode != null) {
      return false;
    }
    if (itemTypeNameTreatmentWithCode != null ? !itemTypeNameTreatmentWithCode.equals(that.itemTypeNameTreatmentWithCode) : that.itemTypeNameTreatmentWithCode != null) {
      return false;
    }
    if (oriInvoiceNo != null ? !oriInvoiceNo.equals(that.oriInvoiceNo) : that.oriInvoiceNo != null) {
      return false;
    }
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order as equals, using the usual multiplier of 31, so equal
    // models hash alike. Example: if a bound listener is the only difference, the 1 it adds is
    // multiplied by 31 eleven more times, so the two hashes differ by 31^11, wrapped to int.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (itemTypeNameTreatment != null ? itemTypeNameTreatment.hashCode() : 0);
    result = 31 * result + remainingQuantityOrg;
    result = 31 * result + swapQuantity;
    result = 31 * result + remainingQuantity;
    result = 31 * result + (itemTypeNameCourseWithCode != null ? itemTypeNameCourseWithCode.hashCode() : 0);
    result = 31 * result + (itemTypeNameTreatmentWithCode != null ? itemTypeNameTreatmentWithCode.hashCode() : 0);
    result = 31 * result + (oriInvoiceNo != null ? oriInvoiceNo.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the style but no listeners, then appends the base class string.
    return "TreatmentSuggestionCourseViewModel_{" +
        "itemTypeNameTreatment_String=" + itemTypeNameTreatment +
        ", remainingQuantityOrg_Int=" + remainingQuantityOrg +
        ", swapQuantity_Int=" + swapQuantity +
        ", remainingQuantity_Int=" + remainingQuantity +
        ", itemTypeNameCourseWithCode_String=" + itemTypeNameCourseWithCode +
        ", itemTypeNameTreatmentWithCode_String=" + itemTypeNameTreatmentWithCode +
        ", oriInvoiceNo_String=" + oriInvoiceNo +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  public TreatmentSuggestionCourseView buildView(ViewGroup parent) {
    // Created with the parent's context and sized WRAP_CONTENT on both axes. MarginLayoutParams
    // are used so margins can be set on the view later.
    TreatmentSuggestionCourseView v = new TreatmentSuggestionCourseView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(TreatmentSuggestionCourseView object, int position) {
    // The bound listener runs after the view is bound. The check that follows then fails if that
    // listener changed the model, and it reports the given position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreatmentSuggestionCourseView object,
      final int position) {
    // Fails before any binding work if the model changed after it was added to the controller.
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // When the view's saved style tag differs, this style is about to be applied. Its attribute
    // check against the default runs on AsyncTask's shared thread pool, so an invalid style throws
    // on that worker thread, not from this method.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
          @Override
          public void run() {
            try {
              TreatmentSuggestionCourseViewStyleApplier applier = new TreatmentSuggestionCourseViewStyleApplier(object);
              // The model's style is compared with the default through this applier. An
              // AssertionError is rethrown as IllegalStateException naming the position.
              StyleApplierUtils.Companion.assertSameAttributes(applier, TreatmentSuggestionCourseViewModel_.getStyle(TreatmentSuggestionCourseViewModel_.this), TreatmentSuggestionCourseViewModel_.getDefaultStyle());
            } catch (AssertionError e) {
              throw new IllegalStateException("TreatmentSuggestionCourseViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
            }
          }
      });
    }
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Variable field: itemTypeNameCourseWithCode_String */
  @Override
  public TreatmentSuggestionCourseViewModel_ itemTypeNameCourseWithCode(@NotNull(exception = Exception.class, value = "") String itemTypeNameCourseWithCode) {
    // Null is rejected before the flag or the field changes, so a failed call leaves the model as
    // it was. Success sets bit 4.
    if (itemTypeNameCourseWithCode == null) {
      throw new IllegalArgumentException("itemTypeNameCourseWithCode cannot be null");
    }
    this.setFlags.set(4);
    super.onMutation();
    this.itemTypeNameCourseWithCode = itemTypeNameCourseWithCode;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeNameCourseWithCode() {
    return itemTypeNameCourseWithCode;
  }

  /**
   * Variable field: itemTypeNameTreatment_String */
  @Override
  public TreatmentSuggestionCourseViewModel_ itemTypeNameTreatment(@NotNull(exception = Exception.class, value = "") String itemTypeNameTreatment) {
    // Same pattern as the other required strings, but this one sets bit 0.
    if (itemTypeNameTreatment == null) {
      throw new IllegalArgumentException("itemTypeNameTreatment cannot be null");
    }
    this.setFlags.set(0);
    super.onMutation();
    this.itemTypeNameTreatment = itemTypeNameTreatment;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeNameTreatment() {
    return itemTypeNameTreatment;
  }

  /**
   * Variable field: itemTypeNameTreatmentWithCode_String */
  @Override
  public TreatmentSuggestionCourseViewModel_ itemTypeNameTreatmentWithCode(@NotNull(exception = Exception.class, value = "") String itemTypeNameTreatmentWithCode) {
    // Null is rejected first; success sets bit 5.
    if (itemTypeNameTreatmentWithCode == null) {
      throw new IllegalArgumentException("itemTypeNameTreatmentWithCode cannot be null");
    }
    this.setFlags.set(5);
    super.onMutation();
    this.itemTypeNameTreatmentWithCode = itemTypeNameTreatmentWithCode;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeNameTreatmentWithCode() {
    return itemTypeNameTreatmentWithCode;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Passing null clears the listener. That still counts as a mutation and can change equals,
   * because presence is compared.
   */
  @Override
  public TreatmentSuggestionCourseViewModel_ onBind(
      OnModelBoundListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> listener) {
    super.onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ onUnbind(OnModelUnboundListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> listener) {
    super.onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Variable field: oriInvoiceNo_String */
  @Override
  public TreatmentSuggestionCourseViewModel_ oriInvoiceNo(@NotNull(exception = Exception.class, value = "") String oriInvoiceNo) {
    // Null is rejected first; success sets bit 6.
    if (oriInvoiceNo == null) {
      throw new IllegalArgumentException("oriInvoiceNo cannot be null");
    }
    this.setFlags.set(6);
    super.onMutation();
    this.oriInvoiceNo = oriInvoiceNo;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String oriInvoiceNo() {
    return oriInvoiceNo;
  }

  /**
   * Variable field: remainingQuantity_Int */
  @Override
  public TreatmentSuggestionCourseViewModel_ remainingQuantity(int remainingQuantity) {
    // There is no flag bit and no range check: any int, including a negative one, is stored and
    // pushed to the view as given.
    super.onMutation();
    this.remainingQuantity = remainingQuantity;
    return this;
  }

  public int remainingQuantity() {
    return remainingQuantity;
  }

  /**
   * Variable field: remainingQuantityOrg_Int */
  @Override
  public TreatmentSuggestionCourseViewModel_ remainingQuantityOrg(int remainingQuantityOrg) {
    super.onMutation();
    this.remainingQuantityOrg = remainingQuantityOrg;
    return this;
  }

  public int remainingQuantityOrg() {
    return remainingQuantityOrg;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ reset() {
    // Returns every field to its initial value and clears all flag bits, so the four required
    // strings must be set again before addTo. The style goes back to the shared default, not to
    // the weak cache.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    itemTypeNameTreatment = null;
    remainingQuantityOrg = 0;
    swapQuantity = 0;
    remainingQuantity = 0;
    itemTypeNameCourseWithCode = null;
    itemTypeNameTreatmentWithCode = null;
    oriInvoiceNo = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ style(Style style) {
    super.onMutation();
    this.style = style;
    return this;
  }

  /**
   * The callback gets a builder that already holds the default style, so whatever it adds is
   * layered on top of the defaults. The result goes through style(), which records the mutation.
   */
  @Override
  public TreatmentSuggestionCourseViewModel_ styleBuilder(
      StyleBuilderCallback<TreatmentSuggestionCourseViewStyleApplier.StyleBuilder> builderCallback) {
    TreatmentSuggestionCourseViewStyleApplier.StyleBuilder builder = new TreatmentSuggestionCourseViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Variable field: swapQuantity_Int */
  @Override
  public TreatmentSuggestionCourseViewModel_ swapQuantity(int swapQuantity) {
    super.onMutation();
    this.swapQuantity = swapQuantity;
    return this;
  }

  public int swapQuantity() {
    return swapQuantity;
  }

  /**
   * The base unbind runs before the unbound listener is told.
   */
  @Override
  public void unbind(TreatmentSuggestionCourseView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ withDefaultStyle() {
    // Reuses the weakly cached default if it has not been collected; otherwise it builds a new one
    // and caches it. Either way, the result goes through style().
    Style defaultStyle = null;
    if (defaultStyleRef != null) {
      defaultStyle = defaultStyleRef.get();
    }
    if (defaultStyle == null) {
      defaultStyle = new TreatmentSuggestionCourseViewStyleApplier.StyleBuilder().addDefault().build();
      defaultStyleRef = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  /**
   * The view's saved style tag remembers the last style applied to it, so a recycled view that
   * already carries this style skips reapplying it. After the base bind, all seven values are
   * pushed.
   */
  @Override
  public void bind(TreatmentSuggestionCourseView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      TreatmentSuggestionCourseViewStyleApplier applier = new TreatmentSuggestionCourseViewStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setItemTypeNameTreatmentWithCode(itemTypeNameTreatmentWithCode);
    object.setRemainingQuantityOrg(remainingQuantityOrg);
    object.setRemainingQuantity(remainingQuantity);
    object.setOriInvoiceNo(oriInvoiceNo);
    object.setItemTypeNameCourseWithCode(itemTypeNameCourseWithCode);
    object.setItemTypeNameTreatment(itemTypeNameTreatment);
    object.setSwapQuantity(swapQuantity);
  }

  /**
   * When the previous model is of another type, or null, there is nothing to diff against, so a
   * full bind is done.
   */
  @Override
  public void bind(TreatmentSuggestionCourseView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof TreatmentSuggestionCourseViewModel_)) {
      bind(object);
      return;
    }
    TreatmentSuggestionCourseViewModel_ that = (TreatmentSuggestionCourseViewModel_) previousModel;
    // Compares with the previous model's style instead of the view tag, and refreshes the tag
    // whenever it reapplies.
    if (!Objects.equals(style, that.style)) {
      TreatmentSuggestionCourseViewStyleApplier applier = new TreatmentSuggestionCourseViewStyleApplier(object);
      applier.apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Only push the attributes that differ from the previously bound model.
    if (itemTypeNameTreatmentWithCode != null ? !itemTypeNameTreatmentWithCode.equals(that.itemTypeNameTreatmentWithCode) : that.itemTypeNameTreatmentWithCode != null) {
      object.setItemTypeNameTreatmentWithCode(itemTypeNameTreatmentWithCode);
    }
    if (remainingQuantityOrg != that.remainingQuantityOrg) {
      object.setRemainingQuantityOrg(remainingQuantityOrg);
    }
    // Example: if the previous remainingQuantityOrg was 4 and the new one is 4, that setter is
    // skipped; if remainingQuantity goes from 5 to 3, only setRemainingQuantity(3) is called for
    // it.
    if (remainingQuantity != that.remainingQuantity) {
      object.setRemainingQuantity(remainingQuantity);
    }
    if (oriInvoiceNo != null ? !oriInvoiceNo.equals(that.oriInvoiceNo) : that.oriInvoiceNo != null) {
      object.setOriInvoiceNo(oriInvoiceNo);
    }
    if (itemTypeNameCourseWithCode != null ? !itemTypeNameCourseWithCode.equals(that.itemTypeNameCourseWithCode) : that.itemTypeNameCourseWithCode != null) {
      object.setItemTypeNameCourseWithCode(itemTypeNameCourseWithCode);
    }
    if (itemTypeNameTreatment != null ? !itemTypeNameTreatment.equals(that.itemTypeNameTreatment) : that.itemTypeNameTreatment != null) {
      object.setItemTypeNameTreatment(itemTypeNameTreatment);
    }
    if (swapQuantity != that.swapQuantity) {
      object.setSwapQuantity(swapQuantity);
    }
  }

  /**
   * The listener is told first, then the base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TreatmentSuggestionCourseView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreatmentSuggestionCourseView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * These overrides only call the base method and return this, so chained calls keep this model's
   * type.
   */
  @Override
  public TreatmentSuggestionCourseViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> listener) {
    super.onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentSuggestionCourseViewModel_, TreatmentSuggestionCourseView> listener) {
    super.onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Each id overload forwards to the base id with the same parameters.
   */
  @Override
  public TreatmentSuggestionCourseViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TreatmentSuggestionCourseViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}
