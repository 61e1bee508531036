/*
 * Loads one ticket's status from TicketRepository, turns it into ComposeModel rows for the screen,
 * and handles the follow-up actions those rows send back. refresh(), which init calls once,
 * fetches the status on the IO dispatcher and stores it in ticketStatus. listOfModel rebuilds the
 * rows each time ticketStatus changes. onFeedback routes two kinds of action feedback: grabbing
 * the order saves it and then fetches again, and a WhatsApp contact only records the contact.
 * Every failed fetch or save becomes a one-shot message on errorMessage, and isLoading brackets
 * refresh and the grab-order save.
 */
package com.torrenor.gratus.ui.grabticket

import android.app.Application
import android.graphics.Paint
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.torrenor.gratus.R
import com.torrenor.gratus.api.TicketRepository
import com.torrenor.gratus.compose.ComposeModel
import com.torrenor.gratus.compose.delegates.TitleDelegate
import com.torrenor.gratus.compose.delegates.TwoTitleDelegate
import com.torrenor.gratus.compose.dp
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnBackClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnDeepLinkClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnGrabOrderClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnIMClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnPhoneClickHandling
import com.torrenor.gratus.compose.repository.action.handling.GrabTicketOnWhatsAppClickHandling
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.exception.NetworkException
import com.torrenor.gratus.core.livedata.Event
import com.torrenor.gratus.core.livedata.sendEvent
import com.torrenor.gratus.extensions.filterApiError
import com.torrenor.gratus.extensions.textAppearance
import com.torrenor.gratus.model.GetTicketForTicketStatusResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ticketRequest may be null; the ticket number then falls back to an empty string when the status
 * is fetched.
 */
class GrabTicketViewModel(
    private val ticketRequest: GrabTicketFragment.Request?,
    private val ticketRepository: TicketRepository,
    private val fragmentTracker: FragmentTracker,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Set true before and false after refresh and the grab-order flow. The WhatsApp flow never
     * touches it.
     */
    private val loading = MutableLiveData<Boolean>()

    /**
     * Each message is wrapped in an Event so observers can treat it as one-shot. It is exposed
     * read-only through errorMessage.
     */
    private val errorMessageEvent = MutableLiveData<Event<String>>()

    /**
     * Wraps the nullable response so that a failed fetch still posts a value, DataSource(null).
     * listOfModel then rebuilds and shows an empty list. Being a data class also lets
     * handleGrabOrderClick swap only the response with copy.
     */
    private data class DataSource(
        val response: GetTicketForTicketStatusResponse?
    )

    /**
     * Stays without a value until the first refresh finishes, so listOfModel emits nothing before
     * then.
     */
    private val ticketStatus = MutableLiveData<DataSource>()

    /**
     * Runs on viewModelScope and dispatches by feedback type. Any feedback other than WhatsApp or
     * grab order is ignored, including back, IM, phone and deep link.
     */
    fun onFeedback(feedback: IComposeActionFeedback) {
        viewModelScope.launch {
            when (feedback) {
                is GrabTicketOnWhatsAppClickHandling.OnClickActionFeedback -> {
                    handleWhatsAppClick(feedback)
                }
                is GrabTicketOnGrabOrderClickHandling.OnClickActionFeedback -> {
                    handleGrabOrderClick(feedback)
                }
                else -> {
                    // Other feedback is not handled here
                }
            }
        }
    }

    /**
     * refresh() writes loading straight away, because viewModelScope starts on the main dispatcher
     * immediately. This block must therefore stay below the declarations of loading,
     * errorMessageEvent and ticketStatus.
     */
    init {
        refresh()
    }

    /**
     * Runs the repository's blocking stream call on the IO dispatcher and takes its first item
     * after filterApiError. It never throws: any Throwable is turned into an error message and the
     * result becomes null, which callers treat as "no data".
     */
    private suspend fun fetchTicketStatus(): GetTicketForTicketStatusResponse? {
        return try {
            withContext(Dispatchers.IO) {
                val ticketStatusResponse = ticketRepository
                    .getTicketForTicketStatus(ticketRequest?.ticketNo ?: "")
                    .filterApiError()
                    .blockingFirst()
                // This value is what withContext returns, and with it the whole function on
                // success.
                ticketStatusResponse

            }
        } catch (e: Throwable) {
            // Reports the error before falling back to null, so the user sees why the screen went
            // empty.
            sendErrorMessage(e)
            null
        }
    }

    /**
     * Saves the grab on IO, then fetches the status again so the rows reflect the new state. Only
     * the save can reach the catch below, because fetchTicketStatus handles its own errors.
     */
    private suspend fun handleGrabOrderClick(feedback: GrabTicketOnGrabOrderClickHandling.OnClickActionFeedback) {
        loading.value = true
        try {
            withContext(Dispatchers.IO) {
                ticketRepository.saveTicketForGrabTicket(feedback.ticketNo)
                    .filterApiError()
                    .blockingFirst()
            }
            // If the refetch fails this is null, and the copy below leaves the screen with an
            // empty list.
            val response = fetchTicketStatus()
            // copy keeps the existing DataSource holder and replaces only its response. Assigning
            // it is what makes listOfModel rebuild.
            ticketStatus.value = ticketStatus.value?.copy(
                response = response
            )
        } catch (e: Throwable) {
            sendErrorMessage(e)
        }
        // Placed after the try/catch so the loading flag is cleared whether the save succeeded or
        // failed.
        loading.value = false
    }

    /**
     * Only records the contact on the server. There is no loading flag and no refetch, and a
     * failure just becomes an error message.
     */
    private suspend fun handleWhatsAppClick(feedback: GrabTicketOnWhatsAppClickHandling.OnClickActionFeedback) {
        try {
            withContext(Dispatchers.IO) {
                ticketRepository.saveTicketForReachContact(feedback.ticketId, feedback.ticketNo)
                    .filterApiError()
                    .blockingFirst()
            }
        } catch (e: Throwable) {
            sendErrorMessage(e)
        }
    }

    /**
     * Prefers the errorMessage of a NetworkException cause over the exception's own message. For
     * example, a wrapper whose cause is a NetworkException shows the network message, while any
     * other exception shows e.message. A null message sends no event at all.
     */
    private suspend fun sendErrorMessage(
            e: Throwable
    ) {
        val errMsg = when (e.cause) {
            is NetworkException -> (e.cause as NetworkException).errorMessage
            else -> e.message
        }
        if (errMsg != null) {
            sendEvent(errorMessageEvent, errMsg)
        }
    }

    /**
     * Public so the screen can reload on demand. It always replaces ticketStatus with a new
     * DataSource, so a failed fetch clears the rows instead of keeping stale ones.
     */
    fun refresh() {
        viewModelScope.launch {
            loading.value = true
            ticketStatus.value = DataSource(fetchTicketStatus())
            loading.value = false
        }
    }

    /**
     * Each new ticketStatus value swaps in a fresh liveData block on IO. That block builds the
     * rows in a fixed order: title, contact rows, remark, then the back, grab, IM, message and
     * contact-detail buttons. A section whose data is null is skipped. The rootViewDecorator
     * lambdas only run later, against the inflated view.
     */
    val listOfModel: LiveData<List<ComposeModel>> = ticketStatus.switchMap { dataSource ->
        liveData(Dispatchers.IO) {
            // A null response or an empty result skips every section below, and an empty list is
            // emitted.
            val contentData = dataSource.response
                ?.responseResult
                ?.getTicketForTicketStatus
            val models = mutableListOf<ComposeModel>()

            contentData
                ?.title
                ?.let {
                    // Big centred heading. The decorator applies the XL title style and sets
                    // margins of 32 dp at the sides, 48 dp on top and 42 dp below.
                    TitleDelegate.Model(
                            id = "center_title",
                            title = it
                    ).copy(
                            rootViewDecorator = { rootView ->
                                rootView
                                    .findViewById<TextView>(R.id.textView)
                                    ?.run {
                                        textAppearance(R.style.TextAppearance_Title_XL_Theme)
                                    }

                                rootView.layoutParams = (rootView.layoutParams as? ViewGroup.MarginLayoutParams)
                                    ?.also {
                                        // The params are assigned back through the layoutParams
                                        // setter, which is what makes the view lay out again with
                                        // the new margins.
                                        it.leftMargin = rootView.dp(32)
                                        it.rightMargin = rootView.dp(32)
                                        it.topMargin = rootView.dp(48)
                                        it.bottomMargin = rootView.dp(42)
                                    }
                            }
                    )
                }
                ?.let(models::add)

            // Each contact detail becomes a two-column row. A detail whose key contains "tel" is
            // treated as a phone link; a null key never is. For example, key "tel" with value
            // "12345" gives an underlined value whose tap sends a phone action with "12345".
            contentData
                ?.contactDetails
                ?.mapIndexed { index, contactDetail ->
                    val isLink = contactDetail.key?.contains("tel") ?: false
                    // Captured for the click lambda. A null value becomes an empty string, so the
                    // phone action then gets "".
                    val content = contactDetail.value ?: ""
                    // The index in the id keeps the row ids unique even when two details share a
                    // name.
                    TwoTitleDelegate.Model(
                        id = "content_title_$index",
                        title1 = contactDetail.name ?: "",
                        title2 = contactDetail.value ?: "",
                        ratio = .4f
                    ).copy(
                        onTitle2Click = if(isLink) {
                            { controller ->
                                controller.context
                                    .listOfRepo
                                    .filterIsInstance<ComposeActionViewModel>()
                                    .firstOrNull()
                                    ?.onComposeAction(
                                        controller.context,
                                        GrabTicketOnPhoneClickHandling.OnClickAction(content)
                                    )
                            }
                        } else {
                            // Rows that are not links get no tap handler on the value.
                            null
                        },
                        rootViewDecorator = { rootView ->
                            rootView.findViewById<TextView>(R.id.title1)?.run {
                                // The label column is top-aligned so it lines up with a value that
                                // wraps onto several lines.
                                textAppearance(R.style.TextAppearance_Content_Medium_Light)
                                gravity = Gravity.TOP or Gravity.START
                            }

                            (rootView.findViewById<TextView>(R.id.title2))
                                    ?.also {
                                        it.gravity = Gravity.TOP or Gravity.START
                                    }
                                    ?.run {
                                        // Both branches set the underline flag explicitly. The
                                        // link branch ORs it in, and the other branch masks it out
                                        // with inv(), so a view that already carries an underline
                                        // loses it.
                                        if(isLink) {
                                            textAppearance(com.torrenor.gratus.R.style.TextAppearance_Content_Medium_Theme)
                                            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG

                                        } else {
                                            textAppearance(com.torrenor.gratus.R.style.TextAppearance_Content_Medium)
                                            paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()

                                        }
                                    }

                            rootView.layoutParams = (rootView.layoutParams as? ViewGroup.MarginLayoutParams)
                                ?.also {
                                    it.leftMargin = rootView.dp(32)
                                    it.rightMargin = rootView.dp(32)
                                    it.topMargin = rootView.dp(6)
                                    it.bottomMargin = rootView.dp(6)
                                }

                            // Detach the bottom constraints of both titles
                            (rootView as? ConstraintLayout)
                                ?.run {
                                    // The set must be cloned from the layout first, so that every
                                    // other constraint survives applyTo. Only the two bottom
                                    // anchors are removed.
                                    val cs = ConstraintSet()
                                    cs.clone(this)
                                    cs.clear(R.id.title1, ConstraintSet.BOTTOM)
                                    cs.clear(R.id.title2, ConstraintSet.BOTTOM)
                                    cs.applyTo(this)
                                }
                        }
                    )
                }
                ?.let(models::addAll)

            // Remark row uses a medium title style and the same 32/6 dp margins as the buttons.
            contentData
                ?.remark
                ?.let {
                    TitleDelegate.Model(
                            id = "remark_title",
                            title = it
                    ).copy(
                            rootViewDecorator = { rootView ->
                                rootView
                                    .findViewById<TextView>(R.id.textView)
                                    ?.run {
                                        textAppearance(R.style.TextAppearance_Title_Medium)
                                    }

                                rootView.layoutParams = (rootView.layoutParams as? ViewGroup.MarginLayoutParams)
                                    ?.also {
                                        it.leftMargin = rootView.dp(32)
                                        it.rightMargin = rootView.dp(32)
                                        it.topMargin = rootView.dp(6)
                                        it.bottomMargin = rootView.dp(6)
                                    }
                            }
                    )
                }
                ?.let(models::add)

            // Back button. Its tap looks for the first ComposeActionViewModel in the controller
            // context's listOfRepo and sends it the back action carrying this button. If there is
            // none, the tap does nothing. A null buttonName gives an empty title.
            contentData
                ?.buttonBack
                ?.let { button ->
                    TitleDelegate.Model(
                            id = "button_back",
                            title = button.buttonName ?: ""
                    ).copy(
                        onClick = { controller ->
                            controller.context
                                .listOfRepo
                                .filterIsInstance<ComposeActionViewModel>()
                                .firstOrNull()
                                ?.onComposeAction(
                                    controller.context,
                                    GrabTicketOnBackClickHandling.OnClickAction(button)
                                )
                        },
                        rootViewDecorator = { rootView ->
                            rootView
                                .findViewById<TextView>(R.id.textView)
                                ?.run {
                                    // White text to contrast with the solid semicircle background
                                    // set just below.
                                    textAppearance(R.style.TextAppearance_Title_Medium_White)
                                }

                            rootView.setBackgroundResource(com.torrenor.gratus.R.drawable.selector_semicircle_button_solid)

                            rootView.layoutParams = (rootView.layoutParams as? ViewGroup.MarginLayoutParams)
                                ?.also {
                                    it.leftMargin = rootView.dp(32)
                                    it.rightMargin = rootView.dp(32)
                                    it.topMargin = rootView.dp(6)
                                    it.bottomMargin = rootView.dp(6)
                                }

                        }
                )
            }
            ?.let(models::add)

            // Grab button. The GrabOrder action it sends comes back through onFeedback as
            // feedback, which drives handleGrabOrderClick, the save and the refetch.
            contentData
                ?.buttonGrabTicket
                ?.let { button ->
                    TitleDelegate.Model(
                            id = "button_grab_ticket",
                            title = button.buttonName ?: ""
                    ).copy(
                        onClick = { controller ->
                            controller.context
                                .listOfRepo
                                .filterIsInstance<ComposeActionViewModel>()
                                .firstOrNull()
                                ?.onComposeAction(
                                    controller.context,
                                    GrabTicketOnGrabOrderClickHandling.OnClickAction(button)
                                )
                        },
                        rootViewDecorator = { rootView ->
                            rootView
                                .findViewById<TextView>(R.id.textView)
                                ?.run {
                                    textAppearance(R.style.TextAppearance_Title_Medium_White)
                                }

                            rootView.setBackgroundResource(com.torrenor.gratus.R.drawable.selector_semicircle_button_solid)

                            rootView.layoutParams = (rootView.layoutParams as? ViewGroup.MarginLayoutParams)
                                ?.also {
                                    it.leftMargin = rootView.dp(32)
                                    it.rightMargin = rootView.dp(32)
                                    it.topMargin = rootView.dp(6)
                                    it.bottomMargin = rootView.dp(6)
                                }

                        }
                )
            }
            ?.let(models::add)

            // IM contact button. It is styled like the other solid buttons, and its IM action is
            // not handled in onFeedback here.
            contentData
                ?.buttonImContact
                ?.let { button ->
                    TitleDelegate.Model(
                        id = "button_im_contact",
                        title = button.buttonName ?: ""
                    ).copy(
                        onClick = { controller ->
                            controller.context
                                .listOfRepo
                                .filterIsInstance<ComposeActionViewModel>()
                                .firstOrNull()
                                ?.onComposeAction(
                                    controller.context,
                                    GrabTicketOnIMClickHandling.OnClickAction(button)
                                )
                        },
                        rootViewDecorator = { rootView ->
                            rootView
                                .findViewById<TextView>(R.id.textView)
                                ?.run {
                                    textAppearance(R.style.TextAppearance_Title_Medium_White)
                                }

                            rootView.setBackgroundResource(com.torrenor.gratus.R.drawable.selector_semicircle_button_solid)

                            rootView.layoutParams = (rootView.layoutParams as? ViewGroup.MarginLayoutParams)
                                ?.also {
                                    it.leftMargin = rootView.dp(32)
                                    it.rightMargin = rootView.dp(32)
                                    it.topMargin = rootView.dp(6)
                                    it.bottomMargin = rootView.dp(6)
                                }

                        }
                    )
                }
                ?.let(models::add)

            // Message-contact button. It sends the WhatsApp action, whose feedback
            // handleWhatsAppClick records on the server.
            contentData
                ?.buttonMessageContact
                ?.let { button ->
                    TitleDelegate.Model(
                            id = "button_message_contact",
                            title = button.buttonName ?: ""
                    ).copy(
                        onClick = { controller ->
                            controller.context
                                .listOfRepo
                                .filterIsInstance<ComposeActionViewModel>()
                                .firstOrNull()
                                ?.onComposeAction(
                                    controller.context,
                                    GrabTicketOnWhatsAppClickHandling.OnClickAction(button)
                                )
                        },
                        rootViewDecorator = { rootView ->
                            rootView
                                .findViewById<TextView>(R.id.textView)
                                ?.run {
                                    textAppearance(R.style.TextAppearance_Title_Medium_White)
                                }

                            rootView.setBackgroundResource(com.torrenor.gratus.R.drawable.selector_semicircle_button_solid)

                            rootView.layoutParams = (rootView.layoutParams as? ViewGroup.MarginLayoutParams)
                                ?.also {
                                    it.leftMargin = rootView.dp(32)
                                    it.rightMargin = rootView.dp(32)
                                    it.topMargin = rootView.dp(6)
                                    it.bottomMargin = rootView.dp(6)
                                }

                        }
                )
            }
            ?.let(models::add)

            // Contact-detail button. It sends the deep-link action and, unlike the solid buttons,
            // uses a gradient border with the theme text style.
            contentData
                ?.buttonContactDetail
                ?.let { button ->
                    TitleDelegate.Model(
                        id = "button_contact_detail",
                        title = button.buttonName ?: ""
                    ).copy(
                        onClick = { controller ->
                            controller.context
                                    .listOfRepo
                                    .filterIsInstance<ComposeActionViewModel>()
                                    .firstOrNull()
                                    ?.onComposeAction(
                                            controller.context,
                                            GrabTicketOnDeepLinkClickHandling.OnClickAction(button)
                                    )
                        },
                        rootViewDecorator = { rootView ->
                            rootView
                                .findViewById<TextView>(R.id.textView)
                                ?.run {
                                    // Theme-coloured text instead of white, because this button
                                    // has a border-only background.
                                    textAppearance(R.style.TextAppearance_Title_Medium_Theme)
                                }

                            rootView.setBackgroundResource(com.torrenor.gratus.R.drawable.skittles_gradient_border)
                                
                            rootView.layoutParams = (rootView.layoutParams as? ViewGroup.MarginLayoutParams)
                                    ?.also {
                                        it.leftMargin = rootView.dp(32)
                                        it.rightMargin = rootView.dp(32)
                                        it.topMargin = rootView.dp(6)
                                        it.bottomMargin = rootView.dp(6)
                                    }

                        }
                    )
                }
                ?.let(models::add)

            // Emits once per ticketStatus value. The list can be empty, but it is never null.
            emit(models)
        }
    }

    /**
     * Read-only view of errorMessageEvent for observers.
     */
    val errorMessage: LiveData<Event<String>>
        get() = errorMessageEvent

    /**
     * Read-only view of loading. It stays true while refresh or a grab-order save is in progress.
     */
    val isLoading : LiveData<Boolean>
        get() = loading
}
