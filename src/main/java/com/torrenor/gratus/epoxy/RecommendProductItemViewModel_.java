/*
 * Epoxy model for a product card view that is built in code rather than inflated from a layout. It
 * holds five required text values, an int visibility value for the original price, an optional
 * keyed click listener and a Paris style. Setters mark required values in a bitset and call
 * onMutation, and addTo refuses the model until all five are set. bind pushes the values into the
 * view, and the overload that gets the previous model touches only what differs. equals and
 * hashCode compare the values, so Epoxy's diffing can tell when a card must rebind.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RecommendProductItemViewModel_ extends EpoxyModel<RecommendProductItemView> implements GeneratedModel<RecommendProductItemView>, RecommendProductItemViewModelBuilder {
  /**
   * Lifecycle callbacks are optional. equals and hashCode compare them only by whether they are
   * set, never by instance.
   */
  private OnModelBoundListener<RecommendProductItemViewModel_, RecommendProductItemView> boundListener;
  private OnModelUnboundListener<RecommendProductItemViewModel_, RecommendProductItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<RecommendProductItemViewModel_, RecommendProductItemView> visibilityStateListener;
  private OnModelVisibilityChangedListener<RecommendProductItemViewModel_, RecommendProductItemView> visibilityListener;
  /**
   * Bits 0 to 4 record which required setters ran: image URL, brand name, product name, discounted
   * price and original price, in that order. The visibility value and the listener have no bit,
   * because they are optional.
   */
  private final BitSet requiredFields = new BitSet(8);
  @NotNull(exception = Exception.class, value = "")
   private String productImgUrl;
  @NotNull(exception = Exception.class, value = "")
   private String productBrandName;
  @NotNull(exception = Exception.class, value = "")
   private String productName;
  @NotNull(exception = Exception.class, value = "")
   private String productDiscountedPrice;
  @NotNull(exception = Exception.class, value = "")
   private String productOriginalPrice;
  private int originalPriceVisibility_Int = 0;
  @Nullable("")
  private KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener_KeyedListener = null;
  /**
   * defaultStyle is static, so the class sets it before any instance reads it here, even though it
   * is declared below.
   */
  private Style style = defaultStyle;

  private static final Style defaultStyle = 
              new RecommendProductItemViewStyleApplier.StyleBuilder().addDefault().build();
  /**
   * Shared default built by withDefaultStyle and held weakly, so it can be collected while no
   * model uses it.
   */
  private static WeakReference<Style> defaultStyleRef;

  /**
   * Reuses the cached default style while it is still reachable and builds a fresh one once it has
   * been collected. The result then goes through style(), which applies the same mutation check as
   * any other setter.
   */
  @Override
  public RecommendProductItemViewModel_ withDefaultStyle() {
         	  Style defaultStyle = defaultStyleRef != null ? defaultStyleRef.get() : null;
       	  if (defaultStyle == null) {
         	    defaultStyle = 
                  new RecommendProductItemViewStyleApplier.StyleBuilder().addDefault().build();
         	    defaultStyleRef = new WeakReference<Style>(defaultStyle);
       	  }
         	return style(defaultStyle);
  }



  /**
   * Runs the base add and the debug validation first, then checks each required bit. For example,
   * a model given every value except the brand name fails with the setProductBrandName message.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setProductImgUrl");
    }
    if (!requiredFields.get(2)) {
      throw new IllegalStateException("A value is required for setProductName");
    }
    if (!requiredFields.get(1)) {
      throw new IllegalStateException("A value is required for setProductBrandName");
    }
     if (!requiredFields.get(3)) {
      throw new IllegalStateException("A value is required for setProductDiscountedPrice");
    }
    if (!requiredFields.get(4)) {
      throw new IllegalStateException("A value is required for setProductOriginalPrice");
    }
  }

  /**
   * No layout resource is used. The view takes the parent's context and sizes itself to its
   * content inside a margin-aware parent.
   */
  @Override
  public RecommendProductItemView buildView(ViewGroup parent) {
    RecommendProductItemView v =     new RecommendProductItemView(parent.getContext());

    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The bound listener runs before the state check, so a listener that changes this model during
   * bind makes the validation throw.
   */
  @Override
  public void handlePostBind(final RecommendProductItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RecommendProductItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Full bind with no earlier model to compare against, so every value is pushed to the view.
   */
  @Override
  public void bind(final RecommendProductItemView object) {
    // The view's tag records the last style applied to it. Restyling is skipped when a recycled
    // view already carries an equal style.
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new RecommendProductItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The style is applied first, then the base bind, then the property setters.
    super.bind(object);
    object.setOriginalPriceVisibility(originalPriceVisibility_Int);
    object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    object.setProductImgUrl(productImgUrl);
    object.setProductName(productName);
    object.setProductBrandName(productBrandName);
    object.setProductDiscountedPrice(productDiscountedPrice);
    object.setProductOriginalPrice(productOriginalPrice);
  }

  /**
   * Partial bind: only values that differ from the previously bound model are pushed. For example,
   * if only productName changed from "A" to "B", setProductName is the only setter called.
   */
  @Override
  public void bind(final RecommendProductItemView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so this falls back to the
    // full bind.
    if (!(previousModel instanceof RecommendProductItemViewModel_)) {
      bind(object);
      return;
    }
    RecommendProductItemViewModel_ that = (RecommendProductItemViewModel_) previousModel;
    // Compares against the previous model's style rather than the view tag, and updates the tag
    // when it restyles.
    if (!Objects.equals(style, that.style)) {
      new RecommendProductItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if (originalPriceVisibility_Int != that.originalPriceVisibility_Int) {
      object.setOriginalPriceVisibility(originalPriceVisibility_Int);
    }
    // Null-safe inequality. Two null listeners count as equal, and a null against a non-null
    // listener counts as changed.
    if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) {
      object.setKeyedOnClickListener(keyedOnClickListener_KeyedListener);
    }
    if (productImgUrl != null ? !productImgUrl.equals(that.productImgUrl) : that.productImgUrl != null) {
      object.setProductImgUrl(productImgUrl);
    }
    if (productName != null ? !productName.equals(that.productName) : that.productName != null) {
      object.setProductName(productName);
    }
    if (productBrandName != null ? !productBrandName.equals(that.productBrandName) : that.productBrandName != null) {
      object.setProductBrandName(productBrandName);
    }
    if (productDiscountedPrice != null ? !productDiscountedPrice.equals(that.productDiscountedPrice) : that.productDiscountedPrice != null) {
      object.setProductDiscountedPrice(productDiscountedPrice);
    }
    if(productOriginalPrice != null ? !productOriginalPrice.equals(that.productOriginalPrice) : that.productOriginalPrice != null) {
      object.setProductOriginalPrice(productOriginalPrice);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final RecommendProductItemView object, final int position) {

    // Throws if the model changed between being added to the controller and this point.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    // Checks in the background that the style sets only attributes the default style sets
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      // The check runs only when the view's saved style differs from this model's style. It runs
      // on the shared AsyncTask pool rather than on the bind thread.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Fails when this model's style sets attributes that the default style does not set.
            StyleApplierUtils.Companion.assertSameAttributes(
                      new RecommendProductItemViewStyleApplier(object),
                      RecommendProductItemViewModel_.this.style, 
                      RecommendProductItemViewModel_.defaultStyle);
          } catch (AssertionError error) {
            // The assertion is rethrown with the adapter position so the failing row can be found.
            throw new IllegalStateException("RecommendProductItemViewModel_ model at position " + position +
                      " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }

  }


  /**
   * The unbound listener is notified before the click listener is cleared.
   */
  @Override
  public void unbind(RecommendProductItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
         // A recycled view is left holding no click listener from this model.
         object.setKeyedOnClickListener(null);
  }

  /**
   * Returns the model to its freshly built state. The cleared bits make addTo fail until every
   * required setter runs again.
   */
  @Override
  public RecommendProductItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFields.clear();
    this.productImgUrl = null;
    this.productBrandName = null;
    this.productName = null;
    this.productDiscountedPrice = null;
    this.productOriginalPrice = null;
    originalPriceVisibility_Int = 0;
    keyedOnClickListener_KeyedListener = null;
    style = defaultStyle;
    // The base reset runs last, after every field here is restored.
    super.reset();
    return this;
  }

  /**
   * Forwards to the optional listener first, then to the base implementation.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, RecommendProductItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, RecommendProductItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * onMutation runs before the assignment, so a rejected change leaves the old style in place.
   */
  @Override
  public RecommendProductItemViewModel_ style(Style style) {
    this.onMutation();
    this.style = style;
    return this;
  }

  /**
   * The callback receives a builder already seeded with the default style, so its additions layer
   * on top of the defaults.
   */
  @Override
  public RecommendProductItemViewModel_ styleBuilder(StyleBuilderCallback<RecommendProductItemViewStyleApplier.StyleBuilder> styleBuilderCallback) {
    RecommendProductItemViewStyleApplier.StyleBuilder styleBuilder = new RecommendProductItemViewStyleApplier.StyleBuilder();
    styleBuilderCallback.buildStyle(
              styleBuilder.addDefault());
    style(styleBuilder.build());
    return this;
  }
  @NotNull(exception = Exception.class, value = "")
   public String productImgUrl() {
    return productImgUrl;
  }

  /**
   * Required setter. A null argument throws before the bit is set or the field changes, so the
   * model is left untouched.
   */
  @Override
  public RecommendProductItemViewModel_ productImgUrl(@NotNull(exception = Exception.class, value = "")
                   String productImgUrl) {
    if (productImgUrl == null) {
      throw new IllegalArgumentException("productImgUrl cannot be null");
    }
    // Marks bit 0 so addTo accepts the image URL as provided.
    this.requiredFields.set(0);
    this.onMutation();
    this.productImgUrl = productImgUrl;
    return this;
  }

 @NotNull(exception = Exception.class, value = "") public String productBrandName() {
    return productBrandName;
  }

  @Override
  public RecommendProductItemViewModel_ productBrandName(@NotNull(exception = Exception.class, value = "")
                   String productBrandName) {
    if (productBrandName == null) {
      throw new IllegalArgumentException("productBrandName cannot be null");
    }
    this.requiredFields.set(1);
    this.onMutation();
    this.productBrandName = productBrandName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
   public String productName() {
    return productName;
  }

  @Override
  public RecommendProductItemViewModel_ productName(@NotNull(exception = Exception.class, value = "")
                   String productName) {
    if (productName == null) {
      throw new IllegalArgumentException("productName cannot be null");
    }
    this.requiredFields.set(2);
    this.onMutation();
    this.productName = productName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
   public String productDiscountedPrice() {
    return productDiscountedPrice;
  }

  @Override
  public RecommendProductItemViewModel_ productDiscountedPrice(@NotNull(exception = Exception.class, value = "")
                   String productDiscountedPrice) {
    if (productDiscountedPrice == null) {
      throw new IllegalArgumentException("productDiscountedPrice cannot be null");
    }
    this.requiredFields.set(3);
    this.onMutation();
    this.productDiscountedPrice = productDiscountedPrice;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
   public String productOriginalPrice() {
    return productOriginalPrice;
  }

  @Override
  public RecommendProductItemViewModel_ productOriginalPrice(@NotNull(exception = Exception.class, value = "")
                   String productOriginalPrice) {
    if (productOriginalPrice == null) {
      throw new IllegalArgumentException("productOriginalPrice cannot be null");
    }
    this.requiredFields.set(4);
    this.onMutation();
    this.productOriginalPrice = productOriginalPrice;
    return this;
  }

  /**
   * Optional value. It defaults to 0 and has no required bit.
   */
  public int originalPriceVisibility() {
    return originalPriceVisibility_Int;
  }

  @Override
  public RecommendProductItemViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    this.onMutation();
    this.originalPriceVisibility_Int = originalPriceVisibility;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener() {
    return keyedOnClickListener_KeyedListener;
  }

  /**
   * Optional listener. Null is allowed, and bind passes it to the view as is.
   */
  @Override
  public RecommendProductItemViewModel_ keyedOnClickListener(@Nullable("")
                   KeyedListener<?, android.view.View.OnClickListener> keyedOnClickListener) {
    this.onMutation();
    this.keyedOnClickListener_KeyedListener = keyedOnClickListener;
    return this;
  }

  /**
   * Setting any callback counts as a mutation, like any value setter.
   */
  @Override
  public RecommendProductItemViewModel_ onBind(
      OnModelBoundListener<RecommendProductItemViewModel_, RecommendProductItemView> boundListener) {
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public RecommendProductItemViewModel_ onUnbind(
      OnModelUnboundListener<RecommendProductItemViewModel_, RecommendProductItemView> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public RecommendProductItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RecommendProductItemViewModel_, RecommendProductItemView> visibilityStateListener) {
          onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public RecommendProductItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RecommendProductItemViewModel_, RecommendProductItemView> visibilityListener) {
          onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  /**
   * Views are built in code by buildView, so a layout resource cannot be set.
   */
  @Override
  public RecommendProductItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public RecommendProductItemViewModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RecommendProductItemViewModel_ id(@androidx.annotation.Nullable Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public RecommendProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public RecommendProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, @androidx.annotation.Nullable CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RecommendProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public RecommendProductItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RecommendProductItemViewModel_ show(boolean arg0) {
    super.show(arg0);
    return this;
  }

  @Override
  public RecommendProductItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public RecommendProductItemViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Callbacks count only by whether they are set, while values count by equals. Two models with
   * different non-null bound listeners still compare equal if their other fields match.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof RecommendProductItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    RecommendProductItemViewModel_ that = (RecommendProductItemViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Null-safe string comparison: both null counts as equal.
    if (productImgUrl != null ? !productImgUrl.equals(that.productImgUrl) : that.productImgUrl != null) return false;
    if (productBrandName != null ? !productBrandName.equals(that.productBrandName) : that.productBrandName != null) return false;
    if (productName != null ? !productName.equals(that.productName) : that.productName != null) return false;
    if (productDiscountedPrice != null ? !productDiscountedPrice.equals(that.productDiscountedPrice) : that.productDiscountedPrice != null) return false;
    if(productOriginalPrice != null ? !productOriginalPrice.equals(that.productOriginalPrice) : that.productOriginalPrice != null) return false;
    if (originalPriceVisibility_Int != that.originalPriceVisibility_Int) return false;
    if (keyedOnClickListener_KeyedListener != null ? !keyedOnClickListener_KeyedListener.equals(that.keyedOnClickListener_KeyedListener) : that.keyedOnClickListener_KeyedListener != null) return false;
    if (style != null ? !style.equals(that.style) : that.style != null) return false;
    return true;
  }

  /**
   * Follows the same fields as equals, folding each into a running total times 31. Each callback
   * adds 1 if set and 0 if not.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (productImgUrl != null ? productImgUrl.hashCode() : 0);
    result = 31 * result + (productBrandName != null ? productBrandName.hashCode() : 0);
    result = 31 * result + (productName != null ? productName.hashCode() : 0);
    result = 31 * result + (productDiscountedPrice != null ? productDiscountedPrice.hashCode() : 0);
    result = 31 * result + (productOriginalPrice != null ? productOriginalPrice.hashCode() : 0);
    result = 31 * result + originalPriceVisibility_Int;
    result = 31 * result + (keyedOnClickListener_KeyedListener != null ? keyedOnClickListener_KeyedListener.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists the value fields and the style but leaves out the callbacks, then appends the base
   * description.
   */
  @Override
  public String toString() {
    return "RecommendProductItemViewModel_{" +
        "productImgUrl_String=" + productImgUrl +
        ", productBrandName_String=" + productBrandName +
        ", productName_String=" + productName +
        ", productDiscountedPrice_String=" + productDiscountedPrice +
        ", productOriginalPrice_String=" + productOriginalPrice +
        ", originalPriceVisibility_Int=" + originalPriceVisibility_Int +
        ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener_KeyedListener +
        ", style=" + style +
        "}" + super.toString();
  }
}
