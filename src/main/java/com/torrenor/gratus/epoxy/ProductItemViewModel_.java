/*
 * Holds the display data for one ProductItemView and pushes it into that view inside an Epoxy
 * list: an image URL, tag lists, brand and type names, several price texts, integer visibility
 * flags, a favourite icon, keyed click listeners and a Paris style. Chained setters store each
 * value and call onMutation. The setters for required attributes also set a bit in requiredFlags,
 * and addTo rejects the model if any of those eight bits is missing. Binding applies the style
 * only when it changed, then pushes either every attribute or only those that differ from the
 * previous model. equals and hashCode cover the same attributes, which lets the controller's
 * diffing decide when a rebind is needed. unbind clears listeners and image and tag-icon state so
 * a recycled view keeps no stale references.
 */
package com.torrenor.gratus.epoxy;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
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
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every setter returns this, so calls can be chained through the builder interface. The model
 * creates its view in code through buildView rather than inflating a layout resource.
 */
public class ProductItemViewModel_ extends EpoxyModel<ProductItemView>
    implements GeneratedModel<ProductItemView>, ProductItemViewModelBuilder {
  /**
   * Called from handlePostBind after the view is bound. Only whether it is null counts in equals
   * and hashCode, not which listener it is.
   */
  private OnModelBoundListener<ProductItemViewModel_, ProductItemView> boundListener;

  /**
   * Called from unbind after super.unbind and before the view's listeners and image state are
   * cleared, so the listener still sees the bound values.
   */
  private OnModelUnboundListener<ProductItemViewModel_, ProductItemView> unboundListener;

  /**
   * Notified before the base class handles a visibility state change. Like the other listeners,
   * only its presence affects equality.
   */
  private OnModelVisibilityStateChangedListener<ProductItemViewModel_, ProductItemView> visibilityStateListener;

  /**
   * Receives the visible percentages and pixel sizes before the base class handles them.
   */
  private OnModelVisibilityChangedListener<ProductItemViewModel_, ProductItemView> visibilityListener;

  // Bits mark which required attributes have been set
  private final BitSet requiredFlags = new BitSet(24);

  /**
   * Required attribute tracked by bit 0. Its setter rejects null. reset sets it back to null and
   * clears the bit, so a reused model must be given a URL again before addTo.
   */
  @NotNull(exception = Exception.class, value = "")
  private String imageUrl;

  /**
   * Required attribute tracked by bit 5, and null is rejected. The list is compared with
   * List.equals, so a list with the same elements in the same order does not trigger setTags in
   * the diffing bind.
   */
  @NotNull(exception = Exception.class, value = "")
  private List<String> tags;

  /**
   * Optional attribute that stays null unless set. unbind clears it on the view through
   * unsetListOfTagIcon rather than passing null.
   */
  @Nullable("")
  private List<String> listOfTagIcon = null;

  /**
   * Optional boxed value, so null means "not set" and is passed to the view as is. unbind always
   * sets it to null on the view.
   */
  @Nullable("")
  private Integer listOfTagIconTopMarginDp = null;

  /**
   * Same handling as the top margin: it is nullable, compared with Integer.equals, and reset to
   * null on the view in unbind.
   */
  @Nullable("")
  private Integer listOfTagIconWidthDp = null;

  /**
   * The visibility ints default to 0 and are passed to the view unchanged. No range check happens
   * here, so any int the caller gives reaches the view.
   */
  private int itemTypeNameVisibility = 0;

  private int tagsVisibility = 0;

  private int originalPriceVisibility = 0;

  /**
   * Passed straight to setShowOriginalPriceDeleteLine. It counts as 1 or 0 in hashCode.
   */
  private boolean showOriginalPriceDeleteLine = false;

  private int discountedPriceVisibility = 0;

  private int originalPriceMonthlyVisibility = 0;

  private int extraPriceMonthlyVisibility = 0;

  private int isSubscribedVisibility = 0;

  /**
   * Int value handed unchanged to setFavouriteIcon. A change from 0 to any other value triggers a
   * push in the diffing bind.
   */
  private int favouriteIcon = 0;

  private int favouriteIconVisibility = 0;

  /**
   * Compared through KeyedListener.equals, so whether swapping in a new listener makes the model
   * unequal, and so causes a rebind, depends on that equality. unbind sets it to null on the view.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedOnClickListener = null;

  /**
   * Handled the same way as keyedOnClickListener: it is compared with equals, pushed only on
   * change in the diffing bind, and cleared in unbind.
   */
  @Nullable("")
  private KeyedListener<?, View.OnClickListener> keyedWishListClickListener = null;

  /**
   * Holds a plain char sequence, a string resource with optional format arguments, or a plural
   * resource with a quantity. It is turned into text with the view's Context only at bind time.
   * Required bit 17.
   */
  private StringAttributeData brandName = new StringAttributeData();

  /**
   * Required bit 18. It is resolved with the view's Context in both bind overloads.
   */
  private StringAttributeData itemTypeName = new StringAttributeData();

  /**
   * Required bit 19.
   */
  private StringAttributeData originalPrice = new StringAttributeData();

  /**
   * Required bit 20.
   */
  private StringAttributeData discountedPrice = new StringAttributeData();

  /**
   * Required bit 21.
   */
  private StringAttributeData originalPriceMonthly = new StringAttributeData();

  /**
   * Required bit 22. The six text attributes start non-null and reset replaces them with fresh
   * instances, so their null guards in equals and hashCode are not reached in this class.
   */
  private StringAttributeData extraPriceMonthly = new StringAttributeData();


  /**
   * defaultStyle is declared below this field, but as a static field it is initialized when the
   * class loads, before any instance exists. This instance field therefore never starts as null.
   */
  private Style style = defaultStyle;


  /**
   * Built once per class. It is the starting style for new and reset models, and it is the
   * baseline that handlePreBind checks a custom style's attributes against.
   */
  private static final Style defaultStyle = new ProductItemViewStyleApplier.StyleBuilder()
      .addDefault()
      .build();

  /**
   * Cache shared by all instances of withDefaultStyle. Because the reference is weak, the cached
   * style can be collected and is then rebuilt on the next call.
   */
  private static WeakReference<Style> styleRef;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setImageUrl");
    }
    if (!requiredFlags.get(17)) {
      throw new IllegalStateException("A value is required for setBrandName");
    }
    if (!requiredFlags.get(19)) {
      throw new IllegalStateException("A value is required for setOriginalPrice");
    }
    if (!requiredFlags.get(18)) {
      throw new IllegalStateException("A value is required for setItemTypeName");
    }
    if (!requiredFlags.get(22)) {
      throw new IllegalStateException("A value is required for setExtraPriceMonthly");
    }
    if (!requiredFlags.get(5)) {
      throw new IllegalStateException("A value is required for setTags");
    }
    if (!requiredFlags.get(21)) {
      throw new IllegalStateException("A value is required for setOriginalPriceMonthly");
    }
    if (!requiredFlags.get(20)) {
      throw new IllegalStateException("A value is required for setDiscountedPrice");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is always built in code by buildView, so there is no layout resource to return.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public boolean equals(Object o) {
    // Same-instance shortcut. After it come a type check and the base model's own equality, and
    // only then a field-by-field comparison.
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProductItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProductItemViewModel_ that = (ProductItemViewModel_) o;
    // The four lifecycle listeners are compared only by whether they are null. Two models that
    // hold different non-null bound listeners still compare equal, so replacing one does not by
    // itself cause a rebind.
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
    // Null-safe comparison used for every object field. Both null counts as equal, and exactly one
    // null counts as unequal.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (listOfTagIcon != null ? !listOfTagIcon.equals(that.listOfTagIcon) : that.listOfTagIcon != null) {
      return false;
    }
    if (listOfTagIconTopMarginDp != null ? !listOfTagIconTopMarginDp.equals(that.listOfTagIconTopMarginDp) : that.listOfTagIconTopMarginDp != null) {
      return false;
    }
    if (listOfTagIconWidthDp != null ? !listOfTagIconWidthDp.equals(that.listOfTagIconWidthDp) : that.listOfTagIconWidthDp != null) {
      return false;
    }
    // Primitive attributes are compared by value.
    if (itemTypeNameVisibility != that.itemTypeNameVisibility) {
      return false;
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    if (tagsVisibility != that.tagsVisibility) {
      return false;
    }
    if (originalPriceVisibility != that.originalPriceVisibility) {
      return false;
    }
    if (showOriginalPriceDeleteLine != that.showOriginalPriceDeleteLine) {
      return false;
    }
    if (discountedPriceVisibility != that.discountedPriceVisibility) {
      return false;
    }
    if (originalPriceMonthlyVisibility != that.originalPriceMonthlyVisibility) {
      return false;
    }
    if (extraPriceMonthlyVisibility != that.extraPriceMonthlyVisibility) {
      return false;
    }
    if (isSubscribedVisibility != that.isSubscribedVisibility) {
      return false;
    }
    if (favouriteIcon != that.favouriteIcon) {
      return false;
    }
    if (favouriteIconVisibility != that.favouriteIconVisibility) {
      return false;
    }
    if (keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null) {
      return false;
    }
    if (keyedWishListClickListener != null ? !keyedWishListClickListener.equals(that.keyedWishListClickListener) : that.keyedWishListClickListener != null) {
      return false;
    }
    if (brandName != null ? !brandName.equals(that.brandName) : that.brandName != null) {
      return false;
    }
    if (itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null) {
      return false;
    }
    if (originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null) {
      return false;
    }
    if (discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null) {
      return false;
    }
    if (originalPriceMonthly != null ? !originalPriceMonthly.equals(that.originalPriceMonthly) : that.originalPriceMonthly != null) {
      return false;
    }
    if (extraPriceMonthly != null ? !extraPriceMonthly.equals(that.extraPriceMonthly) : that.extraPriceMonthly != null) {
      return false;
    }
    // Style is part of equality, so changing only the style still makes the controller rebind the
    // view, where the style is then reapplied.
    if (style != null ? !style.equals(that.style) : that.style != null) {
      return false;
    }
    return true;
  }

  @Override
  protected int getViewType() {
    // All instances report the same view type, 0.
    return 0;
  }

  @Override
  public ProductItemViewModel_ style(Style style) {
    onMutation();
    this.style = style;
    return this;
  }

  @Override
  public ProductItemViewModel_ styleBuilder(
      StyleBuilderCallback<ProductItemViewStyleApplier.StyleBuilder> builderCallback
  ) {
    ProductItemViewStyleApplier.StyleBuilder builder =
        new ProductItemViewStyleApplier.StyleBuilder();
    builderCallback.buildStyle(builder.addDefault());
    return style(builder.build());
  }

  @Override
  public ProductItemViewModel_ withDefaultStyle() {
    Style s = styleRef != null ? styleRef.get() : null;
    if (s == null) {
      s =  new ProductItemViewStyleApplier.StyleBuilder()
          .addDefault()
          .build();
      styleRef = new WeakReference<>(s);
    }
    return style(s);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (listOfTagIcon != null ? listOfTagIcon.hashCode() : 0);
    result = 31 * result + (listOfTagIconTopMarginDp != null ? listOfTagIconTopMarginDp.hashCode() : 0);
    result = 31 * result + (listOfTagIconWidthDp != null ? listOfTagIconWidthDp.hashCode() : 0);
    result = 31 * result + itemTypeNameVisibility;
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + tagsVisibility;
    result = 31 * result + originalPriceVisibility;
    result = 31 * result + (showOriginalPriceDeleteLine ? 1 : 0);
    result = 31 * result + discountedPriceVisibility;
    result = 31 * result + originalPriceMonthlyVisibility;
    result = 31 * result + extraPriceMonthlyVisibility;
    result = 31 * result + isSubscribedVisibility;
    result = 31 * result + favouriteIcon;
    result = 31 * result + favouriteIconVisibility;
    result = 31 * result + (keyedOnClickListener != null ? keyedOnClickListener.hashCode() : 0);
    result = 31 * result + (keyedWishListClickListener != null ? keyedWishListClickListener.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (itemTypeName != null ? itemTypeName.hashCode() : 0);
    result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
    result = 31 * result + (discountedPrice != null ? discountedPrice.hashCode() : 0);
    result = 31 * result + (originalPriceMonthly != null ? originalPriceMonthly.hashCode() : 0);
    result = 31 * result + (extraPriceMonthly != null ? extraPriceMonthly.hashCode() : 0);
    result = 31 * result + (style != null ? style.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductItemViewModel_{"
        + "imageUrl_String=" + imageUrl
        + ", listOfTagIcon_List=" + listOfTagIcon
        + ", listOfTagIconTopMarginDp_Integer=" + listOfTagIconTopMarginDp
        + ", listOfTagIconWidthDp_Integer=" + listOfTagIconWidthDp
        + ", itemTypeNameVisibility_Int=" + itemTypeNameVisibility
        + ", tags_List=" + tags
        + ", tagsVisibility_Int=" + tagsVisibility
        + ", originalPriceVisibility_Int=" + originalPriceVisibility
        + ", showOriginalPriceDeleteLine_Boolean=" + showOriginalPriceDeleteLine
        + ", discountedPriceVisibility_Int=" + discountedPriceVisibility
        + ", originalPriceMonthlyVisibility_Int=" + originalPriceMonthlyVisibility
        + ", extraPriceMonthlyVisibility_Int=" + extraPriceMonthlyVisibility
        + ", isSubscribedVisibility_Int=" + isSubscribedVisibility
        + ", favouriteIcon_Int=" + favouriteIcon
        + ", favouriteIconVisibility_Int=" + favouriteIconVisibility
        + ", keyedOnClickListener_KeyedListener=" + keyedOnClickListener
        + ", keyedWishListClickListener_KeyedListener=" + keyedWishListClickListener
        + ", brandName_StringAttributeData=" + brandName
        + ", itemTypeName_StringAttributeData=" + itemTypeName
        + ", originalPrice_StringAttributeData=" + originalPrice
        + ", discountedPrice_StringAttributeData=" + discountedPrice
        + ", originalPriceMonthly_StringAttributeData=" + originalPriceMonthly
        + ", extraPriceMonthly_StringAttributeData=" + extraPriceMonthly
        + ", style=" + style
        + "}"
        + super.toString();
  }

  @Override
  public void bind(ProductItemView object) {
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      new ProductItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    // The base bind runs after the style is applied and before any attribute is set.
    super.bind(object);
    object.setImageUrl(imageUrl);
    object.setBrandName(brandName.toString(object.getContext()));
    object.setKeyedWishListClickListener(keyedWishListClickListener);
    object.setOriginalPrice(originalPrice.toString(object.getContext()));
    object.setItemTypeNameVisibility(itemTypeNameVisibility);
    object.setFavouriteIconVisibility(favouriteIconVisibility);
    object.setItemTypeName(itemTypeName.toString(object.getContext()));
    object.setExtraPriceMonthly(extraPriceMonthly.toString(object.getContext()));
    object.setIsSubscribedVisibility(isSubscribedVisibility);
    object.setTags(tags);
    object.setShowOriginalPriceDeleteLine(showOriginalPriceDeleteLine);
    object.setDiscountedPriceVisibility(discountedPriceVisibility);
    object.setOriginalPriceMonthly(originalPriceMonthly.toString(object.getContext()));
    object.setListOfTagIcon(listOfTagIcon);
    object.setExtraPriceMonthlyVisibility(extraPriceMonthlyVisibility);
    object.setOriginalPriceVisibility(originalPriceVisibility);
    object.setKeyedOnClickListener(keyedOnClickListener);
    object.setDiscountedPrice(discountedPrice.toString(object.getContext()));
    object.setListOfTagIconTopMarginDp(listOfTagIconTopMarginDp);
    object.setOriginalPriceMonthlyVisibility(originalPriceMonthlyVisibility);
    object.setFavouriteIcon(favouriteIcon);
    object.setTagsVisibility(tagsVisibility);
    object.setListOfTagIconWidthDp(listOfTagIconWidthDp);
  }

  @Override
  public void bind(ProductItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ProductItemViewModel_)) {
      bind(object);
      return;
    }
    ProductItemViewModel_ that = (ProductItemViewModel_) previousModel;
    // Here the style is compared with the previous model's style, not with the view's tag. The tag
    // is still updated so that a later full bind sees the current style.
    if (!Objects.equals(style, that.style)) {
      new ProductItemViewStyleApplier(object).apply(style);
      object.setTag(R.id.epoxy_saved_view_style, style);
    }
    super.bind(object);
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      object.setImageUrl(imageUrl);
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      object.setBrandName(brandName.toString(object.getContext()));
    }
    if ((keyedWishListClickListener != null ? !keyedWishListClickListener.equals(that.keyedWishListClickListener) : that.keyedWishListClickListener != null)) {
      object.setKeyedWishListClickListener(keyedWishListClickListener);
    }
    if ((originalPrice != null ? !originalPrice.equals(that.originalPrice) : that.originalPrice != null)) {
      object.setOriginalPrice(originalPrice.toString(object.getContext()));
    }
    if (itemTypeNameVisibility != that.itemTypeNameVisibility) {
      object.setItemTypeNameVisibility(itemTypeNameVisibility);
    }
    if (favouriteIconVisibility != that.favouriteIconVisibility) {
      object.setFavouriteIconVisibility(favouriteIconVisibility);
    }
    if ((itemTypeName != null ? !itemTypeName.equals(that.itemTypeName) : that.itemTypeName != null)) {
      object.setItemTypeName(itemTypeName.toString(object.getContext()));
    }
    if ((extraPriceMonthly != null ? !extraPriceMonthly.equals(that.extraPriceMonthly) : that.extraPriceMonthly != null)) {
      object.setExtraPriceMonthly(extraPriceMonthly.toString(object.getContext()));
    }
    if (isSubscribedVisibility != that.isSubscribedVisibility) {
      object.setIsSubscribedVisibility(isSubscribedVisibility);
    }
    if ((tags != null ? !tags.equals(that.tags) : that.tags != null)) {
      object.setTags(tags);
    }
    if (showOriginalPriceDeleteLine != that.showOriginalPriceDeleteLine) {
      object.setShowOriginalPriceDeleteLine(showOriginalPriceDeleteLine);
    }
    if (discountedPriceVisibility != that.discountedPriceVisibility) {
      object.setDiscountedPriceVisibility(discountedPriceVisibility);
    }
    if ((originalPriceMonthly != null ? !originalPriceMonthly.equals(that.originalPriceMonthly) : that.originalPriceMonthly != null)) {
      object.setOriginalPriceMonthly(originalPriceMonthly.toString(object.getContext()));
    }
    if ((listOfTagIcon != null ? !listOfTagIcon.equals(that.listOfTagIcon) : that.listOfTagIcon != null)) {
      object.setListOfTagIcon(listOfTagIcon);
    }
    if (extraPriceMonthlyVisibility != that.extraPriceMonthlyVisibility) {
      object.setExtraPriceMonthlyVisibility(extraPriceMonthlyVisibility);
    }
    if (originalPriceVisibility != that.originalPriceVisibility) {
      object.setOriginalPriceVisibility(originalPriceVisibility);
    }
    if ((keyedOnClickListener != null ? !keyedOnClickListener.equals(that.keyedOnClickListener) : that.keyedOnClickListener != null)) {
      object.setKeyedOnClickListener(keyedOnClickListener);
    }
    if ((discountedPrice != null ? !discountedPrice.equals(that.discountedPrice) : that.discountedPrice != null)) {
      object.setDiscountedPrice(discountedPrice.toString(object.getContext()));
    }
    if ((listOfTagIconTopMarginDp != null ? !listOfTagIconTopMarginDp.equals(that.listOfTagIconTopMarginDp) : that.listOfTagIconTopMarginDp != null)) {
      object.setListOfTagIconTopMarginDp(listOfTagIconTopMarginDp);
    }
    if (originalPriceMonthlyVisibility != that.originalPriceMonthlyVisibility) {
      object.setOriginalPriceMonthlyVisibility(originalPriceMonthlyVisibility);
    }
    if (favouriteIcon != that.favouriteIcon) {
      object.setFavouriteIcon(favouriteIcon);
    }
    if (tagsVisibility != that.tagsVisibility) {
      object.setTagsVisibility(tagsVisibility);
    }
    if ((listOfTagIconWidthDp != null ? !listOfTagIconWidthDp.equals(that.listOfTagIconWidthDp) : that.listOfTagIconWidthDp != null)) {
      object.setListOfTagIconWidthDp(listOfTagIconWidthDp);
    }
  }

  @Override
  public void unbind(ProductItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setListOfTagIconTopMarginDp(null);
    object.setListOfTagIconWidthDp(null);
    object.setKeyedOnClickListener(null);
    object.setKeyedWishListClickListener(null);
    object.unsetImageUrl();
    object.unsetListOfTagIcon();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ProductItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    if (!Objects.equals(style, object.getTag(R.id.epoxy_saved_view_style))) {
      AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
        @Override
        public void run() {
          try {
            // Paris checks that the style sets only attributes known to the view's style applier,
            // measured against defaultStyle. A failure is rethrown with the list position, and the
            // exception is thrown on the executor thread rather than the caller's.
            StyleApplierUtils.Companion.assertSameAttributes(new ProductItemViewStyleApplier(object), style,
                defaultStyle);
          } catch (AssertionError e) {
            throw new IllegalStateException("ProductItemViewModel_ model at position " + position + " has an invalid style:\n\n" + e.getMessage());
          }
        }
      });
    }
  }

  @Override
  public void handlePostBind(ProductItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ProductItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ProductItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ProductItemViewModel_ imageUrl(@NotNull(exception = Exception.class, value = "") String imageUrl) {
    if (imageUrl == null) {
      throw new IllegalArgumentException("imageUrl cannot be null");
    }
    this.requiredFlags.set(0);
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public ProductItemViewModel_ listOfTagIcon(@Nullable("") List<String> listOfTagIcon) {
    onMutation();
    this.listOfTagIcon = listOfTagIcon;
    return this;
  }

  @Nullable("")
  public List<String> listOfTagIcon() {
    return this.listOfTagIcon;
  }

  @Override
  public ProductItemViewModel_ listOfTagIconTopMarginDp(
      @Nullable("") Integer listOfTagIconTopMarginDp) {
    onMutation();
    this.listOfTagIconTopMarginDp = listOfTagIconTopMarginDp;
    return this;
  }

  @Nullable("")
  public Integer listOfTagIconTopMarginDp() {
    return this.listOfTagIconTopMarginDp;
  }

  @Override
  public ProductItemViewModel_ listOfTagIconWidthDp(
      @Nullable("") Integer listOfTagIconWidthDp) {
    onMutation();
    this.listOfTagIconWidthDp = listOfTagIconWidthDp;
    return this;
  }

  @Nullable("")
  public Integer listOfTagIconWidthDp() {
    return this.listOfTagIconWidthDp;
  }

  @Override
  public ProductItemViewModel_ itemTypeNameVisibility(int itemTypeNameVisibility) {
    onMutation();
    this.itemTypeNameVisibility = itemTypeNameVisibility;
    return this;
  }

  public int itemTypeNameVisibility() {
    return this.itemTypeNameVisibility;
  }

  @Override
  public ProductItemViewModel_ tags(@NotNull(exception = Exception.class, value = "") List<String> tags) {
    if (tags == null) {
      throw new IllegalArgumentException("tags cannot be null");
    }
    this.requiredFlags.set(5);
    onMutation();
    this.tags = tags;
    return this;
  }

  @NotNull(exception = Exception.class, value = "")
  public List<String> tags() {
    return this.tags;
  }

  @Override
  public ProductItemViewModel_ tagsVisibility(int tagsVisibility) {
    onMutation();
    this.tagsVisibility = tagsVisibility;
    return this;
  }

  public int tagsVisibility() {
    return this.tagsVisibility;
  }

  @Override
  public ProductItemViewModel_ originalPriceVisibility(int originalPriceVisibility) {
    onMutation();
    this.originalPriceVisibility = originalPriceVisibility;
    return this;
  }

  public int originalPriceVisibility() {
    return this.originalPriceVisibility;
  }

  @Override
  public ProductItemViewModel_ showOriginalPriceDeleteLine(boolean showOriginalPriceDeleteLine) {
    onMutation();
    this.showOriginalPriceDeleteLine = showOriginalPriceDeleteLine;
    return this;
  }

  public boolean showOriginalPriceDeleteLine() {
    return this.showOriginalPriceDeleteLine;
  }

  @Override
  public ProductItemViewModel_ discountedPriceVisibility(int discountedPriceVisibility) {
    onMutation();
    this.discountedPriceVisibility = discountedPriceVisibility;
    return this;
  }

  public int discountedPriceVisibility() {
    return this.discountedPriceVisibility;
  }

  @Override
  public ProductItemViewModel_ originalPriceMonthlyVisibility(int originalPriceMonthlyVisibility) {
    onMutation();
    this.originalPriceMonthlyVisibility = originalPriceMonthlyVisibility;
    return this;
  }

  public int originalPriceMonthlyVisibility() {
    return this.originalPriceMonthlyVisibility;
  }

  @Override
  public ProductItemViewModel_ extraPriceMonthlyVisibility(int extraPriceMonthlyVisibility) {
    onMutation();
    this.extraPriceMonthlyVisibility = extraPriceMonthlyVisibility;
    return this;
  }

  public int extraPriceMonthlyVisibility() {
    return this.extraPriceMonthlyVisibility;
  }

  @Override
  public ProductItemViewModel_ isSubscribedVisibility(int isSubscribedVisibility) {
    onMutation();
    this.isSubscribedVisibility = isSubscribedVisibility;
    return this;
  }

  public int isSubscribedVisibility() {
    return this.isSubscribedVisibility;
  }

  @Override
  public ProductItemViewModel_ favouriteIcon(int favouriteIcon) {
    onMutation();
    this.favouriteIcon = favouriteIcon;
    return this;
  }

  public int favouriteIcon() {
    return this.favouriteIcon;
  }

  @Override
  public ProductItemViewModel_ favouriteIconVisibility(int favouriteIconVisibility) {
    onMutation();
    this.favouriteIconVisibility = favouriteIconVisibility;
    return this;
  }

  public int favouriteIconVisibility() {
    return this.favouriteIconVisibility;
  }

  @Override
  public ProductItemViewModel_ keyedOnClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedOnClickListener) {
    onMutation();
    this.keyedOnClickListener = keyedOnClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedOnClickListener() {
    return this.keyedOnClickListener;
  }

  @Override
  public ProductItemViewModel_ keyedWishListClickListener(
      @Nullable("") KeyedListener<?, View.OnClickListener> keyedWishListClickListener) {
    onMutation();
    this.keyedWishListClickListener = keyedWishListClickListener;
    return this;
  }

  @Nullable("")
  public KeyedListener<?, View.OnClickListener> keyedWishListClickListener() {
    return this.keyedWishListClickListener;
  }

  @Override
  public ProductItemViewModel_ brandName(@NonNull CharSequence charSequence) {
    onMutation();
    this.requiredFlags.set(17);
    if (charSequence == null) {
      throw new IllegalArgumentException("brandName cannot be null");
    }
    brandName.setValue(charSequence);
    return this;
  }

  @Override
  public ProductItemViewModel_ brandName(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(17);
    brandName.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ProductItemViewModel_ brandName(@StringRes int stringRes) {
    onMutation();
    this.requiredFlags.set(17);
    brandName.setValue(stringRes);
    return this;
  }

  @Override
  public ProductItemViewModel_ brandNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(17);
    brandName.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored value with the given Context, the same way bind does with the view's
   * Context.
   */
  public CharSequence getBrandName(Context context) {
    return brandName.toString(context);
  }

  @Override
  public ProductItemViewModel_ itemTypeName(@NonNull CharSequence charSequence) {
    onMutation();
    this.requiredFlags.set(18);
    if (charSequence == null) {
      throw new IllegalArgumentException("itemTypeName cannot be null");
    }
    itemTypeName.setValue(charSequence);
    return this;
  }

  @Override
  public ProductItemViewModel_ itemTypeName(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(18);
    itemTypeName.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ProductItemViewModel_ itemTypeName(@StringRes int stringRes) {
    onMutation();
    this.requiredFlags.set(18);
    itemTypeName.setValue(stringRes);
    return this;
  }

  @Override
  public ProductItemViewModel_ itemTypeNameQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(18);
    itemTypeName.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getItemTypeName(Context context) {
    return itemTypeName.toString(context);
  }

  @Override
  public ProductItemViewModel_ originalPrice(@NonNull CharSequence charSequence) {
    onMutation();
    this.requiredFlags.set(19);
    if (charSequence == null) {
      throw new IllegalArgumentException("originalPrice cannot be null");
    }
    originalPrice.setValue(charSequence);
    return this;
  }

  @Override
  public ProductItemViewModel_ originalPrice(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(19);
    originalPrice.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ProductItemViewModel_ originalPrice(@StringRes int stringRes) {
    onMutation();
    this.requiredFlags.set(19);
    originalPrice.setValue(stringRes);
    return this;
  }

  @Override
  public ProductItemViewModel_ originalPriceQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(19);
    originalPrice.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOriginalPrice(Context context) {
    return originalPrice.toString(context);
  }

  @Override
  public ProductItemViewModel_ discountedPrice(@NonNull CharSequence charSequence) {
    onMutation();
    this.requiredFlags.set(20);
    if (charSequence == null) {
      throw new IllegalArgumentException("discountedPrice cannot be null");
    }
    discountedPrice.setValue(charSequence);
    return this;
  }

  @Override
  public ProductItemViewModel_ discountedPrice(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(20);
    discountedPrice.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ProductItemViewModel_ discountedPrice(@StringRes int stringRes) {
    onMutation();
    this.requiredFlags.set(20);
    discountedPrice.setValue(stringRes);
    return this;
  }

  @Override
  public ProductItemViewModel_ discountedPriceQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(20);
    discountedPrice.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getDiscountedPrice(Context context) {
    return discountedPrice.toString(context);
  }

  @Override
  public ProductItemViewModel_ originalPriceMonthly(@NonNull CharSequence charSequence) {
    onMutation();
    this.requiredFlags.set(21);
    if (charSequence == null) {
      throw new IllegalArgumentException("originalPriceMonthly cannot be null");
    }
    originalPriceMonthly.setValue(charSequence);
    return this;
  }

  @Override
  public ProductItemViewModel_ originalPriceMonthly(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(21);
    originalPriceMonthly.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ProductItemViewModel_ originalPriceMonthly(@StringRes int stringRes) {
    onMutation();
    this.requiredFlags.set(21);
    originalPriceMonthly.setValue(stringRes);
    return this;
  }

  @Override
  public ProductItemViewModel_ originalPriceMonthlyQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(21);
    originalPriceMonthly.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getOriginalPriceMonthly(Context context) {
    return originalPriceMonthly.toString(context);
  }

  @Override
  public ProductItemViewModel_ extraPriceMonthly(@NonNull CharSequence charSequence) {
    onMutation();
    this.requiredFlags.set(22);
    if (charSequence == null) {
      throw new IllegalArgumentException("extraPriceMonthly cannot be null");
    }
    extraPriceMonthly.setValue(charSequence);
    return this;
  }

  @Override
  public ProductItemViewModel_ extraPriceMonthly(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(22);
    extraPriceMonthly.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ProductItemViewModel_ extraPriceMonthly(@StringRes int stringRes) {
    onMutation();
    this.requiredFlags.set(22);
    extraPriceMonthly.setValue(stringRes);
    return this;
  }

  @Override
  public ProductItemViewModel_ extraPriceMonthlyQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.requiredFlags.set(22);
    extraPriceMonthly.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  public CharSequence getExtraPriceMonthly(Context context) {
    return extraPriceMonthly.toString(context);
  }

  @Override
  public ProductItemViewModel_ onBind(
      OnModelBoundListener<ProductItemViewModel_, ProductItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public ProductItemViewModel_ onUnbind(
      OnModelUnboundListener<ProductItemViewModel_, ProductItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public ProductItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ProductItemViewModel_, ProductItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public ProductItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ProductItemViewModel_, ProductItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public ProductItemViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.requiredFlags.clear();
    this.imageUrl = null;
    this.listOfTagIcon = null;
    this.listOfTagIconTopMarginDp = null;
    this.listOfTagIconWidthDp = null;
    this.itemTypeNameVisibility = 0;
    this.tags = null;
    this.tagsVisibility = 0;
    this.originalPriceVisibility = 0;
    this.showOriginalPriceDeleteLine = false;
    this.discountedPriceVisibility = 0;
    this.originalPriceMonthlyVisibility = 0;
    this.extraPriceMonthlyVisibility = 0;
    this.isSubscribedVisibility = 0;
    this.favouriteIcon = 0;
    this.favouriteIconVisibility = 0;
    this.keyedOnClickListener = null;
    this.keyedWishListClickListener = null;
    this.brandName = new StringAttributeData();
    this.itemTypeName = new StringAttributeData();
    this.originalPrice = new StringAttributeData();
    this.discountedPrice = new StringAttributeData();
    this.originalPriceMonthly = new StringAttributeData();
    this.extraPriceMonthly = new StringAttributeData();
    this.style = defaultStyle;
    super.reset();
    return this;
  }

  @Override
  public ProductItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ProductItemViewModel_ show(boolean b) {
    super.show(b);
    return this;
  }

  @Override
  public ProductItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ProductItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ProductItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProductItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ProductItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ProductItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ProductItemViewModel_ layout(@LayoutRes int arg0) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ProductItemView buildView(ViewGroup parent) {
    ProductItemView view = new ProductItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }
}
