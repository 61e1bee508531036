/*
 * Loads a fill-in form by id and submits a member's filled form through ApiManager, and reports
 * every outcome to the fragment through RxJava PublishSubjects instead of return values.
 * onViewCreated fetches the form: subscribing pushes true to the loading subject, and termination
 * or disposal pushes false. A loaded form is cached in responseModel and emitted, then the retry
 * view is hidden; a failure shows the retry view instead. saveMemberFormForSubmitForm posts the
 * form JSON with the same loading signals, emits RxNull on success and turns a failure into a
 * message through ApiExceptionHelperV2. PublishSubjects do not replay, so the view must subscribe
 * through the getters before calling either method.
 */
package com.torrenor.gratus.page.setting.viewmodel;

import android.view.View;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.model.request.GetFormForFillFormRequestModel;
import com.torrenor.gratus.api.model.request.SaveMemberFormForSubmitFormRequestModel;
import com.torrenor.gratus.api.model.response.GetFormForFillFormResponseModel;
import com.torrenor.gratus.api.model.response.SaveMemberFormForSubmitFormResponseModel;
import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.utils.RxNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class FeedbackFormFragmentViewModel {

    private final ApiManager apiManager;
    private final ApiExceptionHelperV2 apiExceptionHelper;

    private final PublishSubject<Boolean> isLoadingSubject = PublishSubject.create();

    private final PublishSubject<String> showErrorMessageSubject = PublishSubject.create();

    /**
     * Carries the View.GONE and View.VISIBLE constants, so a subscriber can pass each value
     * straight to setVisibility.
     */
    private final PublishSubject<Integer> retryViewVisibilitySubject = PublishSubject.create();

    private final PublishSubject<GetFormForFillFormResponseModel> formResponseSubject = PublishSubject.create();

    /**
     * Emits the RxNull singleton as a bare success signal, because RxJava 2 rejects null values in
     * onNext.
     */
    private final PublishSubject<RxNull> saveMemberFormSubject = PublishSubject.create();

    /**
     * Holds the last form that loaded successfully, set before it is emitted; it stays null until
     * the first load succeeds.
     */
    public GetFormForFillFormResponseModel responseModel;

    @Inject
    public FeedbackFormFragmentViewModel(ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper) {
        this.apiManager = apiManager;
        this.apiExceptionHelper = apiExceptionHelper;
    }

    /**
     * The unused Disposable parameter only lets this method serve as the Consumer that
     * doOnSubscribe expects.
     */
    private void showLoading(@SuppressWarnings("unused") Disposable disposable) throws Exception {
        isLoadingSubject.onNext(Boolean.TRUE);
    }

    private void hideLoading() throws Exception {
        isLoadingSubject.onNext(Boolean.FALSE);
    }

    /**
     * Runs only when the subscription is disposed before it terminates, so the indicator is still
     * cleared in that case.
     */
    private void cancelLoading() throws Exception {
        isLoadingSubject.onNext(Boolean.FALSE);
    }

    /**
     * Runs through doOnNext, ahead of the subscriber, so responseModel is already set when
     * formResponseSubject observers run. If this throws, the error goes downstream and shows the
     * retry view.
     */
    private void onFormLoaded(GetFormForFillFormResponseModel responseModel) throws Exception {
        this.responseModel = responseModel;

        formResponseSubject.onNext(responseModel);
    }

    private void hideRetryView(@SuppressWarnings("unused") GetFormForFillFormResponseModel response) throws Exception {
        retryViewVisibilitySubject.onNext(View.GONE);
    }

    private void showRetryView(@SuppressWarnings("unused") Throwable throwable) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
    }

    /**
     * Only the save path reports messages; a failed load shows the retry view instead.
     */
    private void showErrorMessage(Throwable throwable) throws Exception {
        showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable));
    }

    private void showSaveLoading(@SuppressWarnings("unused") Disposable disposable) throws Exception {
        isLoadingSubject.onNext(Boolean.TRUE);
    }

    private void hideSaveLoading() throws Exception {
        isLoadingSubject.onNext(Boolean.FALSE);
    }

    private void cancelSaveLoading() throws Exception {
        isLoadingSubject.onNext(Boolean.FALSE);
    }

    /**
     * Discards the response body; subscribers learn only that the save succeeded.
     */
    private static RxNull toRxNull(SaveMemberFormForSubmitFormResponseModel ignored) throws Exception {
        return RxNull.INSTANCE;
    }

    public PublishSubject<GetFormForFillFormResponseModel> getFormResponseSubject() {
        return formResponseSubject;
    }

    public PublishSubject<Boolean> getIsLoadingSubject() {
        return isLoadingSubject;
    }

    public PublishSubject<Integer> getRetryViewVisibilitySubject() {
        return retryViewVisibilitySubject;
    }

    public PublishSubject<RxNull> getSaveMemberFormSubject() {
        return saveMemberFormSubject;
    }

    public PublishSubject<String> getShowErrorMessageSubject() {
        return showErrorMessageSubject;
    }

    /**
     * Each call starts a new request, so calling it again re-fetches the form and emits it again.
     */
    public void onViewCreated(int formId) {
        GetFormForFillFormRequestModel requestModel = new GetFormForFillFormRequestModel();
        requestModel.setFormId(formId);

        apiManager.getFormForFillForm(requestModel)
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoading)
                .doOnDispose(this::cancelLoading)
                .doOnNext(this::onFormLoaded)
                .subscribe(this::hideRetryView, this::showRetryView);
    }

    /**
     * formJson is a raw Map and is handed to the request model unchanged.
     */
    public void saveMemberFormForSubmitForm(int formId, Map formJson) {
        SaveMemberFormForSubmitFormRequestModel requestModel = new SaveMemberFormForSubmitFormRequestModel();
        requestModel.setFormId(formId);
        requestModel.setMemberFormJson(formJson);

        // On success saveMemberFormSubject receives RxNull; on failure showErrorMessageSubject
        // receives the text from ApiExceptionHelperV2.
        apiManager.saveMemberFormForSubmitForm(requestModel)
                .doOnSubscribe(this::showSaveLoading)
                .doOnTerminate(this::hideSaveLoading)
                .doOnDispose(this::cancelSaveLoading)
                .map(FeedbackFormFragmentViewModel::toRxNull)
                .subscribe(saveMemberFormSubject::onNext, this::showErrorMessage);
    }
}
