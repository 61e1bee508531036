/*
 * Sends a member's agreement to terms and conditions. agreeTnc wraps the term ids, mapping guid,
 * page section id and a URL-decoded JSON object into one request model and posts it through
 * apiManager. It reports the server's success message on agreeTncSuccessSubject or a mapped error
 * on showErrorMessageSubject. Loading state brackets the call, and onCleared clears the pending
 * subscription.
 */
package com.torrenor.gratus.page.common.viewmodel

import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.SaveMemberMapForOnlineConsentFormRequestModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class Gn04FragmentViewModel @Inject constructor(
    private val gson: Gson,
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
) : BaseFragmentViewModel() {

    /**
     * Created here, not injected, so this view model owns it and clears it in onCleared.
     */
    val disposable = CompositeDisposable()
    val agreeTncSuccessSubject: PublishSubject<String> = PublishSubject.create()

    fun agreeTnc(tncIds: List<Int>,
                 appPageSectionId: Int?,
                 memberMappingRequestGuid: String?,
                 tMember: String?
    ) {
        // The chain sets no schedulers itself; threading is whatever the apiManager call provides.
        disposable += apiManager.saveMemberMapForOnlineConsentForm(
                SaveMemberMapForOnlineConsentFormRequestModel(
                        tncIds.map { TermAndConditionIdsModel(termAndConditionId = it) }.toMutableList(),
                        memberMappingRequestGuid,
                        appPageSectionId,
                        jsonObjectStringToObject(tMember ?: "")
                )
        )
                .doOnSubscribe { isLoadingSubject.onNext(true) }
                .doOnTerminate { isLoadingSubject.onNext(false) }
                .subscribe({
                    // A null successMessage is sent as an empty string, so subscribers always
                    // receive a value.
                    agreeTncSuccessSubject.onNext(it.successMessage ?: "")
                }, {
                    showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it))
                })
    }

    /**
     * URL-decodes before parsing, e.g. "%7B%22a%22%3A1%7D" becomes {"a":1}. Only
     * JsonSyntaxException is turned into null; any other exception propagates to the caller.
     */
    fun jsonObjectStringToObject(
            jsonObjectStr: String
    ): JsonObject? {
        return try {
            val decodedUrl = Uri.decode(jsonObjectStr)
            gson.fromJson(
                    decodedUrl,
                    JsonObject::class.java
            )
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending requests so no result is emitted after the view model is cleared.
        disposable.clear()
    }
}
