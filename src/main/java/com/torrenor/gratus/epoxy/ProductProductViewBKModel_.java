/*
 * Holds the display state for one ProductProductViewBK row in an Epoxy list and copies that state
 * onto the view. Callers chain fluent setters. Each setter calls onMutation, and the ten required
 * String and list values also set a bit in assignedAttributes_epoxyGeneratedModel, so addTo can
 * throw if any of them was never given. At bind time, handlePreBind checks that nothing changed
 * since adding and starts a background style check. bind then applies the style and either every
 * field or only the fields that differ from a previous model of this class, and handlePostBind
 * fires the bound listener. equals and hashCode cover the same fields plus the style.
 */
package com.torrenor.gratus.epoxy;

import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.paris.StyleApplierUtils;
import com.airbnb.paris.styles.Style;
import com.torrenor.gratus.R;
import com.torrenor.gratus.ui.product.ProductControllerItem;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProductProductViewBKModel_ extends EpoxyModel<ProductProductViewBK>
    implements GeneratedModel<ProductProductViewBK>, ProductProductViewBKModelBuilder {

  /**
   * Built once for the class from the style applier's defaults. New models and reset start with
   * this style, and handlePreBind checks any other style against it.
   */
  private static final Style defaultStyle = new ProductProductViewBKStyleApplier.StyleBuilder().addDefault().build();

  /**
   * Holds one bit per required value. The bit is set by that value's setter and cleared only by
   * reset. The setters use indices 0, 2, 5, 6, 7, 8, 12, 14, 15 and 17, and addTo checks exactly
   * those. Optional values have no bit, so their defaults pass.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(23);
  /**
   * The four callback listeners are only invoked from the visibility, bind and unbind hooks below.
   * equals and hashCode look only at whether each one is null, not at which object it is.
   */
  private OnModelBoundListener<ProductProductViewBKModel_, ProductProductViewBK> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ProductProductViewBKModel_, ProductProductViewBK> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ProductProductViewBKModel_, ProductProductViewBK> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ProductProductViewBKModel_, ProductProductViewBK> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The visibility ints, drawable, rating and isFree are optional. They start at 0, 0, 0.0F and
   * false, reset restores these values, and bind passes them to the view as they are.
   */
  private int brandNameVisibility_Int = 0;
  @DrawableRes
  private int favouriteDrawable_Int = 0;
  private float itemTypeRating_Float = 0.0F;
  private int gratusPassPriceVisibility_Int = 0;
  private boolean isFree_Boolean = false;
  private int memberPointVisibility_Int = 0;
  private int originalPriceVisibility_Int = 0;
  private int stockTakeRemarkVisibility_Int = 0;
  private int inventoryLevelRemarkVisibility_Int = 0;
  private int btnDeliveryRemarkVisibility_Int = 0;
  /**
   * Holds either a plain listener or a wrapped OnModelClickListener, and null is allowed. unbind
   * always sets the view's copy to null, whatever is stored here.
   */
  @Nullable("")
  private View.OnClickListener btnFavouriteClickListener_OnClickListener = null;
  @Nullable("")
  private View.OnClickListener btnDeliveryRemarkClickListener_OnClickListener = null;

  /**
   * The required strings and tagItems stay null until their setter runs. Because those setters
   * reject null, the values are non-null once addTo passes and stay so until reset.
   */
  @NotNull(exception = Exception.class, value = "")
  private String brandName;

  @NotNull(exception = Exception.class, value = "")
  private String itemTypeName;

  @NotNull(exception = Exception.class, value = "")
  private String itemTypeReviewCount;

  @NotNull(exception = Exception.class, value = "")
  private String price;

  @NotNull(exception = Exception.class, value = "")
  private String exclusivePriceDesc;

  @NotNull(exception = Exception.class, value = "")
  private String gratusPassPrice;

  @NotNull(exception = Exception.class, value = "")
  private String originalPrice;

  @NotNull(exception = Exception.class, value = "")
  private List<ProductControllerItem.TagItem> tagItems;

  @NotNull(exception = Exception.class, value = "")
  private String stockTakeRemark;

  @NotNull(exception = Exception.class, value = "")
  private String inventoryLevelRemark;

  /**
   * Replaced by style, styleBuilder and withDefaultStyle, and restored to defaultStyle by reset.
   * bind applies it before any field.
   */
  private Style style = defaultStyle;

  /**
   * super.addTo and addWithDebugValidation run before the required-value checks, so a missing
   * value throws only after those calls have been made. The checks run in a fixed order and the
   * first gap wins. For example, with both brandName and price unset, the message names
   * setBrandName.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(12)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(15)) {
      throw new IllegalStateException("A value is required for setStockTakeRemark");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(5)) {
      throw new IllegalStateException("A value is required for setItemTypeReviewCount");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(17)) {
      throw new IllegalStateException("A value is required for setInventoryLevelRemark");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(8)) {
      throw new IllegalStateException("A value is required for setGratusPassPrice");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(14)) {
      throw new IllegalStateException("A value is required for setTagItems");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(7)) {
      throw new IllegalStateException("A value is required for setExclusivePriceDesc");
    }
  }

  /**
   * The view is built in code by buildView, so there is no layout id to return, and any caller
   * asking for one fails at once.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ProductProductViewBK buildView(ViewGroup parent) {
    // Creates the view from the parent's context and gives it MarginLayoutParams sized
    // WRAP_CONTENT in both directions.
    ProductProductViewBK view = new ProductProductViewBK(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    ));
    return view;
  }

  /**
   * Full bind with no previous model. The style is applied only when it differs from the Style
   * stored in the view's epoxy_saved_view_style tag, so a recycled view that already carries an
   * equal style skips the applier. Every field is then pushed, with null click listeners passed
   * through as null.
   */
  @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
  @Override
  public void bind(ProductProductViewBK object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new ProductProductViewBKStyleApplier(object).apply(style);
      // Records which Style is now on the view, so the next full bind with an equal style can skip
      // reapplying it.
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    object.setBrandName(brandName);
    object.setBrandNameVisibility(brandNameVisibility_Int);
    object.setOriginalPrice(originalPrice);
    object.btnDeliveryRemarkClickListener(btnDeliveryRemarkClickListener_OnClickListener);
    object.setItemTypeName(itemTypeName);
    object.setMemberPointVisibility(memberPointVisibility_Int);
    object.setItemTypeRating(itemTypeRating_Float);
    object.setPrice(price);
    object.setStockTakeRemarkVisibility(stockTakeRemarkVisibility_Int);
    object.setStockTakeRemark(stockTakeRemark);
    object.setInventoryLevelRemarkVisibility(inventoryLevelRemarkVisibility_Int);
    object.setFavouriteDrawable(favouriteDrawable_Int);
    object.setItemTypeReviewCount(itemTypeReviewCount);
    object.setOriginalPriceVisibility(originalPriceVisibility_Int);
    object.setIsFree(isFree_Boolean);
    object.setInventoryLevelRemark(inventoryLevelRemark);
    object.setGratusPassPriceVisibility(gratusPassPriceVisibility_Int);
    object.btnFavouriteClickListener(btnFavouriteClickListener_OnClickListener);
    object.setBtnDeliveryRemarkVisibility(btnDeliveryRemarkVisibility_Int);
    object.setGratusPassPrice(gratusPassPrice);
    object.setTagItems(tagItems);
    object.setExclusivePriceDesc(exclusivePriceDesc);
  }

  @SuppressWarnings({ "unchecked", "EqualsReplaceableByObjectsCall" })
  @Override
  public void bind(ProductProductViewBK object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to compare against, so the full bind
    // is used.
    if (!(previousModel instanceof ProductProductViewBKModel_)) {
      bind(object);
      return;
    }
    ProductProductViewBKModel_ that = (ProductProductViewBKModel_) previousModel;
    // Compares against the previous model's style rather than the view tag, because the view was
    // last bound from that model. When the style changes, the tag is refreshed so a later full
    // bind still sees the right value.
    if (!Objects.equals(style, that.style)) {
      new ProductProductViewBKStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    // From here each field is pushed only if it differs from the previous model. Strings and
    // tagItems use a null-aware equals, so null against null counts as unchanged. For example, if
    // only price went from "10" to "12", setPrice is the only field call made.
    if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
      object.setBrandName(brandName);
    }
    if (brandNameVisibility_Int != that.brandNameVisibility_Int) {
      object.setBrandNameVisibility(brandNameVisibility_Int);
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      object.setOriginalPrice(originalPrice);
    }
    // Click listeners are compared only by whether they are null. Swapping one non-null listener
    // for another does not reach the view on this path, which matches how equals treats these
    // fields.
    if ((btnDeliveryRemarkClickListener_OnClickListener == null) != (that.btnDeliveryRemarkClickListener_OnClickListener == null)) {
      object.btnDeliveryRemarkClickListener(btnDeliveryRemarkClickListener_OnClickListener);
    }
    if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
      object.setItemTypeName(itemTypeName);
    }
    if (memberPointVisibility_Int != that.memberPointVisibility_Int) {
      object.setMemberPointVisibility(memberPointVisibility_Int);
    }
    // Float.compare counts NaN as equal to NaN and 0.0F as different from -0.0F, so a change
    // between the two zeros is pushed to the view.
    if (Float.compare(that.itemTypeRating_Float, itemTypeRating_Float) != 0) {
      object.setItemTypeRating(itemTypeRating_Float);
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      object.setPrice(price);
    }
    if (stockTakeRemarkVisibility_Int != that.stockTakeRemarkVisibility_Int) {
      object.setStockTakeRemarkVisibility(stockTakeRemarkVisibility_Int);
    }
    if (stockTakeRemark != null ? !stockTakeRemark.equals(that.stockTakeRemark) : that.stockTakeRemark != null) {
      object.setStockTakeRemark(stockTakeRemark);
    }
    if (inventoryLevelRemarkVisibility_Int != that.inventoryLevelRemarkVisibility_Int) {
      object.setInventoryLevelRemarkVisibility(inventoryLevelRemarkVisibility_Int);
    }
    if (favouriteDrawable_Int != that.favouriteDrawable_Int) {
      object.setFavouriteDrawable(favouriteDrawable_Int);
    }
    if (itemTypeReviewCount != null ? !itemTypeReviewCount.equals(that.itemTypeReviewCount) : that.itemTypeReviewCount != null) {
      object.setItemTypeReviewCount(itemTypeReviewCount);
    }
    if (originalPriceVisibility_Int != that.originalPriceVisibility_Int) {
      object.setOriginalPriceVisibility(originalPriceVisibility_Int);
    }
    if (isFree_Boolean != that.isFree_Boolean) {
      object.setIsFree(isFree_Boolean);
    }
    if (inventoryLevelRemark != null ? !inventoryLevelRemark.equals(that.inventoryLevelRemark) : that.inventoryLevelRemark != null) {
      object.setInventoryLevelRemark(inventoryLevelRemark);
    }
    if (gratusPassPriceVisibility_Int != that.gratusPassPriceVisibility_Int) {
      object.setGratusPassPriceVisibility(gratusPassPriceVisibility_Int);
    }
    if ((btnFavouriteClickListener_OnClickListener == null) != (that.btnFavouriteClickListener_OnClickListener == null)) {
      object.btnFavouriteClickListener(btnFavouriteClickListener_OnClickListener);
    }
    if (btnDeliveryRemarkVisibility_Int != that.btnDeliveryRemarkVisibility_Int) {
      object.setBtnDeliveryRemarkVisibility(btnDeliveryRemarkVisibility_Int);
    }
    if (gratusPassPrice != null ? !gratusPassPrice.equals(that.gratusPassPrice) : that.gratusPassPrice != null) {
      object.setGratusPassPrice(gratusPassPrice);
    }
    if (tagItems != null ? !tagItems.equals(that.tagItems) : that.tagItems != null) {
      object.setTagItems(tagItems);
    }
    if (exclusivePriceDesc != null ? !exclusivePriceDesc.equals(that.exclusivePriceDesc) : that.exclusivePriceDesc != null) {
      object.setExclusivePriceDesc(exclusivePriceDesc);
    }
  }

  /**
   * Calls the unbound listener, if any, before the view's two button listeners are set to null.
   * The view then holds neither handler after unbinding, whatever this model stores.
   */
  @Override
  public void unbind(ProductProductViewBK object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.btnFavouriteClickListener(null);
    object.btnDeliveryRemarkClickListener(null);
  }

  /**
   * Runs before bind for the given adapter position. Any setter call after the model was added
   * makes this fail, and a style differing from the view's tag is checked off the main thread.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductProductViewBK object,
      final int position) {
    // Throws with this message if onMutation ran after the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    int savedStyleId = R.id.epoxy_saved_view_style;
    if (!Objects.equals(style, object.getTag(savedStyleId))) {
      // The attribute check runs on AsyncTask's shared thread pool so binding is not held up. A
      // failure is thrown on that pool thread, not from this method.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
          public void run() {
            try {
              // Asserts that the chosen style sets the same attributes as defaultStyle. The
              // AssertionError is rethrown as IllegalStateException, with the position and the
              // assertion message added.
              StyleApplierUtils.Companion.assertSameAttributes(new ProductProductViewBKStyleApplier(object), style, defaultStyle);
            }
            catch (AssertionError error) {
              throw new IllegalStateException("ProductProductViewBKModel_ model at position "
                  + position + " has an invalid style:\n\n" + error.getMessage());
            }
          }
      });
    }
  }

  /**
   * The bound listener runs after bind, and the mutation check then repeats. If the listener or
   * bind changed this model, the "during the bind call" error is thrown.
   */
  @Override
  public void handlePostBind(ProductProductViewBK object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Each listener setter calls onMutation before storing the listener, so it counts as a change,
   * and it returns this for chaining. Passing null removes the listener.
   */
  @Override
  public ProductProductViewBKModel_ onBind(
      OnModelBoundListener<ProductProductViewBKModel_, ProductProductViewBK> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductProductViewBKModel_ onUnbind(
      OnModelUnboundListener<ProductProductViewBKModel_, ProductProductViewBK> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductProductViewBKModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductProductViewBKModel_, ProductProductViewBK> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ProductProductViewBKModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductProductViewBKModel_, ProductProductViewBK> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and edges to the registered listener, if any, and then lets
   * EpoxyModel handle the same event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ProductProductViewBK object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  /**
   * Notifies the registered state listener first, if any, and then passes the visibility state to
   * EpoxyModel.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductProductViewBK object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Pattern shared by every required setter. A null argument throws IllegalArgumentException
   * before anything changes. Otherwise the setter's bit (0 here) is set, onMutation is called and
   * the value is stored. The other required setters differ only in their bit index.
   */
  @Override
  public ProductProductViewBKModel_ brandName(@NotNull(exception = Exception.class, value = "") String brandName) {
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.brandName = brandName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String brandName() {
    return brandName;
  }

  /**
   * Optional setters skip the null check and the assigned bit, so addTo never requires them. They
   * still call onMutation.
   */
  @Override
  public ProductProductViewBKModel_ brandNameVisibility(
      int brandNameVisibility_Int) {
    onMutation();
    this.brandNameVisibility_Int = brandNameVisibility_Int;
    return this;
  }

  public int brandNameVisibility() {
    return brandNameVisibility_Int;
  }

  @Override
  public ProductProductViewBKModel_ originalPrice(
      @NotNull(exception = Exception.class, value = "") String originalPrice) {
    if (originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(12);
    onMutation();
    this.originalPrice = originalPrice;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String originalPrice() {
    return originalPrice;
  }

  /**
   * Wraps the model-aware listener in WrappedEpoxyModelClickListener so it can be set on the view
   * as a plain View.OnClickListener. null clears the field instead of being wrapped.
   */
  @Override
  public ProductProductViewBKModel_ btnDeliveryRemarkClickListener(
      @Nullable("") OnModelClickListener<ProductProductViewBKModel_, ProductProductViewBK> btnDeliveryRemarkClickListener) {
    onMutation();
    if (btnDeliveryRemarkClickListener == null) {
      this.btnDeliveryRemarkClickListener_OnClickListener = null;
    } else {
      this.btnDeliveryRemarkClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(btnDeliveryRemarkClickListener);
    }
    return this;
  }

  @Nullable("")
  public View.OnClickListener btnDeliveryRemarkClickListener() {
    return this.btnDeliveryRemarkClickListener_OnClickListener;
  }

  /**
   * Stores a plain listener as given. This overload and the wrapping one write the same field, so
   * whichever is called last wins.
   */
  @Override
  public ProductProductViewBKModel_ btnDeliveryRemarkClickListener(
      @Nullable("") View.OnClickListener btnDeliveryRemarkClickListener) {
    onMutation();
    this.btnDeliveryRemarkClickListener_OnClickListener = btnDeliveryRemarkClickListener;
    return this;
  }

  @Override
  public ProductProductViewBKModel_ itemTypeName(
      @NotNull(exception = Exception.class, value = "") String itemTypeName) {
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.itemTypeName = itemTypeName;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeName() {
    return itemTypeName;
  }

  @Override
  public ProductProductViewBKModel_ memberPointVisibility(
      int memberPointVisibility_Int) {
    onMutation();
    this.memberPointVisibility_Int = memberPointVisibility_Int;
    return this;
  }

  public int memberPointVisibility() {
    return memberPointVisibility_Int;
  }

  /**
   * Any float is accepted, NaN included, with no range check. The value goes to the view
   * unchanged.
   */
  @Override
  public ProductProductViewBKModel_ itemTypeRating(float itemTypeRating_Float) {
    onMutation();
    this.itemTypeRating_Float = itemTypeRating_Float;
    return this;
  }

  public float itemTypeRating() {
    return itemTypeRating_Float;
  }

  @Override
  public ProductProductViewBKModel_ price(
      @NotNull(exception = Exception.class, value = "") String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.price = price;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String price() {
    return price;
  }

  @Override
  public ProductProductViewBKModel_ stockTakeRemarkVisibility(
      int stockTakeRemarkVisibility_Int) {
    onMutation();
    this.stockTakeRemarkVisibility_Int = stockTakeRemarkVisibility_Int;
    return this;
  }

  public int stockTakeRemarkVisibility() {
    return stockTakeRemarkVisibility_Int;
  }

  @Override
  public ProductProductViewBKModel_ stockTakeRemark(
      @NotNull(exception = Exception.class, value = "") String stockTakeRemark) {
    if (stockTakeRemark == null) {
      throw new IllegalArgumentException("stockTakeRemark cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(15);
    onMutation();
    this.stockTakeRemark = stockTakeRemark;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String stockTakeRemark() {
    return stockTakeRemark;
  }

  @Override
  public ProductProductViewBKModel_ inventoryLevelRemarkVisibility(
      int inventoryLevelRemarkVisibility_Int) {
    onMutation();
    this.inventoryLevelRemarkVisibility_Int = inventoryLevelRemarkVisibility_Int;
    return this;
  }

  public int inventoryLevelRemarkVisibility() {
    return inventoryLevelRemarkVisibility_Int;
  }

  /**
   * The value is meant to be a drawable resource id. The default of 0 is passed to the view as it
   * is.
   */
  @Override
  public ProductProductViewBKModel_ favouriteDrawable(@DrawableRes int favouriteDrawable_Int) {
    onMutation();
    this.favouriteDrawable_Int = favouriteDrawable_Int;
    return this;
  }

  @DrawableRes
  public int favouriteDrawable() {
    return favouriteDrawable_Int;
  }

  @Override
  public ProductProductViewBKModel_ itemTypeReviewCount(
      @NotNull(exception = Exception.class, value = "") String itemTypeReviewCount) {
    if (itemTypeReviewCount == null) {
      throw new IllegalArgumentException("itemTypeReviewCount cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(5);
    onMutation();
    this.itemTypeReviewCount = itemTypeReviewCount;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeReviewCount() {
    return itemTypeReviewCount;
  }

  @Override
  public ProductProductViewBKModel_ originalPriceVisibility(
      int originalPriceVisibility_Int) {
    onMutation();
    this.originalPriceVisibility_Int = originalPriceVisibility_Int;
    return this;
  }

  public int originalPriceVisibility() {
    return originalPriceVisibility_Int;
  }

  @Override
  public ProductProductViewBKModel_ isFree(boolean isFree_Boolean) {
    onMutation();
    this.isFree_Boolean = isFree_Boolean;
    return this;
  }

  public boolean isFree() {
    return isFree_Boolean;
  }

  /**
   * The list is stored as passed, without a copy. equals, hashCode and the diffing bind compare it
   * with List.equals, so they see its contents at the time of each call.
   */
  @Override
  public ProductProductViewBKModel_ tagItems(
      @NotNull(exception = Exception.class, value = "") List<ProductControllerItem.TagItem> tagItems) {
    if (tagItems == null) {
      throw new IllegalArgumentException("tagItems cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(14);
    onMutation();
    this.tagItems = tagItems;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public List<ProductControllerItem.TagItem> tagItems() {
    return tagItems;
  }

  @Override
  public ProductProductViewBKModel_ gratusPassPrice(
      @NotNull(exception = Exception.class, value = "") String gratusPassPrice) {
    if (gratusPassPrice == null) {
      throw new IllegalArgumentException("gratusPassPrice cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(8);
    onMutation();
    this.gratusPassPrice = gratusPassPrice;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String gratusPassPrice() {
    return gratusPassPrice;
  }

  @Override
  public ProductProductViewBKModel_ gratusPassPriceVisibility(
      int gratusPassPriceVisibility_Int) {
    onMutation();
    this.gratusPassPriceVisibility_Int = gratusPassPriceVisibility_Int;
    return this;
  }

  public int gratusPassPriceVisibility() {
    return gratusPassPriceVisibility_Int;
  }

  /**
   * Same wrapping rule as the delivery-remark listener: a non-null model listener is wrapped and
   * null clears the field.
   */
  @Override
  public ProductProductViewBKModel_ btnFavouriteClickListener(
      @Nullable("") OnModelClickListener<ProductProductViewBKModel_, ProductProductViewBK> btnFavouriteClickListener) {
    onMutation();
    if (btnFavouriteClickListener == null) {
      this.btnFavouriteClickListener_OnClickListener = null;
    } else {
      this.btnFavouriteClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(btnFavouriteClickListener);
    }
    return this;
  }

  @Nullable("")
  public View.OnClickListener btnFavouriteClickListener() {
    return this.btnFavouriteClickListener_OnClickListener;
  }

  /**
   * Shares its field with the wrapping overload, so the later call replaces the earlier one.
   */
  @Override
  public ProductProductViewBKModel_ btnFavouriteClickListener(
      @Nullable("") View.OnClickListener btnFavouriteClickListener) {
    onMutation();
    this.btnFavouriteClickListener_OnClickListener = btnFavouriteClickListener;
    return this;
  }

  @Override
  public ProductProductViewBKModel_ btnDeliveryRemarkVisibility(
      int btnDeliveryRemarkVisibility_Int) {
    onMutation();
    this.btnDeliveryRemarkVisibility_Int = btnDeliveryRemarkVisibility_Int;
    return this;
  }

  public int btnDeliveryRemarkVisibility() {
    return btnDeliveryRemarkVisibility_Int;
  }

  @Override
  public ProductProductViewBKModel_ exclusivePriceDesc(
      @NotNull(exception = Exception.class, value = "") String exclusivePriceDesc) {
    if (exclusivePriceDesc == null) {
      throw new IllegalArgumentException("exclusivePriceDesc cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.exclusivePriceDesc = exclusivePriceDesc;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String exclusivePriceDesc() {
    return exclusivePriceDesc;
  }

  @Override
  public ProductProductViewBKModel_ inventoryLevelRemark(
      @NotNull(exception = Exception.class, value = "") String inventoryLevelRemark) {
    if (inventoryLevelRemark == null) {
      throw new IllegalArgumentException("inventoryLevelRemark cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(17);
    onMutation();
    this.inventoryLevelRemark = inventoryLevelRemark;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String inventoryLevelRemark() {
    return inventoryLevelRemark;
  }

  /**
   * Shares one default Style among models through a static weak reference. If the cached Style has
   * been collected, a new default is built and cached. The result goes through style(), so it
   * counts as a mutation.
   */
  @Override
  public ProductProductViewBKModel_ withDefaultStyle() {
    // Reuse the cached default style while it is still referenced.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new ProductProductViewBKStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  /**
   * Weak so that the cached default can be collected once no model holds it, which
   * withDefaultStyle handles by rebuilding.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  @Override
  public ProductProductViewBKModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  /**
   * Starts a fresh builder from the default attributes, lets the callback add or override
   * attributes, and sets the built Style through style(). The callback is called directly, so a
   * null callback throws NullPointerException.
   */
  @Override
  public ProductProductViewBKModel_ styleBuilder(StyleBuilderCallback<ProductProductViewBKStyleApplier.StyleBuilder> builderCallback) {
    ProductProductViewBKStyleApplier.StyleBuilder builder = new ProductProductViewBKStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  /**
   * The id overloads delegate to EpoxyModel and only narrow the return type so calls can be
   * chained.
   */
  @Override
  public ProductProductViewBKModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductProductViewBKModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductProductViewBKModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ProductProductViewBKModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductProductViewBKModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductProductViewBKModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Rejects any layout id, because views for this model come only from buildView.
   */
  @Override
  public ProductProductViewBKModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The show and hide variants delegate to EpoxyModel and return this model for chaining.
   */
  @Override
  public ProductProductViewBKModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductProductViewBKModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ProductProductViewBKModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Passes the span callback, which may be null, to EpoxyModel and returns this model.
   */
  @Override
  public ProductProductViewBKModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Returns every field to its declared default and clears the assigned bits, so addTo again
   * demands every required value. It restores defaultStyle, not the weak cached default, and then
   * lets EpoxyModel reset its own state.
   */
  @Override
  public ProductProductViewBKModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    brandName = null;
    brandNameVisibility_Int = 0;
    itemTypeName = null;
    favouriteDrawable_Int = 0;
    itemTypeRating_Float = 0.0F;
    itemTypeReviewCount = null;
    price = null;
    exclusivePriceDesc = null;
    gratusPassPrice = null;
    gratusPassPriceVisibility_Int = 0;
    isFree_Boolean = false;
    memberPointVisibility_Int = 0;
    originalPrice = null;
    originalPriceVisibility_Int = 0;
    tagItems = null;
    stockTakeRemark = null;
    stockTakeRemarkVisibility_Int = 0;
    inventoryLevelRemark = null;
    inventoryLevelRemarkVisibility_Int = 0;
    btnDeliveryRemarkVisibility_Int = 0;
    btnFavouriteClickListener_OnClickListener = null;
    btnDeliveryRemarkClickListener_OnClickListener = null;
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  /**
   * Equal only when EpoxyModel's own state, every field value and the style all match. Listeners
   * count only as set or unset, so two models that differ only in which handler they hold compare
   * equal.
   */
  @SuppressWarnings("EqualsReplaceableByObjectsCall")
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProductProductViewBKModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductProductViewBKModel_ that = (ProductProductViewBKModel_) o;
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
    if (brandNameVisibility_Int != that.brandNameVisibility_Int) {
      return false;
    }
    if (favouriteDrawable_Int != that.favouriteDrawable_Int) {
      return false;
    }
    // Float.compare makes NaN ratings equal to each other, which matches hashCode, where
    // floatToIntBits gives every NaN the same bits.
    if (Float.compare(that.itemTypeRating_Float, itemTypeRating_Float) != 0) {
      return false;
    }
    if (gratusPassPriceVisibility_Int != that.gratusPassPriceVisibility_Int) {
      return false;
    }
    if (isFree_Boolean != that.isFree_Boolean) {
      return false;
    }
    if (memberPointVisibility_Int != that.memberPointVisibility_Int) {
      return false;
    }
    if (originalPriceVisibility_Int != that.originalPriceVisibility_Int) {
      return false;
    }
    if (stockTakeRemarkVisibility_Int != that.stockTakeRemarkVisibility_Int) {
      return false;
    }
    if (inventoryLevelRemarkVisibility_Int != that.inventoryLevelRemarkVisibility_Int) {
      return false;
    }
    if (btnDeliveryRemarkVisibility_Int != that.btnDeliveryRemarkVisibility_Int) {
      return false;
    }
    if ((btnFavouriteClickListener_OnClickListener == null) != (that.btnFavouriteClickListener_OnClickListener == null)) {
      return false;
    }
    if ((btnDeliveryRemarkClickListener_OnClickListener == null) != (that.btnDeliveryRemarkClickListener_OnClickListener == null)) {
      return false;
    }
    if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
      return false;
    }
    if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
      return false;
    }
    if (itemTypeReviewCount != null ? !itemTypeReviewCount.equals(that.itemTypeReviewCount) : that.itemTypeReviewCount != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    if (exclusivePriceDesc != null ? !exclusivePriceDesc.equals(that.exclusivePriceDesc) : that.exclusivePriceDesc != null) {
      return false;
    }
    if (gratusPassPrice != null ? !gratusPassPrice.equals(that.gratusPassPrice) : that.gratusPassPrice != null) {
      return false;
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      return false;
    }
    if (tagItems != null ? !tagItems.equals(that.tagItems) : that.tagItems != null) {
      return false;
    }
    if (stockTakeRemark != null ? !stockTakeRemark.equals(that.stockTakeRemark) : that.stockTakeRemark != null) {
      return false;
    }
    if (inventoryLevelRemark != null ? !inventoryLevelRemark.equals(that.inventoryLevelRemark) : that.inventoryLevelRemark != null) {
      return false;
    }
    // Style equality decides whether a styling change alone makes two models differ.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into result with a multiply-by-31 step in a fixed order, and listeners add 1
   * or 0 for set or unset, matching equals. For example, with base hash h and only the bound
   * listener set, the first two steps give 31*h+1 and then 31*(31*h+1)+0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + brandNameVisibility_Int;
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + favouriteDrawable_Int;
    // 0.0F and -0.0F both compare equal to +0.0f here and hash to 0. Every other value, NaN
    // included, uses floatToIntBits.
    result = 31 * result + (itemTypeRating_Float != +0.0f ? Float.floatToIntBits(itemTypeRating_Float) : 0);
    result = 31 * result + (itemTypeReviewCount != null ? itemTypeReviewCount.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    result = 31 * result + (exclusivePriceDesc != null ? exclusivePriceDesc.hashCode() : 0);
    result = 31 * result + (gratusPassPrice != null ? gratusPassPrice.hashCode() : 0);
    result = 31 * result + gratusPassPriceVisibility_Int;
    result = 31 * result + (isFree_Boolean ? 1 : 0);
    result = 31 * result + memberPointVisibility_Int;
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + originalPriceVisibility_Int;
    result = 31 * result + (tagItems != null ? tagItems.hashCode() : 0);
    result = 31 * result + (stockTakeRemark != null ? stockTakeRemark.hashCode() : 0);
    result = 31 * result + stockTakeRemarkVisibility_Int;
    result = 31 * result + (inventoryLevelRemark != null ? inventoryLevelRemark.hashCode() : 0);
    result = 31 * result + inventoryLevelRemarkVisibility_Int;
    result = 31 * result + btnDeliveryRemarkVisibility_Int;
    result = 31 * result + (btnFavouriteClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (btnDeliveryRemarkClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  /**
   * Lists field values under labels carrying type suffixes, then appends EpoxyModel's own string.
   * Listeners print through their own toString.
   */
  @Override
  public String toString() {
    return "ProductProductViewBKModel_{" +
        "brandName_String=" + brandName +
        ", brandNameVisibility_Int=" + brandNameVisibility_Int +
        ", itemTypeName_String=" + itemTypeName +
        ", favouriteDrawable_Int=" + favouriteDrawable_Int +
        ", itemTypeRating_Float=" + itemTypeRating_Float +
        ", itemTypeReviewCount_String=" + itemTypeReviewCount +
        ", price_String=" + price +
        ", exclusivePriceDesc_String=" + exclusivePriceDesc +
        ", gratusPassPrice_String=" + gratusPassPrice +
        ", gratusPassPriceVisibility_Int=" + gratusPassPriceVisibility_Int +
        ", isFree_Boolean=" + isFree_Boolean +
        ", memberPointVisibility_Int=" + memberPointVisibility_Int +
        ", originalPrice_String=" + originalPrice +
        ", originalPriceVisibility_Int=" + originalPriceVisibility_Int +
        ", tagItems_List=" + tagItems +
        ", stockTakeRemark_String=" + stockTakeRemark +
        ", stockTakeRemarkVisibility_Int=" + stockTakeRemarkVisibility_Int +
        ", inventoryLevelRemark_String=" + inventoryLevelRemark +
        ", inventoryLevelRemarkVisibility_Int=" + inventoryLevelRemarkVisibility_Int +
        ", btnDeliveryRemarkVisibility_Int=" + btnDeliveryRemarkVisibility_Int +
        ", btnFavouriteClickListener_OnClickListener=" + btnFavouriteClickListener_OnClickListener +
        ", btnDeliveryRemarkClickListener_OnClickListener=" + btnDeliveryRemarkClickListener_OnClickListener +
        ", style=" + style +
        "}" + super.toString();
  }
}
