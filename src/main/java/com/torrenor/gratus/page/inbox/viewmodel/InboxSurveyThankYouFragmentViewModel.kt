/*
 * Drives a survey thank-you screen by loading the completed form for a survey guid and pushing its
 * redeem state, button label, content list and first product to the view through subjects. The
 * same response also stores the ids that later calls send. saveMemberAction sends actionId, and
 * ecsatRedeem sends campaignId, itemTypeId and memberFormId with the code. Both therefore send
 * whatever onViewCreated has set so far, which is null before its response arrives. Loading, retry
 * and error signals go through subjects inherited from the base class.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetMemberFormForCompletedEcsatFormRequestModel
import com.torrenor.gratus.api.model.request.SaveItemTypeMemberRedeemForEcsatRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import com.torrenor.gratus.utils.RxNull
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class InboxSurveyThankYouFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    apiExceptionHelperV2: ApiExceptionHelperV2
) : BaseFragmentViewModel() {
    private val apiExceptionHelper = apiExceptionHelperV2
    /**
     * Each of these ids is overwritten on every response, and becomes null when the form or the
     * field is missing.
     */
    var actionId: Int? = null
    var memberFormId: Int? = null
    var campaignId: Int? = null
    var itemTypeId: Int? = null
    /**
     * PublishSubjects replay nothing, so the view must subscribe before onViewCreated emits or it
     * misses those values.
     */
    val redeemSuccessSubject = PublishSubject.create<RxNull>()
    val isRedeemedSubject = PublishSubject.create<Pair<Boolean, String>>()
    val productSubject = PublishSubject.create<ItemTypeResponseModel>()
    val contentSubject = PublishSubject.create<List<ContentResponseModel>>()

    fun onViewCreated(surveyGuid: String?) {
        apiManager
            .getMemberFormForCompletedEcsatForm(GetMemberFormForCompletedEcsatFormRequestModel(surveyGuid))
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext {
                actionId = it.memberForm?.actionIdClickEcsatShareButton
                memberFormId = it.memberForm?.memberFormId
                campaignId = it.memberForm?.campaignIdEcsatGiftRedemption
            }
            .doOnNext {
                val redeemed = it.memberForm?.isGiftRedeemed ?: false
                // The button label comes from the multimedia entry matching the redeem state
                val resourceCode = if (redeemed) "ecsat_thank_you_page_button_redeemed" else "ecsat_thank_you_page_button_redeem"
                // Flattens the multimedia lists of all content entries and takes the first one
                // with the matching name; with no match or no form the label is an empty string.
                val text = it.memberForm?.content?.filter { it.multimedia != null }?.flatMap { it.multimedia!! }?.firstOrNull { it.multimediaName == resourceCode }?.multimediaDesc ?: ""
                isRedeemedSubject.onNext(Pair(redeemed, text))
            }
            .doOnNext {
                it.memberForm?.content?.let { contentSubject.onNext(it) }
            }
            .doOnNext {
                // Only the first item type is used; an empty or missing list leaves itemTypeId at
                // its previous value.
                it.memberForm?.itemType?.firstOrNull()?.let {
                    itemTypeId = it.itemTypeId
                    productSubject.onNext(it)
                }
            }
            .subscribe({
                // The retry view is hidden after each successful response and shown on any error
                // from the request or the handlers above.
                retryViewVisibilitySubject.onNext(View.GONE)
            }, {
                retryViewVisibilitySubject.onNext(View.VISIBLE)
            })
    }

    fun saveMemberAction() {
        // Fire-and-forget: both the result and any error are ignored, and no loading state is
        // shown.
        apiManager.saveMemberActionForMemberAction(
            SaveMemberActionForMemberActionRequestModel(actionId)
        ).subscribe({ }, { })
    }

    fun ecsatRedeem(redeemCode: String?) {
        val request = SaveItemTypeMemberRedeemForEcsatRequestModel(campaignId, itemTypeId, memberFormId, redeemCode)
        apiManager
            .saveItemTypeMemberRedeemForEcsat(request)
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .subscribe({
                // On failure, the helper turns the throwable into the message shown to the user.
                redeemSuccessSubject.onNext(RxNull.INSTANCE)
            }, { throwable: Throwable -> showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable)) })
    }
}
