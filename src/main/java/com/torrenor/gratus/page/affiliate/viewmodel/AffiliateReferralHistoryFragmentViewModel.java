/*
 * Backs a referral history screen. onViewCreated starts three independent loads: a header built
 * from the point balance total and the expiry date, the member's referrals, and suggested gifts.
 * Header and referral results reach the view through PublishSubjects, so only observers subscribed
 * beforehand receive them. Suggested gifts are kept in a public field instead. Only the referral
 * request drives the loading and retry-view subjects.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import android.view.View;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.model.request.GetMemberReferralsForAffiliateRequestModel;
import com.torrenor.gratus.api.model.response.GetMemberPointBalanceTotalForAffiliateResponseModel;
import com.torrenor.gratus.api.model.response.GetMemberReferralsForAffiliateResponseModel;
import com.torrenor.gratus.api.model.response.GiftResponseModel;
import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel;
import com.torrenor.gratus.api.model.response.MemberReferralResponseModel;
import com.torrenor.gratus.core.network.RepositoryManager;
import com.torrenor.gratus.di.core.scope.FragmentScope;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

@FragmentScope
public class AffiliateReferralHistoryFragmentViewModel {

    private final PublishSubject<Boolean> isLoadingSubject = PublishSubject.create();
    private final PublishSubject<Integer> retryViewVisibilitySubject = PublishSubject.create();
    /**
     * Receives the referral list on success, or an empty list on failure.
     */
    private final PublishSubject<List<MemberReferralResponseModel>> referralsSubject = PublishSubject.create();
    /**
     * Emits the balance total paired with the expiry date string.
     */
    private final PublishSubject<Pair<MemberPointBalanceTotalResponseModel, String>> headerSubject = PublishSubject.create();

    /**
     * Null until the suggested-gifts call succeeds; it stays null if that call fails.
     */
    @SuppressWarnings("WeakerAccess")
    public List<GiftResponseModel> suggestedGifts;

    private final RepositoryManager repositoryManager;
    private final ApiManager apiManager;

    @Inject
    public AffiliateReferralHistoryFragmentViewModel(RepositoryManager repositoryManager, ApiManager apiManager) {
        this.repositoryManager = repositoryManager;
        this.apiManager = apiManager;
    }

    public PublishSubject<Boolean> getIsLoadingSubject() {
        return isLoadingSubject;
    }

    public PublishSubject<Integer> getRetryViewVisibilitySubject() {
        return retryViewVisibilitySubject;
    }

    public PublishSubject<List<MemberReferralResponseModel>> getReferralsSubject() {
        return referralsSubject;
    }

    public PublishSubject<Pair<MemberPointBalanceTotalResponseModel, String>> getHeaderSubject() {
        return headerSubject;
    }

    public void onViewCreated() {

        // zipWith emits only when both the balance and the expiry date arrive. An error from
        // either is swallowed, so no header is published for that load.
        repositoryManager.getMemberPointBalanceTotalForAffiliate()
                .map(AffiliateReferralHistoryFragmentViewModel::extractMemberPointBalanceTotal)
                .zipWith(repositoryManager.getMemberPointExpiryDate(), Pair::new)
                .subscribe(headerSubject::onNext, AffiliateReferralHistoryFragmentViewModel::ignoreHeaderError);

        // Offset 0 and 1000 fetch rows request one page of at most 1000 referrals.
        GetMemberReferralsForAffiliateRequestModel request = new GetMemberReferralsForAffiliateRequestModel();
        request.setOffsetRows(0);
        request.setFetchRows(1000);
        // A failed request still pushes an empty list to referralsSubject, so the subject receives
        // a value and the shown list clears, and then shows the retry view. doOnDispose clears the loading
        // flag when the stream is disposed rather than terminated.
        apiManager.getMemberReferralsForAffiliate(request)
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .doOnDispose(this::hideLoadingOnDispose)
                .map(AffiliateReferralHistoryFragmentViewModel::extractReferrals)
                .doOnError(throwable -> referralsSubject.onNext(Collections.emptyList()))
                .doOnNext(referralsSubject::onNext)
                .subscribe(this::hideRetryView, this::showRetryView);

        // Stores the gifts for later reads; errors are dropped and the field keeps its previous
        // value.
        repositoryManager.getSuggestedGifts()
                .subscribe(this::setSuggestedGifts, AffiliateReferralHistoryFragmentViewModel::ignoreSuggestedGiftsError);
    }

    /**
     * A response without a referral list is an empty history, not a failure.
     */
    private static List<MemberReferralResponseModel> extractReferrals(GetMemberReferralsForAffiliateResponseModel response) throws Exception {
        List<MemberReferralResponseModel> referrals = response.getMemberReferral();
        return referrals != null ? referrals : Collections.emptyList();
    }

    /**
     * Runs after doOnNext has published the list, so the list reaches the view before the retry
     * view is hidden.
     */
    private void hideRetryView(@SuppressWarnings("unused") List<MemberReferralResponseModel> memberReferral) throws Exception {
        retryViewVisibilitySubject.onNext(View.GONE);
    }

    private void showRetryView(Throwable throwable) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
    }

    private static MemberPointBalanceTotalResponseModel extractMemberPointBalanceTotal(GetMemberPointBalanceTotalForAffiliateResponseModel response) throws Exception {
        return response.getMemberPointBalanceTotal();
    }

    private static void ignoreHeaderError(Throwable throwable) throws Exception {
        // do nothing -> headerSubject not publish if error
    }

    private void showLoading(@SuppressWarnings("unused") Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    private void hideLoading() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void hideLoadingOnDispose() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void setSuggestedGifts(List<GiftResponseModel> suggestedGifts) throws Exception {
        this.suggestedGifts = suggestedGifts;
    }

    private static void ignoreSuggestedGiftsError(Throwable throwable) throws Exception {
        // do nothing -> suggestedGifts won't set if error
    }
}
