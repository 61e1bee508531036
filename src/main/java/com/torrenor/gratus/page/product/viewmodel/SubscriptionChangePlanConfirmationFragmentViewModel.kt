/*
 * Drives the confirmation step of a subscription plan change. onViewCreated stores the contract
 * and detail ids and fires a page-sections request; saveMemberContractDtlForChangeSubscriptionPlan
 * sends those ids with the chosen item types and terms. Both requests report loading on
 * isLoadingSubject, and the save reports success on changePlanSubject or an error message on
 * showErrorMessageSubject. onViewCreated must run first, or the save sends -1 for both ids.
 */
package com.torrenor.gratus.page.product.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.request.SaveMemberContractDtlForChangeSubscriptionPlanRequestModel
import com.torrenor.gratus.api.model.response.GetMemberContractForChangeSubscriptionPlanDetailResponseModel
import com.torrenor.gratus.api.model.response.TermAndConditionIdsModel
import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.utils.RxNull
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@FragmentScope
class SubscriptionChangePlanConfirmationFragmentViewModel @Inject constructor(
    private val apiManager: ApiManager,
    private val apiExceptionHelperV2: ApiExceptionHelperV2,
    application: Application)
    : AndroidViewModel(application) {

    private var memberContractId = -1
    private var memberContractDtlId = -1

    /**
     * Emits true when each request is subscribed and false when it succeeds or fails; a
     * PublishSubject keeps no last value, so late observers miss earlier states.
     */
    val isLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    val showErrorMessageSubject: PublishSubject<String> = PublishSubject.create()
    val changePlanSubject : PublishSubject<RxNull> = PublishSubject.create()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests here stops their callbacks from pushing into the subjects
        // after the ViewModel is gone.
        disposables.clear()
    }

    fun onViewCreated(
        memberContractId: Int?,
        memberContractDtlId: Int?
    ) {
        // The !! operator throws NullPointerException if either id is null, before any request
        // starts.
        this.memberContractId = memberContractId!!
        this.memberContractDtlId = memberContractDtlId!!
        // Results of this request are not used; the call is made for its side effect on the server
        disposables += apiManager.getAppPageSectionsForAppPage(GetAppPageSectionsForAppPageRequestModel(15154))
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                { },
                { }
            )
    }

    fun saveMemberContractDtlForChangeSubscriptionPlan(responseModel: GetMemberContractForChangeSubscriptionPlanDetailResponseModel?) {
        // A null responseModel still sends a request, with null item types and a null terms list;
        // each term is copied field by field into a TermAndConditionIdsModel.
        disposables += apiManager.saveMemberContractDtlForChangeSubscriptionPlan(
            SaveMemberContractDtlForChangeSubscriptionPlanRequestModel(responseModel?.itemTypeId,responseModel?.itemTypeIdPacking,memberContractDtlId,memberContractId,
                responseModel?.termsAndCondition?.map { TermAndConditionIdsModel(it.termAndConditionDesc,it.termAndConditionId,it.termAndConditionName) }?.toMutableList())
        )
            .doOnSubscribe { isLoadingSubject.onNext(true) }
            .doOnTerminate { isLoadingSubject.onNext(false) }
            .subscribe(
                { changePlanSubject.onNext(RxNull.INSTANCE) },
                { showErrorMessageSubject.onNext(apiExceptionHelperV2.getErrorMessage(it)) }
            )
    }
}
