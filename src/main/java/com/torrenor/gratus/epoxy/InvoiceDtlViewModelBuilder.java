package com.torrenor.gratus.epoxy;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.Nullable;

/**
 * A template to build a model
 */
@EpoxyBuildScope
public interface InvoiceDtlViewModelBuilder {
  /**
   * Every method returns the builder, so calls can be chained in one expression.
   */
  InvoiceDtlViewModelBuilder style(Style style);

  InvoiceDtlViewModelBuilder withDefaultStyle();

  /**
   * The callback is handed an InvoiceDtlViewStyleApplier.StyleBuilder to put the style together.
   */
  InvoiceDtlViewModelBuilder styleBuilder(
      StyleBuilderCallback<InvoiceDtlViewStyleApplier.StyleBuilder> callback);

  /**
   * Listeners are typed to InvoiceDtlViewModel_ and InvoiceDtlView, so they get the concrete model
   * and view rather than base types.
   */
  InvoiceDtlViewModelBuilder onBind(
      OnModelBoundListener<InvoiceDtlViewModel_, InvoiceDtlView> listener);

  InvoiceDtlViewModelBuilder onUnbind(
      OnModelUnboundListener<InvoiceDtlViewModel_, InvoiceDtlView> listener);

  InvoiceDtlViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvoiceDtlViewModel_, InvoiceDtlView> listener);

  InvoiceDtlViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<InvoiceDtlViewModel_, InvoiceDtlView> listener);

  /**
   * @param id model id
   */
  InvoiceDtlViewModelBuilder id(long id);

  /**
   * @param id1 first part of the model id
   * @param id2 second part of the model id
   */
  InvoiceDtlViewModelBuilder id(long id1, long id2);

  /**
   * @param key Unique key, which only needs to be unique to the group the model
   * is used in, not globally.
   * <p>
   * @param value key some value that will be used to generate an id, and must be unique to the group this model is used in.
   * Only the hash of the value is used, so collisions are still possible with different values that have the same hash.
   */
  InvoiceDtlViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

  /**
   * @param key   Unique key, which only needs to be unique to the group the model
   * is used in, not globally.
   * @param value Parts of the key to hash together.
   */
  InvoiceDtlViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... value);

  /**
   * @param key Unique key, which only needs to be unique to the group the model
   * is used in, not globally.
   */
  InvoiceDtlViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

  /**
   * @param idHashValues Parts of the id to hash together.
   */
  InvoiceDtlViewModelBuilder id(@androidx.annotation.Nullable Number... idHashValues);

  InvoiceDtlViewModelBuilder imageUrl(@Nullable("") String imageUrl);

  /**
   * The annotation allows a null callback here.
   */
  InvoiceDtlViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  InvoiceDtlViewModelBuilder itemTypeName(@Nullable("") String itemTypeName);

  InvoiceDtlViewModelBuilder qty(@Nullable("") String qty);

  InvoiceDtlViewModelBuilder unitPrice(@Nullable("") String unitPrice);

  InvoiceDtlViewModelBuilder subtotalAmount(@Nullable("") String subtotalAmount);

  /**
   * The color is a boxed Integer, so null is a possible value.
   */
  InvoiceDtlViewModelBuilder subtotalAmountTextColor(@Nullable("") Integer subtotalAmountTextColor);

  /**
   * This takes a Boolean, while discountAmountVisibility, expiryDateVisibility and
   * remarkReferralVisibility take an Integer; the two kinds are not interchangeable.
   */
  InvoiceDtlViewModelBuilder unitPriceVisibility(@Nullable("") Boolean unitPriceVisibility);

  InvoiceDtlViewModelBuilder discountAmount(@Nullable("") String discountAmount);

  InvoiceDtlViewModelBuilder discountAmountVisibility(@Nullable("") Integer discountAmountVisibility);

  InvoiceDtlViewModelBuilder expiryDate(@Nullable("") String expiryDate);

  InvoiceDtlViewModelBuilder expiryDateVisibility(@Nullable("") Integer expiryDateVisibility);

  /**
   * Boolean flag set apart from the voidRemark text, as isShopCodeRemarkVisible is from
   * shopCodeRemark.
   */
  InvoiceDtlViewModelBuilder isVoidRemarkVisible(@Nullable("") Boolean isVoidRemarkVisible);

  InvoiceDtlViewModelBuilder voidRemark(@Nullable("") String voidRemark);

  InvoiceDtlViewModelBuilder isShopCodeRemarkVisible(@Nullable("") Boolean isShopCodeRemarkVisible);

  InvoiceDtlViewModelBuilder shopCodeRemark(@Nullable("") String shopCodeRemark);

  InvoiceDtlViewModelBuilder remarkReferral(@Nullable("") String remarkReferral);

  InvoiceDtlViewModelBuilder remarkReferralVisibility(@Nullable("") Integer remarkReferralVisibility);
}
