/*
 * Drives the affiliate screen through a terms gate: it asks the API whether the member has
 * accepted the terms and, depending on the answer, either fetches the terms HTML for display or
 * loads the header data. Results leave only through four PublishSubjects for loading state,
 * retry-view visibility, terms text and header data, so a view must subscribe before calling
 * onViewCreated or it misses the events. After the view reports acceptance,
 * saveTermAndConditionAccepted stores it and continues to the header load. Suggested gifts are
 * fetched alongside the header and kept in a public field rather than published.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import android.view.View;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.model.request.GetMemberTermAndConditionsRequestModel;
import com.torrenor.gratus.api.model.request.GetTermAndConditionsForTermAndConditionRequestModel;
import com.torrenor.gratus.api.model.request.SaveMemberTermAndConditionRequestModel;
import com.torrenor.gratus.api.model.response.GetMemberPointBalanceTotalForAffiliateResponseModel;
import com.torrenor.gratus.api.model.response.GetMemberTermAndConditionsResponseModel;
import com.torrenor.gratus.api.model.response.GetTermAndConditionsForTermAndConditionResponseModel;
import com.torrenor.gratus.api.model.response.GiftResponseModel;
import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel;
import com.torrenor.gratus.api.model.response.SaveMemberTermAndConditionResponseModel;
import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel;
import com.torrenor.gratus.core.network.RepositoryManager;
import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.utils.CollectionUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

@FragmentScope
public class AffiliateFragmentViewModel {

    /**
     * The same id is sent in the check, fetch and save requests, so all three refer to one terms
     * record.
     */
    private static final int AFFILIATE_PROGRAM_TERMS_AND_CONDITIONS_ID = 127;

    private final PublishSubject<Boolean> isLoadingSubject = PublishSubject.create();
    private final PublishSubject<Integer> retryViewVisibilitySubject = PublishSubject.create();
    private final PublishSubject<String> tncSubject = PublishSubject.create();
    /**
     * Pairs the point balance with the expiry date string that is zipped in alongside it.
     */
    private final PublishSubject<Pair<MemberPointBalanceTotalResponseModel, String>> headerSubject = PublishSubject.create();

    private final RepositoryManager repositoryManager;
    private final ApiManager apiManager;

    @Inject
    public AffiliateFragmentViewModel(RepositoryManager repositoryManager, ApiManager apiManager) {
        this.repositoryManager = repositoryManager;
        this.apiManager = apiManager;
    }

    public PublishSubject<Pair<MemberPointBalanceTotalResponseModel, String>> getHeaderSubject() {
        return headerSubject;
    }

    public PublishSubject<Boolean> getIsLoadingSubject() {
        return isLoadingSubject;
    }

    public PublishSubject<Integer> getRetryViewVisibilitySubject() {
        return retryViewVisibilitySubject;
    }

    public PublishSubject<String> getTncSubject() {
        return tncSubject;
    }

    /**
     * Loading is switched on here but not off on success; the follow-up request in either branch
     * turns it on again and off when it ends, while the error path clears it directly.
     */
    public void onViewCreated() {
        final GetMemberTermAndConditionsRequestModel requestModel = new GetMemberTermAndConditionsRequestModel();
        requestModel.setTermAndConditionId(AFFILIATE_PROGRAM_TERMS_AND_CONDITIONS_ID);

        apiManager.getMemberTermAndConditions(requestModel)
                .doOnSubscribe(this::onCheckStarted)
                .map(AffiliateFragmentViewModel::hasTermsAccepted)
                .subscribe(this::onCheckComplete, this::onCheckError);
    }

    private void onHeaderStarted(Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    private void onHeaderTerminated() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void onHeaderError(Throwable throwable) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
    }

    private void showLoadingForTnc(Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    private void hideLoadingForTnc() throws Exception {
        isLoadingSubject.onNext(false);
    }

    /**
     * firstOrError disposes its upstream after taking the first element, so the source can end by
     * disposal rather than termination, and this handler clears the loading flag in that case.
     */
    private void hideLoadingOnDispose() throws Exception {
        isLoadingSubject.onNext(false);
    }


    private void onCheckStarted(Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    /**
     * Hides the retry view before branching, since the check itself succeeded even if the next
     * request later shows it again.
     */
    private void onCheckComplete(Boolean hasAccepted) throws Exception {
        retryViewVisibilitySubject.onNext(View.GONE);
        if (!hasAccepted) {
            loadTermsContent();
        } else {
            loadHeaderData();
        }
    }

    private void onCheckError(Throwable error) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
        isLoadingSubject.onNext(false);
    }

    /**
     * Any non-empty member list counts as accepted; null and empty both mean not accepted, so the
     * terms are shown.
     */
    private static Boolean hasTermsAccepted(GetMemberTermAndConditionsResponseModel responseModel) throws Exception {
        return !CollectionUtils.isEmptyOrNull(responseModel.getMemberTermAndCondition());
    }

    private void loadTermsContent() {
        final GetTermAndConditionsForTermAndConditionRequestModel requestModel = new GetTermAndConditionsForTermAndConditionRequestModel();
        requestModel.setTermAndConditionId(AFFILIATE_PROGRAM_TERMS_AND_CONDITIONS_ID);

        // Only the first entry's description is emitted; if the list is empty the stream completes
        // without an item, firstOrError turns that into an error and the retry view is shown.
        apiManager.getTermAndConditionsForTermAndCondition(requestModel)
                .doOnSubscribe(this::showLoadingForTnc)
                .doOnTerminate(this::hideLoadingForTnc)
                .doOnDispose(this::hideLoadingOnDispose)
                .flatMapIterable(AffiliateFragmentViewModel::getTermAndConditionList)
                .firstOrError()
                .map(AffiliateFragmentViewModel::getTermAndConditionDescription)
                .subscribe(tncSubject::onNext,
                        this::onTermsError);
    }

    /**
     * Typed so that flatMapIterable yields the TermAndConditionResponseModel elements that the
     * next map expects.
     */
    private static Iterable<TermAndConditionResponseModel> getTermAndConditionList(GetTermAndConditionsForTermAndConditionResponseModel responseModel) throws Exception {
        return responseModel.getTermAndCondition();
    }

    private static String getTermAndConditionDescription(TermAndConditionResponseModel responseModel) throws Exception {
        return responseModel.getTermAndConditionDesc();
    }

    /**
     * Shows retry without touching loading, which doOnTerminate already clears.
     */
    private void onTermsError(Throwable error) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
    }


    private static MemberPointBalanceTotalResponseModel getMemberPointBalance(GetMemberPointBalanceTotalForAffiliateResponseModel responseModel) throws Exception {
        return responseModel.getMemberPointBalanceTotal();
    }

    /**
     * zipWith emits one pair per balance and expiry item, matched in order, and doOnTerminate
     * clears loading on both success and failure; on error the header subject receives nothing and
     * the retry view becomes visible.
     */
    private void loadHeaderData() {
        repositoryManager.getMemberPointBalanceTotalForAffiliate()
                .doOnSubscribe(this::onHeaderStarted)
                .map(AffiliateFragmentViewModel::getMemberPointBalance)
                .zipWith(repositoryManager.getMemberPointExpiryDate(), Pair::new)
                .doOnNext(headerSubject::onNext)
                .doOnTerminate(this::onHeaderTerminated)
                .subscribe(this::hideRetryView, this::onHeaderError);

        // Runs independently of the header chain, and its outcome does not touch loading or retry
        // state.
        repositoryManager.getSuggestedGifts().subscribe(this::onSuggestedGiftsLoaded, AffiliateFragmentViewModel::onSuggestedGiftsError);
    }

    private void hideRetryView(Pair<MemberPointBalanceTotalResponseModel, String> response) throws Exception {
        retryViewVisibilitySubject.onNext(View.GONE);
    }

    /**
     * Called once the member accepts the terms; on success it goes straight to loadHeaderData, and
     * the membership check is not repeated.
     */
    public void saveTermAndConditionAccepted() {
        final SaveMemberTermAndConditionRequestModel requestModel = new SaveMemberTermAndConditionRequestModel();
        requestModel.setTermAndConditionId(AFFILIATE_PROGRAM_TERMS_AND_CONDITIONS_ID);
        apiManager.saveMemberTermAndCondition(requestModel)
                .subscribe(this::onTermsSaved, this::onTermsSaveError);
    }

    private void onTermsSaved(SaveMemberTermAndConditionResponseModel responseModel) throws Exception {
        loadHeaderData();
    }

    private void onTermsSaveError(Throwable error) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
    }

    /**
     * Null until the first successful gift load; a failed load leaves the previous value in place.
     */
    public List<GiftResponseModel> suggestedGifts;

    private void onSuggestedGiftsLoaded(List<GiftResponseModel> giftResponseModels) throws Exception {
        suggestedGifts = giftResponseModels;
    }

    private static void onSuggestedGiftsError(Throwable throwable) throws Exception {
        // nothing to do
    }

}
