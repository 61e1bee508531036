/*
 * Holds the view state of a free trial landing screen in one LiveData and updates it from Rx
 * pipelines. getContents fetches seed free trial content and maps it into an ordered list of
 * controller items. activateOffer saves the member offer taken from those items, then sets either
 * a pop-up message or a navigation target. toggleQuestionItem flips one FAQ entry. Every update
 * copies currentState(), so fields a pipeline does not touch carry over, and the reset methods
 * clear one-shot fields once the screen has acted on them.
 */
package com.torrenor.gratus.ui.freetriallanding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ApiManager
import com.torrenor.gratus.api.SeedRepository
import com.torrenor.gratus.api.model.request.GetAppPageSectionsForAppPageRequestModel
import com.torrenor.gratus.api.model.response.GetAppPageSectionsForAppPageResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingControllerItem.ActionButtonsItem
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingControllerItem.BannerItem
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingControllerItem.BorderedContentItem
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingControllerItem.BorderedContentsItem
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingControllerItem.IntroItem
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingControllerItem.LoginButtonItem
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingControllerItem.MainMediaItem
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingControllerItem.MainMediasItem
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingControllerItem.QuestionItem
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingControllerItem.QuestionsItem
import com.torrenor.gratus.ui.freetriallanding.FreeTrialLandingControllerItem.TermsAndConditionsItem
import com.torrenor.gratus.utils.fromHtml
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FreeTrialLandingViewModel @Inject constructor(
    private val repository: SeedRepository,
    private val apiManager: ApiManager,
    private val userManager: UserManager,
    private val accessLogManager: AccessLogManager
) : ViewModel() {

    /**
     * Collects every subscription made here, including the access log call, so onCleared can stop
     * them together.
     */
    private val disposables = CompositeDisposable()
    private val stateLiveData = MutableLiveData<FreeTrialLandingViewState>()

    /**
     * Seeds the LiveData so observers get a state right away and currentState() normally finds a
     * value.
     */
    init {
        stateLiveData.value = FreeTrialLandingViewState.initial()
    }

    /**
     * Falls back to a fresh initial state if the LiveData value is ever null, so callers can
     * always copy from a non-null state.
     */
    private fun currentState() = stateLiveData.value ?: FreeTrialLandingViewState.initial()

    // Flips the opened state of the matching question inside the questions item.
    private fun toggleQuestionState(
        toggledQuestionItem: QuestionItem
    ): FreeTrialLandingViewState {
        val controllerItems = currentState().controllerItems.toMutableList()
        // Only the first QuestionsItem is looked at; if there is none, the list is returned
        // unchanged and the state is just recopied.
        val questionItemsIndex = controllerItems.indexOfFirst { it is FreeTrialLandingControllerItem.QuestionsItem }

        if (questionItemsIndex != -1) {
            val questionsItems = controllerItems[questionItemsIndex] as FreeTrialLandingControllerItem.QuestionsItem

            val questionItems = questionsItems.questions.toMutableList()
            // Matching is by the id that getContents gave each question, which is its position in
            // the FAQ children. An id with no match leaves every question as it was.
            val questionItemIndex = questionItems.indexOfFirst { it.id == toggledQuestionItem.id }

            if (questionItemIndex != -1) {
                val questionItem = questionItems[questionItemIndex]
                questionItems[questionItemIndex] = questionItem.copy(isOpened = !questionItem.isOpened)
            }

            controllerItems[questionItemsIndex] = questionsItems.copy(questions = questionItems)
        }

        // Builds and returns the new state without writing it; toggleQuestionItem is the caller
        // that publishes it to the LiveData.
        return currentState().copy(controllerItems = controllerItems)
    }

    companion object {
        const val TAG_ACTIVE = "TAG_ACTIVE"
        const val TAG_SHARE = "TAG_SHARE"
    }

    fun activateOffer(sourceMemberReferralCode: String?) {

        // The offer id is read from the controller items in the current state, so its value
        // depends on what getContents last put there.
        val activateOfferUpdateObservable = repository
            .saveMemberOfferForActivateOffer(currentState().controllerItems.getMemberOfferId())
            .map { response ->
                val state: FreeTrialLandingViewState

                // A null result, or an isDisplayPopUp that is null or false, counts as not
                // displaying.
                val isDisplay = response.responseResult?.saveMemberOfferForActivateOffer != null &&
                        response.responseResult?.saveMemberOfferForActivateOffer!!.isDisplayPopUp == true

                // The pop-up path needs both the flag and a non-null message. For example,
                // isDisplayPopUp true with a null popUpMessage still takes the navigation path.
                if (isDisplay && response.responseResult?.saveMemberOfferForActivateOffer!!.popUpMessage != null) {
                    state = currentState().copy(
                        isLoading = false,
                        popUpMessage = response.responseResult?.saveMemberOfferForActivateOffer!!.popUpMessage
                    )
                } else {
                    // The referral code is passed to the repository only on the navigation path,
                    // never when a pop-up is shown.
                    repository.sourceMemberReferralCode(sourceMemberReferralCode)
                    state = currentState().copy(
                        isLoading = false,
                        navigationTarget = FreeTrialLandingViewState.NavigationTarget.ACTIVATE_REFERRAL_CODE
                    )
                }

                // The state is built from currentState() at the time the response is mapped, so it
                // starts from the loading state set by startWith.
                state
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(currentState().copy(isLoading = true))
            .onErrorReturn(ActivateOfferErrorHandler)

        // The first emission is the loading state, then the mapped result. Any failure in the
        // chain, including inside map, becomes the error state from ActivateOfferErrorHandler and
        // ends the stream.
        disposables += activateOfferUpdateObservable.subscribe { stateLiveData.value = it }
    }

    fun getAppPageSectionsForAppPage() {
        val appPageSectionRequestModel = GetAppPageSectionsForAppPageRequestModel(15168)

        // onErrorReturnItem swaps any failure for an empty response model, so this subscribe(),
        // which has no error consumer, never receives an error.
        val getAppPageSectionsForAppPageDisposable = apiManager
            .getAppPageSectionsForAppPage(appPageSectionRequestModel)
            .onErrorReturnItem(GetAppPageSectionsForAppPageResponseModel())
            .subscribe()

        disposables += getAppPageSectionsForAppPageDisposable
    }

    fun getContents(memberReferralCode: String?) {

        val contentsUpdateObservable = repository
            .getContentsForSeedFreeTrial(memberReferralCode)
            .map { response ->

                val contentsForSeedFreeTrial = response.responseResult?.contentsForSeedFreeTrial

                // Items are added in a fixed order: banner, intro, action buttons, login button,
                // rules, steps, FAQs, terms. The action buttons and terms are always present, and
                // the rest appear only when their content is usable.
                val controllerItems = arrayListOf<FreeTrialLandingControllerItem>()

                // Only the first banner is used. It becomes an item only when at least one of its
                // media has a non-null file path.
                contentsForSeedFreeTrial?.contentBanners?.firstOrNull()
                    ?.multiMedias
                    ?.mapNotNull { it.filePath }
                    ?.run {
                        if (this.isNotEmpty()) {
                            controllerItems += BannerItem("banner", this)
                        }
                    }

                // The intro needs both a content id and the description of its first media. If
                // either is null, no intro item is added.
                contentsForSeedFreeTrial?.contentIntros?.firstOrNull()
                    ?.run {
                        val contentId = this.contentId
                        val contentDesc = this.multiMedias
                            ?.firstOrNull()?.multimediaDesc

                        if (contentId != null && contentDesc != null) {
                            controllerItems += IntroItem(contentId, contentDesc)
                        }
                    }

                // Missing flags default to false and the button text to an empty string, so absent
                // content shows inactive, hidden buttons rather than failing.
                val shouldActive = contentsForSeedFreeTrial?.isEnableActiveButton ?: false
                val shouldDisplayActive = contentsForSeedFreeTrial?.isDisplayActiveButton ?: false
                val textActive = contentsForSeedFreeTrial?.activateOfferButtonText ?: ""
                val shouldShare = contentsForSeedFreeTrial?.isEnableShareButton ?: false
                val shouldDisplayShare = contentsForSeedFreeTrial?.isDisplayShareButton ?: false
                val memberOfferId = contentsForSeedFreeTrial?.memberOfferIdSeedFreeTrial
                // The share action ids fall back to -1 when there is no share content.
                val actionIdShareCampaignFacebookSeedProgram = contentsForSeedFreeTrial?.contentShares?.firstOrNull()?.actionIdShareCampaignFacebookSeedProgram ?: -1
                val actionIdShareCampaignWhatsappSeedProgram = contentsForSeedFreeTrial?.contentShares?.firstOrNull()?.actionIdShareCampaignWhatsappSeedProgram ?: -1
                // first, unlike firstOrNull, throws when share media exist but none is named
                // share_message. That throw ends the stream in the error state through
                // ContentsErrorHandler. The empty string applies only when there is no share
                // content or no media list.
                val shareUrl = contentsForSeedFreeTrial
                    ?.contentShares?.firstOrNull()
                    ?.multiMedias?.first { it.multimediaName == "share_message" }?.url ?: ""
                val shareDescription = contentsForSeedFreeTrial
                    ?.contentShares?.firstOrNull()
                    ?.multiMedias?.first { it.multimediaName == "share_message" }?.multimediaDesc ?: ""

                val trackingOfIntroObject = contentsForSeedFreeTrial?.contentIntros?.firstOrNull()?.trackingObject
                val trackingOfShareObject = contentsForSeedFreeTrial?.contentShares?.firstOrNull()?.trackingObject

                controllerItems += ActionButtonsItem(
                    shouldActive,
                    shouldDisplayActive,
                    textActive,
                    shouldShare,
                    shouldDisplayShare,
                    R.string.seed_send_friends,
                    memberOfferId,
                    actionIdShareCampaignFacebookSeedProgram,
                    actionIdShareCampaignWhatsappSeedProgram,
                    shareUrl,
                    shareDescription,
                    trackingOfIntroObject,
                    trackingOfShareObject
                )

                // Login state is checked when the response is mapped, not when getContents is
                // called.
                if (!userManager.isLoggedIn()) {
                    controllerItems += LoginButtonItem(R.string.seed_login_or_register)
                }

                // A rule media is kept only if its id, name and description are all non-null.
                // "title" becomes a TitleItem, "desc" becomes a PointItem with its HTML converted
                // (empty if conversion gives null), and other names are dropped. For example,
                // [title, image] yields one TitleItem.
                contentsForSeedFreeTrial?.contentRules?.firstOrNull()
                    ?.multiMedias
                    ?.run {
                        // The check is on the raw media list, so a BorderedContentsItem is still
                        // added when every media was filtered out, and its list is then empty.
                        if (this.isNotEmpty()) {
                            this.mapNotNull {
                                if (it.multimediaId != null && it.multimediaName != null && it.multimediaDesc != null) {
                                    when (it.multimediaName) {
                                        "title" -> BorderedContentItem.TitleItem(it.multimediaId, it.multimediaDesc)
                                        "desc" -> BorderedContentItem.PointItem(it.multimediaId, it.multimediaDesc.fromHtml() ?: "")
                                        else -> null
                                    }
                                } else {
                                    null
                                }
                            }.run {
                                controllerItems += BorderedContentsItem(this)
                            }
                        }
                    }

                contentsForSeedFreeTrial?.contentSteps?.firstOrNull()
                    ?.let {

                        // The step title is the description of the first media named "title";
                        // later title media are ignored.
                        val stepTitle = it.multiMedias?.firstOrNull { media -> media.multimediaName == "title" }?.multimediaDesc

                        val mainMedias = it.multiMedias
                            ?.filter { media -> media.multimediaName == "main_media" }
                            ?.mapNotNull {
                                if (it.multimediaId != null && it.filePath != null && it.multimediaDesc != null) {
                                    MainMediaItem(it.multimediaId, it.filePath, it.multimediaDesc)
                                } else {
                                    null
                                }
                            }

                        // A steps section needs a title and at least one main_media entry with id,
                        // file path and description all present.
                        if (stepTitle != null && mainMedias != null && mainMedias.isNotEmpty()) {
                            controllerItems += MainMediasItem(stepTitle, mainMedias)
                        }
                    }

                // mapIndexedNotNull takes the index before filtering, so ids can skip. For
                // example, children 0 and 2 complete and child 1 without an answer give questions
                // with ids 0 and 2, all starting closed.
                contentsForSeedFreeTrial?.contentFaqs?.firstOrNull()
                    ?.contentChildren
                    ?.mapIndexedNotNull { index, child ->
                        val question = child.multiMedias
                            ?.firstOrNull { it.multimediaName == "question" }
                            ?.multimediaDesc
                        val answer = child.multiMedias
                            ?.firstOrNull { it.multimediaName == "answer" }
                            ?.multimediaDesc

                        if (question != null && answer != null) {
                            QuestionItem(index, question, answer, false)
                        } else {
                            null
                        }
                    }?.run {
                        if (this.isNotEmpty()) {
                            controllerItems += QuestionsItem(this)
                        }
                    }

                // The terms item is always added, with a type id of -1 when the content gives
                // none.
                controllerItems += TermsAndConditionsItem(R.string.group_buy_terms_and_conditions, contentsForSeedFreeTrial?.termAndConditionTypeIdTnc ?: -1)

                // The controller list is replaced as a whole, and the loading flag is cleared.
                currentState().copy(
                    isLoading = false,
                    controllerItems = controllerItems
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .startWith(currentState().copy(isLoading = true))
            .onErrorReturn(ContentsErrorHandler)

        disposables += contentsUpdateObservable.subscribe { stateLiveData.value = it }
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every pending request, so none of them writes to the LiveData after the
        // ViewModel is gone.
        disposables.clear()
    }

    fun resetErrorMessage() {
        // LiveData hands its last value to each new observer, so the one-shot fields below are
        // cleared after use to keep them from acting again.
        stateLiveData.value = currentState().copy(errorMessage = null)
    }

    fun resetMemberReferralCode() {
        repository.resetMemberReferralCode()
    }

    fun resetNavigationTarget() {
        stateLiveData.value = currentState().copy(navigationTarget = null)
    }

    fun resetPopUpMessage() {
        stateLiveData.value = currentState().copy(popUpMessage = null)
    }

    /**
     * The page id, screen key and module are fixed; only the section id and action come from the
     * caller. The returned disposable is tracked like the other requests.
     */
    fun saveAccessLogForUserClick(appPageSectionId: Int, action: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("app_page_id", 15169)
        jsonObject.addProperty("screen_name_key", "free_trial_landing_page")
        jsonObject.addProperty("module", "seed_program")
        jsonObject.addProperty("app_page_section_id", appPageSectionId)
        jsonObject.addProperty("action", action)
        disposables += accessLogManager.saveAccessLogForUserClick(jsonObject)
    }

    fun toggleQuestionItem(toggledQuestionItem: QuestionItem) {
        // The new state is computed on an io thread from the state current at that moment, then
        // published on the main thread. A failure gives the error state from ToggleErrorHandler.
        val loadQuestionItemToggledStateObservable = Observable
            .fromCallable { toggleQuestionState(toggledQuestionItem) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn(ToggleErrorHandler)

        disposables += loadQuestionItemToggledStateObservable.subscribe { stateLiveData.value = it }
    }

    /**
     * Exposed as the read-only LiveData type, so only this ViewModel can set the state.
     */
    fun viewStateLiveData(): LiveData<FreeTrialLandingViewState> = stateLiveData
}
