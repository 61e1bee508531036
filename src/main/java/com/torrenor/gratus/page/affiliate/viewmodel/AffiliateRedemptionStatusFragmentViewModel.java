/*
 * Backs a screen of gift redemptions that can be filtered by status. onViewCreated starts four
 * independent loads: the status list, the redemptions, suggested gifts and the points header.
 * Results reach the view only through PublishSubjects for loading, retry-view visibility, filter
 * visibility, header and list content, so a view that subscribes after a value is emitted misses
 * that value. The status list is kept in statuses, and onFilterSelected maps a picked filter
 * position back onto it to reload redemptions for that status id. Errors from the status, header,
 * gift and filter paths are swallowed; only the redemption request drives the retry view.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import android.view.View;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.model.request.GetRequestGiftRedeemStatusesForAffiliateRequestModel;
import com.torrenor.gratus.api.model.request.GetRequestGiftRedeemsForAffiliateRequestModel;
import com.torrenor.gratus.api.model.response.GetMemberPointBalanceTotalForAffiliateResponseModel;
import com.torrenor.gratus.api.model.response.GetRequestGiftRedeemStatusesForAffiliateResponseModel;
import com.torrenor.gratus.api.model.response.GetRequestGiftRedeemsForAffiliateResponseModel;
import com.torrenor.gratus.api.model.response.GiftResponseModel;
import com.torrenor.gratus.api.model.response.MemberPointBalanceTotalResponseModel;
import com.torrenor.gratus.api.model.response.RequestGiftRedeemResponseModel;
import com.torrenor.gratus.api.model.response.StatusResponseModel;
import com.torrenor.gratus.core.network.RepositoryManager;
import com.torrenor.gratus.di.core.scope.FragmentScope;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

@FragmentScope
public class AffiliateRedemptionStatusFragmentViewModel {

    private final PublishSubject<Boolean> isLoadingSubject = PublishSubject.create();
    private final PublishSubject<Integer> retryViewVisibilitySubject = PublishSubject.create();
    private final PublishSubject<Pair<MemberPointBalanceTotalResponseModel, String>> headerSubject = PublishSubject.create();
    private final PublishSubject<Integer> filterVisibilitySubject = PublishSubject.create();
    private final PublishSubject<List<RequestGiftRedeemResponseModel>> contentSubject = PublishSubject.create();
    /**
     * Status list from the last successful status request, in response order; null until then.
     * Index i here matches index i in statusNameList, and onFilterSelected relies on that match.
     */
    private List<StatusResponseModel> statuses;

    /**
     * Status names built in the same order as statuses, so name i belongs to status i; null until
     * the status request succeeds.
     */
    @SuppressWarnings("WeakerAccess")
    public List<String> statusNameList;

    /**
     * Set from the repository; it stays null if that call fails.
     */
    @SuppressWarnings("WeakerAccess")
    public List<GiftResponseModel> suggestedGifts;

    private final RepositoryManager repositoryManager;
    private final ApiManager apiManager;

    @Inject
    public AffiliateRedemptionStatusFragmentViewModel(RepositoryManager repositoryManager, ApiManager apiManager) {
        this.repositoryManager = repositoryManager;
        this.apiManager = apiManager;
    }

    public PublishSubject<Boolean> getIsLoadingSubject() {
        return isLoadingSubject;
    }

    public PublishSubject<Integer> getRetryViewVisibilitySubject() {
        return retryViewVisibilitySubject;
    }

    public PublishSubject<Pair<MemberPointBalanceTotalResponseModel, String>> getHeaderSubject() {
        return headerSubject;
    }

    public PublishSubject<Integer> getFilterVisibilitySubject() {
        return filterVisibilitySubject;
    }

    public PublishSubject<List<RequestGiftRedeemResponseModel>> getContentSubject() {
        return contentSubject;
    }

    /**
     * Looks up the status at the given position and reloads redemptions for its id. If the
     * position is past the end, elementAt completes empty and no reload happens. Errors in the
     * lookup go to ignoreFilterError. Example: with statuses [A id 3, B id 7], position 1 loads
     * redeems for id 7.
     */
    public void onFilterSelected(int position) {

        Observable.just(statuses)
                .flatMapIterable(AffiliateRedemptionStatusFragmentViewModel::statusesAsIterable)
                .elementAt(position)
                .map(AffiliateRedemptionStatusFragmentViewModel::extractStatusId)
                .subscribe(this::loadRedeems, AffiliateRedemptionStatusFragmentViewModel::ignoreFilterError);
    }

    /**
     * Starts the four loads without waiting on one another. The first redemption load passes a
     * null status id, so no status filter is set on that request.
     */
    public void onViewCreated() {

        loadStatuses();
        loadRedeems(null);
        loadSuggestedGifts();
        loadHeader();
    }

    /**
     * Stores the fetched statuses, then maps each one to its name in order and collects the names
     * with toList. Success shows the filter. Any error hides it, including one from a null name,
     * because RxJava map may not return null.
     */
    private void loadStatuses() {

        GetRequestGiftRedeemStatusesForAffiliateRequestModel request = new GetRequestGiftRedeemStatusesForAffiliateRequestModel();
        apiManager.getRequestGiftRedeemStatusesForAffiliate(request)
                .map(AffiliateRedemptionStatusFragmentViewModel::extractStatuses)
                .doOnNext(this::setStatuses)                // Side-effect
                .flatMapIterable(AffiliateRedemptionStatusFragmentViewModel::statusesAsIterable)
                .map(AffiliateRedemptionStatusFragmentViewModel::extractStatusName)
                .toList()
                .doOnSuccess(this::setStatusNameList)       // Side-effect
                .subscribe(this::showFilter, this::hideFilter);
    }

    private static List<StatusResponseModel> extractStatuses(GetRequestGiftRedeemStatusesForAffiliateResponseModel response) throws Exception {
        return response.getStatus();
    }

    private void setStatuses(List<StatusResponseModel> statuses) throws Exception {
        this.statuses = statuses;
    }

    private static Iterable<StatusResponseModel> statusesAsIterable(List<StatusResponseModel> statuses) throws Exception {
        return statuses;
    }

    private static String extractStatusName(StatusResponseModel status) throws Exception {
        return status.getStatusName();
    }

    private static Integer extractStatusId(StatusResponseModel status) throws Exception {
        return status.getStatusId();
    }

    private void showFilter(List<String> statusNamesList) throws Exception {
        filterVisibilitySubject.onNext(View.VISIBLE);
    }

    private void setStatusNameList(List<String> statusNameList) throws Exception {
        this.statusNameList = statusNameList;
    }

    private void hideFilter(Throwable throwable) throws Exception {
        filterVisibilitySubject.onNext(View.GONE);
    }

    /**
     * zipWith publishes a header only when both the balance total and the expiry date emit. A
     * failure in either is swallowed, so the header keeps its last value.
     */
    private void loadHeader() {

        repositoryManager.getMemberPointBalanceTotalForAffiliate()
                .map(AffiliateRedemptionStatusFragmentViewModel::extractMemberPointBalanceTotal)
                .zipWith(repositoryManager.getMemberPointExpiryDate(), Pair::new)
                .subscribe(headerSubject::onNext, AffiliateRedemptionStatusFragmentViewModel::ignoreHeaderError);
    }

    private static MemberPointBalanceTotalResponseModel extractMemberPointBalanceTotal(GetMemberPointBalanceTotalForAffiliateResponseModel response) throws Exception {
        return response.getMemberPointBalanceTotal();
    }

    private static void ignoreHeaderError(Throwable throwable) throws Exception {
        // do nothing -> headerSubject not publish if error
    }

    /**
     * Offset 0 with 1000 fetch rows asks for one page of up to 1000 redemptions. cache() makes the
     * request run once even though publishRedeems and the final subscribe each subscribe to it, so
     * loading is shown and hidden once per load.
     */
    private void loadRedeems(Integer statusId) {

        GetRequestGiftRedeemsForAffiliateRequestModel request = new GetRequestGiftRedeemsForAffiliateRequestModel();
        request.setOffsetRows(0);
        request.setFetchRows(1000);
        request.setRedeemStatusId(statusId);
        apiManager.getRequestGiftRedeemsForAffiliate(request)
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .cache()
                .compose(this::publishRedeems)
                .subscribe(this::hideRetryView, this::showRetryView);
    }

    /**
     * Subscribes its own branch to the cached stream to push the redemption list to
     * contentSubject. That branch turns any error into an empty list, so a failed load clears the
     * shown list. It then returns the same stream for the retry-view subscription. Without cache()
     * upstream, the second subscription would send a second request.
     */
    private ObservableSource<GetRequestGiftRedeemsForAffiliateResponseModel> publishRedeems(Observable<GetRequestGiftRedeemsForAffiliateResponseModel> upstream) {
        upstream
                .map(AffiliateRedemptionStatusFragmentViewModel::extractRedeems)
                .onErrorReturnItem(Collections.emptyList())
                .subscribe(contentSubject::onNext);

        return upstream;
    }

    private static List<RequestGiftRedeemResponseModel> extractRedeems(GetRequestGiftRedeemsForAffiliateResponseModel response) throws Exception {
        return response.getRequestGiftRedeem();
    }

    private void showLoading(@SuppressWarnings("unused") Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    private void hideLoading() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void hideRetryView(@SuppressWarnings("unused") GetRequestGiftRedeemsForAffiliateResponseModel response) throws Exception {
        retryViewVisibilitySubject.onNext(View.GONE);
    }

    private void showRetryView(Throwable throwable) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
    }

    private void loadSuggestedGifts() {

        repositoryManager.getSuggestedGifts()
                .subscribe(this::setSuggestedGifts, AffiliateRedemptionStatusFragmentViewModel::ignoreSuggestedGiftsError);
    }

    private void setSuggestedGifts(List<GiftResponseModel> suggestedGifts) throws Exception {
        this.suggestedGifts = suggestedGifts;
    }

    private static void ignoreSuggestedGiftsError(Throwable throwable) throws Exception {
        // do nothing -> suggestedGifts won't set if error
    }

    private static void ignoreFilterError(Throwable throwable) throws Exception {
        // do nothing -> won't set filter status id if error
    }
}
