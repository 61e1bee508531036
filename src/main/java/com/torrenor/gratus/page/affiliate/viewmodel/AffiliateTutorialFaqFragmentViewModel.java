/*
 * Loads the affiliate FAQ list for a tutorial screen. It pushes the list, along with loading and
 * retry-view state, to the view through PublishSubjects. The request's Disposable is held in
 * faqsDisposable so onDestroyView can cancel it. onViewCreated cancels any earlier request before
 * starting a new one.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import android.view.View;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.model.request.GetAffiliateFaqsForAffiliateRequestModel;
import com.torrenor.gratus.api.model.response.AffiliateFaqResponseModel;
import com.torrenor.gratus.api.model.response.GetAffiliateFaqsForAffiliateResponseModel;
import com.torrenor.gratus.di.core.scope.SubFragmentScope;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

@SubFragmentScope
public class AffiliateTutorialFaqFragmentViewModel {

    private final PublishSubject<Boolean> isLoadingSubject = PublishSubject.create();
    private final PublishSubject<Integer> retryViewVisibilitySubject = PublishSubject.create();
    private final PublishSubject<List<AffiliateFaqResponseModel>> faqsSubject = PublishSubject.create();
    private final ApiManager apiManager;
    /**
     * Subscription of the current FAQ request; null when none is held.
     */
    private Disposable faqsDisposable;

    @Inject
    public AffiliateTutorialFaqFragmentViewModel(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    public PublishSubject<Boolean> getIsLoadingSubject() {
        return isLoadingSubject;
    }

    public PublishSubject<Integer> getRetryViewVisibilitySubject() {
        return retryViewVisibilitySubject;
    }

    public PublishSubject<List<AffiliateFaqResponseModel>> getFaqsSubject() {
        return faqsSubject;
    }

    public void onViewCreated() {

        GetAffiliateFaqsForAffiliateRequestModel request = new GetAffiliateFaqsForAffiliateRequestModel();
        request.setOffsetRows(0);
        request.setFetchRows(1000);
        // Cancels a request still in flight from an earlier call, so that request cannot publish
        // after this one starts.
        onDestroyView();
        // Offset 0 and 1000 rows fetch one page. The list is published before hideRetryView runs.
        // Errors show the retry view without touching faqsSubject.
        faqsDisposable = apiManager.getAffiliateFaqsForAffiliate(request)
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .map(AffiliateTutorialFaqFragmentViewModel::extractAffiliateFaqs)
                .doOnNext(faqsSubject::onNext)
                .subscribe(this::hideRetryView, this::showRetryView);
    }

    /**
     * Disposes and clears the held subscription. With nothing held it does nothing, so it can be
     * called more than once.
     */
    public void onDestroyView() {
        if (faqsDisposable != null) {
            faqsDisposable.dispose();
            faqsDisposable = null;
        }
    }

    private static List<AffiliateFaqResponseModel> extractAffiliateFaqs(GetAffiliateFaqsForAffiliateResponseModel response) throws Exception {
        return response.getAffiliateFaq();
    }

    private void showLoading(@SuppressWarnings("unused") Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    private void hideLoading() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void hideRetryView(@SuppressWarnings("unused") List<AffiliateFaqResponseModel> affiliateFaq) throws Exception {
        retryViewVisibilitySubject.onNext(View.GONE);
    }

    private void showRetryView(Throwable throwable) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
    }
}
