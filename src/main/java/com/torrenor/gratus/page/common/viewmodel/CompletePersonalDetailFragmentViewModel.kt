/*
 * Saves a member's personal details, or hands off to SMS confirmation when a phone number is
 * given. `proceed` picks the path. With a full phone number it only emits the country code and
 * number. Otherwise it saves the profile, reloads the member, stores the member in `userManager`
 * and signals that treatment payment can continue. Loading and error state go through the subjects
 * inherited from `BaseFragmentViewModel`.
 */
package com.torrenor.gratus.page.common.viewmodel

import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetMemberForLoginRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberForUpdateProfileRequestModel
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class CompletePersonalDetailFragmentViewModel @Inject constructor(
        private val apiManager: ApiManager,
        private val apiExceptionHelper: ApiExceptionHelperV2,
        private val userManager: UserManager
) : BaseFragmentViewModel() {

    /**
     * Stream
     */
    val continueTreatmentPaymentSubject = PublishSubject.create<Unit>()
    val showSendSMSConfirmSubject = PublishSubject.create<Pair<String, String>>()

    /**
     * Function
     */
    fun proceed(
            name: String? = null,
            birthYear: Int? = null,
            birthMonth: Int? = null,
            birthDay: Int? = null,
            gender: String? = null,
            countryCode: String? = null,
            mobileNo: String? = null
    ) {
        // Both values must be non-null and contain a non-whitespace character. For example, a
        // number made only of spaces falls to the save branch, and no SMS confirmation is offered.
        if (mobileNo != null && mobileNo.isNotBlank() && countryCode != null && countryCode.isNotBlank()) {
            showSendSMSConfirmSubject.onNext(Pair(countryCode, mobileNo))
        } else {
            // `name` fills both `memberName` and `memberNickName`. Fields left null are passed
            // through as null in the request.
            apiManager.saveMemberForUpdateProfile(SaveMemberForUpdateProfileRequestModel(
                    birthDay = birthDay,
                    birthMonth = birthMonth,
                    birthYear = birthYear,
                    gender = gender,
                    memberName = name,
                    memberNickName = name
            ))
                    .flatMap {
                        // Each successful save is followed by a fresh member lookup, so that the
                        // stored member reflects the saved details.
                        apiManager.getMemberForLogin(GetMemberForLoginRequestModel())
                    }
                    .doOnNext {
                        // Runs before the subscriber's success callback, so
                        // `continueTreatmentPaymentSubject` listeners already see the updated
                        // member.
                        userManager.setMemberInfo(it.member)
                    }
                    .doOnSubscribe { isLoadingSubject.onNext(true) }
                    .doOnTerminate { isLoadingSubject.onNext(false) }
                    .doOnDispose { isLoadingSubject.onNext(false) }
                    .subscribe(
                            {
                                // Clears loading before the continue signal; `doOnTerminate` emits
                                // false again on completion.
                                isLoadingSubject.onNext(false)
                                continueTreatmentPaymentSubject.onNext(Unit)
                            },
                            {
                                // Failures from either request are turned into a displayable
                                // message.
                                showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(it))
                            }
                    )
        }
    }

}
