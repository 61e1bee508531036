/*
 * Backs a refer-a-friend screen. onViewCreated loads one text for a page section,
 * getShareUrlForAffiliate fetches a share link for a brand, and saveMemberAction reports an action
 * id without waiting for its result. Each result goes out through a PublishSubject, so only
 * observers already subscribed receive it. Only the page-text request drives the loading and
 * retry-view subjects; share-link and member-action failures are dropped.
 */
package com.torrenor.gratus.page.affiliate.viewmodel;

import android.view.View;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.model.request.GetContentsForAppPageSectionRequestModel;
import com.torrenor.gratus.api.model.request.GetShareUrlForAffiliateRequestModel;
import com.torrenor.gratus.api.model.request.SaveMemberActionForMemberActionRequestModel;
import com.torrenor.gratus.api.model.response.ContentResponseModel;
import com.torrenor.gratus.api.model.response.GetContentsForAppPageSectionResponseModel;
import com.torrenor.gratus.api.model.response.GetShareUrlForAffiliateResponseModel;
import com.torrenor.gratus.api.model.response.MultimediaResponseModel;
import com.torrenor.gratus.api.model.response.SaveMemberActionForMemberActionResponseModel;
import com.torrenor.gratus.di.core.scope.FragmentScope;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

@FragmentScope
public class AffiliateReferFriendFragmentViewModel {

    private final PublishSubject<Boolean> isLoadingSubject = PublishSubject.create();
    private final PublishSubject<Integer> retryViewVisibilitySubject = PublishSubject.create();
    private final PublishSubject<String> responseSubject = PublishSubject.create();
    private final PublishSubject<String> shareUrlSubject = PublishSubject.create();

    private final ApiManager apiManager;

    @Inject
    public AffiliateReferFriendFragmentViewModel(ApiManager apiManager) {
        this.apiManager = apiManager;
    }

    public PublishSubject<Boolean> getIsLoadingSubject() {
        return isLoadingSubject;
    }

    public PublishSubject<String> getResponseSubject() {
        return responseSubject;
    }

    public PublishSubject<Integer> getRetryViewVisibilitySubject() {
        return retryViewVisibilitySubject;
    }

    public PublishSubject<String> getShareUrlSubject() {
        return shareUrlSubject;
    }

    /**
     * Takes the first content of the section, then that content's first multimedia item, and
     * publishes its description before hiding the retry view. An empty content or multimedia list
     * makes firstOrError fail with NoSuchElementException, and that error shows the retry view.
     */
    public void onViewCreated() {
        GetContentsForAppPageSectionRequestModel request = new GetContentsForAppPageSectionRequestModel();
        request.setAppPageSectionId(103);
        // firstOrError disposes upstream once it takes the first content. doOnDispose therefore
        // clears the loading flag on that path too, where the upstream may not get to signal
        // termination.
        apiManager.getContentsForAppPageSection(request)
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .doOnDispose(this::hideLoadingOnDispose)
                .flatMapIterable(AffiliateReferFriendFragmentViewModel::extractContents)
                .firstOrError()
                .flattenAsObservable(AffiliateReferFriendFragmentViewModel::extractMultimedia)
                .firstOrError()
                .map(AffiliateReferFriendFragmentViewModel::extractMultimediaDesc)
                .doOnSuccess(responseSubject::onNext)
                .subscribe(this::hideRetryView, this::showRetryView);
    }

    private void showLoading(@SuppressWarnings("unused") Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    private void hideLoading() throws Exception {
        isLoadingSubject.onNext(false);
    }

    /**
     * Emits the same value as hideLoading, but is wired to disposal rather than termination.
     */
    private void hideLoadingOnDispose() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private static Iterable<ContentResponseModel> extractContents(GetContentsForAppPageSectionResponseModel contentList) throws Exception {
        return contentList.getContent();
    }

    private static Iterable<MultimediaResponseModel> extractMultimedia(ContentResponseModel content) throws Exception {
        return content.getMultimedia();
    }

    private static String extractMultimediaDesc(MultimediaResponseModel multimedia) throws Exception {
        return multimedia.getMultimediaDesc();
    }

    private void hideRetryView(String multimediaDesc) throws Exception {
        retryViewVisibilitySubject.onNext(View.GONE);
    }

    private void showRetryView(Throwable throwable) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
    }

    /**
     * Publishes the returned URL to shareUrlSubject. On error nothing is published, so the view
     * receives no value for that request.
     */
    public void getShareUrlForAffiliate(int brandId) {

        GetShareUrlForAffiliateRequestModel requestModel = new GetShareUrlForAffiliateRequestModel();
        requestModel.setBrandId(brandId);
        apiManager.getShareUrlForAffiliate(requestModel)
                .subscribe(this::publishShareUrl, AffiliateReferFriendFragmentViewModel::ignoreShareUrlError);
    }

    private void publishShareUrl(GetShareUrlForAffiliateResponseModel responseModel) throws Exception {
        shareUrlSubject.onNext(responseModel.getShareUrl());
    }

    private static void ignoreShareUrlError(Throwable throwable) throws Exception {
        // do nothing -> won't share url if error
    }

    /**
     * Fire-and-forget: both the response and any error are discarded, so callers get no signal of
     * success or failure.
     */
    public void saveMemberAction(int actionId) {

        SaveMemberActionForMemberActionRequestModel requestModel = new SaveMemberActionForMemberActionRequestModel();
        requestModel.setActionId(actionId);
        apiManager.saveMemberActionForMemberAction(requestModel)
                .subscribe(AffiliateReferFriendFragmentViewModel::ignoreSaveMemberActionResult,
                        AffiliateReferFriendFragmentViewModel::ignoreSaveMemberActionError);
    }

    private static void ignoreSaveMemberActionResult(SaveMemberActionForMemberActionResponseModel response) throws Exception {
        // do nothing
    }

    private static void ignoreSaveMemberActionError(Throwable throwable) throws Exception {
        // do nothing
    }
}
