/*
 * Loads the subscription purchase history and exposes the invoice list, a loading flag and the
 * retry view's visibility as subjects the UI subscribes to. Its structure matches the product
 * screen, with two differences: it requests filter type 3 and a single invoice type category, and
 * it cancels an earlier invoice request by disposing the upstream Disposable it stored, not by
 * signalling through a subject. As before, the invoice response is cached so that forwardInvoices
 * and the outer subscriber share one network call.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@SubFragmentScope
public class PurchaseHistorySubscriptionFragmentViewModel {
    private final ApiManager apiManager;
    private final PublishSubject<Boolean> loadingSubject = PublishSubject.create();
    private final PublishSubject<Integer> retryViewVisibilitySubject = PublishSubject.create();
    private final PublishSubject<List<InvoiceResponseModel>> historiesSubject = PublishSubject.create();
    /**
     * Holds the upstream subscription of the most recent invoice request. It is set by
     * doOnSubscribe and disposed at the start of the next loadInvoices call.
     */
    private Disposable invoicesDisposable;
    /**
     * Null until the filter request succeeds, and it stays null if that request fails.
     */
    public List<FilterResponseModel> filters;
    /**
     * Names in the same order as filters. It is null until the filter request succeeds.
     */
    public List<String> filterNames;

    @Inject
    public PurchaseHistorySubscriptionFragmentViewModel(ApiManager apiManager) {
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
     * Starts the filter request and an unfiltered invoice request; a null filterId means no
     * filter.
     */
    public void onViewCreated() {
        loadFilters();
        loadInvoices(null);
    }

    /**
     * Each call starts a new request and cancels the previous one, so only the latest request
     * pushes to historiesSubject.
     */
    public void onFilterSelected(Integer filterId) {
        loadInvoices(filterId);
    }

    private void loadFilters() {
        // Same pipeline as on the other screens: store the filter list, map each filter to its
        // name, then collect the names into filterNames. A failure, including a null list from
        // getFilter, is dropped, so both fields stay as they were.
        apiManager.getFiltersForFilterList(new GetFiltersForFilterListRequestModel(3))
                .map(PurchaseHistorySubscriptionFragmentViewModel::extractFilters)
                .doOnNext(this::setFilters)
                .flatMapIterable(PurchaseHistorySubscriptionFragmentViewModel::toIterable)
                .map(PurchaseHistorySubscriptionFragmentViewModel::extractFilterName)
                .toList()
                .subscribe(
                        this::setFilterNames,
                        PurchaseHistorySubscriptionFragmentViewModel::ignoreError
                );
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void loadInvoices(Integer filterId) {
        GetInvoicesForInvoiceHistoryRequestModel requestModel = new GetInvoicesForInvoiceHistoryRequestModel();
        // The paging values are the same on every call; only the filter changes from one request
        // to the next.
        requestModel.setPageNoFetchNext(1);
        requestModel.setRowNoFetchNext(1000);
        requestModel.setFilterId(filterId);
        // A mutable ArrayList is set so that the single category can be added to it on the next
        // lines.
        requestModel.setInvoiceTypeCats(new ArrayList<>(1));
        InvoiceTypeCatsModel invoiceTypeCatsModel = new InvoiceTypeCatsModel();
        invoiceTypeCatsModel.setInvoiceTypeCatId(2);
        requestModel.getInvoiceTypeCats().add(invoiceTypeCatsModel);

        // Stops the previous request's upstream before the new one starts. The first call finds
        // null and skips this step.
        if (invoicesDisposable != null) {
            invoicesDisposable.dispose();
        }

        apiManager.getInvoicesForInvoiceHistory(requestModel)
                .doOnSubscribe(disposable -> invoicesDisposable = disposable)
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .cache()
                .compose(this::forwardInvoices)
                .subscribe(
                        this::hideRetryView,
                        this::showRetryView
                );
    }

    // Pushes the invoice list to historiesSubject (empty on error) and passes the source through unchanged.
    private ObservableSource<GetInvoicesForInvoiceHistoryResponseModel> forwardInvoices(Observable<GetInvoicesForInvoiceHistoryResponseModel> it) {
        // Subscribing here is what starts the request through cache.
        it
                .map(PurchaseHistorySubscriptionFragmentViewModel::extractInvoices)
                .onErrorReturnItem(Collections.emptyList())
                .subscribe(historiesSubject::onNext);
        // Returned unchanged, so the outer subscriber receives the same response or error and sets
        // the retry view to GONE or VISIBLE.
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

    private static String extractFilterName(FilterResponseModel responseModel) throws Exception {
        return responseModel.getFilterName();
    }

    private void setFilters(List<FilterResponseModel> filters) throws Exception {
        this.filters = filters;
    }

    private void setFilterNames(List<String> filterNames) throws Exception {
        this.filterNames = filterNames;
    }

}
