/*
 * Loads a credit-card list together with an add-card URL, lets the view pick one card as the new
 * default, and reports the results through PublishSubjects the fragment subscribes to.
 * onViewCreated zips the list and URL requests. Each response is stored in a field as soon as it
 * arrives, and only the card list is pushed to the view once both requests succeed.
 * onNewCardClicked and confirmChangeCreditCard read those stored fields, so both depend on the
 * fetch having delivered its responses first. Loading state from the fetch and from the save goes
 * through one shared subject.
 */
package com.torrenor.gratus.page.myaccount.viewmodel;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.torrenor.gratus.api.ApiManager;
import com.torrenor.gratus.api.helper.ApiExceptionHelperV2;
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel;
import com.torrenor.gratus.api.model.request.GetCreditCardUrlForAddCreditCardRequestModel;
import com.torrenor.gratus.api.model.request.GetCreditCardsForCreditCardListRequestModel;
import com.torrenor.gratus.api.model.request.SaveCreditCardForChangeDefaultCreditCardRequestModel;
import com.torrenor.gratus.api.model.response.CreditCardResponseModel;
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel;
import com.torrenor.gratus.api.model.response.GetCreditCardUrlForAddCreditCardResponseModel;
import com.torrenor.gratus.api.model.response.GetCreditCardsForCreditCardListResponseModel;
import com.torrenor.gratus.api.model.response.SaveCreditCardForChangeDefaultCreditCardResponseModel;
import com.torrenor.gratus.di.core.scope.FragmentScope;
import com.torrenor.gratus.utils.RxNull;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RetentionSelectCreditCardFragmentViewModel {

    /**
     * Full list response, set by storeCreditCards as soon as the list request emits, even if the
     * URL request then fails. confirmChangeCreditCard indexes into it, and onNewCardClicked checks
     * it for null.
     */
    private GetCreditCardsForCreditCardListResponseModel creditCardsResponse;
    /**
     * Set from the URL response in storeAddCreditCardUrl; onNewCardClicked forwards it only when
     * it is non-empty.
     */
    private String addCreditCardUrl;

    /**
     * PublishSubjects replay nothing, so any event emitted before the fragment subscribes is lost.
     * The view must subscribe before calling onViewCreated or confirmChangeCreditCard.
     */
    private final PublishSubject<Boolean> isLoadingSubject = PublishSubject.create();
    private final PublishSubject<String> showErrorMessageSubject = PublishSubject.create();
    private final PublishSubject<Integer> retryViewVisibilitySubject = PublishSubject.create();
    private final PublishSubject<List<CreditCardResponseModel>> creditCardsSubject = PublishSubject.create();
    private final PublishSubject<String> changeToAddCreditCardFragmentSubject = PublishSubject.create();
    private final PublishSubject<RxNull> confirmChangeSubject = PublishSubject.create();

    private final ApiManager apiManager;
    private final ApiExceptionHelperV2 apiExceptionHelper;

    @Inject
    public RetentionSelectCreditCardFragmentViewModel(ApiManager apiManager, ApiExceptionHelperV2 apiExceptionHelper) {
        this.apiManager = apiManager;
        this.apiExceptionHelper = apiExceptionHelper;
    }

    // region Fetch API ---------------------------------------------------------------------------

    private Observable<GetCreditCardUrlForAddCreditCardResponseModel> fetchAddCreditCardUrl() {
        GetCreditCardUrlForAddCreditCardRequestModel request = new GetCreditCardUrlForAddCreditCardRequestModel();
        request.setFormTypeId(2);
        // cache() lets a later subscriber get the same response without sending the request again,
        // and storeAddCreditCardUrl runs once per emitted response.
        return apiManager.getCreditCardUrlForAddCreditCard(request)
                .doOnNext(this::storeAddCreditCardUrl)
                .cache();
    }

    /**
     * A failed list request fails the zip below, so the retry view shows instead of an empty list.
     */
    private Observable<List<CreditCardResponseModel>> fetchCreditCards() {
        GetCreditCardsForCreditCardListRequestModel request = new GetCreditCardsForCreditCardListRequestModel();
        return apiManager.getCreditCardsForCreditCardList(request)
                .doOnNext(this::storeCreditCards)
                .map(RetentionSelectCreditCardFragmentViewModel::extractCreditCards)
                .cache();
    }

    /**
     * zip emits only once both requests have emitted, pairing them one to one. A failed list or URL
     * request fails the whole stream and shows the retry view.
     */
    private Observable<Pair<List<CreditCardResponseModel>, GetCreditCardUrlForAddCreditCardResponseModel>> fetchCreditCardsAndUrl() {
        // Pair.first is the card list and Pair.second is the URL response; showCreditCards relies
        // on this order.
        return Observable.zip(fetchCreditCards(), fetchAddCreditCardUrl(), Pair::create);
    }

    // endregion

    // region Fetch API ---> Subjects -------------------------------------------------------------

    private void storeAddCreditCardUrl(GetCreditCardUrlForAddCreditCardResponseModel response) throws Exception {
        addCreditCardUrl = response.getUrlAddCreditCard();
    }

    private void storeCreditCards(GetCreditCardsForCreditCardListResponseModel response) throws Exception {
        creditCardsResponse = response;
    }

    /**
     * Only the card list goes downstream, an empty one when the response has none. The full
     * response stays in creditCardsResponse for later saves.
     */
    private static List<CreditCardResponseModel> extractCreditCards(GetCreditCardsForCreditCardListResponseModel response) throws Exception {
        return response.getCreditCard() != null ? response.getCreditCard() : Collections.emptyList();
    }

    private void showLoading(Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    /**
     * Runs on both completion and error, so the indicator clears whatever the outcome;
     * hideLoadingOnDispose covers a subscription that is disposed before it terminates.
     */
    private void hideLoadingOnTerminate() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void hideLoadingOnDispose() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void showCreditCards(Pair<List<CreditCardResponseModel>, GetCreditCardUrlForAddCreditCardResponseModel> creditCardsAndUrl) throws Exception {
        creditCardsSubject.onNext(creditCardsAndUrl.first);
    }

    private void hideRetryView(Pair<List<CreditCardResponseModel>, GetCreditCardUrlForAddCreditCardResponseModel> creditCardsAndUrl) throws Exception {
        retryViewVisibilitySubject.onNext(View.GONE);
    }

    private void showRetryView(Throwable throwable) throws Exception {
        retryViewVisibilitySubject.onNext(View.VISIBLE);
    }

    // endregion

    // region Save API ----------------------------------------------------------------------------

    public void confirmChangeCreditCard(int position) {
        // When user choose a credit card
        SaveCreditCardForChangeDefaultCreditCardRequestModel changeDefaultRequest = new SaveCreditCardForChangeDefaultCreditCardRequestModel();
        // Precondition: creditCardsResponse must have been set by a successful list request, and
        // position must be a valid index into its list. When the response holds cards, the view
        // received this same list, so an adapter position maps straight onto it: with cards [A, B]
        // and position 1, B's mask number and Braintree token are sent.
        changeDefaultRequest.setCreditCardMaskNumber(creditCardsResponse.getCreditCard().get(position).getMaskNumber());
        changeDefaultRequest.setCreditCardTokenBraintree(creditCardsResponse.getCreditCard().get(position).getTokenBraintree());

        // Success emits one RxNull on confirmChangeSubject. A failure is turned into a message by
        // apiExceptionHelper and sent on showErrorMessageSubject. Loading is toggled on the same
        // subject the fetch uses.
        apiManager.saveCreditCardForChangeDefaultCreditCard(changeDefaultRequest)
                .doOnSubscribe(this::showChangeLoading)
                .doOnTerminate(this::hideChangeLoadingOnTerminate)
                .doOnDispose(this::hideChangeLoadingOnDispose)
                .subscribe(this::notifyChangeSucceeded,
                        this::showChangeError);
    }

    // endregion

    // region Save API ---> Subjects --------------------------------------------------------------

    private void showChangeLoading(Disposable disposable) throws Exception {
        isLoadingSubject.onNext(true);
    }

    private void hideChangeLoadingOnTerminate() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void hideChangeLoadingOnDispose() throws Exception {
        isLoadingSubject.onNext(false);
    }

    private void notifyChangeSucceeded(SaveCreditCardForChangeDefaultCreditCardResponseModel response) throws Exception {
        confirmChangeSubject.onNext(RxNull.INSTANCE);
    }

    private void showChangeError(Throwable throwable) throws Exception {
        showErrorMessageSubject.onNext(apiExceptionHelper.getErrorMessage(throwable));
    }

    // endregion

    // region For render View ---------------------------------------------------------------------

    public void onViewCreated() {
        // Subscribing here fires both requests. On success the order is: loading true, then
        // showCreditCards sends the list in doOnNext, then hideRetryView sends GONE, then loading
        // false. A failure of either request skips the list and sends VISIBLE instead. Each call
        // starts a new pair of requests, because cache() only applies to the Observables built
        // inside this call.
        fetchCreditCardsAndUrl()
                .doOnSubscribe(this::showLoading)
                .doOnTerminate(this::hideLoadingOnTerminate)
                .doOnDispose(this::hideLoadingOnDispose)
                .doOnNext(this::showCreditCards)
                .subscribe(this::hideRetryView,
                        this::showRetryView);
    }

    public void onNewCardClicked() {
        // Needs both a stored list response and a non-empty URL. Before the fetch emits, or if the
        // URL came back null or empty, the click does nothing, since TextUtils.isEmpty treats null
        // as empty.
        if (creditCardsResponse != null && !TextUtils.isEmpty(addCreditCardUrl)) {
            changeToAddCreditCardFragmentSubject.onNext(addCreditCardUrl);
        }
    }

    // endregion

    public void getAppPageSectionsForAppPage() {
        GetAppPageSectionsForAppPageRequestModel getAppPageSectionsForAppPageRequestModel = new GetAppPageSectionsForAppPageRequestModel();
        // The page id is passed as is. onErrorReturnItem turns a request failure into an empty
        // response model, so API errors do not reach onAppPageSectionsError, and neither handler
        // acts on what it receives.
        getAppPageSectionsForAppPageRequestModel.setAppPageId(15095);
        apiManager.getAppPageSectionsForAppPage(getAppPageSectionsForAppPageRequestModel)
                .onErrorReturnItem(new GetAppPageSectionsForAppPageResponseModel())
                .subscribe(RetentionSelectCreditCardFragmentViewModel::onAppPageSectionsLoaded,
                        RetentionSelectCreditCardFragmentViewModel::onAppPageSectionsError);
    }

    private static void onAppPageSectionsError(Throwable throwable) throws Exception {
        // no-op
    }

    private static void onAppPageSectionsLoaded(GetAppPageSectionsForAppPageResponseModel response) throws Exception {
        // no-op
    }

    /**
     * Emits once per successful default-card save; the value carries no data.
     */
    public PublishSubject<RxNull> getConfirmChangeCreditCard() {
        return confirmChangeSubject;
    }

    /**
     * Emits the add-card URL to open; only onNewCardClicked feeds it.
     */
    public PublishSubject<String> getChangeToAddCreditCardFragmentSubject() {
        return changeToAddCreditCardFragmentSubject;
    }

    public PublishSubject<List<CreditCardResponseModel>> getCreditCardsSubject() {
        return creditCardsSubject;
    }

    public PublishSubject<Boolean> getIsLoadingSubject() {
        return isLoadingSubject;
    }

    public PublishSubject<String> getShowErrorMessageSubject() {
        return showErrorMessageSubject;
    }

    public PublishSubject<Integer> getRetryViewVisibilitySubject() {
        return retryViewVisibilitySubject;
    }

}
