/*
 * Drives a cancellation policy dialog that loads one fixed terms record and records the member's
 * acceptance of it. onCreateDialog fetches the record, toggles a loading flag around the request
 * and emits the first entry's description to detailSubject. It then shows or hides the retry view
 * depending on the outcome. onConfirmClicked saves acceptance of the same record and then emits
 * dismiss, or emits an error message on failure. All results reach the view only through the
 * subjects. Subscriptions are not kept, so nothing here cancels an in-flight request.
 */
package com.torrenor.gratus.page.common.viewmodel

import android.view.View
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetTermAndConditionsForTermAndConditionRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.utils.RxNull
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class CancellationPolicyDialogFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelper: ApiExceptionHelperV2
) {

    companion object {
        /**
         * This one id is used for both the fetch and the save.
         */
        private const val CANCELLATION_POLICY_TERM_AND_CONDITION_ID = 58
    }

    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    val showErrorMessageSubject: PublishSubject<String> = PublishSubject.create()
    val retryViewVisibilitySubject: PublishSubject<Int> = PublishSubject.create()

    val detailSubject: PublishSubject<String> = PublishSubject.create()
    val dismissSubject: PublishSubject<RxNull> = PublishSubject.create()


    fun onConfirmClicked() {
        apiManager.saveMemberTermAndCondition(
            SaveMemberTermAndConditionRequestModel().apply {
                termAndConditionId = CANCELLATION_POLICY_TERM_AND_CONDITION_ID
            })
            .subscribe({
                dismissSubject.onNext(RxNull.INSTANCE)
            }, {
                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
            })
    }


    fun onCreateDialog() {
        apiManager.getTermAndConditionsForTermAndCondition(
            GetTermAndConditionsForTermAndConditionRequestModel().apply {
                termAndConditionId = CANCELLATION_POLICY_TERM_AND_CONDITION_ID
            })
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnDispose { isLoadingSubject.onNext(false) }
            .flatMapIterable { it.termAndCondition }
            .firstElement()
            .map { it.termAndConditionDesc }
            .subscribe({
                if (it != null) {
                    detailSubject.onNext(it)
                }
                retryViewVisibilitySubject.onNext(View.GONE)
            }, {
                // Any failure in the fetch or mapping shows the retry view instead of an error
                // message.
                retryViewVisibilitySubject.onNext(View.VISIBLE)
            })
    }


}
