/*
 * Drives adding an item to a campaign cart, gated by a terms-and-conditions check. addItem stores
 * the item type and optional campaign code, then fetches the terms for that type. If none come
 * back, the cart is saved at once; otherwise the terms go to showTncSubject, and the save waits
 * until saveTnc records the accepted ids. Every request sets isLoadingSubject to true while it
 * runs and false when it ends, and sends errors to showErrorMessageSubject. A successful cart save
 * ends the flow with an emission on changeToCampaignCartSubject.
 */
package com.torrenor.gratus.page.report.viewmodel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.PurchaseRepository
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetTermAndConditionsForItemTypeRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.api.model.response.GetTermAndConditionsForItemTypeResponseModel
import com.torrenor.gratus.api.model.response.SaveMemberTermAndConditionResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.config.ShoppingCartTypeId
import com.torrenor.gratus.core.CodeManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.model.SaveShoppingCartFoCampaignItemUpdateResponse
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxNull
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class SkinCvWebFragmentViewModel @Inject constructor(
                                            private val apiManager: ApiManager,
                                            private val apiExceptionHelper: ApiExceptionHelperV2,
                                            private val codeManager: CodeManager,
                                            private val purchaseRepository: PurchaseRepository) : BaseFragmentViewModel() {

    /**
     * Written only by addItem and read later by the fetch and save steps, so a second addItem
     * before saveTnc changes which item the pending save uses.
     */
    private var itemTypeId: Int? = null
    private var campaignCode: String? = null

    /**
     * Emits once, with no payload, after the campaign cart save succeeds.
     */
    val changeToCampaignCartSubject: PublishSubject<RxNull> = PublishSubject.create()

    /**
     * Emits only a non-empty terms list; the flow then stalls until saveTnc is called.
     */
    val showTncSubject: PublishSubject<List<TermAndConditionResponseModel>> = PublishSubject.create()

    private fun saveCampaignCart() {
        // A null code skips this call, so CodeManager keeps whatever code it already held.
        campaignCode?.let { codeManager.setCampaignCode(it) }
        // A null itemTypeId is sent as -1; the request runs on the io scheduler and its result is
        // delivered on the main thread.
        purchaseRepository.saveShoppingCartForCampaignItemUpdate(
                ShoppingCartTypeId.CAMPAIGN,
                null,
                null,
                false,
                true,
                itemTypeId ?: -1,
                9,
                1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading(it) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe({
                    onCampaignCartUpdated(it)
                }, { showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it)) })
    }

    private fun showLoading(d: Disposable) {
        isLoadingSubject.onNext(true)
    }

    private fun onCampaignCartUpdated(v: SaveShoppingCartFoCampaignItemUpdateResponse) {
        changeToCampaignCartSubject.onNext(RxNull.INSTANCE)
    }

    private fun fetchTermsAndConditions() {
        val getTadcRequestModel = GetTermAndConditionsForItemTypeRequestModel()
        getTadcRequestModel.itemTypeId = itemTypeId
        apiManager.getTermAndConditionsForItemType(getTadcRequestModel)
                .doOnSubscribe { showLoading(it) }
                .doOnTerminate { clearLoadingAfterTncFetch() }
                .subscribe({ model: GetTermAndConditionsForItemTypeResponseModel -> onTncFetched(model) }
                ) { this.showErrorMessageSubject.onNext(this.apiExceptionHelper.getErrorMessage(it)) }
    }

    private fun clearLoadingAfterTncFetch() {
        isLoadingSubject.onNext(false)
    }

    private fun onTncFetched(model: GetTermAndConditionsForItemTypeResponseModel) {
        // Both a null and an empty list count as "no terms", so the cart is saved without
        // prompting; the !! below relies on this check.
        if (CollectionUtils.isEmptyOrNull(model.termAndCondition)) {
            saveCampaignCart()
        } else {
            showTncSubject.onNext(model.termAndCondition!!)
        }
    }

    /**
     * Entry point: both fields are set before the fetch so that every later step reads this call's
     * values.
     */
    fun addItem(itemTypeId: Int, campaignCode: String? = null) {
        this.itemTypeId = itemTypeId
        this.campaignCode = campaignCode
        fetchTermsAndConditions()
    }

    /**
     * Each id is wrapped in its own TermAndConditionIdsModel, in input order; an empty list sends
     * an empty id list.
     */
    fun saveTnc(tncId: List<Int>) {
        val requestModel = SaveMemberTermAndConditionRequestModel()
        requestModel.termAndConditionIds = tncId.map { id ->
            TermAndConditionIdsModel().apply {
                termAndConditionId = id
            }
        }.toMutableList()
        apiManager.saveMemberTermAndCondition(requestModel)
                .doOnSubscribe { showLoading(it) }
                .doOnTerminate { clearLoadingAfterTncSave() }
                .subscribe({
                    onTncSaved(it)
                }, { this.showErrorMessageSubject.onNext(this.apiExceptionHelper.getErrorMessage(it)) })
    }

    private fun clearLoadingAfterTncSave() {
        isLoadingSubject.onNext(false)
    }

    /**
     * Only a successful save reaches the cart save; on failure the error is shown and no cart is
     * saved.
     */
    private fun onTncSaved(model: SaveMemberTermAndConditionResponseModel) {
        saveCampaignCart()
    }
}
