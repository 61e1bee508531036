/*
 * Builds the reactive transformers that turn cart screen view states into new view states. Each
 * public transformer applies a per-state Function, either with switchMap, which drops work started
 * for an older state, or with flatMap, which lets every started stream run to completion. On the
 * group-buy path, the cart is fetched and its type and totals are recorded in PurchaseRepository.
 * The list of controller items is built off the main thread, then merged on the main thread into a
 * copy of the view model's current state. The referral paths save a staff ID or member referral
 * code against the current purchase parameters. On failure they fall back to the current state
 * carrying an error.
 */
package com.torrenor.gratus.ui.cart

import android.app.Application
import com.google.gson.Gson
import com.torrenor.gratus.R
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.model.GetItemTypesForShoppingCartSpecialOfferResponse
import com.torrenor.gratus.model.GetShoppingCartForGroupBuyResponse
import com.torrenor.gratus.utils.dataToJsonObject
import com.torrenor.gratus.utils.toSpannableString
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.core.LocaleManager
import com.torrenor.gratus.core.MemberReferralCodeManager
import com.torrenor.gratus.core.StaffIdReferralManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.model.SaveShoppingCartForUpdateStaffIdReferralResponse
import javax.inject.Inject

/**
 * Each transformer is a property that captures this holder, so every compose() call builds a chain
 * that uses this instance's injected services and its cartViewModel.
 */
class CartProcessorHolder @Inject internal constructor(
    val purchaseRepository: PurchaseRepository,
    val userManager: UserManager,
    val currencyManager: CurrencyManager,
    val regionManager: RegionManager,
    val apiManager: ApiManager,
    val gson: Gson,
    val application: Application,
    val apiExceptionHelper: ApiExceptionHelperV2,
    private val memberReferralCodeManager: MemberReferralCodeManager,
    private val staffIdReferralManager: StaffIdReferralManager,
    val localeManager: LocaleManager
) {

    /**
     * This must be assigned before purchaseProcessor is applied, because that transformer reads
     * viewState() at apply time. The mappers and reducers also read it when results arrive, so an
     * unset value throws UninitializedPropertyAccessException on those paths.
     */
    lateinit var cartViewModel: CartViewModel

    /**
     * The staff ID referral in contactInfo is read once, when this transformer is applied. Later
     * changes to it are not seen by that stream.
     */
    val purchaseProcessor: ObservableTransformer<CartViewState, CartViewState> =
            ObservableTransformer { upstream ->
                upstream.switchMap(PurchaseParametersSwitch(this, cartViewModel.viewState().contactInfo.staffIdReferral))
            }

    /**
     * With switchMap, a new upstream state unsubscribes the fetch still running for the previous
     * one, so only the latest state's cart result reaches the screen.
     */
    val groupBuyCartLoader: ObservableTransformer<CartViewState, CartViewState> =
            ObservableTransformer { upstream ->
                upstream.switchMap(GroupBuyCartLoader(this))
            }

    val loadCartRecommendationsAndSpecialOfferProcessor: ObservableTransformer<CartViewState, CartViewState> =
            ObservableTransformer { upstream ->
                upstream.switchMap(RecommendationsLoader(this))
            }

    /**
     * The save response is ignored and the state captured at construction is emitted, so a
     * successful save leaves the view state unchanged.
     */
    private class StaffIdReferralResponseMapper(private val state: CartViewState) : Function<Any, CartViewState> {

        override fun apply(it: Any): CartViewState {
            return state
        }

    }

    private class PurchaseErrorMapper(
            private val holder: CartProcessorHolder) : Function<Throwable, CartViewState> {

        /**
         * On failure the error is logged and its message is pushed to showErrorRelay for display.
         * The view model's current state is returned rather than the state that started the call,
         * and onErrorReturn then completes this inner stream.
         */
        override fun apply(it: Throwable): CartViewState {
            Timber.e(it)
            val errorMessage = holder.apiExceptionHelper.getErrorMessage(it)
            holder.cartViewModel.showErrorRelay.accept(errorMessage)
            return holder.cartViewModel.viewState()
        }
    }

    private class SaveCartForUpdateMapper(
            private val holder: CartProcessorHolder,
            private val s: String,
            private val state: CartViewState) : Function<PurchaseRepository.PurchaseParameters, ObservableSource<out CartViewState>> {

        /**
         * The save request is subscribed on the io scheduler and its result is delivered on the
         * main thread, where the success or error mapping runs.
         */
        override fun apply(purchaseParameters: PurchaseRepository.PurchaseParameters): ObservableSource<out CartViewState> {
            val observable = holder.purchaseRepository.saveShoppingCartForUpdateStaffIdReferral(s, purchaseParameters.shoppingCartTypeId)
                    .filterApiError()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            return observable
                    .map(StaffIdReferralResponseMapper(state))
                    .onErrorReturn(PurchaseErrorMapper(holder))
        }
    }

    class PurchaseParametersSwitch(private val holder: CartProcessorHolder, private val s: String) : Function<CartViewState, ObservableSource<out CartViewState>> {

        override fun apply(previousState: CartViewState): ObservableSource<out CartViewState> {
            // For each view state, this subscribes to currentPurchaseParameters. Because it uses
            // switchMap, a new parameter emission cancels an in-flight save and starts another one
            // with the new cart type, using the same staff ID value.
            return holder.purchaseRepository.currentPurchaseParameters.switchMap(SaveCartForUpdateMapper(holder, s, previousState))
        }
    }

    private class ShoppingCartTypeSaver(private val holder: CartProcessorHolder) : Consumer<GetShoppingCartForGroupBuyResponse> {
        override fun accept(response: GetShoppingCartForGroupBuyResponse) {
            sourceShoppingCartType(response)
        }

        private fun sourceShoppingCartType(response: GetShoppingCartForGroupBuyResponse) {
            val shoppingCartTypeId = response.responseResult.getShoppingCartForGroupBuy.shoppingCartTypeId
            // getByValue can return null; an id it does not match falls back to GROUP_BUY, so a
            // cart type is always recorded.
            val shoppingCartType = ShoppingCartTypeId.getByValue(shoppingCartTypeId) ?: ShoppingCartTypeId.GROUP_BUY
            holder.purchaseRepository.sourceShoppingCartTypeId(shoppingCartType)
        }
    }

    /**
     * This is used as the click action of the privacy-policy span, so a tap emits Unit on
     * privacyPolicyClickRelay for the view model to handle.
     */
    private class PrivacyPolicyClickAction(private val holder: CartProcessorHolder) : () -> Unit {

        override fun invoke() {
            holder.cartViewModel.privacyPolicyClickRelay.accept(Unit)
        }
    }

    private class GroupBuyItemsMapper(
            private val holder: CartProcessorHolder,
            private val state: CartViewState) : Function<GetShoppingCartForGroupBuyResponse, Pair<List<CartControllerItem>, GetShoppingCartForGroupBuyResponse.GetShoppingCartForGroupBuy>> {

        /**
         * This runs before observeOn, so it executes on the io thread. It builds rows in a fixed
         * order: title, product, subtotal, optional shipping, total, divider, optional reminder
         * and remark, then the terms checkbox and the privacy-policy checkbox.
         */
        override fun apply(response: GetShoppingCartForGroupBuyResponse): Pair<List<CartControllerItem>, GetShoppingCartForGroupBuyResponse.GetShoppingCartForGroupBuy> {
            val item = response.responseResult.getShoppingCartForGroupBuy
            // first() needs at least one cart detail. An empty list throws NoSuchElementException,
            // which reaches the stream as an error.
            val cartItem = item.shoppingCartDtl.first()

            holder.purchaseRepository.sourceFormTypeId(item.formTypeId)
            holder.purchaseRepository.sourceOrderAmtTotal(item.orderAmtTotal)

            val items = mutableListOf<CartControllerItem>()

            // product preview
            items.add(CartControllerItem.TitleItem(R.string.group_buy_you_selected))

            // This also needs at least one media entry; a null filePath becomes an empty string.
            val image = cartItem.multiMedias.first().filePath.orEmpty()
            val productName = cartItem.brandName
            val variantName = cartItem.itemTypeName
            val normalPrice = holder.currencyManager.format(cartItem.unitPriceRegular)
            val discountedPrice = holder.currencyManager.format(cartItem.unitPriceDiscounted)
            val product = CartControllerItem.CartItem.GroupBuyProductItem(image, productName, variantName, normalPrice, discountedPrice)
            items.add(product)

            items.add(CartControllerItem.SummaryItem(R.string.payment_prices_subtotal, holder.currencyManager.format(item.orderAmtSubtotal)))

            // The shipping row appears only for a positive charge. For example, 0.0 omits the row,
            // while 25.0 adds it between the subtotal and the total.
            if (item.deliveryChargeAmt > 0.0) {
                items.add(CartControllerItem.SummaryItem(R.string.payment_prices_shipping, holder.currencyManager.format(item.deliveryChargeAmt)))
            }

            items.add(CartControllerItem.SummaryItem(R.string.payment_prices_total, holder.currencyManager.format(item.orderAmtTotal)))

            // divider
            items.add(CartControllerItem.DividerItem("divider_bottom", true))

            // Only the first remark entry is read. Each of the reminder and remark rows is added
            // only when that entry and its field are non-null.
            item.shoppingCartRemarks?.firstOrNull()?.friendlyReminder?.let {
                items.add(CartControllerItem.ReminderItem(it))
            }

            item.shoppingCartRemarks?.firstOrNull()?.groupBuyRemark?.let {
                items.add(CartControllerItem.RemarkItem(it))
            }

            // tnc & privacy policy
            items.add(CartControllerItem.TermsAndConditionsCheckBoxItem("default", state.isTncChecked, R.string.group_buy_agreement, null, ""))

            val prefix = holder.application.getString(R.string.common_agree_privacy_policy)
            val quote = holder.application.getString(R.string.common_privacy_policy)
            val clickStringAction = PrivacyPolicyClickAction(holder)
            val style = true
            val message = prefix.toSpannableString(quote, style, clickStringAction)
            // The checked state of an existing privacy-policy row is carried over by its id, so a
            // reload does not untick it. On the first load there is no such row, and the row
            // starts unchecked.
            val existingPrivacyPolicyCheckBoxItem = state.controllerItems
                    .filterIsInstance<CartControllerItem.TermsAndConditionsCheckBoxItem>()
                    .firstOrNull { it.id == "privacy_policy" }
            val privacyPolicyItem = CartControllerItem.TermsAndConditionsCheckBoxItem(
                    "privacy_policy",
                    existingPrivacyPolicyCheckBoxItem?.isChecked ?: false,
                    0,
                    message,
                    "")
            items.add(privacyPolicyItem)

            return items to item
        }
    }

    private class GroupBuyStateReducer(private val holder: CartProcessorHolder) : Function<Pair<List<CartControllerItem>, GetShoppingCartForGroupBuyResponse.GetShoppingCartForGroupBuy>, CartViewState> {

        /**
         * This runs after observeOn, on the main thread. It therefore copies the view model's
         * current state, not the state that started the load.
         */
        override fun apply(itemsAndCart: Pair<List<CartControllerItem>, GetShoppingCartForGroupBuyResponse.GetShoppingCartForGroupBuy>): CartViewState {

            val controllerItems = itemsAndCart.first
            val response = itemsAndCart.second
            val cartItem = itemsAndCart.second.shoppingCartDtl

            holder.purchaseRepository.sourceFormTypeId(response.formTypeId)
            holder.purchaseRepository.sourceOrderAmtTotal(response.orderAmtTotal)
            // The item type name and id are recorded only when the first cart detail exists and
            // has a non-null value.
            cartItem.firstOrNull()?.itemTypeName?.let { itemTypeName ->
                holder.purchaseRepository.sourceItemTypeName(itemTypeName)
            }
            cartItem.firstOrNull()?.itemTypeId?.let { itemTypeId ->
                holder.purchaseRepository.sourceItemTypeId(itemTypeId)
            }
            holder.purchaseRepository.sourceTrackingObject(response.trackingObject)

            // The new state sets isTncChecked to false and takes its controller items and cart
            // JSON from this response.
            return holder.cartViewModel.viewState().copy(
                    controllerItems = controllerItems,
                    totalPrice = holder.currencyManager.format(response.orderAmtTotal),
                    isTncChecked = false,
                    footerRemark = if (holder.regionManager.isCN()) {
                        holder.application.getString(R.string.payment_footer_title_calculate_in_cny)
                    } else if (holder.currencyManager.isHkd) {
                        ""
                    } else {
                        holder.application.getString(R.string.payment_footer_title_calculate_in_hkd)
                    },
                    btnActionStringResource = R.string.group_buy_authorize_payment,
                    isHideKeyboard = true,
                    cartJson = holder.gson.dataToJsonObject(response),
                    itemTypeId = response.shoppingCartDtl.firstOrNull()?.itemTypeId ?: -1,
                    itemTypeName = response.shoppingCartDtl.firstOrNull()?.itemTypeName ?: "",
                    orderAmtTotal = response.orderAmtTotal,
                    trackingObject = response.trackingObject
            )
        }
    }

    private class GroupBuyCartLoader(private val holder: CartProcessorHolder) : Function<CartViewState, ObservableSource<out CartViewState>> {

        override fun apply(previousState: CartViewState): ObservableSource<out CartViewState> {
            // Order matters here. The cart type is saved and the items are built on the io thread,
            // then the reducer runs on the main thread after observeOn.
            return holder.purchaseRepository.getShoppingCartForGroupBuy()
                    .doOnNext(ShoppingCartTypeSaver(holder))
                    .map(GroupBuyItemsMapper(holder, previousState))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(GroupBuyStateReducer(holder))
        }
    }

    private class RecommendationsLoader(private val holder: CartProcessorHolder) : Function<CartViewState, ObservableSource<out CartViewState>> {

        override fun apply(previousState: CartViewState): ObservableSource<out CartViewState> {
            // startWith emits previousState at once. The states produced by the recommendations
            // and special-offer transformers follow, and under switchMap a newer upstream state
            // drops whatever is still pending.
            return Observable.just(previousState)
                    .compose(holder.getRecommendationsProcessor)
                    .compose(holder.getSpecialOfferProcessor)
                    .startWith(previousState)
        }
    }

    internal class SpecialOfferLoader(private val holder: CartProcessorHolder) : Function<PurchaseRepository.PurchaseParameters, ObservableSource<out GetItemTypesForShoppingCartSpecialOfferResponse>> {

        override fun apply(p: PurchaseRepository.PurchaseParameters): ObservableSource<out GetItemTypesForShoppingCartSpecialOfferResponse> {
            // This requests the special-offer item types for the cart type carried by the given
            // purchase parameters.
            return holder.purchaseRepository.getItemTypesForShoppingCartSpecialOffer(p.shoppingCartTypeId)
        }
    }

    /**
     * This and the flatMap transformers below start an independent inner stream for every upstream
     * state. Earlier streams are never cancelled, so their results can interleave with later ones.
     */
    val campaignCartProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(CampaignCartProcessorFunction(this))
        }

    val givingCartProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(GivingCartProcessor(this))
        }

    /**
     * This uses the same loader as groupBuyCartLoader but with flatMap, so overlapping loads all
     * emit their reduced states.
     */
    val cartBasicProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(GroupBuyCartLoader(this))
        }

    val productCartProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(ProductCartProcessor(this))
        }

    val cartCouponProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(CartLoadFunction(this))
        }

    val treatmentCartProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(TreatmentCartProcessor(this))
        }

    val getCartProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(CartProcessorFunction(this))
    }

    val simplifiedLoginProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(SimplifiedLoginProcessor(this))
        }

    val productAndCampaignCartSimplifiedLoginProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            viewStates.flatMap(ProductAndCampaignSimplifiedLoginProcessor(this))
        }

    val treatmentCartSimplifiedLoginProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(TreatmentLoginSwitch(this))
    }

    /**
     * The outer subscription is to currentPurchaseParameters. Each parameter emission resubscribes
     * to viewStates and reads the referral code again, so a code set later is picked up on the
     * next emission.
     */
    val applyReferralCodeProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            purchaseRepository.currentPurchaseParameters.flatMap { purchaseParameters ->
                val code = memberReferralCodeManager.get()
                // Subscription carts, or a missing code, pass the view states through unchanged
                // with no save call.
                if (purchaseParameters.shoppingCartTypeId != ShoppingCartTypeId.SUBSCRIPTION && code != null) {
                    viewStates.flatMap { previousState ->
                        purchaseRepository.saveShoppingCartForUpdateMemberReferralCode(
                            code,
                            purchaseParameters.shoppingCartTypeId
                        ).filterApiError()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map { previousState }
                            .onErrorReturn { throwable ->
                                Timber.e(throwable)
                                // A failed save returns the current view-model state with
                                // errorMessage set, instead of pushing to showErrorRelay as
                                // PurchaseErrorMapper does.
                                cartViewModel.viewState().copy(
                                    errorMessage = apiExceptionHelper.getErrorMessage(
                                        throwable
                                    )
                                )
                            }
                    }
                } else {
                    viewStates
                }
            }
        }

    /**
     * The staff ID is read once, when the transformer is applied. If it is null, viewStates is
     * returned as is. The nesting is the reverse of applyReferralCodeProcessor: each view state
     * subscribes to the purchase parameters.
     */
    val applyStaffIdReferralProcessor =
        ObservableTransformer<CartViewState, CartViewState> { viewStates ->
            staffIdReferralManager.get()
                ?.let {
                    viewStates.flatMap { previousState ->
                        purchaseRepository.currentPurchaseParameters.flatMap mapper@{ purchaseParameters ->
                            if (purchaseParameters.shoppingCartTypeId == ShoppingCartTypeId.SUBSCRIPTION) {
                                // Subscription carts emit the previous state without saving the
                                // staff ID.
                                return@mapper Observable.just(previousState)
                            }

                            purchaseRepository.saveShoppingCartForUpdateStaffIdReferral(
                                it,
                                purchaseParameters.shoppingCartTypeId
                            ).filterApiError()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .map(StaffIdReferralResponseMapper(previousState))
                                    .onErrorReturn { throwable ->
                                        Timber.e(throwable)
                                        cartViewModel.viewState().copy(
                                            errorMessage = apiExceptionHelper.getErrorMessage(
                                                throwable
                                            )
                                        )
                                    }
                        }
                    }
                }
                ?: viewStates
        }

    val getSpecialOfferProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(CartStateLoader(this))
    }

    val getRecommendationsProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(CartRecommendationsProcessor(this))
    }

    /**
     * This uses the same loader as loadCartRecommendationsAndSpecialOfferProcessor, but with
     * flatMap. Each state's recommendation and special-offer results therefore still emit after a
     * newer state arrives.
     */
    val getSpecialOfferAndRecommendationsProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(RecommendationsLoader(this))
    }

    val setPrivacyPolicyToBottomProcessor = ObservableTransformer<CartViewState, CartViewState> { viewStates ->
        viewStates.flatMap(PrivacyPolicyMover)
    }
}
