/*
 * Holds the data for one recommendation item and pushes it onto a RecommendTreatmentItemView that
 * buildView creates in code instead of inflating a layout. Callers chain setters, and each setter
 * calls onMutation before storing its value; the five text setters also mark a bit in
 * assignedAttributes, and addTo refuses the model unless all five bits are set. On bind,
 * handlePreBind validates the model and checks the style off the main thread, bind applies the
 * style and the values, and handlePostBind fires the bind listener. When bind is given a previous
 * model of this class, it pushes only the values that changed. equals and hashCode decide what
 * counts as a change between two models.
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
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecommendTreatmentItemViewModel_ extends EpoxyModel<RecommendTreatmentItemView>
    implements GeneratedModel<RecommendTreatmentItemView>, RecommendTreatmentItemViewModelBuilder {
  private OnModelBoundListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * One bit per required text value: 0 imageUrl, 1 treatmentName, 2 brandName, 3 discountPrice, 4
   * originalPrice. Only bits 0 to 4 are ever set, and reset clears them all.
   */
  private final BitSet assignedAttributes = new BitSet(8);
  private @NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl;

  private @NotNull(
      exception = Exception.class,
      value = ""
  ) String treatmentName;

  private @NotNull(
      exception = Exception.class,
      value = ""
  ) String brandName;

  private @NotNull(
      exception = Exception.class,
      value = ""
  ) String discountPrice;

  private @NotNull(
      exception = Exception.class,
      value = ""
  ) String originalPrice;

  /**
   * Not tracked in assignedAttributes, so a model that never sets it is still accepted and binds
   * 0.
   */
  private int originalPriceVisibility = 0;

  /**
   * Optional; on a full bind a null value is passed to the view as is.
   */
  private @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

  /**
   * Starts as the shared default style; reset restores it, and style, styleBuilder and
   * withDefaultStyle replace it.
   */
  private Style style = DEFAULT_STYLE_STYLE;

  /**
   * Built once, when the class is loaded, from the view's default style. It is the initial style
   * of every model and the reference that handlePreBind compares other styles against.
   */
  private static final Style DEFAULT_STYLE_STYLE = new RecommendTreatmentItemViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Held weakly, so the style built by withDefaultStyle can be collected once no model uses it;
   * withDefaultStyle rebuilds and recaches it when the reference has been cleared.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  @Override
  @SuppressWarnings({"unchecked", "CheckResult", "PointlessBooleanExpression", "ConstantConditions"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in bit order 0, 3, 2, 1, 4, so the first missing value in that order is the
    // one named. For example, with imageUrl and discountPrice both unset, the message asks for
    // setImageUrl.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!assignedAttributes.get(3)) {
      throw new IllegalStateException("A value is required for setDiscountPrice");
    }
    if (!assignedAttributes.get(2)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setTreatmentName");
    }
    if (!assignedAttributes.get(4)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout resource; layout(int) throws for the
    // same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  @SuppressWarnings({"unchecked", "PointlessBooleanExpression", "ConstantConditions"})
  public void bind(RecommendTreatmentItemView object) {
    // The view's tag under epoxy_saved_view_style remembers the last style applied to that view. A
    // recycled view already styled with an equal Style therefore skips the applier, and the tag is
    // updated right after each apply.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new RecommendTreatmentItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // Data setters run after the style is applied, so they act on a view that is already styled.
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setDiscountPrice(discountPrice);
    object.setBrandName(brandName);
    object.setOriginalPriceVisibility(originalPriceVisibility);
    object.setTreatmentName(treatmentName);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setOriginalPrice(originalPrice);
  }

  @Override
  @SuppressWarnings({"unchecked", "PointlessBooleanExpression", "ConstantConditions"})
  public void bind(RecommendTreatmentItemView object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so the full bind
    // pushes every value.
    if (!(previousModel instanceof RecommendTreatmentItemViewModel_)) {
      bind(object);
      return;
    }
    RecommendTreatmentItemViewModel_ that = (RecommendTreatmentItemViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag; the tag
    // is still refreshed, so a later full bind sees the style now on the view.
    if (!Objects.equals(style, that.style)) {
      new RecommendTreatmentItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // Each value is pushed only when it differs from the previous model's value, using null-safe
    // equality. For example, if only discountPrice changed from 10 to 8, setDiscountPrice is the
    // only data setter called.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((discountPrice != null ? !discountPrice.equals(that.discountPrice) : that.discountPrice != null)) {
      object.setDiscountPrice(discountPrice);
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      object.setBrandName(brandName);
    }
    if (originalPriceVisibility != that.originalPriceVisibility) {
      object.setOriginalPriceVisibility(originalPriceVisibility);
    }
    if ((treatmentName != null ? !treatmentName.equals(that.treatmentName) : that.treatmentName != null)) {
      object.setTreatmentName(treatmentName);
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      object.setOriginalPrice(originalPrice);
    }
  }

  @Override
  public void unbind(RecommendTreatmentItemView object) {
    // The unbind listener sees the view before its click listener is cleared. Clearing it
    // afterwards keeps a recycled view from invoking this model's listener.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setKeyedOnClickListener(null);
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this as the model type, so a chain keeps
   * access to the item setters.
   */
  @Override
  public RecommendTreatmentItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ onBind(
      OnModelBoundListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> listener) {
    // onMutation runs before the field changes, so EpoxyModel can check that the model is not
    // being modified after it was added to a controller. The other listener setters and value
    // setters follow the same pattern.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ onUnbind(
      OnModelUnboundListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> listener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendTreatmentItemViewModel_, RecommendTreatmentItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, RecommendTreatmentItemView object) {
    // The model's own listener runs before the base class handler; onVisibilityStateChanged uses
    // the same order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object,
          percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, RecommendTreatmentItemView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecommendTreatmentItemView object, final int position) {
    // Compares the model's current state with its state when it was added and fails with this
    // message if the two differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // Checks off the main thread that the style sets the same attributes as the default style
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs only when bind is about to apply a style the view does not already carry.
      // It runs on AsyncTask's shared pool, so a mismatch surfaces as an IllegalStateException on
      // that worker thread, and the message names the adapter position.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
            try {
              // Compares the attributes this model's style sets on the view with those set by
              // DEFAULT_STYLE_STYLE; an AssertionError means the two sets differ.
              StyleApplierUtils.Companion.assertSameAttributes(new RecommendTreatmentItemViewStyleApplier(object), style, DEFAULT_STYLE_STYLE);
            }
            catch (AssertionError error) {
              String message = "RecommendTreatmentItemViewModel_ model at position " + position + " has an invalid style:"
                  + "\n\n" + error.getMessage();
                throw new IllegalStateException(message);
            }
        }
      });
    }
  }

  @Override
  public void handlePostBind(RecommendTreatmentItemView object, int position) {
    // The bind listener runs first, so the validation after it also catches changes the listener
    // makes to this model.
    if (this.onBindListener_epoxyGeneratedModel != null) {
      this.onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "CheckResult", "PointlessBooleanExpression", "ConstantConditions"})
  public RecommendTreatmentItemViewModel_ reset() {
    // Returns the model to its freshly built state: listeners and values are null, the required
    // bits are cleared so addTo demands the five strings again, visibility is 0, and the style is
    // the default.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes.clear();
    imageUrl = null;
    treatmentName = null;
    brandName = null;
    discountPrice = null;
    originalPrice = null;
    originalPriceVisibility = 0;
    keyedOnClickListener = null;
    style = DEFAULT_STYLE_STYLE;
    super.reset();
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    // A null is rejected before the bit is set, so a failed call leaves the value counted as
    // unset. The other four text setters work the same way with bits 1 to 4.
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String imageUrl() {
    return imageUrl;
  }

  @Override
  public RecommendTreatmentItemViewModel_ treatmentName(
      @NotNull(exception = Exception.class, value = "") String treatmentName) {
    if (treatmentName == null) {
      throw new IllegalArgumentException("treatmentName cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.treatmentName = treatmentName;
    return this;
  }

  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String treatmentName() {
    return treatmentName;
  }

  @Override
  public RecommendTreatmentItemViewModel_ brandName(
      @NotNull(exception = Exception.class, value = "") String brandName) {
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.brandName = brandName;
    return this;
  }

  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String brandName() {
    return brandName;
  }

  @Override
  public RecommendTreatmentItemViewModel_ discountPrice(
      @NotNull(exception = Exception.class, value = "") String discountPrice) {
    if (discountPrice == null) {
      throw new IllegalArgumentException("discountPrice cannot be null");
    }
    assignedAttributes.set(3);
    onMutation();
    this.discountPrice = discountPrice;
    return this;
  }

  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String discountPrice() {
    return discountPrice;
  }

  @Override
  public RecommendTreatmentItemViewModel_ originalPrice(
      @NotNull(exception = Exception.class, value = "") String originalPrice) {
    if (originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    assignedAttributes.set(4);
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  public @NotNull(
      exception = Exception.class,
      value = ""
  ) String originalPrice() {
    return originalPrice;
  }

  @Override
  public RecommendTreatmentItemViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    // No bit is set here, which is why addTo never asks for this value.
    onMutation();
    this.originalPriceVisibility = originalPriceVisibility;
    return this;
  }

  public int originalPriceVisibility() {
    return originalPriceVisibility;
  }

  @Override
  public RecommendTreatmentItemViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    // Unlike the text setters, this setter accepts null, which clears the listener.
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  public @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener;
  }

  @Override
  public RecommendTreatmentItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public RecommendTreatmentItemViewModel_ styleBuilder(StyleBuilderCallback<RecommendTreatmentItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    // The builder is seeded with the view's default style before the callback runs, so the
    // callback only needs to add what differs.
    RecommendTreatmentItemViewStyleApplier.StyleBuilder builder = new RecommendTreatmentItemViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public RecommendTreatmentItemViewModel_ withDefaultStyle() {
    // Reuses the cached default style while the weak reference still holds it; otherwise it builds
    // a fresh one and caches it weakly. Either way the style goes through style(), so onMutation
    // runs.
    if (cachedDefaultStyle != null) {
      Style defaultStyle = cachedDefaultStyle.get();
      if (defaultStyle != null) {
        return style(defaultStyle);
      }
    }
    Style defaultStyle = new RecommendTreatmentItemViewStyleApplier.StyleBuilder().addDefault().build();
    cachedDefaultStyle = new WeakReference<>(defaultStyle);
    return style(defaultStyle);
  }

  @Override
  public RecommendTreatmentItemViewModel_ layout(@LayoutRes int arg0) {
      throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }


  @Override
  public RecommendTreatmentItemView buildView(ViewGroup parent) {
    RecommendTreatmentItemView view = new RecommendTreatmentItemView(parent.getContext());
    // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height; MarginLayoutParams lets
    // the parent apply margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -2));
    return view;
  }

  @Override
  public String toString() {
    // Lists the item values and the style, followed by EpoxyModel's own description; listeners are
    // left out.
    return "RecommendTreatmentItemViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", treatmentName_String=" + treatmentName
        + ", brandName_String=" + brandName
        + ", discountPrice_String=" + discountPrice
        + ", originalPrice_String=" + originalPrice
        + ", originalPriceVisibility_Int=" + originalPriceVisibility
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener contributes only whether it is set, not its identity, so two models that
    // differ only in which non-null onBind listener they hold get the same hash. This matches
    // equals, which also compares listeners by presence only.
    result = 31 * result + (onBindListener_epoxyGeneratedModel == null ? 0 : 1);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel == null ? 0 : 1);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel == null ? 0 : 1);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel == null ? 0 : 1);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (treatmentName != null ? treatmentName.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (discountPrice != null ? discountPrice.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + originalPriceVisibility;
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings({"PointlessBooleanExpression", "ConstantConditions"})
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A model of another class never compares equal, just as bind(object, previousModel) falls
    // back to a full bind for one.
    if (!(o instanceof RecommendTreatmentItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecommendTreatmentItemViewModel_ that = (RecommendTreatmentItemViewModel_) o;
    // Presence-only comparison: a model with an onBind listener differs from one without, but two
    // models with different non-null listeners compare equal. Swapping one listener for another
    // therefore does not by itself make the models unequal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((treatmentName != null ? !treatmentName.equals(that.treatmentName) : that.treatmentName != null)) {
      return false;
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      return false;
    }
    if ((discountPrice != null ? !discountPrice.equals(that.discountPrice) : that.discountPrice != null)) {
      return false;
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      return false;
    }
    if (originalPriceVisibility != that.originalPriceVisibility) {
      return false;
    }
    // Unlike the lifecycle listeners, the keyed listener is compared with its own equals, so what
    // counts as a change depends on KeyedListener.
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      return false;
    }
    if ((style != null ? !style.equals(that.style) : that.style != null)) {
      return false;
    }
    return true;
  }
}
