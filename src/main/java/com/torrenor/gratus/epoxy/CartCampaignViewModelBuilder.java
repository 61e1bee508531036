package com.torrenor.gratus.epoxy;

import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StyleBuilderCallback;
import com.airbnb.paris.styles.Style;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate an {@link EpoxyModel} from {@link CartCampaignView}.
 */
@EpoxyBuildScope
public interface CartCampaignViewModelBuilder {
    /**
     * Epoxy diffs models by id between builds. Each id must stay the same for the same cart
     * campaign across rebuilds and differ from every other model in the same build. A duplicate is
     * rejected unless duplicate filtering is enabled. This overload hashes the text into a 64-bit
     * id.
     */
    CartCampaignViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Use a stable key of the item, not its list position. A position id makes a row keep another
     * entry's state or animate wrongly when entries are inserted or removed above it.
     */
    CartCampaignViewModelBuilder id(long id);

    /**
     * Both numbers feed one combined id, so only the pair needs to be unique. For example, (7, 1)
     * and (7, 2) give different models, and neither number is kept on its own.
     */
    CartCampaignViewModelBuilder id(long id1, long id2);

    /**
     * The text acts as a namespace for the number, so ("campaign", 42) and ("gift", 42) stay
     * distinct even when two sources reuse the same numeric key.
     */
    CartCampaignViewModelBuilder id(@androidx.annotation.Nullable CharSequence idKey, long id);

    /**
     * Every key, including each vararg, goes into the one hashed id. Changing the order or any
     * single key gives a different model identity.
     */
    CartCampaignViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    /**
     * The values are combined in sequence into one id, so (1, 2) and (2, 1) are different models.
     */
    CartCampaignViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * With null, the model's own span size decides its width. A callback lets the width depend on
     * the grid's total span count and the item's position.
     */
    CartCampaignViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * @param imageUrl Sets the property value.
     */
    CartCampaignViewModelBuilder imageUrl(@NotNull CharSequence imageUrl);

    /**
     * @param imageUrl Sets the property value.
     */
    CartCampaignViewModelBuilder imageLayerUrl(@Nullable CharSequence imageUrl);

    /**
     * @param isImageLayerVisible Sets the property value.
     */
    CartCampaignViewModelBuilder isImageLayerVisible(@Nullable Boolean isImageLayerVisible);

    /**
     * @param isBirthdayOfferBorderVisible Sets the property value.
     */
    CartCampaignViewModelBuilder isBirthdayOfferBorderVisible(@Nullable Boolean isBirthdayOfferBorderVisible);

    /**
     * @param isBirthdayOfferHeaderVisible Sets the property value.
     */
    CartCampaignViewModelBuilder isBirthdayOfferHeaderVisible(@Nullable Boolean isBirthdayOfferHeaderVisible);

    /**
     * @param isBirthdayOfferViewBundleVisible Sets the property value.
     */
    CartCampaignViewModelBuilder isBirthdayOfferBtnActionVisible(@Nullable Boolean isBirthdayOfferViewBundleVisible);

    /**
     * @param value Sets the property value.
     */
    CartCampaignViewModelBuilder birthdayOfferBtnActionOnClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> value);

    /**
     * @param isHeaderVisible Sets the property value.
     */
    CartCampaignViewModelBuilder isHeaderVisible(@Nullable Boolean isHeaderVisible);

    /**
     * @param remarks Sets the property value.
     */
    CartCampaignViewModelBuilder remarks(@NonNull CharSequence remarks);

    /**
     * @param remarksRes Sets the property value.
     */
    CartCampaignViewModelBuilder remarks(@StringRes int remarksRes);

    /**
     * @param remarksQuantityRes The plurals resource.
     * @param remarksQuantity The quantity used to pick the plural form.
     * @param args The format arguments.
     */
    CartCampaignViewModelBuilder remarksQuantityRes(@PluralsRes int remarksQuantityRes, int remarksQuantity, Object... args);

    /**
     * @param remarksRes The string resource.
     * @param args The format arguments.
     */
    CartCampaignViewModelBuilder remarks(@StringRes int remarksRes, Object... args);

    /**
     * @param remarksColor Sets the property value.
     */
    CartCampaignViewModelBuilder remarksColor(int remarksColor);

    /**
     * @param isOptionInvalidTitleVisible Sets the property value.
     */
    CartCampaignViewModelBuilder isOptionInvalidTitleVisible(@Nullable Boolean isOptionInvalidTitleVisible);

    /**
     * @param optionInvalidTitle Sets the property value.
     */
    CartCampaignViewModelBuilder optionInvalidTitle(@Nullable CharSequence optionInvalidTitle);

    /**
     * @param isModifiable Sets the property value.
     */
    CartCampaignViewModelBuilder isModifiable(boolean isModifiable);

    /**
     * @param isEditable Sets the property value.
     */
    CartCampaignViewModelBuilder isEditable(boolean isEditable);

    /**
     * @param isRemovable Sets the property value.
     */
    CartCampaignViewModelBuilder isRemovable(boolean isRemovable);

    /**
     * @param quantity Sets the property value.
     */
    CartCampaignViewModelBuilder quantity(int quantity);

    /**
     * @param brandName Sets the property value.
     */
    CartCampaignViewModelBuilder brandName(@NonNull CharSequence brandName);

    /**
     * @param brandNameRes Sets the property value.
     */
    CartCampaignViewModelBuilder brandName(@StringRes int brandNameRes);

    /**
     * @param brandNameQuantityRes The plurals resource.
     * @param brandNameQuantity The quantity used to pick the plural form.
     * @param args The format arguments.
     */
    CartCampaignViewModelBuilder brandNameQuantityRes(@PluralsRes int brandNameQuantityRes, int brandNameQuantity, Object... args);

    /**
     * @param brandNameRes The string resource.
     * @param args The format arguments.
     */
    CartCampaignViewModelBuilder brandName(@StringRes int brandNameRes, Object... args);

    /**
     * @param value Sets the property value.
     */
    CartCampaignViewModelBuilder brandNameOnClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> value);

    /**
     * @param itemTypeName Sets the property value.
     */
    CartCampaignViewModelBuilder itemTypeName(@NonNull CharSequence itemTypeName);

    /**
     * @param itemTypeNameRes Sets the property value.
     */
    CartCampaignViewModelBuilder itemTypeName(@StringRes int itemTypeNameRes);

    /**
     * @param itemTypeNameQuantityRes The plurals resource.
     * @param itemTypeNameQuantity The quantity used to pick the plural form.
     * @param args The format arguments.
     */
    CartCampaignViewModelBuilder itemTypeNameQuantityRes(@PluralsRes int itemTypeNameQuantityRes, int itemTypeNameQuantity, Object... args);

    /**
     * @param itemTypeNameRes The string resource.
     * @param args The format arguments.
     */
    CartCampaignViewModelBuilder itemTypeName(@StringRes int itemTypeNameRes, Object... args);

    /**
     * @param value Sets the property value.
     */
    CartCampaignViewModelBuilder itemTypeNameOnClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> value);

    /**
     * @param companyPaidRemarkViewVisibility Sets the property value.
     */
    CartCampaignViewModelBuilder companyPaidRemarkVisible(int companyPaidRemarkViewVisibility);

    /**
     * @param knowMoreVisibility Sets the property value.
     */
    CartCampaignViewModelBuilder knowMoreVisibility(int knowMoreVisibility);

    /**
     * @param knowMoreTextColor Sets the property value.
     */
    CartCampaignViewModelBuilder knowMoreTextColor(@NotNull String knowMoreTextColor);

    /**
     * @param knowMoreText Sets the property value.
     */
    CartCampaignViewModelBuilder knowMoreText(@NotNull String knowMoreText);

    /**
     * @param value Sets the property value.
     */
    CartCampaignViewModelBuilder knowMoreTextOnClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> value);

    /**
     * @param popUpDescription Sets the property value.
     */
    CartCampaignViewModelBuilder popUpDescription(@Nullable CharSequence popUpDescription);

    /**
     * @param value Sets the property value.
     */
    CartCampaignViewModelBuilder popUpDescOnClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> value);

    /**
     * @param isPopUpDescriptionVisible Sets the property value.
     */
    CartCampaignViewModelBuilder isPopUpDescriptionVisible(boolean isPopUpDescriptionVisible);

    /**
     * @param value Sets the property value.
     */
    CartCampaignViewModelBuilder btnModifyKeyedOnClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> value);

    /**
     * @param remarkExpiry Sets the property value.
     */
    CartCampaignViewModelBuilder remarkExpiry(@NonNull CharSequence remarkExpiry);

    /**
     * @param remarkExpiryRes Sets the property value.
     */
    CartCampaignViewModelBuilder remarkExpiry(@StringRes int remarkExpiryRes);

    /**
     * @param remarkExpiryQuantityRes The plurals resource.
     * @param remarkExpiryQuantity The quantity used to pick the plural form.
     * @param args The format arguments.
     */
    CartCampaignViewModelBuilder remarkExpiryQuantityRes(@PluralsRes int remarkExpiryQuantityRes, int remarkExpiryQuantity, Object... args);

    /**
     * @param remarkExpiryRes The string resource.
     * @param args The format arguments.
     */
    CartCampaignViewModelBuilder remarkExpiry(@StringRes int remarkExpiryRes, Object... args);

    /**
     * @param unitPriceDiscounted Sets the property value.
     */
    CartCampaignViewModelBuilder unitPriceDiscounted(@NonNull CharSequence unitPriceDiscounted);

    /**
     * @param unitPriceDiscountedRes Sets the property value.
     */
    CartCampaignViewModelBuilder unitPriceDiscounted(@StringRes int unitPriceDiscountedRes);

    /**
     * @param unitPriceDiscountedQuantityRes The plurals resource.
     * @param unitPriceDiscountedQuantity The quantity used to pick the plural form.
     * @param args The format arguments.
     */
    CartCampaignViewModelBuilder unitPriceDiscountedQuantityRes(@PluralsRes int unitPriceDiscountedQuantityRes, int unitPriceDiscountedQuantity, Object... args);

    /**
     * @param unitPriceDiscountedRes The string resource.
     * @param args The format arguments.
     */
    CartCampaignViewModelBuilder unitPriceDiscounted(@StringRes int unitPriceDiscountedRes, Object... args);

    /**
     * @param memberPointSubtotal Sets the property value.
     */
    CartCampaignViewModelBuilder memberPointSubtotal(@NotNull String memberPointSubtotal);

    /**
     * @param memberPointSubtotalVisibility Sets the property value.
     */
    CartCampaignViewModelBuilder memberPointSubtotalVisibility(int memberPointSubtotalVisibility);

    /**
     * This takes a non-null String, unlike the nullable CharSequence setters. Whether it is shown
     * is set separately through gratusCreditSubtotalVisibility.
     */
    CartCampaignViewModelBuilder gratusCreditSubtotal(@NotNull String gratusCreditSubtotal);

    /**
     * This takes a raw int rather than the Boolean used by the is...Visible setters, matching
     * memberPointSubtotalVisibility. The interface puts no bound on the value.
     */
    CartCampaignViewModelBuilder gratusCreditSubtotalVisibility(int gratusCreditSubtotalVisibility);

    /**
     * @param value Sets the property value.
     */
    CartCampaignViewModelBuilder productImageOnClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> value);

    /**
     * @param value Sets the property value.
     */
    CartCampaignViewModelBuilder btnDeleteKeyedOnClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> value);

    /**
     * @param value Sets the property value.
     */
    CartCampaignViewModelBuilder btnMinusKeyedOnClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> value);

    /**
     * @param value Sets the property value.
     */
    CartCampaignViewModelBuilder btnPlusKeyedOnClickListener(@Nullable KeyedListener<?, android.view.View.OnClickListener> value);

    /**
     * Uses the view's default style rather than one supplied by the caller.
     */
    CartCampaignViewModelBuilder withDefaultStyle();

    /**
     * Takes a finished Style object. To build one inline, styleBuilder supplies a
     * CartCampaignViewStyleApplier.StyleBuilder instead.
     */
    CartCampaignViewModelBuilder style(Style override);

    /**
     * @param styleBuilderCallback The {@link com.airbnb.epoxy.StyleBuilderCallback} for a {@link
     * com.airbnb.paris.styles.StyleBuilder} that will be used to set view attributes.
     */
    CartCampaignViewModelBuilder styleBuilder(StyleBuilderCallback<CartCampaignViewStyleApplier.StyleBuilder> styleBuilderCallback);

    /**
     * @param onModelBoundListener The {@link com.airbnb.epoxy.OnModelBoundListener} to execute when bound.
     */
    CartCampaignViewModelBuilder onBind(OnModelBoundListener<CartCampaignViewModel_, CartCampaignView> onModelBoundListener);

    /**
     * @param onModelUnboundListener The {@link com.airbnb.epoxy.OnModelUnboundListener} to execute when unbound.
     */
    CartCampaignViewModelBuilder onUnbind(OnModelUnboundListener<CartCampaignViewModel_, CartCampaignView> onModelUnboundListener);

    /**
     * @param onModelVisibilityStateChangedListener The {@link com.airbnb.epoxy.OnModelVisibilityStateChangedListener} to execute when the visibility state changes.
     */
    CartCampaignViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CartCampaignViewModel_, CartCampaignView> onModelVisibilityStateChangedListener);

    /**
     * @param onModelVisibilityChangedListener The {@link com.airbnb.epoxy.OnModelVisibilityChangedListener} to execute when the visibility changes.
     */
    CartCampaignViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CartCampaignViewModel_, CartCampaignView> onModelVisibilityChangedListener);
}
