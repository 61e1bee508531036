/*
 * Fetches terms-and-conditions entries from the API and pushes them as one HTML string through
 * htmlContentSubject. onViewCreated sends the optional ids, flattens the response list, formats
 * each entry, collects them in order and joins them with no separator. Errors end the chain
 * without emitting.
 */
package com.torrenor.gratus.page.common.viewmodel

import android.text.TextUtils
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetTermAndConditionsForTermAndConditionRequestModel
import com.torrenor.gratus.api.model.response.GetTermAndConditionsForTermAndConditionResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class TncFragmentViewModel @Inject constructor(private val apiManager: ApiManager) {

    /**
     * A PublishSubject replays nothing, so observers must subscribe before the response arrives or
     * they miss it.
     */
    val htmlContentSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Each call sends a new request and can emit again; null arguments leave those request fields
     * null.
     */
    fun onViewCreated(id: Int? = null, typeId: Int? = null) {
        val request = GetTermAndConditionsForTermAndConditionRequestModel().also {
            it.termAndConditionId = id
            it.termAndConditionTypeId = typeId
        }

        apiManager.getTermAndConditionsForTermAndCondition(request)
            .flatMapIterable(TermAndConditionListMapper)
            .map(TermAndConditionFormatter)
            .toList()
            .map(HtmlJoiner)
            .subscribe(
                {
                    htmlContentSubject.onNext(it)
                },
                {
                    ErrorIgnorer(it)
                }
            )
    }

    private object TermAndConditionListMapper : (GetTermAndConditionsForTermAndConditionResponseModel) -> Iterable<TermAndConditionResponseModel> {
        override fun invoke(model: GetTermAndConditionsForTermAndConditionResponseModel) =
            model.termAndCondition!!
    }

    private object TermAndConditionFormatter : (TermAndConditionResponseModel) -> String {
        override fun invoke(termAndConditionModel: TermAndConditionResponseModel): String {
            // An entry named "A" with description "B" becomes "A<br/><br/>B<br/><br/>".
            return "${termAndConditionModel.termAndConditionName}<br/><br/>${termAndConditionModel.termAndConditionDesc}<br/><br/>"
        }
    }

    private object HtmlJoiner : (List<String>) -> String {
        override fun invoke(str: List<String>): String {
            // An empty list joins to "", which is still emitted.
            return TextUtils.join("", str)
        }
    }

    private object ErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // Errors are ignored; no content is emitted.
        }
    }

}
