/*
 * Loads a survey form by id, submits the member's answers, and sends a cancel-subscription
 * request, reporting each result to the fragment through PublishSubjects. The form, cancel and
 * submit requests each set isLoadingSubject to true on subscribe and to false on termination or
 * disposal. A failed form load only reveals the retry view, while a failed cancel or submit sends
 * a message from ApiExceptionHelperV2 instead. The loaded form is kept in a public field as well
 * as emitted, so later code can read it without subscribing.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

import android.view.View;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel;
import com.torrenor.gratus.api.model.request.GetFormForFillFormRequestModel;
import com.torrenor.gratus.api.model.request.SaveMemberContractDtlForCancelSubscriptionRequestModel;
import com.torrenor.gratus.api.model.request.SaveMemberFormForSubmitFormRequestModel;
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel;
import com.torrenor.gratus.api.model.response.GetFormForFillFormResponseModel;
import com.torrenor.gratus.api.model.response.SaveMemberContractDtlForCancelSubscriptionResponseModel;
import com.torrenor.gratus.api.model.response.SaveMemberFormForSubmitFormResponseModel;
import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.utils.RxNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class RetentionUnsubSurveyFragmentViewModel {

    /**
     * Set in onFormLoaded just before formResponseSubject emits, so a subscriber reacting to that
     * emission already sees it here. It stays null until a form load succeeds.
     */
    public GetFormForFillFormResponseModel responseModel;

    /**
     * Shared by the form, cancel and submit requests. PublishSubject replays nothing, so the
     * fragment must subscribe before it starts a request.
     */
    private final PublishSubject<Boolean> isLoadingSubject = PublishSubject.create();
    private final PublishSubject<String> showErrorMessageSubject = PublishSubject.create();
    private final PublishSubject<Integer> retryViewVisibilitySubject = PublishSubject.create();
    private final PublishSubject<GetFormForFillFormResponseModel> formResponseSubject = PublishSubject.create();
    private final PublishSubject<RxNull> saveMemberFormSubject = PublishSubject.create();
    /**
     * Carries the result of validateCancelSubscription for each cancel response.
     */
    private final PublishSubject<Boolean> cancelSubscriptionSubject = PublishSubject.create();

    private final ApiManager apiManager;
    private final ApiExceptionHelperV2 apiExceptionHelper;

    @Inject
    public RetentionUnsubSurveyFragmentViewModel(ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper) {
        this.apiManager = apiManager;
        this.apiExceptionHelper = apiExceptionHelper;
    }

    public PublishSubject<Boolean> getIsLoadingSubject() {
        return isLoadingSubject;
    }

    public PublishSubject<GetFormForFillFormResponseModel> getFormResponseSubject() {
        return formResponseSubject;
    }

    public PublishSubject<Boolean> getCancelSubscriptionSubject() {
        return cancelSubscriptionSubject;
    }

    public PublishSubject<RxNull> getSaveMemberFormSubject() {
        return saveMemberFormSubject;
    }

    public PublishSubject<String> getShowErrorMessageSubject() {
        return showErrorMessageSubject;
    }

    public PublishSubject<Integer> getRetryViewVisibilitySubject() {
        return retryViewVisibilitySubject;
    }

    public void onViewCreated(int formId) {
        GetFormForFillFormRequestModel requestModel = new GetFormForFillFormRequestModel();
        requestModel.setFormId(formId);
        // Each call sends a fresh request for the given formId. On success, onFormLoaded stores
        // and emits the form before hideRetryView sends View.GONE. On failure, showRetryView sends
        // View.VISIBLE and no error message is sent.
        apiManager.getFormForFillForm(requestModel)
                .doOnSubscribe(this::showFormLoading)
                .doOnTerminate(this::hideFormLoadingOnTerminate)
                .doOnDispose(this::hideFormLoadingOnDispose)
                .doOnNext(this::onFormLoaded)
                .subscribe(response -> hideRetryView(response),
                        throwable -> showRetryView(throwable));
    }

    public void saveMemberContractDtlForCancelSubscription(SaveMemberContractDtlForCancelSubscriptionRequestModel requestModel) {
        // The request model is sent as given. A response is mapped to a Boolean and pushed to
        // cancelSubscriptionSubject, while a failure goes to showErrorMessageSubject.
        apiManager.saveMemberContractDtlForCancelSubscription(requestModel)
                .doOnSubscribe(this::showCancelLoading)
                .doOnTerminate(this::hideCancelLoadingOnTerminate)
                .doOnDispose(this::hideCancelLoadingOnDispose)
                .map(RetentionUnsubSurveyFragmentViewModel::validateCancelSubscription)
                .subscribe(cancelSubscriptionSubject::onNext,
                        this::showCancelError);
    }

    public void saveMemberFormForSubmitForm(int formId, Map form) {
        SaveMemberFormForSubmitFormRequestModel requestModel = new SaveMemberFormForSubmitFormRequestModel();
        requestModel.setFormId(formId);
        // The map is sent as given; because its type is raw, no key or value types are checked
        // here.
        requestModel.setMemberFormJson(form);
        apiManager.saveMemberFormForSubmitForm(requestModel)
                .doOnSubscribe(this::showSubmitLoading)
            .doOnTerminate(this::hideSubmitLoadingOnTerminate)
                .doOnDispose(this::hideSubmitLoadingOnDispose)
                .map(RetentionUnsubSurveyFragmentViewModel::mapSubmitFormResponse)
                .subscribe(saveMemberFormSubject::onNext,
                        this::showSubmitError);
    }

    public void getAppPageSectionsForAppPage() {
        GetAppPageSectionsForAppPageRequestModel getAppPageSectionsForAppPageRequestModel = new GetAppPageSectionsForAppPageRequestModel();
        // The page id is passed as is. No fallback item is set, so a failure reaches
        // onAppPageSectionsError. Both handlers ignore what they receive, and this request toggles
        // no loading state.
        getAppPageSectionsForAppPageRequestModel.setAppPageId(10503);
        apiManager.getAppPageSectionsForAppPage(getAppPageSectionsForAppPageRequestModel)
            .subscribe(RetentionUnsubSurveyFragmentViewModel::onAppPageSectionsLoaded,
                    RetentionUnsubSurveyFragmentViewModel::onAppPageSectionsError);
    }

    // region For form API ------------------------------------------------------------------------

    private void showFormLoading(Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    private void hideFormLoadingOnTerminate() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void hideFormLoadingOnDispose() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void onFormLoaded(GetFormForFillFormResponseModel response) throws Exception {
        responseModel = response;
        formResponseSubject.onNext(response);
    }

    private void hideRetryView(GetFormForFillFormResponseModel response) throws Exception {
        retryViewVisibilitySubject.onNext(View.GONE);
    }

    private void showRetryView(Throwable throwable) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
    }

    // endregion

    // region For cancel subscription API ---------------------------------------------------------

    private void showCancelLoading(Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    private void hideCancelLoadingOnTerminate() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void hideCancelLoadingOnDispose() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private static Boolean validateCancelSubscription(SaveMemberContractDtlForCancelSubscriptionResponseModel response) throws Exception {
        // True for any response that reaches this map; a failed save takes the showCancelError
        // path instead.
        return response != null;
    }

    private void showCancelError(Throwable throwable) throws Exception {
        showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable));
    }

    // endregion

    // region For save member form API ------------------------------------------------------------

    private void showSubmitLoading(Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    private void hideSubmitLoadingOnTerminate() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void hideSubmitLoadingOnDispose() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private static RxNull mapSubmitFormResponse(SaveMemberFormForSubmitFormResponseModel response)
            throws Exception {
        // A single marker value, so the subject can emit without exposing any response data.
        return RxNull.INSTANCE;
    }

    private void showSubmitError(Throwable throwable) throws Exception {
        showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable));
    }

    private static void onAppPageSectionsLoaded(GetAppPageSectionsForAppPageResponseModel response) throws Exception {
        // no-op
    }

    private static void onAppPageSectionsError(Throwable throwable) throws Exception {
        // no-op
    }

    // endregion
}
