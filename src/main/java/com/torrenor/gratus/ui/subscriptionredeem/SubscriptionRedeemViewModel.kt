/*
 * Backs a subscription redeem screen: it loads the vouchers and member contracts a user can
 * combine, keeps track of which voucher and which plan are picked, fetches a price summary for
 * that pair and submits the redemption. Each step runs as an RxJava chain that does its work on
 * the io scheduler and then posts a fresh copy of the immutable view state to LiveData on the main
 * thread. Selection lives only as isSelected flags inside the state's item list, so the selection,
 * pricing and redeem steps all read it back from the current state. getContents has to fill that
 * list before anything can be selected. Every subscription goes into one composite that is cleared
 * in onCleared.
 */
package com.torrenor.gratus.ui.subscriptionredeem

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.SubscriptionRepository
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.GetInvoiceForRetentionZonePriceSummaryRequestModel
import com.torrenor.gratus.api.model.request.GetVouchersForRetentionZoneRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContractForVoucherUpdateRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.api.model.response.MemberContractsModel
import com.torrenor.gratus.api.model.response.VouchersModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.utils.formatDate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class SubscriptionRedeemViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val apiManager: ApiManager,
    private val currencyManager: CurrencyManager,
    private val accessLogManager: AccessLogManager,
    private val analyticsManager: AnalyticsManager,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Holds every subscription started here so that onCleared can dispose them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Starts with the initial state so that observers and currentState have a value before the
     * first load finishes.
     */
    private val stateLiveData = MutableLiveData<SubscriptionRedeemViewState>().apply {
        value = SubscriptionRedeemViewState.initial()
    }


    fun viewStateLiveData(): LiveData<SubscriptionRedeemViewState> = stateLiveData

    /**
     * Falls back to the initial state when the LiveData holds null, so callers can always copy
     * from a non-null state.
     */
    private fun currentState() = stateLiveData.value ?: SubscriptionRedeemViewState.initial()

    /**
     * Returns the first plan whose isSelected flag is set. selectItem keeps at most one set, so
     * this is null when no plan is picked.
     */
    private fun findSelectedProduct() = currentState().controllerItems
        .filterIsInstance<SubscriptionRedeemControllerItem.ProductItem>()
        .find { it.isSelected }

    /**
     * Returns the first voucher whose isSelected flag is set. selectVoucher keeps at most one set,
     * so this is null when no voucher is picked.
     */
    private fun findSelectedVoucher() = currentState().controllerItems
        .filterIsInstance<SubscriptionRedeemControllerItem.Voucher>()
        .find { it.isSelected }

    fun getAppPageSectionsForAppPage() {
        // The response is not used. Errors are swapped for an empty response model so that a
        // failure ends quietly and does not reach the subscriber.
        disposables += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(appPageId = 15170))
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()
    }

    /**
     * Builds the screen list in a fixed order: a voucher title and the vouchers, then a plan title
     * and the plans, then a bottom divider. A section is left out entirely when its list is null
     * or empty, so an empty response gives a list that holds only the divider.
     */
    fun getContents() {
        subscriptionRepository.getVouchersForRetentionZone(GetVouchersForRetentionZoneRequestModel())
            .map {
                mutableListOf<SubscriptionRedeemControllerItem>().also { list ->
                    // voucher
                    it.responseResult?.getVouchersForRetentionZone?.itemTypeList?.takeIf { it.isNotEmpty() }?.run {
                        list += SubscriptionRedeemControllerItem.Title(
                            id = "select_voucher",
                            title = R.string.subscription_redeem_select_voucher
                        )

                        // The id comes from the list position, so ids stay unique even when two
                        // vouchers share an itemId. isShowDivider is false only for the last
                        // entry; for three vouchers, indexes 0 and 1 get a divider and index 2
                        // does not.
                        list += mapIndexed { index, type ->
                            SubscriptionRedeemControllerItem.Voucher(
                                id = "subscription_redeem_voucher_${index}",
                                itemId = type.itemId,
                                itemTypeId = type.itemTypeId,
                                itemCode = type.itemCode,
                                img = type.mMULTIMEDIA
                                    ?.find { it.multimediaName == "profile_image" }?.filePath
                                    ?: "",
                                title = type.itemTypeName ?: "",
                                endDate = getLocalizedString(R.string.subscription_redeem_expiry_date) + (type.redeemEndDt?.formatDate(
                                    "yyyy/MM/dd"
                                ) ?: ""),
                                isShowDivider = index + 1 != size,
                                isSelected = false,
                                trackingObject = type.trackingObject?.asJsonObject()
                            )
                        }
                    }

                    // plan
                    it.responseResult?.getVouchersForRetentionZone?.memberContractList?.takeIf {
                        it.isNotEmpty()
                    }?.run {
                        list += SubscriptionRedeemControllerItem.Title(
                            id = "subscription_redeem_select_plan",
                            title = R.string.subscription_redeem_select_plan
                        )

                        // Plans take the first multimedia entry as their image. isEnable copies
                        // isAllowVoucher and defaults to false when that field is null. Each entry
                        // starts unselected.
                        list += mapIndexed { index, type ->
                            SubscriptionRedeemControllerItem.ProductItem(
                                id = "subscription_redeem_product_${index}",
                                memberContractId = type.memberContractId,
                                img = type.mMULTIMEDIA
                                    ?.find { true }?.filePath
                                    ?: "",
                                title = type.itemTypeName ?: "",
                                desc = type.itemTypeNameRef ?: "",
                                priceStr = type.priceDisplay ?: "",
                                remark = type.remark ?: "",
                                isEnable = type.isAllowVoucher ?: false,
                                isShowDivider = index + 1 != size,
                                isSelected = false
                            )
                        }
                    }

                    list += SubscriptionRedeemControllerItem.BottomDivider
                }
            }
            .map {
                // Keeps every other state field, clears loading and any error, and replaces the
                // item list as a whole.
                currentState().copy(isLoading = false, controllerItems = it, errorMessage = null)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(currentState().copy(isLoading = true))
            .onErrorReturn {
                Timber.e(it)
                SubscriptionRedeemViewState.error()
            }
            .subscribe {
                stateLiveData.value = it
            }.also {
                disposables += it
            }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the running chains but leaves the composite usable, which would not hold
        // after dispose.
        disposables.clear()
    }

    fun redeemNow() {
        // Logs the tap together with the tracking object of the selected voucher, or null when
        // none is selected.
        analyticsManager.logClickEvent(
            screenNameKey = "redemption_page",
            module = "subscription_retention",
            appPageId = 15170,
            appPageSectionId = 15498,
            action = "redeem_now",
            trackingJson = findSelectedVoucher()?.trackingObject
        )

        // Set synchronously, so redeemNow must be called on the main thread.
        stateLiveData.value = currentState().copy(isLoading = true)
        // Sends the selected plan's memberContractId and a list that always holds exactly one
        // voucher. Its fields are null when no voucher is selected.
        disposables += apiManager.saveMemberContractForVoucherUpdate(
            SaveMemberContractForVoucherUpdateRequestModel(
                memberContractId = findSelectedProduct()?.memberContractId,
                vouchers = mutableListOf<VouchersModel>().apply {
                    add(
                        VouchersModel(
                            itemCode = findSelectedVoucher()?.itemCode,
                            itemId = findSelectedVoucher()?.itemId,
                            itemTypeId = findSelectedVoucher()?.itemTypeId
                        )
                    )
                }
            )
        )
            .map {
                // A response that carries a memberContractId counts as success and sets the
                // success dialog message. Otherwise only loading is cleared, and no message is
                // shown.
                it.memberContractId?.run {
                    currentState().copy(isLoading = false, redeemSuccessDialogMessage = getLocalizedString(R.string.subscription_redeem_success_msg))
                } ?: currentState().copy(isLoading = false)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                // The throwable's message becomes the error to show, and the current items and
                // selection stay as they were.
                currentState().copy(isLoading = false, errorMessage = it.message)
            }
            .subscribe {
                stateLiveData.value = it
            }.also {
                disposables += it
            }
    }

    /**
     * The screen calls this after showing the error so that the same message does not appear again
     * on the next state emission.
     */
    fun resetErrorMessage() {
        stateLiveData.value = currentState().copy(errorMessage = null)
    }

    /**
     * Like resetErrorMessage, this clears a one-shot field so the success dialog is not shown
     * again.
     */
    fun resetRedeemSuccessDialogMessage() {
        stateLiveData.value = currentState().copy(redeemSuccessDialogMessage = null)
    }

    fun saveAccessLogForUserClick(
        appPageSectionId: Int,
        action: String
    ) {
        // Builds the log payload as a flat JSON object. The page id and screen name key match
        // those used in redeemNow, while the section and action come from the caller.
        disposables += accessLogManager.saveAccessLogForUserClick(
            JsonObject().apply {
                addProperty("app_page_id", 15170)
                addProperty("screen_name_key", "redemption_page")
                addProperty("module", "seed_program")
                addProperty("app_page_section_id", appPageSectionId)
                addProperty("action", action)
            }
        )
    }

    /**
     * Runs after each voucher or plan selection change. When both are selected, it asks the server
     * to price that single plan with that single voucher. When either is missing, it only clears
     * the price button detail.
     */
    private fun refreshPriceSummary() {
        val selectedVoucher = findSelectedVoucher()
        val selectedProduct = findSelectedProduct()
        if (selectedVoucher == null || selectedProduct == null) {
            stateLiveData.value = currentState().copy(priceBtnDetail = null)
        } else {
            // Writes LiveData directly, so this method must run on the main thread. Both callers
            // call it from their main-thread subscriber.
            stateLiveData.value = currentState().copy(isLoading = true)
            disposables += apiManager.getInvoiceForRetentionZonePriceSummary(
                model = GetInvoiceForRetentionZonePriceSummaryRequestModel(
                    memberContracts = mutableListOf<MemberContractsModel>().apply {
                        add(MemberContractsModel(memberContractId = selectedProduct.memberContractId))
                    },
                    vouchers = mutableListOf<VouchersModel>().apply {
                        add(
                            VouchersModel(
                                itemCode = selectedVoucher.itemCode,
                                itemId = selectedVoucher.itemId,
                                itemTypeId = selectedVoucher.itemTypeId
                            )
                        )
                    }
                )
            ).map {
                // Missing price values are formatted as 0 in the default currency, and missing
                // titles become empty strings. When there is no invoice, only loading is cleared
                // and the previous priceBtnDetail is kept.
                it.invoice?.run {
                    currentState().copy(
                        isLoading = false,
                        priceBtnDetail = SubscriptionRedeemViewState.PriceBtnDetail(
                            originTitle = originalPriceMessage ?: "",
                            discountedTitle = discountedPriceMessage ?: "",
                            originPrice = currencyManager.format(
                                originalPrice ?: 0,
                                currencyManager.defaultCurrencyId
                            ),
                            discountedPrice = currencyManager.format(
                                discountedPrice ?: 0,
                                currencyManager.defaultCurrencyId
                            )
                        )

                    )
                } ?: currentState().copy(isLoading = false)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn {
                    Timber.e(it)
                    currentState().copy(isLoading = false, errorMessage = it.message)
                }
                .subscribe {
                    stateLiveData.value = it
                }.also {
                    disposables += it
                }
        }
    }

    /**
     * Toggles using itemId. Tapping the selected voucher clears every voucher, and tapping another
     * one selects it and clears the rest. For example, with A selected, tapping A leaves none
     * selected, and tapping B selects only B. Vouchers that share an itemId change together.
     */
    fun selectVoucher(selectedItem: SubscriptionRedeemControllerItem.Voucher) {
        disposables += Observable.fromCallable {
            currentState().copy(
                isLoading = false,
                controllerItems = currentState().controllerItems.map {
                    if (it is SubscriptionRedeemControllerItem.Voucher) {
                        it.copy(isSelected = it.itemId == selectedItem.itemId && !it.isSelected)
                    } else {
                        it
                    }
                }
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                SubscriptionRedeemViewState.error()
            }
            .subscribe {
                stateLiveData.value = it
                // Runs after the new selection has been published so that refreshPriceSummary
                // reads the updated flags.
                refreshPriceSummary()
            }
    }

    /**
     * Same toggle as selectVoucher, but it matches on the position-based id, so exactly one plan
     * entry is affected even when two share a memberContractId.
     */
    fun selectItem(selectedItem: SubscriptionRedeemControllerItem.ProductItem) {
        disposables += Observable.fromCallable {
            currentState().copy(
                isLoading = false,
                controllerItems = currentState().controllerItems.map {
                    if (it is SubscriptionRedeemControllerItem.ProductItem) {
                        it.copy(isSelected = it.id == selectedItem.id && !it.isSelected)
                    } else {
                        it
                    }
                }
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                Timber.e(it)
                SubscriptionRedeemViewState.error()
            }
            .subscribe {
                stateLiveData.value = it
                refreshPriceSummary()
            }
    }

    /**
     * Resolves strings through the Application context, which a ViewModel can hold without keeping
     * an Activity. formatArgs is passed as the single format argument.
     */
    private fun getLocalizedString(@StringRes resId: Int, formatArgs: String = "") =
        getApplication<Application>().getString(resId, formatArgs)
}
