/*
 * A bottom-anchored dialog for browsing, searching, adding and removing items during a meeting,
 * split into tabs. onCreate reads the meeting GUID and builds the Epoxy controller. onViewCreated
 * then observes the view model's state, wires all inputs in initView, starts the first load and
 * registers for meeting user events. Controller relays, the search field and the tabs forward to
 * the view model with the meeting GUID, and render pushes each new state back into the controller
 * and views. The dialog dismisses itself when a participant named with a "D:" prefix is found;
 * onDestroy removes the listener and disposes the subscriptions.
 */
package com.torrenor.gratus.ui.consultationitemtypes

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.airbnb.epoxy.EpoxyRecyclerView
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.editorActions
import com.jakewharton.rxbinding3.widget.textChanges
import com.torrenor.gratus.R
import com.torrenor.gratus.api.ConsultationRepository
import com.torrenor.gratus.core.GratusConsultationDialogFragment
import com.torrenor.gratus.databinding.FragmentConsultationItemTypesBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.tools.consultation.user.MeetingUserCallback
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import javax.inject.Inject
import us.zoom.sdk.ZoomSDK

class ConsultationItemTypesFragment :
    GratusConsultationDialogFragment<ConsultationItemTypesViewModel, ConsultationItemTypesViewState>(ConsultationItemTypesViewModel::class.java),
    MeetingUserCallback.UserEvent {

    companion object {
        @JvmStatic
        fun newInstance(
            meetingGuid: String
        ): ConsultationItemTypesFragment {
            // The GUID is stored under the same "MEETING_GUID" key that onCreate reads. Putting it
            // in the arguments bundle keeps it across fragment recreation.
            val fragment = ConsultationItemTypesFragment()
            val bundle = Bundle()
            bundle.apply {
                putString("MEETING_GUID", meetingGuid)
            }
            fragment.arguments = bundle
            return fragment
        }
    }


    lateinit var binding: FragmentConsultationItemTypesBinding
    @Inject lateinit var viewModelFactory: ConsultationItemTypesViewModelFactory
    @Inject lateinit var consultationRepository: ConsultationRepository
    lateinit var controller: ConsultationItemTypesController
    /**
     * Stays empty if the argument is missing, and that empty value is then sent with every view
     * model call.
     */
    private var meetingGuid = ""

    /**
     * Returns the display height in pixels, which onStart uses to size the dialog window.
     */
    private fun getDisplayHeight(activity: Activity): Int {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        return size.y
    }

    private fun initView() {
        // Controller events that arrive while the current view state reports loading are dropped,
        // so an add is not issued on top of a running request. The delete and retry relays below
        // use the same guard.
        disposables += controller.btnAddClickRelay
            .filter { !(viewModel.viewState() as ConsultationItemTypesViewState).isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.addRecommendation(it, meetingGuid)
            }

        disposables += controller.btnDeleteClickRelay
            .filter { !(viewModel.viewState() as ConsultationItemTypesViewState).isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.deleteRecommendation(it, meetingGuid)
            }

        disposables += controller.btnRetryClickRelay
            .filter { !(viewModel.viewState() as ConsultationItemTypesViewState).isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.getContents(meetingGuid)
            }

        // Closing is not gated on loading, so the dialog can be dismissed mid-request.
        // dismissAllowingStateLoss avoids an exception if this fires after state has been saved.
        disposables += binding.btnClose.clicks()
            .preventMultipleClicks()
            .subscribe {
                dismissAllowingStateLoss()
            }

        // Shows the clear button only while the field has text; textChanges also emits the current
        // text on subscription, so the button starts hidden for an empty field. Edits made while
        // loading do not update the button.
        disposables += binding.etSearchKey.textChanges()
            .filter { !(viewModel.viewState() as ConsultationItemTypesViewState).isLoading }
            .subscribe {
                if (it.isEmpty())
                    binding.btnDelete.visibility = View.GONE
                else
                    binding.btnDelete.visibility = View.VISIBLE
            }

        // Any editor action on the search field, such as the keyboard's search key, runs a search
        // with the field's current text.
        disposables += binding.etSearchKey.editorActions()
            .filter { !(viewModel.viewState() as ConsultationItemTypesViewState).isLoading }
            .preventMultipleClicks()
            .subscribe {
                viewModel.search(meetingGuid, binding.etSearchKey.text.toString())
            }

        disposables += binding.btnDelete.clicks()
            .filter { !(viewModel.viewState() as ConsultationItemTypesViewState).isLoading }
            .preventMultipleClicks()
            .subscribe {
                // Clearing the text also triggers the text-change subscription above, which hides
                // this button again when not loading. The empty query then reloads the unfiltered
                // results.
                binding.etSearchKey.setText("")
                viewModel.search(meetingGuid, "")
            }

        with(binding) {
            activity?.let {
                swipeRefreshLayout.setColorSchemeColors(
                    ContextCompat.getColor(
                        it,
                        R.color.theme
                    )
                )
            }
            // Pull-to-refresh reloads everything; render stops the refresh spinner once the state
            // is no longer loading.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.getContents(meetingGuid)
            }
            recyclerView.setController(controller)
            // Tabs are identified by comparing their label to string resources rather than by
            // position. For example, a tab labelled with the treatment string maps to TREATMENTS
            // and logs "treatment". Any label that matches none of the three falls back to
            // DISPLAYED and logs "suggestion".
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    var selectedTab = ConsultationItemTypesViewState.Tab.DISPLAYED
                    when (tab.text) {
                        getString(R.string.online_consultation_suggested_items) -> {
                            selectedTab = ConsultationItemTypesViewState.Tab.DISPLAYED
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "suggestion",
                                    clickTrackingObject = consultationRepository.getMeetingParameters().trackingObject,
                                    15876,
                                    TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                )
                            )
                        }
                        getString(R.string.online_consultation_treatment) -> {
                            selectedTab = ConsultationItemTypesViewState.Tab.TREATMENTS
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "treatment",
                                    clickTrackingObject = consultationRepository.getMeetingParameters().trackingObject,
                                    15876,
                                    TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                )
                            )
                        }
                        getString(R.string.online_consultation_product) -> {
                            selectedTab = ConsultationItemTypesViewState.Tab.PRODUCTS
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "product",
                                    clickTrackingObject = consultationRepository.getMeetingParameters().trackingObject,
                                    15876,
                                    TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                )
                            )
                        }
                        else -> {
                            selectedTab = ConsultationItemTypesViewState.Tab.DISPLAYED
                            trackClick(
                                ClickTrackedSubject(
                                    clickAction = "suggestion",
                                    clickTrackingObject = consultationRepository.getMeetingParameters().trackingObject,
                                    15876,
                                    TrackingProperties("meeting_room", "meeting", 15288, trackingUuid = TrackingUuid())
                                )
                            )
                        }
                    }
                    viewModel.selectTab(selectedTab)
                }

                // Reselecting or leaving a tab does nothing, so tapping the current tab neither
                // reloads nor sends another tracking event.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
        }


        // Runs after each model build, so position 0 refers to the newly built list; scrolling
        // earlier could target the old list.
        controller.addModelBuildListener {
            if (viewModel.viewState().isScrollToTop) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * Created lazily on first access, which happens after injection has set viewModelFactory.
     */
    private val viewModel: ConsultationItemTypesViewModel by viewModels {
        viewModelFactory.create()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created in onCreateDialog, or the style and theme would
        // not apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RoundedDialogTheme)
        arguments?.let {
            // A missing or null argument leaves meetingGuid empty rather than null.
            meetingGuid = it.getString("MEETING_GUID")?:""
        }
        controller = ConsultationItemTypesController()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let {
            // dialog fixed at bottom
            val windowManagerParams = it.attributes.apply {
                gravity = Gravity.BOTTOM
            }
            it.attributes = windowManagerParams
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConsultationItemTypesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Releases what onViewCreated set up: the user-event listener and every subscription added in
     * initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        MeetingUserCallback.getInstance().removeListener(this)
        disposables.dispose()
    }

    /**
     * The passed id list is ignored; every current meeting user is looked up instead. Users whose
     * info lookup returns null are skipped. Names are uppercased before the prefix check, so
     * "d:abc" matches as "D:ABC". If the meeting service is null, nothing happens.
     */
    override fun onMeetingUserJoin(list: List<Long>?) {
        val ms = ZoomSDK.getInstance().inMeetingService
        var hasPartnerJoined = false
        ms?.inMeetingUserList?.let {
            hasPartnerJoined = it.toMutableList()
                .map { id ->
                    ms.getUserInfoById(id)
                }
                .filterNotNull()
                .any { user ->
                    user.userName.uppercase().startsWith("D:")
                }
        }
        if (hasPartnerJoined) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Only joins matter to this dialog, so leave and silent-mode events are ignored.
     */
    override fun onMeetingUserLeave(list: List<Long>?) {
    }

    override fun onSilentModeChanged(inSilentMode: Boolean) {
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the rounded background and the window size hold after the
        // dialog is shown again.
        activity?.let {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.background_dialog_rounded)
            // The dialog is full width. Its height is 80% of the display, for example 2000 px gives
            // 1600.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (getDisplayHeight(activity = it) * 0.8).toInt())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and null
        // states are ignored.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer { viewState ->
            viewState?.let { render(it) }
        })

        initView()
        // Runs after initView so the relays and refresh listener are already wired when the first
        // state arrives.
        viewModel.getContents(meetingGuid)
        // Registered only after the view exists, because onMeetingUserJoin may dismiss the dialog.
        MeetingUserCallback.getInstance().addListener(this)
    }

    /**
     * These give the base dialog class access to this fragment's controller and list view.
     */
    override val gratusController: ConsultationItemTypesController get() = controller

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun render(viewState: ConsultationItemTypesViewState) {
        // The loading bar becomes INVISIBLE rather than GONE, so it keeps its space and the layout
        // does not jump. The refresh spinner is cleared only once loading has finished.
        if (viewState.isLoading) {
            binding.pbLoading.visibility = View.VISIBLE
        } else {
            binding.pbLoading.visibility = View.INVISIBLE
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Each render hands the full item list to the controller, which rebuilds the models and
        // fires the scroll listener set in initView.
        controller.setData(viewState.controllerItems)

        // The keyboard-hiding flag is a one-shot request: once the keyboard is hidden and focus
        // cleared, it is reset in the view model. Without the reset, every later render would hide
        // the keyboard again.
        if (viewState.isHideKeyboard){
            val view = dialog?.window?.decorView?.rootView
            val imm = dialog?.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            binding.etSearchKey.clearFocus()
            viewModel.resetIsHideKeyboard()
        }

    }

}
