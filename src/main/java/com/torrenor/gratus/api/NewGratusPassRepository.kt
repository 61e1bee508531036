/*
 * Fetches pass contents and, for joined members, adds member points and treatment history before
 * handing everything to the plan landing view state. getContents zips the caller's view state with
 * the contents response. ContentsZipper then checks the membership flag and either issues the two
 * extra requests or fills their slots with null. As a result, subscribers always receive a
 * Quadruple whose last two items are nullable. Every other method posts a new BaseRequestModel to
 * NewGratusPassService and returns its Observable as is.
 */
package com.torrenor.gratus.api

import com.torrenor.gratus.api.model.request.BaseRequestModel
import com.torrenor.gratus.model.GetContentsForGamificationResponse
import com.torrenor.gratus.model.GetContentsForNewGratusPassChangePlanResponse
import com.torrenor.gratus.model.GetContentsForNewGratusPassResponse
import com.torrenor.gratus.model.GetMemberPointForNewGratusPassResponse
import com.torrenor.gratus.model.GetTreatmentHistoryForNewGratusPassResponse
import com.torrenor.gratus.model.SaveMemberContractForNewGratusPassCancelResponse
import com.torrenor.gratus.model.SaveMemberContractForNewGratusPassRevokeResponse
import com.torrenor.gratus.model.SaveRewardForRedeemMemberPointIBSResponse
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.ui.newgratuspassplanlanding.NewGratusPassPlanLandingViewState
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import kotlin.Pair

/**
 * Has no scope annotation, unlike NFTRepository, so whether instances are shared depends on how
 * the injector binds it.
 */
class NewGratusPassRepository @Inject constructor (private val newGratusPassService: NewGratusPassService) {

    fun getContentsForGamification(): Observable<GetContentsForGamificationResponse> = newGratusPassService.getContentsForGamification(BaseRequestModel())

    /**
     * Observable.just emits the view state once, so zip yields at most one pair, built with the
     * first contents response. If the contents request fails, zip errors and ContentsZipper never
     * runs.
     */
    fun getContents(viewState: NewGratusPassPlanLandingViewState): Observable<Quadruple<NewGratusPassPlanLandingViewState, GetContentsForNewGratusPassResponse, GetMemberPointForNewGratusPassResponse?, GetTreatmentHistoryForNewGratusPassResponse?>> = Observables.zip(Observable.just(viewState), getContentsForNewGratusPass())
        .flatMap(ContentsZipper())

    fun getContentsForNewGratusPass(): Observable<GetContentsForNewGratusPassResponse> = newGratusPassService.getContentsForNewGratusPass(BaseRequestModel())

    fun getContentsForNewGratusPassChangePlan(): Observable<GetContentsForNewGratusPassChangePlanResponse> = newGratusPassService.getContentsForNewGratusPassChangePlan(BaseRequestModel())

    fun getMemberPointForNewGratusPass(): Observable<GetMemberPointForNewGratusPassResponse> = newGratusPassService.getMemberPointForNewGratusPass(BaseRequestModel())

    fun getTreatmentHistoryForNewGratusPass(): Observable<GetTreatmentHistoryForNewGratusPassResponse> = newGratusPassService.getTreatmentHistoryForNewGratusPass(BaseRequestModel())

    /**
     * Cancel and revoke send no contract id; the body is only a default BaseRequestModel.
     */
    fun saveMemberContractForNewGratusPassCancel(): Observable<SaveMemberContractForNewGratusPassCancelResponse> = newGratusPassService.saveMemberContractForNewGratusPassCancel(BaseRequestModel())

    fun saveMemberContractForNewGratusPassRevoke(): Observable<SaveMemberContractForNewGratusPassRevokeResponse> = newGratusPassService.saveMemberContractForNewGratusPassRevoke(BaseRequestModel())

    fun saveRewardForRedeemMemberPointIBS(): Observable<SaveRewardForRedeemMemberPointIBSResponse> = newGratusPassService.saveRewardForRedeemMemberPointIBS(BaseRequestModel())

    // combine new pass contents with member point & treatment history when the member has joined
    private inner class ContentsZipper : Function<Pair<NewGratusPassPlanLandingViewState, GetContentsForNewGratusPassResponse>, ObservableSource<Quadruple<NewGratusPassPlanLandingViewState, GetContentsForNewGratusPassResponse, GetMemberPointForNewGratusPassResponse?, GetTreatmentHistoryForNewGratusPassResponse?>>> {
        // Declared inner so that it can call the repository's getMemberPointForNewGratusPass and
        // getTreatmentHistoryForNewGratusPass. A null in responseResult,
        // getContentsForNewGratusPass or membership falls to the elvis branch. The check isJoined
        // == true treats both false and null as not joined. All of these cases produce
        // Quadruple(viewState, contents, null, null).
        override fun apply(pair: Pair<NewGratusPassPlanLandingViewState, GetContentsForNewGratusPassResponse>): ObservableSource<Quadruple<NewGratusPassPlanLandingViewState, GetContentsForNewGratusPassResponse, GetMemberPointForNewGratusPassResponse?, GetTreatmentHistoryForNewGratusPassResponse?>> =
            pair.second.responseResult?.getContentsForNewGratusPass?.membership?.let {
                // For a joined member the two requests are zipped, so the Quadruple is built only
                // after each has emitted, and a failure in either one fails the whole getContents
                // stream.
                if (it.isJoined == true) Observables.zip(getMemberPointForNewGratusPass(), getTreatmentHistoryForNewGratusPass()).map{ r ->
                    Quadruple<NewGratusPassPlanLandingViewState, GetContentsForNewGratusPassResponse, GetMemberPointForNewGratusPassResponse?, GetTreatmentHistoryForNewGratusPassResponse?>(pair.first, pair.second, r.first, r.second)
                }
                else Observable.just(Quadruple<NewGratusPassPlanLandingViewState, GetContentsForNewGratusPassResponse, GetMemberPointForNewGratusPassResponse?, GetTreatmentHistoryForNewGratusPassResponse?>(pair.first, pair.second, null, null))
            } ?: Observable.just(Quadruple<NewGratusPassPlanLandingViewState, GetContentsForNewGratusPassResponse, GetMemberPointForNewGratusPassResponse?, GetTreatmentHistoryForNewGratusPassResponse?>(pair.first, pair.second, null, null))
    }
}
