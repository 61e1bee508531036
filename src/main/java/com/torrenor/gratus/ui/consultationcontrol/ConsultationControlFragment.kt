/*
 * Shows a dialog pinned to the bottom of the screen, listing meeting users and share options
 * through an Epoxy controller. Clicks arrive on the controller's relays, pass through
 * preventMultipleClicks and become a Zoom host transfer, an invite or a share choice. Each of
 * these, once carried out, closes the dialog. The user list loads when the view is created and
 * reloads on every join or leave event from MeetingUserCallback. render draws the view model's
 * state.
 */
package com.torrenor.gratus.ui.consultationcontrol

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.config.Participant
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.GratusConsultationDialogFragment
import com.torrenor.gratus.databinding.FragmentConsultationControlBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.SkinSnapImageData
import com.torrenor.gratus.tools.consultation.user.MeetingUserCallback
import javax.inject.Inject
import us.zoom.sdk.ZoomSDK

/**
 * The host's control panel in a consultation: the participants (pass host, invite) and the
 * images that can be shared into the meeting.
 */
class ConsultationControlFragment :
    GratusConsultationDialogFragment<ConsultationControlViewModel, ConsultationControlViewState>(ConsultationControlViewModel::class.java),
    MeetingUserCallback.UserEvent {

    /**
     * Receives what the host picked to share.
     */
    interface OnImageClickListener {
        /**
         * Called before the dialog dismisses itself, so the receiver must not expect the dialog to
         * still be showing.
         */
        fun click(shareType: ShareType)

        /**
         * SkinSnapImage and ImageUrl carry what to share, while WhiteBoard and StopShare carry
         * nothing.
         */
        sealed class ShareType {
            data class SkinSnapImage(val imageData: SkinSnapImageData) : ShareType()
            data class ImageUrl(val imageUrl: String) : ShareType()
            object WhiteBoard : ShareType()
            object StopShare : ShareType()
        }
    }

    interface OnInviteClickListener {
        fun invite()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            meetingGuid: String,
            participant: Participant,
            acceptPassHost: () -> Unit,
            acceptInvite: () -> Unit
        ) = ConsultationControlFragment().apply {
            // These keys are read back by the meetingGuid and participant getters.
            arguments = Bundle().apply {
                putString("MEETING_GUID", meetingGuid)
                putSerializable("PARTICIPANT", participant)
            }
            // The callbacks are kept only in fields, not in the arguments, so an instance the
            // system recreates from its arguments falls back to the empty defaults.
            this.acceptPassHost = acceptPassHost
            this.acceptInvite = acceptInvite
        }
    }

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var viewModelFactory: ConsultationControlViewModelFactory

    lateinit var binding: FragmentConsultationControlBinding

    private val controller = ConsultationControlController()

    private var acceptPassHost: () -> Unit = {}
    private var acceptInvite: () -> Unit = {}

    var onImageClickListener: OnImageClickListener? = null
    var onInviteClickListener: OnInviteClickListener? = null

    /**
     * The factory lambda runs on first access, after injection has filled viewModelFactory, which
     * first happens in onViewCreated.
     */
    private val viewModel: ConsultationControlViewModel by viewModels { viewModelFactory.create() }

    /**
     * A missing GUID becomes an empty string.
     */
    private val meetingGuid get() = arguments?.getString("MEETING_GUID").orEmpty()
    /**
     * A missing or non-Participant argument falls back to CUSTOMER.
     */
    private val participant get() = arguments?.getSerializable("PARTICIPANT") as? Participant ?: Participant.CUSTOMER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RoundedDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { it.attributes = it.attributes.apply { gravity = Gravity.BOTTOM } }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The window is resized in onStart, once the dialog exists, so it spans the full width and
        // wraps its content's height.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.background_dialog_rounded)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConsultationControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setController(controller)
        // Null states are skipped and never reach render.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer { it?.let(::render) })

        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        disposables += controller.btnRetryClickRelay.preventMultipleClicks().subscribe { loadUsers() }
        // makeHost is trusted only when it returns true. A false result or a null meeting service
        // leaves the dialog open, and acceptPassHost is not called.
        disposables += controller.btnPassHostClickRelay.preventMultipleClicks().subscribe { userId ->
            if (ZoomSDK.getInstance().inMeetingService?.makeHost(userId) == true) {
                acceptPassHost()
                dismissAllowingStateLoss()
            }
        }
        // The invite runs the listener, then the lambda from newInstance, then closes the dialog,
        // in that order.
        disposables += controller.btnInviteClickRelay.preventMultipleClicks().subscribe {
            onInviteClickListener?.invite()
            acceptInvite()
            dismissAllowingStateLoss()
        }
        disposables += controller.btnSkinSnapImageClickRelay.preventMultipleClicks()
            .subscribe { share(OnImageClickListener.ShareType.SkinSnapImage(it)) }
        disposables += controller.btnImageUrlClickRelay.preventMultipleClicks()
            .subscribe { share(OnImageClickListener.ShareType.ImageUrl(it)) }
        disposables += controller.btnBlankDocumentClickRelay.preventMultipleClicks()
            .subscribe { share(OnImageClickListener.ShareType.WhiteBoard) }

        // The list loads once before listening, and later join or leave events reload it.
        loadUsers()
        MeetingUserCallback.getInstance().addListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from the process-wide callback so it no longer calls this fragment after
        // destruction.
        MeetingUserCallback.getInstance().removeListener(this)
        disposables.dispose()
    }

    private fun share(shareType: OnImageClickListener.ShareType) {
        onImageClickListener?.click(shareType)
        dismissAllowingStateLoss()
    }

    private fun loadUsers() {
        // Without an attached context nothing loads. A null meeting service gives an empty Zoom
        // user list.
        context?.let {
            viewModel.getUserList(
                it,
                meetingGuid,
                participant,
                ZoomSDK.getInstance().inMeetingService?.inMeetingUserList.orEmpty()
            )
        }
    }

    /**
     * The list of joined ids is ignored, and the whole user list is rebuilt.
     */
    override fun onMeetingUserJoin(list: List<Long>?) {
        loadUsers()
    }

    override fun onMeetingUserLeave(list: List<Long>?) {
        loadUsers()
    }

    override fun onSilentModeChanged(inSilentMode: Boolean) {
    }

    override val gratusController: ConsultationControlController get() = controller

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun render(viewState: ConsultationControlViewState) {
        // INVISIBLE keeps the bar's space in the layout, so the list does not shift.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)
        // The message is cleared right after the toast so a later render does not show it again.
        viewState.errorMessage?.let {
            android.widget.Toast.makeText(context, it, android.widget.Toast.LENGTH_SHORT).show()
            viewModel.resetErrorMessage()
        }
    }
}
