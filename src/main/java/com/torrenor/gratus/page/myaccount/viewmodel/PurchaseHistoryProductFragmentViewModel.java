/*
 * Loads the product purchase history for one screen and exposes the results as RxJava subjects
 * that the UI observes for the invoice list, a loading flag and the retry view's visibility.
 * onViewCreated starts two separate requests: one fetches the filter list and stores both the
 * filter models and their names in public fields, the other fetches invoices. Each invoice request
 * is cached so that one network call feeds two subscribers: forwardInvoices pushes the list to
 * historiesSubject, and the outer subscriber toggles the retry view. Calling onFilterSelected
 * starts a new invoice request, and newInvoiceRequestSubject signals the older chains to stop
 * before the new one subscribes.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

import android.view.View;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.model.request.GetFiltersForFilterListRequestModel;
import com.torrenor.gratus.api.model.request.GetInvoicesForInvoiceHistoryRequestModel;
import com.torrenor.gratus.api.model.response.FilterResponseModel;
import com.torrenor.gratus.api.model.response.GetFiltersForFilterListResponseModel;
import com.torrenor.gratus.api.model.response.GetInvoicesForInvoiceHistoryResponseModel;
import com.torrenor.gratus.api.model.response.InvoiceResponseModel;
import com.torrenor.gratus.api.model.response.InvoiceTypeCatsModel;
import com.torrenor.gratus.di.core.scope.SubFragmentScope;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@SubFragmentScope
public class PurchaseHistoryProductFragmentViewModel {
    /**
     * Injected through the constructor and used for both the filter and invoice calls.
     */
    private final ApiManager apiManager;
    /**
     * Emits true when an invoice request subscribes upstream and false when it completes or fails;
     * doOnTerminate does not run when a chain is ended early.
     */
    private final PublishSubject<Boolean> loadingSubject = PublishSubject.create();
    /**
     * Carries View.VISIBLE or View.GONE, so the UI can pass the value straight to setVisibility.
     */
    private final PublishSubject<Integer> retryViewVisibilitySubject = PublishSubject.create();
    private final PublishSubject<List<InvoiceResponseModel>> historiesSubject = PublishSubject.create();
    /**
     * Internal signal only: every loadInvoices call emits on it, and each earlier invoice chain's
     * takeUntil is watching it.
     */
    private final PublishSubject<Boolean> newInvoiceRequestSubject = PublishSubject.create();
    /**
     * Stays null until the filter request succeeds. Filter errors are swallowed, so after a
     * failure it remains null.
     */
    public List<FilterResponseModel> filters;
    /**
     * Holds the names in the same order as filters, because both lists come from one emission.
     * Like filters, it is null until the request succeeds.
     */
    public List<String> filterNames;

    @Inject
    public PurchaseHistoryProductFragmentViewModel(ApiManager apiManager) {
        this.apiManager = apiManager;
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
     * Starts the filter request and an unfiltered invoice request at the same time. A null
     * filterId means no filter, and the two results may arrive in either order.
     */
    public void onViewCreated() {
        loadFilters();
        loadInvoices(null);
    }

    /**
     * Each call starts a new request. Earlier requests are cancelled, so only the latest one
     * pushes its result to historiesSubject.
     */
    public void onFilterSelected(Integer filterId) {
        loadInvoices(filterId);
    }

    private void loadFilters() {
        // Takes the filter list, stores it in filters, emits each element, maps it to its name and
        // collects the names into a single list for filterNames. If getFilter returns null,
        // RxJava's map turns that into an error, which ignoreError drops. The constant 2 differs
        // on each screen: the subscription screen passes 3 and the treatment screen passes 4.
        apiManager.getFiltersForFilterList(new GetFiltersForFilterListRequestModel(2))
                .map(PurchaseHistoryProductFragmentViewModel::extractFilters)
                .doOnNext(this::setFilters)
                .flatMapIterable(PurchaseHistoryProductFragmentViewModel::toIterable)
                .map(PurchaseHistoryProductFragmentViewModel::extractFilterName)
                .toList()
                .subscribe(
                        this::setFilterNames,
                        PurchaseHistoryProductFragmentViewModel::ignoreError
                );
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void loadInvoices(Integer filterId) {
        // Must come before the new chain subscribes. A PublishSubject does not replay, so the new
        // chain's takeUntil never sees this signal, while every older chain completes without
        // emitting anything.
        newInvoiceRequestSubject.onNext(true);
        GetInvoicesForInvoiceHistoryRequestModel requestModel = new GetInvoicesForInvoiceHistoryRequestModel();
        // The paging values are the same on every call; only filterId changes from one request to
        // the next.
        requestModel.setPageNoFetchNext(1);
        requestModel.setRowNoFetchNext(1000);
        requestModel.setFilterId(filterId);
        // Two invoice type categories are sent on every request, whether or not a filter is set.
        requestModel.setInvoiceTypeCats(Arrays.asList(
                new InvoiceTypeCatsModel(1),
                new InvoiceTypeCatsModel(7)
        ));

        // The operators above cache run once per request. showLoading therefore fires a single
        // time, when forwardInvoices makes the first subscription.
        apiManager.getInvoicesForInvoiceHistory(requestModel)
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .takeUntil(newInvoiceRequestSubject)
                .cache()
                .compose(this::forwardInvoices)
                .subscribe(
                        this::hideRetryView,
                        this::showRetryView
                );
    }

    // Pushes the invoice list to historiesSubject (empty on error) and passes the source through unchanged.
    private ObservableSource<GetInvoicesForInvoiceHistoryResponseModel> forwardInvoices(Observable<GetInvoicesForInvoiceHistoryResponseModel> it) {
        // Subscribes to the cached source, which is what triggers the actual request.
        it
                .map(PurchaseHistoryProductFragmentViewModel::extractInvoices)
                .onErrorReturnItem(Collections.emptyList())
                .subscribe(historiesSubject::onNext);
        // Returned unchanged, so the outer subscriber receives the same response or error and uses
        // it to set the retry view.
        return it;
    }

    private void hideLoading() throws Exception {
        loadingSubject.onNext(false);
    }

    private void showLoading(Disposable disposable) throws Exception {
        loadingSubject.onNext(true);
    }

    private void showRetryView(Throwable throwable) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
    }

    private void hideRetryView(GetInvoicesForInvoiceHistoryResponseModel responseModel) throws Exception {
        retryViewVisibilitySubject.onNext(View.GONE);
    }

    private static void ignoreError(Throwable throwable) throws Exception {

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

    private static List<InvoiceResponseModel> extractInvoices(GetInvoicesForInvoiceHistoryResponseModel responseModel) throws Exception {
        return responseModel.getInvoice();
    }

    private static String extractFilterName(FilterResponseModel filterResponseModel) throws Exception {
        return filterResponseModel.getFilterName();
    }

    private void setFilters(List<FilterResponseModel> filters) throws Exception {
        this.filters = filters;
    }

    private void setFilterNames(List<String> filterNames) throws Exception {
        this.filterNames = filterNames;
    }

}
