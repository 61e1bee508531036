/*
 * Loads the content for the unsubscription page from the repository, turns each known content
 * block into a controller item, and publishes loading, loaded or error states through viewState.
 * getContents builds a single Rx chain: it emits a loading copy of the current state, maps the
 * response to items off the main thread, then wraps the items in a loaded state on the main
 * thread, and any error becomes an error state. getAppPageSectionsForAppPage makes its request but
 * drops both the result and any error. Every subscription goes into one CompositeDisposable, which
 * onCleared empties.
 */
package com.torrenor.gratus.ui.csform

import android.app.Application
import com.torrenor.gratus.api.CommonRepository
import com.torrenor.gratus.api.GratusPassRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.model.GetAppPageSectionsForAppPageResponse
import com.torrenor.gratus.model.GetContentsForGratusPassUnsubscriptionResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class CsFormViewModel @Inject constructor(
    private val commonRepository: CommonRepository,
    private val gratusPassRepository: GratusPassRepository,
    application: Application
) : GratusViewModel<CsFormViewState>(application) {

    /**
     * Holds every subscription started by this ViewModel, so that clearing it in onCleared stops
     * pending callbacks from writing viewState after the ViewModel is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    // The loaded sections are not used.
    private object AppPageSectionsConsumer {
        fun onAppPageSectionsLoaded(response: GetAppPageSectionsForAppPageResponse) {
        }
    }

    /**
     * Serves as the error callback so that a failed section request does not go to RxJava's global
     * error handler as an unhandled error. The throwable is neither logged nor shown.
     */
    private object ErrorIgnoringConsumer {
        operator fun invoke(e: Throwable) {
        }
    }

    private object ErrorToStateMapper {

        /**
         * Used by onErrorReturn in getContents, so a failure in the repository or in the mapper
         * ends the stream with this logged error state instead of an error signal.
         */
        operator fun invoke(it: Throwable): CsFormViewState {
            Timber.e(it)
            return CsFormViewState.error()
        }
    }

    init {
        // Seeds a value before any copy() call in getContents or resetErrorMessage, since those
        // calls build on the current state.
        viewState.value = CsFormViewState.initial()
    }

    fun getAppPageSectionsForAppPage() {
        // Requests the sections for page 15314, the same number getContents passes as its second
        // argument. The request runs on the io scheduler and delivers on the main thread.
        val observable: Observable<GetAppPageSectionsForAppPageResponse> =
            commonRepository.getAppPageSectionsForAppPage(15314).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        observable.subscribe(AppPageSectionsConsumer::onAppPageSectionsLoaded,
            ErrorIgnoringConsumer::invoke).let { compositeDisposable += it }
    }

    fun getContents() {
        // Runs before the switch to the main thread. A null responseResult or null contents gives
        // an empty list, so the page shows a loaded state with no items instead of an error.
        val contentsMapper: (GetContentsForGratusPassUnsubscriptionResponse) -> List<CsFormControllerItem> =
            l@{

                val list: MutableList<CsFormControllerItem> = mutableListOf()
                val result = it.responseResult?.getContentsForGratusPassUnsubscription
                val memberContract = result?.memberContract

                // Items follow the order of contents in the response. A content id that appears
                // twice adds two sections.
                result?.contents?.forEach { content ->
                        // Each known content id becomes one section; others are skipped.
                        when (content.contentId) {
                            // Each text is the first multimedia whose multimediaName matches,
                            // falling back to "". Each has* flag is true only for a non-blank
                            // value, so a mask number of "   " gives hasCardMaskNo false while
                            // cardMaskNo stays "   ". The ids fall back to -1 when the member
                            // contract or its address is missing.
                            19819 -> {
                                val multimedias = content.multiMedias

                                list.add(
                                    CsFormControllerItem.CardSection(
                                        bannerUrl = multimedias?.firstOrNull { multimedia -> multimedia.multimediaName == "banner" }?.filePath
                                            ?: "",
                                        title = multimedias?.firstOrNull { multimedia -> multimedia.multimediaName == "title" }?.multimediaDesc
                                            ?: "",
                                        cardTitle = multimedias?.firstOrNull { multimedia -> multimedia.multimediaName == "card_info" }?.multimediaDesc
                                            ?: "",
                                        cardChangeTitle = multimedias?.firstOrNull { multimedia -> multimedia.multimediaName == "change_card_info" }?.multimediaDesc
                                            ?: "",
                                        hasCardMaskNo = !memberContract?.creditCardMaskNumber.isNullOrBlank(),
                                        cardMaskNoTitle = multimedias?.firstOrNull { multimedia -> multimedia.multimediaName == "credit_card_mask_number" }?.multimediaDesc
                                            ?: "",
                                        cardMaskNo = memberContract?.creditCardMaskNumber
                                            ?: "",
                                        defaultAddress = multimedias?.firstOrNull{multimedia -> multimedia.multimediaName == "default_address"}?.multimediaDesc?:"",
                                        changeAddress = multimedias?.firstOrNull { multimedia -> multimedia.multimediaName == "change_address" }?.multimediaDesc
                                            ?: "",
                                        hasMemberName = !memberContract?.memberContractAddress?.contactPerson.isNullOrBlank(),
                                        memberNameTitle = multimedias?.firstOrNull { multimedia -> multimedia.multimediaName == "member_name" }?.multimediaDesc
                                            ?: "",
                                        memberName = memberContract?.memberContractAddress?.contactPerson
                                            ?: "",
                                        hasMemberTelNo = !memberContract?.memberContractAddress?.contactNo.isNullOrBlank(),
                                        memberTelNoTitle = multimedias?.firstOrNull { multimedia -> multimedia.multimediaName == "member_tel_no" }?.multimediaDesc
                                            ?: "",
                                        memberTelNo = memberContract?.memberContractAddress?.contactNo
                                            ?: "",
                                        hasLocationDesc = !memberContract?.memberContractAddress?.locationDesc.isNullOrBlank(),
                                        locationDescTitle = multimedias?.firstOrNull { multimedia -> multimedia.multimediaName == "location_desc" }?.multimediaDesc
                                            ?: "",
                                        locationDesc = memberContract?.memberContractAddress?.locationDesc
                                            ?: "",
                                        memberAddressId = memberContract?.memberContractAddress?.memberAddressId ?: -1,
                                        memberContractId = memberContract?.memberContractId ?: -1,
                                        memberContractDtlId = memberContract?.memberContractDtlId ?: -1,
                                        // The FAQ entries come from content 19614; incomplete entries are dropped.
                                        faqs = result.contents?.firstOrNull { contentInt -> contentInt.contentId == 19614 }?.faqs?.mapNotNull { faq ->
                                            faq.question?.let { question ->
                                                faq.answer?.let { answer ->
                                                    Pair( question, answer)
                                                }
                                            }
                                        } ?: emptyList(),
                                        sectionDescription = "gratus_pass_card_info",
                                        impressionAction = "section",
                                        null,
                                        16020,
                                        trackingProperties = getTrackingProperties())
                                )
                            }
                            // The form title is taken from the formFields entry whose formFieldKey
                            // is "title". If no entry matches, the title is "".
                            19820 -> {
                                list.add(
                                    CsFormControllerItem.FormSection(
                                        title = content.formFields?.firstOrNull { multimedia -> multimedia.formFieldKey == "title" }?.formFieldDesc
                                            ?: "",
                                        sectionDescription = "gratus_pass_feedback",
                                        impressionAction = "section",
                                        null,
                                        15994,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )

                            }
                            // The first three arguments are fixed literals, so only the contract
                            // ids come from the response. Missing ids become -1, the same as in
                            // the card section.
                            19821 -> {
                                list.add(
                                    CsFormControllerItem.UnsubscribeSection(
                                        "title",
                                        "expireDate",
                                        "content",
                                        memberContractId = memberContract?.memberContractId ?: -1,
                                        memberContractDtlId = memberContract?.memberContractDtlId ?: -1,
                                        sectionDescription = "gratus_pass_unsubscribe",
                                        impressionAction = "section",
                                        null,
                                        15995,
                                        trackingProperties = getTrackingProperties()
                                    )
                                )

                            }
                        }
            }
        list}

        // Reads the current state at the moment the items arrive on the main thread, so it builds
        // on the loading state already set. It keeps every other field, clears isLoading and
        // clears any old errorMessage.
        val controllerItemsToState: (List<CsFormControllerItem>) -> CsFormViewState =
            { list -> viewState().copy(isLoading = false, controllerItems = list, errorMessage = null) }

        val stateSetter: (CsFormViewState) -> Unit = {
            viewState.value = it
        }

        // startWith sits after observeOn, so the loading state is emitted right away on the
        // caller's thread. Its copy is built when getContents is called. onErrorReturn sits last,
        // so errors from every step above it are turned into a state and delivered on the main
        // thread, because observeOn forwards errors there.
        val observable: Observable<CsFormViewState> =
            gratusPassRepository.getContentsForGratusPassUnsubscription(
                30,
                15314,
                15994
            )
                .map(contentsMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(controllerItemsToState)
                .startWith(viewState().copy(
                    isLoading = true))
                .onErrorReturn(ErrorToStateMapper::invoke)

        // Each call adds a new subscription without disposing earlier ones, so two calls in a row
        // can both set the state.
        observable.subscribe(stateSetter).let { compositeDisposable += it }

    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription but leaves the container usable, unlike
        // dispose().
        compositeDisposable.clear()
    }

    /**
     * Keeps every other field of the current state and sets only errorMessage to null.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(
            errorMessage = null
        )
    }
}
