/*
 * Shows consultation recommendations for one meeting in a bottom-anchored rounded dialog. The
 * meeting GUID comes from the fragment arguments, and the view model loads content for it. Each
 * view state the view model emits is rendered into the Epoxy controller, the loading indicators,
 * toasts and deep-link navigation. Button and retry clicks from the controller, and the close
 * button, are Rx streams whose subscriptions are held in `disposables`. The fragment also listens
 * for meeting users joining and closes itself once a participant whose name is marked as a doctor
 * is in the call.
 */
package com.torrenor.gratus.ui.consultationrecommendations

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ConsultationCoordinator
import com.torrenor.gratus.core.DeepLinkManager
import com.torrenor.gratus.core.GratusConsultationDialogFragment
import com.torrenor.gratus.core.PictureInPictureManager
import com.torrenor.gratus.databinding.FragmentConsultationRecommendationsBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.tools.consultation.user.MeetingUserCallback

import javax.inject.Inject

import us.zoom.sdk.ZoomSDK

/**
 * Implements `MeetingUserCallback.UserEvent`; it is registered with the shared callback in
 * onViewCreated and removed in onDestroy.
 */
class ConsultationRecommendationsFragment :
    GratusConsultationDialogFragment<ConsultationRecommendationsViewModel, ConsultationRecommendationsViewState>(
        ConsultationRecommendationsViewModel::class.java
    ),
    MeetingUserCallback.UserEvent {

    @Inject
    lateinit var controller: ConsultationRecommendationsController

    @Inject
    lateinit var viewModelFactory: ConsultationRecommendationsViewModelFactory

    @Inject
    lateinit var deepLinkManager: DeepLinkManager

    @Inject
    lateinit var pictureInPictureManager: PictureInPictureManager

    @Inject
    lateinit var consultationCoordinator: ConsultationCoordinator

    lateinit var binding: FragmentConsultationRecommendationsBinding

    /**
     * Stays empty when the argument is absent, and the empty value is still passed to every
     * `getContents` call.
     */
    private var meetingGuid = ""

    /**
     * Built lazily on first access through the injected factory, so the factory must be injected
     * before then.
     */
    private val viewModel: ConsultationRecommendationsViewModel by viewModels { viewModelFactory.create() }

    /**
     * The deep-link branch runs the same dismiss, minimize and relay steps as the deep-link
     * navigation target in render.
     */
    private fun handleBtnAction(btnAction: ConsultationRecommendationsControllerItem.BtnAction) {
        when (btnAction) {
            is ConsultationRecommendationsControllerItem.BtnAction.DeepLink -> {
                dismissAllowingStateLoss()
                pictureInPictureManager.minimize()
                deepLinkManager.deepLinkReceiveRelay.accept(btnAction.url)
            }
            is ConsultationRecommendationsControllerItem.BtnAction.AddToCampaignCart -> {
                viewModel.addToCampaignCart(
                    btnAction.itemTypeId,
                    btnAction.priceTypeId,
                    btnAction.isNewCart,
                    btnAction.urlBuy
                )
            }
        }
    }

    private fun onRetryClicked(unit: Unit) {
        viewModel.getContents(meetingGuid)
    }

    private fun onCloseClicked(unit: Unit) {
        dismissAllowingStateLoss()
    }

    /**
     * Needs `binding` to be inflated, which is why it runs from onViewCreated; the subscriptions
     * live until onDestroy disposes them.
     */
    private fun initView() {
        disposables += controller.btnActionClickRelay
            .preventMultipleClicks()
            .subscribe { handleBtnAction(it) }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { onRetryClicked(it) }

        disposables += this.binding.btnClose.clicks()
            .preventMultipleClicks()
            .subscribe { onCloseClicked(it) }

        // config SwipeRefreshLayout
        this.activity?.let { ctx ->
            binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(ctx, R.color.theme))
        }
        // A pull-to-refresh reloads the same meeting; the spinner stops only when render later
        // sees a state that is not loading.
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.getContents(meetingGuid) }
        binding.recyclerView.setController(controller)
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    override val gratusController: ConsultationRecommendationsController get() {
        return controller
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RoundedDialogTheme)

        // For example, `newInstance("abc")` stores "abc" under the key, and it is read back here.
        meetingGuid = arguments?.getString(EXTRA_KEY_MEETING_GUID).orEmpty()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            val layoutParams = attributes
            // Anchors the dialog window to the bottom of the screen; onStart then sets its width
            // and height.
            layoutParams.gravity = Gravity.BOTTOM
            setAttributes(layoutParams)
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConsultationRecommendationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        private const val EXTRA_KEY_MEETING_GUID = "MEETING_GUID"

        @JvmStatic
        fun newInstance(meetingGuid: String): ConsultationRecommendationsFragment = ConsultationRecommendationsFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_KEY_MEETING_GUID, meetingGuid)
            }
        }
    }

    /**
     * Undoes the listener registration from onViewCreated and ends every Rx subscription made in
     * initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        MeetingUserCallback.getInstance().removeListener(this)
        disposables.dispose()
    }

    override fun onStart() {
        super.onStart()

        activity?.let { ctx ->
            dialog?.window?.apply {
                setBackgroundDrawableResource(R.drawable.background_dialog_rounded)
            }
            dialog?.window?.apply {
                // Full width and 80% of the display height; on a 2000 px tall display the dialog
                // is 1600 px tall.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (getDisplayHeight(ctx) * 0.8).toInt())
            }
        }
    }

    private fun getDisplayHeight(activity: Activity): Int {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)

        return size.y
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // initView attaches the controller before the first load is requested, so the first data
        // set has a recycler view to render into.
        MeetingUserCallback.getInstance().addListener(this)

        viewModel.getContents(meetingGuid)

        // LiveData sends the latest state again to a new observer, so one-shot fields are reset
        // after they are handled in render.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                render(state)
            }
        }
    }

    override fun render(viewState: ConsultationRecommendationsViewState) {
        // INVISIBLE keeps the progress bar's layout space, so the list does not shift when loading
        // toggles.
        if (viewState.isLoading) {
            binding.pbLoading.visibility = View.VISIBLE
        } else {
            binding.pbLoading.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.isRefreshing = false
        }

        // Epoxy rebuilds models from the full item list on every state, loading or not.
        controller.setData(viewState.controllerItems)

        viewState.errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            // Clearing the message stops the same toast from reappearing when this state is
            // delivered again.
            viewModel.resetErrorMessage()
        }

        viewState.navigationTarget?.let { navigationTarget ->
            when (navigationTarget) {
                is ConsultationRecommendationsViewState.NavigationTarget.DeepLink -> {
                    dismissAllowingStateLoss()
                    pictureInPictureManager.minimize()
                    deepLinkManager.deepLinkReceiveRelay.accept(navigationTarget.deepLink)
                }
            }

            // Clearing the target stops a repeated dismissal and deep link when the state is
            // redelivered.
            viewModel.resetNavigateTarget()
        }
    }

    /**
     * The doctor ID list argument is not used; the check reads the live participant list from the
     * Zoom meeting service instead.
     */
    override fun onMeetingUserJoin(zoomDoctorIdList: MutableList<Long>?) {
        ZoomSDK.getInstance().inMeetingService?.run {

            // a doctor joins the call with a user name starting with "D:"
            val isZoomDoctorOnTheCall = inMeetingUserList?.mapNotNull {
                getUserInfoById(it)
            }?.any {
                it.userName.uppercase().startsWith("D:")
            } == true
            if (isZoomDoctorOnTheCall) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onMeetingUserLeave(zoomDoctorIdList: MutableList<Long>?) {
    }

    override fun onSilentModeChanged(inSilentMode: Boolean) {
    }
}
