/*
 * Fetches the ecsat member forms once the view is created and pushes the list to observers,
 * reporting loading state and retry-view visibility through the isLoadingSubject and
 * retryViewVisibilitySubject inherited from BaseFragmentViewModel.
 */
package com.torrenor.gratus.page.inbox.viewmodel

import android.view.View.GONE
import android.view.View.VISIBLE
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.model.request.GetMemberFormsForEcsatFormListRequestModel
import com.torrenor.gratus.api.model.response.MemberFormResponseModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.page.common.viewmodel.BaseFragmentViewModel
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class InboxEcsatListFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager
) : BaseFragmentViewModel() {

    /**
     * A null form list in the response is sent as an empty list, and as a PublishSubject it
     * reaches only subscribers attached before the request returns.
     */
    val ecsatListSubject = PublishSubject.create<List<MemberFormResponseModel>>()

    fun onViewCreated() {
        apiManager.getMemberFormsForEcsatFormList(GetMemberFormsForEcsatFormListRequestModel())
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .doOnNext { ecsatListSubject.onNext(it.memberForm ?: mutableListOf()) }
            .subscribe({ retryViewVisibilitySubject.onNext(GONE) }, { retryViewVisibilitySubject.onNext(VISIBLE) })
    }
}
