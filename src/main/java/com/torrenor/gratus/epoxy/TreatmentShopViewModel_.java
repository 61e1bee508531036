/*
 * Describes one TreatmentShopView row for an Epoxy controller. Callers chain setters for the image
 * URL, location description, brand name, image URL list, book-now click listener and Paris style,
 * then add the model to an EpoxyController, where addTo rejects it unless all four data setters
 * were called. The view is built in code by buildView, not inflated from a layout. On bind, the
 * style is applied only when it differs from the one last recorded on the view's tag, and the data
 * is pushed to the view; the two-argument bind pushes only the fields that differ from the
 * previous model. equals and hashCode cover every data field and the style, while listeners count
 * only by whether they are set.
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
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("unchecked")
public class TreatmentShopViewModel_ extends EpoxyModel<TreatmentShopView> implements GeneratedModel<TreatmentShopView>, TreatmentShopViewModelBuilder {
  /**
   * Built once per class from the view's default style. New models start with it, reset returns to
   * it, and handlePreBind checks any other style's attributes against it.
   */
  private static final Style defaultStyle = new TreatmentShopViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Weakly held default style used by withDefaultStyle and shared by all instances of this model.
   * Once the garbage collector clears it, the next call builds and caches a fresh one.
   */
  private static WeakReference<Style> cachedDefaultStyle;
  private OnModelBoundListener<TreatmentShopViewModel_, TreatmentShopView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TreatmentShopViewModel_, TreatmentShopView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TreatmentShopViewModel_, TreatmentShopView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TreatmentShopViewModel_, TreatmentShopView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which required setters have run: bit 0 is imageUrl, bit 1 locationBrandName, bit 2
   * locationDesc and bit 3 imageUrls. addTo checks these bits and reset clears them.
   */
  private final BitSet setFlags;
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl_String;
  @NotNull(exception = Exception.class, value = "")
  private String locationDesc_String;
  @NotNull(exception = Exception.class, value = "")
  private String locationBrandName_String;
  @NotNull(exception = Exception.class, value = "")
  private List<String> imageUrls_List;
  @Nullable(value = "")
  private KeyedListener<?, View.OnClickListener> btnBookNowKeyedOnClickListener_KeyedListener = null;
  private Style style;

  public TreatmentShopViewModel_() {
    super();
    setFlags = new BitSet(6);
    style = defaultStyle;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base-class add runs before the required-value checks, so a missing value throws only
    // after the model has been handed to the controller.
    super.addTo(controller);
    addWithDebugValidation(controller);

    // The checks run in this order, so the first unset value names the error. For example, after
    // only imageUrl(...) and locationBrandName(...), bits 0 and 1 are set and the bit-2 check
    // throws "A value is required for setLocationDesc". The click listener and style are not
    // checked.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!setFlags.get(2)) {
      throw new IllegalStateException("A value is required for setLocationDesc");
    }
    if (!setFlags.get(1)) {
      throw new IllegalStateException("A value is required for setLocationBrandName");
    }
    if (!setFlags.get(3)) {
      throw new IllegalStateException("A value is required for setImageUrls");
    }
  }

  @Override
  public TreatmentShopView buildView(ViewGroup parent) {
    // The view gets wrap-content width and height. getDefaultLayout and layout(int) throw because
    // this model supports only views created here.
    TreatmentShopView view = new TreatmentShopView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void handlePostBind(final TreatmentShopView object, int position) {
    // The bound listener runs first. The check afterwards throws if the listener, or anything
    // else, changed the model's state during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreatmentShopView object,
      final int position) {
    // Throws if the model was mutated between being added to the controller and this bind, before
    // any view work happens.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // Only when bind is about to apply a style the view has not recorded are its attributes
    // compared with defaultStyle's, and this comparison runs on a background executor rather than
    // the calling thread. An AssertionError is rethrown with the position, e.g.
    // "TreatmentShopViewModel_ model at position 4 has an invalid style:" followed by the
    // assertion message.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            StyleApplierUtils.Companion.assertSameAttributes(new TreatmentShopViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError error) {
            throw new IllegalStateException("TreatmentShopViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public TreatmentShopViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each required setter follows the same order. It rejects null with IllegalArgumentException
   * before touching state, marks its bit in setFlags, and calls onMutation so the base class can
   * flag a change made while the model is in a controller. Only then does it store the value and
   * return this for chaining.
   */
  public TreatmentShopViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.imageUrl_String = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return imageUrl_String;
  }

  public TreatmentShopViewModel_ locationDesc(@NotNull(exception = Exception.class, value = "") String locationDesc) {
    if (locationDesc == null) {
      throw new IllegalArgumentException("locationDesc cannot be null");
    }
    setFlags.set(2);
    onMutation();
    this.locationDesc_String = locationDesc;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String locationDesc() {
    return locationDesc_String;
  }

  public TreatmentShopViewModel_ locationBrandName(@NotNull(exception = Exception.class, value = "") String locationBrandName) {
    if (locationBrandName == null) {
      throw new IllegalArgumentException("locationBrandName cannot be null");
    }
    setFlags.set(1);
    onMutation();
    this.locationBrandName_String = locationBrandName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String locationBrandName() {
    return locationBrandName_String;
  }

  /**
   * The list is stored as given, not copied. Changing it afterwards changes what bind sends and
   * what equals and hashCode report.
   */
  public TreatmentShopViewModel_ imageUrls(@NotNull(exception = Exception.class, value = "") List<String> imageUrls) {
    if (imageUrls == null) {
      throw new IllegalArgumentException("imageUrls cannot be null");
    }
    setFlags.set(3);
    onMutation();
    this.imageUrls_List = imageUrls;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public List<String> imageUrls() {
    return imageUrls_List;
  }

  /**
   * Not required, and null is accepted. No setFlags bit is set, so addTo never checks it.
   */
  public TreatmentShopViewModel_ btnBookNowKeyedOnClickListener(
      @Nullable(value = "") KeyedListener<?, View.OnClickListener> btnBookNowListener) {
    onMutation();
    this.btnBookNowKeyedOnClickListener_KeyedListener = btnBookNowListener;
    return this;
  }

  @Nullable(value = "")
  public KeyedListener<?, View.OnClickListener> btnBookNowKeyedOnClickListener(
      ) {
    return btnBookNowKeyedOnClickListener_KeyedListener;
  }

  /**
   * bind applies the new style only when it differs from the one tagged on the view. The
   * onMutation call matters because style takes part in equals and hashCode.
   */
  public TreatmentShopViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * The callback receives a builder that already holds the view's default style, so it only adds
   * attributes on top. The result then replaces this model's style through style(...), which also
   * calls onMutation.
   */
  public TreatmentShopViewModel_ styleBuilder(
      StyleBuilderCallback<TreatmentShopViewStyleApplier.StyleBuilder> builderCallback) {
    TreatmentShopViewStyleApplier.StyleBuilder builder = new TreatmentShopViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * Reuses the weakly cached default when the garbage collector has not cleared it, and otherwise
   * builds and caches a new one. Either way style(...) runs, so onMutation is called. The cached
   * style is a separate instance from defaultStyle.
   */
  public TreatmentShopViewModel_ withDefaultStyle() {
    Style defaultStyle = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (defaultStyle == null) {
      defaultStyle = new TreatmentShopViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(defaultStyle);
    }
    return style(defaultStyle);
  }

  @Override
  public void unbind(TreatmentShopView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // After the unbound listener is notified, the click listener is removed from the view so a
    // reused view does not keep this model's listener.
    object.setBtnBookNowKeyedOnClickListener(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TreatmentShopViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TreatmentShopViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TreatmentShopViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreatmentShopViewModel_ onBind(
      OnModelBoundListener<TreatmentShopViewModel_, TreatmentShopView> listener) {
    // Each listener setter calls onMutation because switching a listener between set and unset
    // changes equals and hashCode. Replacing one non-null listener with another changes neither.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TreatmentShopViewModel_ onUnbind(
      OnModelUnboundListener<TreatmentShopViewModel_, TreatmentShopView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TreatmentShopViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreatmentShopViewModel_, TreatmentShopView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TreatmentShopViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreatmentShopViewModel_, TreatmentShopView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, TreatmentShopView view) {
    // The caller's visibility listener runs before the base-class handling.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreatmentShopView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public TreatmentShopViewModel_ id(long id) {
    // The id overloads only forward to the base class. They return this typed as
    // TreatmentShopViewModel_, so chaining can continue with this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public TreatmentShopViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreatmentShopViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreatmentShopViewModel_ id(@androidx.annotation.Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TreatmentShopViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreatmentShopViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreatmentShopViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void bind(TreatmentShopView object) {
    // The view's tag holds the last style applied to it, so a reused view that already carries an
    // equal style skips reapplying it. The tag is updated after each apply. All fields are then
    // pushed unconditionally, including a null listener.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new TreatmentShopViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setImageUrl(imageUrl_String);
    object.setLocationDesc(locationDesc_String);
    object.setLocationBrandName(locationBrandName_String);
    object.setImageUrls(imageUrls_List);
    object.setBtnBookNowKeyedOnClickListener(btnBookNowKeyedOnClickListener_KeyedListener);
  }

  @Override
  public void bind(TreatmentShopView object, EpoxyModel previousModel) {
    // A previous model of another type offers nothing to diff against, so a full bind runs.
    if (!(previousModel instanceof TreatmentShopViewModel_)) {
      bind(object);
      return;
    }
    TreatmentShopViewModel_ that = (TreatmentShopViewModel_) previousModel;
    // Here the style is compared with the previous model's style rather than with the view's tag,
    // and the tag is refreshed after applying.
    if (!Objects.equals(style, that.style)) {
      new TreatmentShopViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each field is set only when it differs from the previous model's value, using a null-safe
    // comparison. For example, if only locationDesc changed from "A" to "B", only setLocationDesc
    // runs. The listener follows the same rule, so an equal KeyedListener leaves the view's
    // current listener in place.
    if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
      object.setImageUrl(imageUrl_String);
    }
    if ((locationDesc_String != null ? !locationDesc_String.equals(that.locationDesc_String) : that.locationDesc_String != null)) {
      object.setLocationDesc(locationDesc_String);
    }
    if ((locationBrandName_String != null ? !locationBrandName_String.equals(that.locationBrandName_String) : that.locationBrandName_String != null)) {
      object.setLocationBrandName(locationBrandName_String);
    }
    if ((imageUrls_List != null ? !imageUrls_List.equals(that.imageUrls_List) : that.imageUrls_List != null)) {
      object.setImageUrls(imageUrls_List);
    }
    if ((btnBookNowKeyedOnClickListener_KeyedListener != null ? !btnBookNowKeyedOnClickListener_KeyedListener.equals(that.btnBookNowKeyedOnClickListener_KeyedListener) : that.btnBookNowKeyedOnClickListener_KeyedListener != null)) {
      object.setBtnBookNowKeyedOnClickListener(btnBookNowKeyedOnClickListener_KeyedListener);
    }
  }

  @Override
  public TreatmentShopViewModel_ reset() {
    // Returns the model to its starting state: listeners and values are cleared, and style goes
    // back to defaultStyle. setFlags is emptied, so addTo throws until the four required setters
    // run again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    setFlags.clear();
    this.imageUrl_String = null;
    this.locationBrandName_String = null;
    this.locationDesc_String = null;
    this.imageUrls_List = null;
    this.btnBookNowKeyedOnClickListener_KeyedListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public String toString() {
    // Lists this model's field values, then appends the base-class description.
    return "TreatmentShopViewModel_{" +
        "imageUrl_String=" + imageUrl_String +
        ", locationBrandName_String=" + locationBrandName_String +
        ", locationDesc_String=" + locationDesc_String +
        ", imageUrls_List=" + imageUrls_List +
        ", btnBookNowKeyedOnClickListener_KeyedListener=" + btnBookNowKeyedOnClickListener_KeyedListener +
        ", style=" + style +
        "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Combines the base hash with each field using a multiplier of 31. Listeners contribute 1 if
    // set and 0 if not, so two models that differ only in which non-null listener they hold hash
    // the same, matching equals.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl_String != null ? imageUrl_String.hashCode() : 0);
    result = 31 * result + (locationBrandName_String != null ? locationBrandName_String.hashCode() : 0);
    result = 31 * result + (locationDesc_String != null ? locationDesc_String.hashCode() : 0);
    result = 31 * result + (imageUrls_List != null ? imageUrls_List.hashCode() : 0);
    result = 31 * result + (btnBookNowKeyedOnClickListener_KeyedListener != null ? btnBookNowKeyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreatmentShopViewModel_)) {
      return false;
    }
    // Base-class equality is checked first. After that, listeners are compared only by whether
    // they are set, and the other fields by null-safe equals.
    if (!super.equals(o)) {
      return false;
    }
    TreatmentShopViewModel_ that = (TreatmentShopViewModel_) o;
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
    if ((imageUrl_String != null ? !imageUrl_String.equals(that.imageUrl_String) : that.imageUrl_String != null)) {
      return false;
    }
    if ((locationBrandName_String != null ? !locationBrandName_String.equals(that.locationBrandName_String) : that.locationBrandName_String != null)) {
      return false;
    }
    if ((locationDesc_String != null ? !locationDesc_String.equals(that.locationDesc_String) : that.locationDesc_String != null)) {
      return false;
    }
    if ((imageUrls_List != null ? !imageUrls_List.equals(that.imageUrls_List) : that.imageUrls_List != null)) {
      return false;
    }
    if ((btnBookNowKeyedOnClickListener_KeyedListener != null ? !btnBookNowKeyedOnClickListener_KeyedListener.equals(that.btnBookNowKeyedOnClickListener_KeyedListener) : that.btnBookNowKeyedOnClickListener_KeyedListener != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }
}
