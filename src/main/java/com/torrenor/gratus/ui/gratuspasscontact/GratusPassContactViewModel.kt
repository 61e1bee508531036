/*
 * Loads the contact page content from the repository, turns it into a single contact section for
 * the view and publishes loading, loaded and error states through viewState. getContents maps the
 * response on an io thread, then switches to the main thread to copy the result into the current
 * state. A loading state is emitted first and any error is logged and turned into the error state.
 * The description's clickable span pushes the joined FAQ html into faqPartClickRelay for the view
 * to observe. Subscriptions are kept in disposables and cleared in onCleared.
 */
package com.torrenor.gratus.ui.gratuspasscontact

import android.app.Application
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.api.GratusPassRepository
import com.torrenor.gratus.core.GratusViewModel
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactControllerItem.BannerItem
import com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactControllerItem.BtnAction.ConsultationButton
import com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactControllerItem.BtnAction.HotLineButton
import com.torrenor.gratus.ui.gratuspasscontact.GratusPassContactControllerItem.ContactSection
import com.torrenor.gratus.utils.fromHtml
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class GratusPassContactViewModel @Inject constructor(
    private val gratusPassRepository: GratusPassRepository,
    application: Application
) : GratusViewModel<GratusPassContactViewState>(application) {
    /**
     * Holds every subscription made by getContents until onCleared.
     */
    private val disposables = CompositeDisposable()

    init {
        // Set before any load so that viewState().copy in getContents and resetErrorMessage always
        // has a state to copy.
        viewState.value = GratusPassContactViewState.initial()
    }

    // Emits the joined FAQ html and the tracking object when the description link is clicked.
    val faqPartClickRelay: PublishRelay<Pair<String, TrackingObject?>> by lazy {
        // Created on first access, whether by the view subscribing or by the first click.
        PublishRelay.create<Pair<String, TrackingObject?>>()
    }

    /**
     * The loading state passed to startWith is built when this method is called, so it is emitted
     * at once on subscription, before the request returns. Each call adds a new subscription and
     * none is dropped before onCleared.
     */
    fun getContents() {
        gratusPassRepository.getContact()
            .filterApiError()
            // transform response into controller data items
            .map { response ->
                val content = response.responseResult?.getContentsForGratusPassContact?.content

                // A missing "desc" entry gives an empty description, which also makes the span
                // below zero-length.
                val description: CharSequence =
                    content?.multiMedias?.find { it.multimediaName == "desc" }?.multimediaDesc?.fromHtml() ?: ""

                // The list always holds exactly one item, the ContactSection built below.
                arrayListOf<GratusPassContactControllerItem>(

                    run {
                        // Without a "banner" entry the path is empty and the tracking object is
                        // null.
                        val bannerItem = BannerItem(
                            content?.multiMedias?.find { it.multimediaName == "banner" }?.filePath ?: "",
                            "banner",
                            content?.multiMedias?.find { it.multimediaName == "banner" }?.trackingObject,
                            16192,
                            getTrackingProperties()
                        )

                        val title = content?.multiMedias?.find { it.multimediaName == "title" }?.multimediaDesc ?: ""

                        val problemWord =
                            content?.multiMedias?.find { it.multimediaName == "desc_url_text" }?.multimediaDesc ?: ""

                        val descriptionWithSpan = SpannableString(description)
                            .apply {
                                val descriptionClickableSpan = object : ClickableSpan() {
                                    override fun onClick(textView: View) {
                                        // The html is built at click time from the captured
                                        // content. Questions Q1/A1 and Q2/A2 give
                                        // "<h2>Q1</h2>A1<br><h2>Q2</h2>A2". A null question list
                                        // gives "".
                                        faqPartClickRelay.accept(
                                            Pair(
                                                content?.faqQuestions?.joinToString(separator = "<br>") { faqQuestion ->
                                                    "<h2>${faqQuestion.question}</h2>${faqQuestion.answer}"
                                                } ?: "",
                                                content?.multiMedias?.find { it.multimediaName == "desc_url_text" }?.trackingObject
                                            )
                                        )
                                    }

                                    override fun updateDrawState(ds: TextPaint) {
                                        super.updateDrawState(ds)
                                        // Keeps the default link styling from the superclass and
                                        // forces an underline on the linked words.
                                        ds.isUnderlineText = true
                                    }
                                }
                                // The span covers the first match of problemWord. For "Call us or
                                // read FAQ" (length 19) and "FAQ", idx is 16 and the span is
                                // 16..19. If there is no match, the span starts at 0. minOf keeps
                                // the end within the text, so a five-letter word on a three-letter
                                // description gives 0..3.
                                var idx = description.indexOf(problemWord)
                                if (idx < 0) idx = 0
                                setSpan(descriptionClickableSpan, idx, minOf(idx + problemWord.length, description.length), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }

                        // The hotline counts as enabled only when isEnabled is explicitly true. A
                        // null hotline gives a disabled grey button with empty numbers.
                        val hotlineEnabled = content?.hotline?.isEnabled == true
                        val disableHotLine = !hotlineEnabled
                        val disableHotLinewording = content?.hotline?.dutyOff ?: ""
                        val enableHotline = hotlineEnabled
                        val hotLineButton = HotLineButton(
                            enableHotline,
                            R.drawable.ic_phone,
                            if (enableHotline) R.drawable.bg_button_skittles else R.drawable.button_grey,
                            content?.hotline?.telNoDisplay ?: "",
                            content?.hotline?.telNo ?: "",
                            "phone",
                            null,
                            16192,
                            getTrackingProperties()
                        )
                        val operationHour = content?.hotline?.duty ?: ""

                        // Visibility and enablement are read separately, so a shown but disabled
                        // chat button gets the grey background.
                        val consultationVisibility = content?.liveChat?.isShow == true
                        val consultationEnable = content?.liveChat?.isEnabled == true
                        val consultationButton = ConsultationButton(
                            consultationVisibility,
                            consultationEnable,
                            R.drawable.ic_livechat,
                            if (consultationEnable) R.drawable.bg_button_skittles else R.drawable.button_grey,
                            content?.liveChat?.buttonName ?: "",
                            "live_chat",
                            null,
                            16192,
                            getTrackingProperties()
                        )

                        // Puts the banner, texts and both buttons into the one item the view
                        // renders.
                        ContactSection(
                            "contact",
                            bannerItem,
                            title,
                            descriptionWithSpan,
                            disableHotLine,
                            disableHotLinewording,
                            hotLineButton,
                            operationHour,
                            consultationButton,
                            "contact",
                            "section",
                            null,
                            16192,
                            getTrackingProperties()
                        )
                    }

                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { controllerItems ->
                viewState().copy(
                    isLoading = false,
                    controllerItems = controllerItems,
                    errorMessage = null
                )
            }
            .startWith(viewState().copy(isLoading = true))
            .onErrorReturn {
                // Replaces the whole state instead of copying it, and ends the stream after the
                // error.
                Timber.e(it)
                GratusPassContactViewState.error()
            }
            .subscribe { viewState.value = it }
            .let { disposables += it }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes the held subscriptions.
        disposables.clear()
    }

    /**
     * Keeps the loaded items and flags and only drops the message.
     */
    fun resetErrorMessage() {
        viewState.value = viewState().copy(errorMessage = null)
    }

}
