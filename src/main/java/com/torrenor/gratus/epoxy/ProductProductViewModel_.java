/*
 * Describes one product row for an Epoxy-driven RecyclerView. It holds the values a
 * ProductProductView shows: text fields, visibility flags, a drawable id, a rating, a tag list,
 * two button click listeners and a Paris style, and copies them onto the view when bound. Callers
 * chain the setters and then call addTo. addTo throws unless all nine required text and list
 * values have been set. Every setter calls onMutation before changing a field, so the base class
 * can catch a change made after the model was added; handlePreBind and handlePostBind check for
 * this. equals and hashCode drive Epoxy's diffing, and bind(view, previousModel) uses the same
 * comparisons to touch only the view properties that changed.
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
import com.torrenor.gratus.ui.product.ProductControllerItem;

import java.lang.ref.WeakReference;
import java.util.BitSet;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends EpoxyModel for the view lifecycle and implements the builder interface. Every builder
 * method returns this, so calls can be chained, for example brandName(...).price(...).id(...).
 */
public class ProductProductViewModel_ extends EpoxyModel<ProductProductView> implements GeneratedModel<ProductProductView>, ProductProductViewModelBuilder {
  /**
   * Style with only the default attributes, built once for the class. It is the starting value of
   * the style field, the value reset() restores, and the baseline that handlePreBind checks a
   * custom style against.
   */
  private static final Style defaultStyle = new ProductProductViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Weakly held default style for withDefaultStyle(). It is rebuilt whenever the referent has been
   * collected, so it stays alive only while some model still uses it.
   */
  private static WeakReference<Style> cachedDefaultStyle;

  /**
   * Optional callback run in handlePostBind after the view is bound. equals and hashCode only look
   * at whether it is null.
   */
  private OnModelBoundListener<ProductProductViewModel_, ProductProductView> onBoundListener_Epoxy_830;

  /**
   * Optional callback run from unbind(). Like the other listeners, only its presence affects
   * equality.
   */
  private OnModelUnboundListener<ProductProductViewModel_, ProductProductView> onUnboundListener_Epoxy_830;

  /**
   * Optional callback passed each visibility state change before the base class handles it.
   */
  private OnModelVisibilityStateChangedListener<ProductProductViewModel_, ProductProductView> onVisibilityStateChangedListener_Epoxy_830;

  /**
   * Optional callback passed visible percentages and pixel sizes before the base class handles
   * them.
   */
  private OnModelVisibilityChangedListener<ProductProductViewModel_, ProductProductView> onVisibilityChangedListener_Epoxy_830;

  /**
   * One bit per required value, set only by that value's setter. The bits are 0 brandName, 2
   * itemTypeName, 5 itemTypeReviewCount, 6 price, 8 memberPoint, 10 originalPrice, 12 tagItems, 13
   * stockTakeRemark and 15 inventoryLevelRemark. addTo reads them and reset() clears them.
   */
  private final BitSet assignedProps = new BitSet(21);

  /**
   * Required text. It stays null until brandName() is called, because that setter rejects null.
   * The other annotated String and List fields below follow the same rule, each with its own bit.
   */
  @NotNull(exception = Exception.class, value = "")
  private String brandName_Nullable;

  @NotNull(exception = Exception.class, value = "")
  private String itemTypeName_Nullable;

  @NotNull(exception = Exception.class, value = "")
  private String itemTypeReviewCount_Nullable;

  @NotNull(exception = Exception.class, value = "")
  private String price_Nullable;

  @NotNull(exception = Exception.class, value = "")
  private String memberPoint_Nullable;

  @NotNull(exception = Exception.class, value = "")
  private String originalPrice_Nullable;

  @NotNull(exception = Exception.class, value = "")
  private List<ProductControllerItem.TagItem> tagItems_Nullable;

  @NotNull(exception = Exception.class, value = "")
  private String stockTakeRemark_Nullable;

  @NotNull(exception = Exception.class, value = "")
  private String inventoryLevelRemark_Nullable;

  /**
   * The visibility ints have no required bit and default to 0. Each is passed to the view
   * unchanged, so the view decides what a value means.
   */
  private int brandNameVisibility_Int = 0;

  /**
   * Drawable resource id for the favourite button. It defaults to 0 when never set.
   */
  @DrawableRes
  private int favouriteDrawable_Int = 0;

  /**
   * Rating passed to setItemTypeRating. Compared with Float.compare in equals and in the diffing
   * bind.
   */
  private float itemTypeRating_Float = 0.0F;

  private int orVisibility_Int = 0;

  private int memberPointVisibility_Int = 0;

  private int originalPriceVisibility_Int = 0;

  private int stockTakeRemarkVisibility_Int = 0;

  private int inventoryLevelRemarkVisibility_Int = 0;

  private int btnDeliveryRemarkVisibility_Int = 0;

  /**
   * Click handler for the favourite button, either a plain listener or a wrapped model-aware one.
   * Only its null or non-null state counts in equals and hashCode.
   */
  @Nullable("")
  private View.OnClickListener btnFavouriteClickListener_OnClickListener = null;

  @Nullable("")
  private View.OnClickListener btnDeliveryRemarkClickListener_OnClickListener = null;

  /**
   * Style applied to the view in bind. It starts as the shared default, so an untouched model
   * needs no style call.
   */
  private Style style = defaultStyle;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model with the controller before validation, so a missing value is reported
    // only after the model has been added.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The checks run in a fixed order, and the first missing value wins. For example, a model that
    // lacks both originalPrice and price fails with the originalPrice message, because bit 10 is
    // tested before bit 6.
    if (!assignedProps.get(0)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!assignedProps.get(10)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
    if (!assignedProps.get(2)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!assignedProps.get(6)) {
      throw new IllegalStateException("A value is required for setPrice");
    }
    if (!assignedProps.get(13)) {
      throw new IllegalStateException("A value is required for setStockTakeRemark");
    }
    if (!assignedProps.get(5)) {
      throw new IllegalStateException("A value is required for setItemTypeReviewCount");
    }
    if (!assignedProps.get(8)) {
      throw new IllegalStateException("A value is required for setMemberPoint");
    }
    if (!assignedProps.get(15)) {
      throw new IllegalStateException("A value is required for setInventoryLevelRemark");
    }
    if (!assignedProps.get(12)) {
      throw new IllegalStateException("A value is required for setTagItems");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in code by buildView, so no layout resource exists to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    // Equality decides whether Epoxy treats an updated model as changed and rebinds the row. It
    // therefore has to cover every field that bind pushes to the view.
    if (o == this) return true;
    if (!(o instanceof ProductProductViewModel_)) return false;
    if (!super.equals(o)) return false;
    ProductProductViewModel_ that = (ProductProductViewModel_) o;
    // Listeners are compared only by presence. A new lambda built on each controller pass does not
    // count as a change, but adding or removing a listener does.
    if ((onBoundListener_Epoxy_830 == null) != (that.onBoundListener_Epoxy_830 == null)) {
      return false;
    }
    if ((onUnboundListener_Epoxy_830 == null) != (that.onUnboundListener_Epoxy_830 == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_Epoxy_830 == null) != (that.onVisibilityStateChangedListener_Epoxy_830 == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_Epoxy_830 == null) != (that.onVisibilityChangedListener_Epoxy_830 == null)) {
      return false;
    }
    if (brandName_Nullable != null ? !brandName_Nullable.equals(that.brandName_Nullable) : that.brandName_Nullable != null) {
      return false;
    }
    if (brandNameVisibility_Int != that.brandNameVisibility_Int) {
      return false;
    }
    if (itemTypeName_Nullable != null ? !itemTypeName_Nullable.equals(that.itemTypeName_Nullable) : that.itemTypeName_Nullable != null) {
      return false;
    }
    if (favouriteDrawable_Int != that.favouriteDrawable_Int) {
      return false;
    }
    // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which == would
    // not.
    if (Float.compare(that.itemTypeRating_Float, itemTypeRating_Float) != 0) {
      return false;
    }
    if (itemTypeReviewCount_Nullable != null ? !itemTypeReviewCount_Nullable.equals(that.itemTypeReviewCount_Nullable) : that.itemTypeReviewCount_Nullable != null) {
      return false;
    }
    if (price_Nullable != null ? !price_Nullable.equals(that.price_Nullable) : that.price_Nullable != null) {
      return false;
    }
    if (orVisibility_Int != that.orVisibility_Int) {
      return false;
    }
    if (memberPoint_Nullable != null ? !memberPoint_Nullable.equals(that.memberPoint_Nullable) : that.memberPoint_Nullable != null) {
      return false;
    }
    if (memberPointVisibility_Int != that.memberPointVisibility_Int) {
      return false;
    }
    if (originalPrice_Nullable != null ? !originalPrice_Nullable.equals(that.originalPrice_Nullable) : that.originalPrice_Nullable != null) {
      return false;
    }
    if (originalPriceVisibility_Int != that.originalPriceVisibility_Int) {
      return false;
    }
    if (tagItems_Nullable != null ? !tagItems_Nullable.equals(that.tagItems_Nullable) : that.tagItems_Nullable != null) {
      return false;
    }
    if (stockTakeRemark_Nullable != null ? !stockTakeRemark_Nullable.equals(that.stockTakeRemark_Nullable) : that.stockTakeRemark_Nullable != null) {
      return false;
    }
    if (stockTakeRemarkVisibility_Int != that.stockTakeRemarkVisibility_Int) {
      return false;
    }
    if (inventoryLevelRemark_Nullable != null ? !inventoryLevelRemark_Nullable.equals(that.inventoryLevelRemark_Nullable) : that.inventoryLevelRemark_Nullable != null) {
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
    // The style decides equality last. Two models with the same data but different styles are
    // unequal, so a style change triggers a rebind.
    return style != null ? style.equals(that.style) : that.style == null;
  }

  @Override
  protected int getViewType() {
    // Returns a fixed value so the base class never asks for a layout id, which getDefaultLayout
    // would refuse.
    return 0;
  }

  @Override
  public int hashCode() {
    // Uses the same fields and the same presence-only treatment of listeners as equals, so equal
    // models hash alike. Each step multiplies by 31 and adds the next field's contribution.
    int result = super.hashCode();
    // A set listener adds 1 and an absent one adds 0. For example, if only onBind was set, this
    // step turns a running result r into 31*r + 1.
    result = 31 * result + (onBoundListener_Epoxy_830 != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_Epoxy_830 != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_Epoxy_830 != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_Epoxy_830 != null ? 1 : 0);
    result = 31 * result + (brandName_Nullable != null ? brandName_Nullable.hashCode() : 0);
    result = 31 * result + brandNameVisibility_Int;
    result = 31 * result + (itemTypeName_Nullable != null ? itemTypeName_Nullable.hashCode() : 0);
    result = 31 * result + favouriteDrawable_Int;
    // Zero maps to 0 and other values hash by their bits. -0.0f also maps to 0, because -0.0f !=
    // +0.0f is false for floats.
    result = 31 * result + (itemTypeRating_Float != +0.0f ? Float.floatToIntBits(itemTypeRating_Float) : 0);
    result = 31 * result + (itemTypeReviewCount_Nullable != null ? itemTypeReviewCount_Nullable.hashCode() : 0);
    result = 31 * result + (price_Nullable != null ? price_Nullable.hashCode() : 0);
    result = 31 * result + orVisibility_Int;
    result = 31 * result + (memberPoint_Nullable != null ? memberPoint_Nullable.hashCode() : 0);
    result = 31 * result + memberPointVisibility_Int;
    result = 31 * result + (originalPrice_Nullable != null ? originalPrice_Nullable.hashCode() : 0);
    result = 31 * result + originalPriceVisibility_Int;
    result = 31 * result + (tagItems_Nullable != null ? tagItems_Nullable.hashCode() : 0);
    result = 31 * result + (stockTakeRemark_Nullable != null ? stockTakeRemark_Nullable.hashCode() : 0);
    result = 31 * result + stockTakeRemarkVisibility_Int;
    result = 31 * result + (inventoryLevelRemark_Nullable != null ? inventoryLevelRemark_Nullable.hashCode() : 0);
    result = 31 * result + inventoryLevelRemarkVisibility_Int;
    result = 31 * result + btnDeliveryRemarkVisibility_Int;
    result = 31 * result + (btnFavouriteClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (btnDeliveryRemarkClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The labels carry _String and _List suffixes even though the fields end in _Nullable. The
    // base class description is appended after the closing brace.
    return "ProductProductViewModel_{"
        + "brandName_String=" + brandName_Nullable
        + ", brandNameVisibility_Int=" + brandNameVisibility_Int
        + ", itemTypeName_String=" + itemTypeName_Nullable
        + ", favouriteDrawable_Int=" + favouriteDrawable_Int
        + ", itemTypeRating_Float=" + itemTypeRating_Float
        + ", itemTypeReviewCount_String=" + itemTypeReviewCount_Nullable
        + ", price_String=" + price_Nullable
        + ", orVisibility_Int=" + orVisibility_Int
        + ", memberPoint_String=" + memberPoint_Nullable
        + ", memberPointVisibility_Int=" + memberPointVisibility_Int
        + ", originalPrice_String=" + originalPrice_Nullable
        + ", originalPriceVisibility_Int=" + originalPriceVisibility_Int
        + ", tagItems_List=" + tagItems_Nullable
        + ", stockTakeRemark_String=" + stockTakeRemark_Nullable
        + ", stockTakeRemarkVisibility_Int=" + stockTakeRemarkVisibility_Int
        + ", inventoryLevelRemark_String=" + inventoryLevelRemark_Nullable
        + ", inventoryLevelRemarkVisibility_Int=" + inventoryLevelRemarkVisibility_Int
        + ", btnDeliveryRemarkVisibility_Int=" + btnDeliveryRemarkVisibility_Int
        + ", btnFavouriteClickListener_OnClickListener=" + btnFavouriteClickListener_OnClickListener
        + ", btnDeliveryRemarkClickListener_OnClickListener=" + btnDeliveryRemarkClickListener_OnClickListener
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public ProductProductViewModel_ brandName(@NotNull(exception = Exception.class, value = "") String brandName) {
    if (brandName == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    this.assignedProps.set(0);
    onMutation();
    this.brandName_Nullable = brandName;
    return this;
  }

  @Override
  public ProductProductViewModel_ brandNameVisibility(int brandNameVisibility) {
    onMutation();
    this.brandNameVisibility_Int = brandNameVisibility;
    return this;
  }

  @Override
  public ProductProductViewModel_ btnDeliveryRemarkVisibility(int btnDeliveryRemarkVisibility) {
    onMutation();
    this.btnDeliveryRemarkVisibility_Int = btnDeliveryRemarkVisibility;
    return this;
  }

  @Override
  public ProductProductView buildView(ViewGroup parent) {
    // Creates the row view from the parent's context with wrap-content margin layout params. The
    // parent does not attach it here.
    ProductProductView v = new ProductProductView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public ProductProductViewModel_ favouriteDrawable(@DrawableRes int res) {
    onMutation();
    this.favouriteDrawable_Int = res;
    return this;
  }

  @Override
  public void handlePostBind(final ProductProductView object, final int position) {
    // Runs after the view has received all values, so the listener sees a fully bound view.
    if (onBoundListener_Epoxy_830 != null) {
      onBoundListener_Epoxy_830.onModelBound(this, object, position);
    }
    // Runs after the listener, so a listener that changes this model during binding is caught as
    // well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductProductView object, final int position) {
    // Fails if any setter ran between addTo and this bind, since the controller would not have
    // diffed that change.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    // The style check runs only when the view does not already carry this style in its tag, which
    // means bind is about to apply a new style.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      // The attribute comparison runs on the shared AsyncTask pool, off the calling thread. Any
      // IllegalStateException built from the assertion is thrown on a pool thread, not to the code
      // that called bind.
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Asserts that the model's style covers the same attributes as the default style. The
            // model position is included in the message.
            StyleApplierUtils.Companion.assertSameAttributes(new ProductProductViewStyleApplier(object), style, defaultStyle);
          } catch (AssertionError error) {
            throw new IllegalStateException("ProductProductViewModel_ model at position " + position + " has an invalid style:\n\n" + error.getMessage());
          }
        }
      });
    }
  }

  @Override
  public ProductProductViewModel_ hide() {
    // Delegates to the base class and returns this type so chaining keeps the concrete model.
    super.hide();
    return this;
  }

  @Override
  public ProductProductViewModel_ inventoryLevelRemark(@NotNull(exception = Exception.class, value = "") String inventoryLevelRemark) {
    if (inventoryLevelRemark == null) {
      throw new IllegalArgumentException("inventoryLevelRemark cannot be null");
    }
    this.assignedProps.set(15);
    onMutation();
    this.inventoryLevelRemark_Nullable = inventoryLevelRemark;
    return this;
  }

  @Override
  public ProductProductViewModel_ inventoryLevelRemarkVisibility(int inventoryLevelRemarkVisibility) {
    onMutation();
    this.inventoryLevelRemarkVisibility_Int = inventoryLevelRemarkVisibility;
    return this;
  }

  @Override
  public ProductProductViewModel_ itemTypeName(@NotNull(exception = Exception.class, value = "") String itemTypeName) {
    if (itemTypeName == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    this.assignedProps.set(2);
    onMutation();
    this.itemTypeName_Nullable = itemTypeName;
    return this;
  }

  @Override
  public ProductProductViewModel_ itemTypeRating(float itemTypeRating) {
    onMutation();
    this.itemTypeRating_Float = itemTypeRating;
    return this;
  }

  @Override
  public ProductProductViewModel_ itemTypeReviewCount(@NotNull(exception = Exception.class, value = "") String itemTypeReviewCount) {
    if (itemTypeReviewCount == null) {
      throw new IllegalArgumentException("itemTypeReviewCount cannot be null");
    }
    this.assignedProps.set(5);
    onMutation();
    this.itemTypeReviewCount_Nullable = itemTypeReviewCount;
    return this;
  }

  @Override
  public ProductProductViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is never inflated from a layout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductProductViewModel_ memberPoint(@NotNull(exception = Exception.class, value = "") String memberPoint) {
    if (memberPoint == null) {
      throw new IllegalArgumentException("memberPoint cannot be null");
    }
    this.assignedProps.set(8);
    onMutation();
    this.memberPoint_Nullable = memberPoint;
    return this;
  }

  @Override
  public ProductProductViewModel_ memberPointVisibility(int memberPointVisibility) {
    onMutation();
    this.memberPointVisibility_Int = memberPointVisibility;
    return this;
  }

  @Override
  public ProductProductViewModel_ onBind(OnModelBoundListener<ProductProductViewModel_, ProductProductView> onModelBoundListener) {
    // Replacing the listener changes equality only when it goes from null to set or back.
    onMutation();
    this.onBoundListener_Epoxy_830 = onModelBoundListener;
    return this;
  }

  @Override
  public ProductProductViewModel_ onUnbind(OnModelUnboundListener<ProductProductViewModel_, ProductProductView> onModelUnboundListener) {
    onMutation();
    this.onUnboundListener_Epoxy_830 = onModelUnboundListener;
    return this;
  }

  @Override
  public ProductProductViewModel_ orVisibility(int orVisibility) {
    onMutation();
    this.orVisibility_Int = orVisibility;
    return this;
  }

  @Override
  public ProductProductViewModel_ originalPrice(@NotNull(exception = Exception.class, value = "") String originalPrice) {
    if (originalPrice == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    this.assignedProps.set(10);
    onMutation();
    this.originalPrice_Nullable = originalPrice;
    return this;
  }

  @Override
  public ProductProductViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    onMutation();
    this.originalPriceVisibility_Int = originalPriceVisibility;
    return this;
  }

  @Override
  public ProductProductViewModel_ price(@NotNull(exception = Exception.class, value = "") String price) {
    if (price == null) {
      throw new IllegalArgumentException("price cannot be null");
    }
    this.assignedProps.set(6);
    onMutation();
    this.price_Nullable = price;
    return this;
  }

  @Override
  public ProductProductViewModel_ reset() {
    this.onBoundListener_Epoxy_830 = null;
    this.onUnboundListener_Epoxy_830 = null;
    this.onVisibilityStateChangedListener_Epoxy_830 = null;
    this.onVisibilityChangedListener_Epoxy_830 = null;
    assignedProps.clear();
    this.brandName_Nullable = null;
    this.brandNameVisibility_Int = 0;
    this.itemTypeName_Nullable = null;
    this.favouriteDrawable_Int = 0;
    this.itemTypeRating_Float = 0.0F;
    this.itemTypeReviewCount_Nullable = null;
    this.price_Nullable = null;
    this.orVisibility_Int = 0;
    this.memberPoint_Nullable = null;
    this.memberPointVisibility_Int = 0;
    this.originalPrice_Nullable = null;
    this.originalPriceVisibility_Int = 0;
    this.tagItems_Nullable = null;
    this.stockTakeRemark_Nullable = null;
    this.stockTakeRemarkVisibility_Int = 0;
    this.inventoryLevelRemark_Nullable = null;
    this.inventoryLevelRemarkVisibility_Int = 0;
    this.btnDeliveryRemarkVisibility_Int = 0;
    this.btnFavouriteClickListener_OnClickListener = null;
    this.btnDeliveryRemarkClickListener_OnClickListener = null;
    this.style = defaultStyle;
    // Runs last so the base class resets its own fields after this model's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public ProductProductViewModel_ stockTakeRemark(@NotNull(exception = Exception.class, value = "") String stockTakeRemark) {
    if (stockTakeRemark == null) {
      throw new IllegalArgumentException("stockTakeRemark cannot be null");
    }
    this.assignedProps.set(13);
    onMutation();
    this.stockTakeRemark_Nullable = stockTakeRemark;
    return this;
  }

  @Override
  public ProductProductViewModel_ stockTakeRemarkVisibility(int stockTakeRemarkVisibility) {
    onMutation();
    this.stockTakeRemarkVisibility_Int = stockTakeRemarkVisibility;
    return this;
  }

  @Override
  public ProductProductViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ProductProductViewModel_ styleBuilder(StyleBuilderCallback<ProductProductViewStyleApplier.StyleBuilder> builderCallback) {
    ProductProductViewStyleApplier.StyleBuilder builder = new ProductProductViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public ProductProductViewModel_ tagItems(@NotNull(exception = Exception.class, value = "") List<ProductControllerItem.TagItem> tagItems) {
    if (tagItems == null) {
      throw new IllegalArgumentException("tagItems cannot be null");
    }
    this.assignedProps.set(12);
    onMutation();
    this.tagItems_Nullable = tagItems;
    return this;
  }

  @Override
  public void unbind(ProductProductView object) {
    // Base unbind first, then the unbind listener, then the view's click listeners are cleared. A
    // recycled view then no longer calls this model's handlers.
    super.unbind(object);
    if (onUnboundListener_Epoxy_830 != null) {
      onUnboundListener_Epoxy_830.onModelUnbound(this, object);
    }
    object.btnFavouriteClickListener(null);
    object.btnDeliveryRemarkClickListener(null);
  }

  @Override
  public ProductProductViewModel_ withDefaultStyle() {
    // Reuses the cached default style while it is still reachable. Otherwise it builds a new one
    // and caches a weak reference to it.
    Style style = cachedDefaultStyle != null ? cachedDefaultStyle.get() : null;
    if (style == null) {
      style = new ProductProductViewStyleApplier.StyleBuilder().addDefault().build();
      cachedDefaultStyle = new WeakReference<>(style);
    }
    return style(style);
  }

  @Override
  public void bind(ProductProductView object) {
    // The view's tag remembers the last style applied. Rebinding with an equal style skips the
    // work, and the tag is updated after each new style is applied.
    if (!Objects.equals(style, object.getTag(com.torrenor.gratus.R.id.epoxy_saved_view_style))) {
      new ProductProductViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // Values are pushed after the base bind. The order of the setter calls below has no dependency
    // visible in this model.
    super.bind(object);
    object.setBrandName(brandName_Nullable);
    object.setBrandNameVisibility(brandNameVisibility_Int);
    object.setOriginalPrice(originalPrice_Nullable);
    object.btnDeliveryRemarkClickListener(btnDeliveryRemarkClickListener_OnClickListener);
    object.setItemTypeName(itemTypeName_Nullable);
    object.setMemberPointVisibility(memberPointVisibility_Int);
    object.setItemTypeRating(itemTypeRating_Float);
    object.setPrice(price_Nullable);
    object.setStockTakeRemarkVisibility(stockTakeRemarkVisibility_Int);
    object.setStockTakeRemark(stockTakeRemark_Nullable);
    object.setInventoryLevelRemarkVisibility(inventoryLevelRemarkVisibility_Int);
    object.setFavouriteDrawable(favouriteDrawable_Int);
    object.setItemTypeReviewCount(itemTypeReviewCount_Nullable);
    object.setMemberPoint(memberPoint_Nullable);
    object.setOriginalPriceVisibility(originalPriceVisibility_Int);
    object.setOrVisibility(orVisibility_Int);
    object.setInventoryLevelRemark(inventoryLevelRemark_Nullable);
    object.btnFavouriteClickListener(btnFavouriteClickListener_OnClickListener);
    object.setBtnDeliveryRemarkVisibility(btnDeliveryRemarkVisibility_Int);
    object.setTagItems(tagItems_Nullable);
  }

  @Override
  public ProductProductViewModel_ btnDeliveryRemarkClickListener(@Nullable("") OnModelClickListener<ProductProductViewModel_, ProductProductView> btnDeliveryRemarkClickListener) {
    onMutation();
    if (btnDeliveryRemarkClickListener == null) {
      this.btnDeliveryRemarkClickListener_OnClickListener = null;
    } else {
      this.btnDeliveryRemarkClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(btnDeliveryRemarkClickListener);
    }
    return this;
  }

  @Override
  public ProductProductViewModel_ btnFavouriteClickListener(@Nullable("") OnModelClickListener<ProductProductViewModel_, ProductProductView> btnFavouriteClickListener) {
    onMutation();
    if (btnFavouriteClickListener == null) {
      this.btnFavouriteClickListener_OnClickListener = null;
    } else {
      this.btnFavouriteClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(btnFavouriteClickListener);
    }
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductProductView object) {
    // The model's listener is called before the base class handles the change.
    if (onVisibilityChangedListener_Epoxy_830 != null) {
      onVisibilityChangedListener_Epoxy_830.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductProductView object) {
    // The model's listener gets the new state before the base class handles it.
    if (onVisibilityStateChangedListener_Epoxy_830 != null) {
      onVisibilityStateChangedListener_Epoxy_830.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductProductViewModel_ show() {
    // Delegates to the base class and returns this type for chaining.
    super.show();
    return this;
  }

  @Override
  public ProductProductViewModel_ spanSizeOverride(@androidx.annotation.Nullable final SpanSizeOverrideCallback spanSizeCallback) {
    // Keeps the concrete return type so the span override can sit in a setter chain.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * The getters return fields as stored. The required ones below are null until their setter runs
   * or after reset().
   */
  public int brandNameVisibility() {
    return brandNameVisibility_Int;
  }

  public int btnDeliveryRemarkVisibility() {
    return btnDeliveryRemarkVisibility_Int;
  }

  @DrawableRes
  public int favouriteDrawable() {
    return favouriteDrawable_Int;
  }

  public int inventoryLevelRemarkVisibility() {
    return inventoryLevelRemarkVisibility_Int;
  }

  public float itemTypeRating() {
    return itemTypeRating_Float;
  }

  public int memberPointVisibility() {
    return memberPointVisibility_Int;
  }

  public int orVisibility() {
    return orVisibility_Int;
  }

  public int originalPriceVisibility() {
    return originalPriceVisibility_Int;
  }

  @Override
  public ProductProductViewModel_ show(boolean show) {
    // Passes the flag to the base class and returns this for chaining.
    super.show(show);
    return this;
  }

  public int stockTakeRemarkVisibility() {
    return stockTakeRemarkVisibility_Int;
  }

  @NotNull(exception = Exception.class, value = "")
  public String brandName() {
    return brandName_Nullable;
  }

  @Override
  public ProductProductViewModel_ btnDeliveryRemarkClickListener(@Nullable("") View.OnClickListener btnDeliveryRemarkClickListener) {
    onMutation();
    this.btnDeliveryRemarkClickListener_OnClickListener = btnDeliveryRemarkClickListener;
    return this;
  }

  @Override
  public ProductProductViewModel_ btnFavouriteClickListener(@Nullable("") View.OnClickListener btnFavouriteClickListener) {
    onMutation();
    this.btnFavouriteClickListener_OnClickListener = btnFavouriteClickListener;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String inventoryLevelRemark() {
    return inventoryLevelRemark_Nullable;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeName() {
    return itemTypeName_Nullable;
  }

  @NotNull(exception = Exception.class, value = "")
  public String itemTypeReviewCount() {
    return itemTypeReviewCount_Nullable;
  }

  @NotNull(exception = Exception.class, value = "")
  public String memberPoint() {
    return memberPoint_Nullable;
  }

  @Override
  public ProductProductViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProductProductViewModel_, ProductProductView> onVisibilityChanged) {
    onMutation();
    this.onVisibilityChangedListener_Epoxy_830 = onVisibilityChanged;
    return this;
  }

  @Override
  public ProductProductViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductProductViewModel_, ProductProductView> onVisibilityStateChanged) {
    onMutation();
    this.onVisibilityStateChangedListener_Epoxy_830 = onVisibilityStateChanged;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String originalPrice() {
    return originalPrice_Nullable;
  }

  @NotNull(exception = Exception.class, value = "")
  public String price() {
    return price_Nullable;
  }

  @NotNull(exception = Exception.class, value = "")
  public String stockTakeRemark() {
    return stockTakeRemark_Nullable;
  }

  @NotNull(exception = Exception.class, value = "")
  public List<ProductControllerItem.TagItem> tagItems() {
    return tagItems_Nullable;
  }

  /**
   * Returns the stored listener, which may be a wrapper made by the model-aware setter.
   */
  @Nullable("")
  public View.OnClickListener btnDeliveryRemarkClickListener() {
    return btnDeliveryRemarkClickListener_OnClickListener;
  }

  @Nullable("")
  public View.OnClickListener btnFavouriteClickListener() {
    return btnFavouriteClickListener_OnClickListener;
  }

  @Override
  public ProductProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductProductViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductProductViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductProductViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public void bind(ProductProductView object, EpoxyModel previousModel) {
    // A previous model of another type shares no fields, so the full bind runs instead.
    if (!(previousModel instanceof ProductProductViewModel_)) {
      bind(object);
      return;
    }
    ProductProductViewModel_ that = (ProductProductViewModel_) previousModel;
    // Styles are compared with the previous model's style, not with the view tag. The tag is still
    // updated so a later full bind can skip unchanged styles.
    if (!Objects.equals(style, that.style)) {
      new ProductProductViewStyleApplier(object).apply(style);
      object.setTag(com.torrenor.gratus.R.id.epoxy_saved_view_style, style);
    }
    // Runs after any style change and before the per-field updates, matching the order of the full
    // bind.
    super.bind(object);
    if ((brandName_Nullable != null ? !brandName_Nullable.equals(that.brandName_Nullable) : that.brandName_Nullable != null)) {
      object.setBrandName(brandName_Nullable);
    }
    if (brandNameVisibility_Int != that.brandNameVisibility_Int) {
      object.setBrandNameVisibility(brandNameVisibility_Int);
    }
    if ((originalPrice_Nullable != null ? !originalPrice_Nullable.equals(that.originalPrice_Nullable) : that.originalPrice_Nullable != null)) {
      object.setOriginalPrice(originalPrice_Nullable);
    }
    // Listeners are re-set only when their presence changes. If both models have a handler, the
    // view keeps the one already set.
    if ((btnDeliveryRemarkClickListener_OnClickListener == null) != (that.btnDeliveryRemarkClickListener_OnClickListener == null)) {
      object.btnDeliveryRemarkClickListener(btnDeliveryRemarkClickListener_OnClickListener);
    }
    if ((itemTypeName_Nullable != null ? !itemTypeName_Nullable.equals(that.itemTypeName_Nullable) : that.itemTypeName_Nullable != null)) {
      object.setItemTypeName(itemTypeName_Nullable);
    }
    if (memberPointVisibility_Int != that.memberPointVisibility_Int) {
      object.setMemberPointVisibility(memberPointVisibility_Int);
    }
    // Uses the same Float.compare rule as equals, so 0.0f and -0.0f are treated as different
    // values.
    if (Float.compare(that.itemTypeRating_Float, itemTypeRating_Float) != 0) {
      object.setItemTypeRating(itemTypeRating_Float);
    }
    if ((price_Nullable != null ? !price_Nullable.equals(that.price_Nullable) : that.price_Nullable != null)) {
      object.setPrice(price_Nullable);
    }
    if (stockTakeRemarkVisibility_Int != that.stockTakeRemarkVisibility_Int) {
      object.setStockTakeRemarkVisibility(stockTakeRemarkVisibility_Int);
    }
    if ((stockTakeRemark_Nullable != null ? !stockTakeRemark_Nullable.equals(that.stockTakeRemark_Nullable) : that.stockTakeRemark_Nullable != null)) {
      object.setStockTakeRemark(stockTakeRemark_Nullable);
    }
    if (inventoryLevelRemarkVisibility_Int != that.inventoryLevelRemarkVisibility_Int) {
      object.setInventoryLevelRemarkVisibility(inventoryLevelRemarkVisibility_Int);
    }
    if (favouriteDrawable_Int != that.favouriteDrawable_Int) {
      object.setFavouriteDrawable(favouriteDrawable_Int);
    }
    if ((itemTypeReviewCount_Nullable != null ? !itemTypeReviewCount_Nullable.equals(that.itemTypeReviewCount_Nullable) : that.itemTypeReviewCount_Nullable != null)) {
      object.setItemTypeReviewCount(itemTypeReviewCount_Nullable);
    }
    if ((memberPoint_Nullable != null ? !memberPoint_Nullable.equals(that.memberPoint_Nullable) : that.memberPoint_Nullable != null)) {
      object.setMemberPoint(memberPoint_Nullable);
    }
    if (originalPriceVisibility_Int != that.originalPriceVisibility_Int) {
      object.setOriginalPriceVisibility(originalPriceVisibility_Int);
    }
    if (orVisibility_Int != that.orVisibility_Int) {
      object.setOrVisibility(orVisibility_Int);
    }
    if ((inventoryLevelRemark_Nullable != null ? !inventoryLevelRemark_Nullable.equals(that.inventoryLevelRemark_Nullable) : that.inventoryLevelRemark_Nullable != null)) {
      object.setInventoryLevelRemark(inventoryLevelRemark_Nullable);
    }
    if ((btnFavouriteClickListener_OnClickListener == null) != (that.btnFavouriteClickListener_OnClickListener == null)) {
      object.btnFavouriteClickListener(btnFavouriteClickListener_OnClickListener);
    }
    if (btnDeliveryRemarkVisibility_Int != that.btnDeliveryRemarkVisibility_Int) {
      object.setBtnDeliveryRemarkVisibility(btnDeliveryRemarkVisibility_Int);
    }
    // List equality compares elements, so a new list with equal items does not reset the view's
    // tags.
    if ((tagItems_Nullable != null ? !tagItems_Nullable.equals(that.tagItems_Nullable) : that.tagItems_Nullable != null)) {
      object.setTagItems(tagItems_Nullable);
    }
  }
}
