/*
 * Loads the treatment purchase history and a cross-sell offer for one screen, and exposes the
 * invoice list, a loading flag and the retry view's visibility as subjects. onViewCreated starts
 * three independent requests. Filters fill filters and filterNames, the offer fills the sign-offer
 * fields read by needShowSignOfferDialog, and invoices flow through a cached source to
 * historiesSubject and to the error handler. An invoice error is split in two: a network error
 * shows the retry view, and any other error only clears the list. When the offer dialog closes,
 * onSignOfferDialogClosed reports the stored action id back to the API and ignores the outcome.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

import android.text.TextUtils;
import android.view.View;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.model.request.GetFiltersForFilterListRequestModel;
import com.torrenor.gratus.api.model.request.GetInvoicesForTreatmentHistoryRequestModel;
import com.torrenor.gratus.api.model.request.GetMemberOffersForInstantCrossSellOfferRequestModel;
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel;
import com.torrenor.gratus.api.model.response.FilterResponseModel;
import com.torrenor.gratus.api.model.response.GetFiltersForFilterListResponseModel;
import com.torrenor.gratus.api.model.response.GetInvoicesForTreatmentHistoryResponseModel;
import com.torrenor.gratus.api.model.response.GetMemberOffersForInstantCrossSellOfferResponseModel;
import com.torrenor.gratus.api.model.response.InvoiceResponseModel;
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel;
import com.torrenor.gratus.di.core.scope.SubFragmentScope;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@SubFragmentScope
public class PurchaseHistoryTreatmentFragmentViewModel {
    private final ApiManager apiManager;
    /**
     * Used only to decide whether an invoice error counts as a network error.
     */
    private final ApiExceptionHelperV2 exceptionHelper;
    private final PublishSubject<Boolean> loadingSubject = PublishSubject.create();
    private final PublishSubject<Integer> retryViewVisibilitySubject = PublishSubject.create();
    private final PublishSubject<List<InvoiceResponseModel>> historiesSubject = PublishSubject.create();
    /**
     * Null until the filter request succeeds, and it stays null if that request fails.
     */
    public List<FilterResponseModel> filters;
    public List<String> filterNames;
    /**
     * Set only by applyCrossSellOffer, so it is null when no offer passes the pop-up filter.
     */
    public String signOfferUrl;
    public String signOfferScreenName;
    /**
     * Becomes true only through applyCrossSellOffer, which runs after shouldShowPopUp has already
     * confirmed the flag is non-null and true.
     */
    private boolean showPopUp;
    /**
     * Keeps its default value of 0 until an offer is applied. Closing the dialog before that
     * happens therefore sends 0.
     */
    private int closePopUpActionId;
    /**
     * Set in showLoading and disposed at the start of the next loadInvoices call, which stops the
     * previous invoice request.
     */
    private Disposable invoicesDisposable;

    @Inject
    public PurchaseHistoryTreatmentFragmentViewModel(ApiManager apiManager, ApiExceptionHelperV2 exceptionHelper) {
        this.apiManager = apiManager;
        this.exceptionHelper = exceptionHelper;
    }

    public PublishSubject<List<InvoiceResponseModel>> getHistoriesSubject() {
        return historiesSubject;
    }

    public PublishSubject<Boolean> getIsLoadingSubject() {
        return loadingSubject;
    }

    public PublishSubject<Integer> getRetryViewVisibilitySubject() {
        return retryViewVisibilitySubject;
    }

    /**
     * The three requests run independently, so filters, offer and invoices can arrive in any order
     * and each can fail on its own.
     */
    public void onViewCreated() {
        loadFilters();
        loadCrossSellOffer();
        loadInvoices(null);
    }

    /**
     * Example: showPopUp true with signOfferUrl "" gives false, and showPopUp true with a
     * non-empty URL gives true. TextUtils.isEmpty also treats null as empty, so the result is
     * false before any offer arrives.
     */
    public boolean needShowSignOfferDialog() {
        return showPopUp && !TextUtils.isEmpty(signOfferUrl);
    }

    public void onFilterSelected(Integer filterId) {
        loadInvoices(filterId);
    }

    private void loadFilters() {
        // Stores the filter list, maps each filter to its name and collects the names into
        // filterNames. The constant 4 differs on each screen: product passes 2 and subscription
        // passes 3.
        apiManager.getFiltersForFilterList(new GetFiltersForFilterListRequestModel(4))
                .map(PurchaseHistoryTreatmentFragmentViewModel::extractFilters)
                .doOnNext(this::setFilters)
                .flatMapIterable(PurchaseHistoryTreatmentFragmentViewModel::toIterable)
                .map(PurchaseHistoryTreatmentFragmentViewModel::extractFilterName)
                .toList()
                .subscribe(
                        this::setFilterNames,
                        PurchaseHistoryTreatmentFragmentViewModel::ignoreFilterError
                );
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void loadInvoices(Integer filterId) {
        GetInvoicesForTreatmentHistoryRequestModel requestModel = new GetInvoicesForTreatmentHistoryRequestModel();
        // The paging values are the same on every call. Unlike the other two screens, no invoice
        // type categories are set here.
        requestModel.setPageNoFetchNext(1);
        requestModel.setRowNoFetchNext(1000);
        requestModel.setFilterId(filterId);
        // The first call finds null and skips this step. On later calls the previous request's
        // upstream is cancelled before the new one subscribes.
        if (invoicesDisposable != null) {
            invoicesDisposable.dispose();
        }

        // Because cache follows doOnSubscribe and doOnTerminate, showLoading and hideLoading run
        // once per request even though two subscribers consume the result.
        apiManager.getInvoicesForTreatmentHistory(requestModel)
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .cache()
                .compose(this::forwardInvoices)
                .subscribe(
                        this::hideRetryView,
                        this::handleInvoicesError
                );
    }

    private void loadCrossSellOffer() {
        // Only responses whose pop-up flag is true reach applyCrossSellOffer. Any other response,
        // or an error, leaves the offer fields unchanged.
        apiManager.getMemberOffersForInstantCrossSellOffer(new GetMemberOffersForInstantCrossSellOfferRequestModel())
                .filter(PurchaseHistoryTreatmentFragmentViewModel::shouldShowPopUp)
                .subscribe(
                        this::applyCrossSellOffer,
                        PurchaseHistoryTreatmentFragmentViewModel::ignoreCrossSellError
                );
    }

    private static void ignoreCrossSellError(Throwable throwable) throws Exception {

    }

    /**
     * Unboxing isShowPopUp here relies on the earlier filter, which let through only non-null true
     * values.
     */
    private void applyCrossSellOffer(GetMemberOffersForInstantCrossSellOfferResponseModel responseModel) throws Exception {
        showPopUp = responseModel.isShowPopUp();
        closePopUpActionId = responseModel.getActionIdClosePopUp();
        signOfferScreenName = responseModel.getOfferName();
        signOfferUrl = responseModel.getUrl();
    }

    public void onSignOfferDialogClosed() {
        // Sends the stored close action id with a null second argument. Both the result and any
        // error are discarded, and nothing is retried.
        apiManager.saveMemberActionForMemberAction(new SaveMemberActionForMemberActionRequestModel(closePopUpActionId, null))
                .subscribe(
                        PurchaseHistoryTreatmentFragmentViewModel::ignoreSaveResult,
                        PurchaseHistoryTreatmentFragmentViewModel::ignoreSaveError
                );
    }

    // Pushes the invoice list to historiesSubject (empty on error) and passes the source through unchanged.
    private ObservableSource<GetInvoicesForTreatmentHistoryResponseModel> forwardInvoices(Observable<GetInvoicesForTreatmentHistoryResponseModel> it) {
        // Subscribing here is what starts the request through cache. A failure produces an empty
        // list on historiesSubject.
        it
                .map(PurchaseHistoryTreatmentFragmentViewModel::extractInvoices)
                .onErrorReturnItem(Collections.emptyList())
                .subscribe(historiesSubject::onNext);
        // Returned unchanged, so the outer subscriber receives the same response or error and
        // routes it to hideRetryView or handleInvoicesError.
        return it;
    }

    private void hideLoading() throws Exception {
        loadingSubject.onNext(false);
    }

    private void showLoading(Disposable disposable) throws Exception {
        // The Disposable arrives from doOnSubscribe above cache, so disposing it cancels the
        // network call shared by both subscribers.
        invoicesDisposable = disposable;
        loadingSubject.onNext(true);
    }

    private void handleInvoicesError(Throwable throwable) throws Exception {
        // A network error shows the retry view. Any other error leaves the retry view as it was
        // and sends an empty list instead.
        if (exceptionHelper.isNetworkError(throwable)) {
            retryViewVisibilitySubject.onNext(View.VISIBLE);
        } else {
            historiesSubject.onNext(Collections.emptyList());
        }
    }

    private void hideRetryView(GetInvoicesForTreatmentHistoryResponseModel responseModel) throws Exception {
        retryViewVisibilitySubject.onNext(View.GONE);
    }

    private static void ignoreFilterError(Throwable throwable) throws Exception {

    }

    private static void ignoreSaveError(Throwable throwable) throws Exception {

    }

    private static void ignoreSaveResult(SaveMemberActionForMemberActionResponseModel responseModel) throws Exception {

    }

    /**
     * Identity adapter that gives flatMapIterable a method reference with the right type.
     */
    private static Iterable<FilterResponseModel> toIterable(List<FilterResponseModel> filterResponseModels) throws Exception {
        return filterResponseModels;
    }

    private static List<FilterResponseModel> extractFilters(GetFiltersForFilterListResponseModel responseModel) throws Exception {
        return responseModel.getFilter();
    }

    private static List<InvoiceResponseModel> extractInvoices(GetInvoicesForTreatmentHistoryResponseModel responseModel) throws Exception {
        return responseModel.getInvoice();
    }

    private static String extractFilterName(FilterResponseModel responseModel) throws Exception {
        return responseModel.getFilterName();
    }

    private static boolean shouldShowPopUp(GetMemberOffersForInstantCrossSellOfferResponseModel responseModel) throws Exception {
        // The null check comes first because isShowPopUp returns a Boolean, and unboxing a null
        // would throw.
        return responseModel.isShowPopUp() != null && responseModel.isShowPopUp();
    }

    private void setFilters(List<FilterResponseModel> filters) throws Exception {
        this.filters = filters;
    }

    private void setFilterNames(List<String> filterNames) throws Exception {
        this.filterNames = filterNames;
    }

}
