/*
 * Shows the medical channel landing screen as a vertical list of compose models from
 * MedicalChannelV2ViewModel, and requests further pages as the list scrolls. One lazily built
 * FragmentTracker is shared by both view models, the list's tracking plugin, and the enter and
 * leave page events logged in onResume and onPause. Feedback from ComposeActionViewModel is
 * forwarded to the channel view model, and share clicks from the navigation bar go to the same
 * view model. All observers and the Rx subscription are set up in onViewCreated, and the
 * subscription is dropped in onDestroyView.
 */
package com.torrenor.gratus.ui.medicalchannelv2

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentMedicalChannelV2Binding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.loadMore
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.Tracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class MedicalChannelV2Fragment : BaseFragment() {

    /**
     * The default UUID is generated once, when the request is built. Because the request travels
     * parceled in the arguments, a recreated fragment reuses the same id for its analytics events.
     */
    @Parcelize
    data class Request(val id: String = UUID.randomUUID().toString()) : Parcelable

    companion object {
        /**
         * Stores the request under ARGS_REQUEST, the key that requestArg reads back. If the two
         * strings differ, requestArg yields null.
         */
        fun newInstance(request: Request): MedicalChannelV2Fragment =
            MedicalChannelV2Fragment().apply {
                arguments = bundleOf("ARGS_REQUEST" to request)
            }
    }

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var medicalChannelV2ViewModelFactory: MedicalChannelV2ViewModelFactory

    private lateinit var binding: FragmentMedicalChannelV2Binding

    /**
     * Built on first use rather than at construction, because it needs tracker, which is only set
     * by injection.
     */
    private val fragmentTracker: FragmentTracker by lazy {
        FragmentTracker(
            tracker = tracker,
            screenNameKey = "doctor_channel_landing",
            module = "medical_channel",
            appPageId = 31065,
            impressionAction = "page"
        )
    }

    private val composeActionViewModel: ComposeActionViewModel by viewModels {
        composeActionViewModelFactory.create(fragmentTracker)
    }

    /**
     * Created on first access. The factory may receive a null requestArg when the fragment was not
     * made through newInstance.
     */
    internal val medicalChannelV2ViewModel: MedicalChannelV2ViewModel by viewModels {
        medicalChannelV2ViewModelFactory.create(requestArg, fragmentTracker)
    }

    /**
     * Read from the arguments on every access. It is null if the arguments are absent or hold no
     * Request under that key.
     */
    private val requestArg: Request?
        get() = arguments?.getParcelable<Request>("ARGS_REQUEST")

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.medical_channel_V2_landing_title), R.drawable.btn_back, R.drawable.gratus_ic_share
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMedicalChannelV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing disposables drops the share-click subscription, so a recreated view does not stack
     * a second one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(requireActivity())
        // Logging is skipped when the tracker's page id is -1. The viewUuid matches the one sent
        // in onResume, so the enter and leave events for one screen share the request id.
        if (fragmentTracker.appPageId != -1) {
            analyticsManager.logViewLeaveEvent(
                viewUuid = requestArg?.id,
                screenNameKey = fragmentTracker.screenNameKey,
                module = fragmentTracker.module,
                appPageId = fragmentTracker.appPageId,
                appPageSectionId = fragmentTracker.appPageSectionId,
                action = "page",
                trackingJson = null
            )
        }
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(requireActivity())
        if (fragmentTracker.appPageId != -1) {
            analyticsManager.logViewEnterEvent(
                viewUuid = requestArg?.id,
                screenNameKey = fragmentTracker.screenNameKey,
                module = fragmentTracker.module,
                appPageId = fragmentTracker.appPageId,
                appPageSectionId = fragmentTracker.appPageSectionId,
                action = "page",
                trackingJson = null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Forwards each feedback from compose item actions to the channel view model. It is bound
        // to viewLifecycleOwner, so delivery stops with the view.
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) { feedback ->
            medicalChannelV2ViewModel.onFeedback(feedback)
        }

        with(binding.vList) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // Items get a tracking plugin that holds the activity only through a WeakReference.
            // Their actions are routed to composeActionViewModel, the same instance whose feedback
            // is observed above.
            adapter = ComposeAdapter(
                this@MedicalChannelV2Fragment.composeWith(
                    listOfPluginProvider = listOf { ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) },
                    listOfRepoProvider = listOf { composeActionViewModel }
                )
            )
            autoPauseOrResumeGlideRequest()
            // Each callback asks the view model for another page, and the result arrives through
            // the listOfModel observer below.
            loadMore {
                medicalChannelV2ViewModel.loadMore()
            }
        }

        // INVISIBLE rather than GONE keeps the bar's layout space, so content does not shift when
        // loading toggles.
        medicalChannelV2ViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }

        medicalChannelV2ViewModel.toastMessage.observeEvent(viewLifecycleOwner) { errorMessage ->
            showToast(errorMessage)
        }

        // The safe cast turns this into a no-op if the adapter is not a ComposeAdapter.
        medicalChannelV2ViewModel.listOfModel.observe(viewLifecycleOwner) { models ->
            (binding.vList.adapter as? ComposeAdapter)?.submitList(models)
        }

        // Repeated taps are filtered before a share is requested, and the subscription stays in
        // disposables until onDestroyView.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .subscribe {
                // lifecycleScope is cancelled when the fragment is destroyed, which also cancels
                // any unfinished share request.
                lifecycleScope.launch {
                    medicalChannelV2ViewModel.requestShare(requireActivity())
                }
            }
    }
}
