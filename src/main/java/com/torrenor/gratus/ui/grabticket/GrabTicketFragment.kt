/*
 * Shows the list screen for one ticket number. A recycler list is fed by a view model built from
 * the parcelled request, with a loading bar and toast errors. onCreateView inflates the binding,
 * then onViewCreated sets up the list adapter before wiring the observers, so list updates find a
 * ComposeAdapter. Feedback from compose items goes into the view model, which sends back loading
 * state, error events and list data. onResume and onPause send paired section enter and leave
 * impressions that share one tracking uuid, which is renewed on each resume.
 */
package com.torrenor.gratus.ui.grabticket

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentGrabTicketBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.model.TrackingUuid
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ImpressionTrackedSubject
import com.torrenor.gratus.tracking.TrackingProperties
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * 搶單中
 */
class GrabTicketFragment : ComposeBaseFragment("therapist_matching", "rpa", 15863) {

    /**
     * Stored in the arguments bundle by newInstance. When id is not passed, each construction gets
     * a fresh random UUID, so two requests for the same ticketNo still differ.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val ticketNo: String,
    ) : Parcelable

    @Inject
    lateinit var grabTicketViewModelFactory: GrabTicketViewModelFactory

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Shared by the enter and leave impressions. onResume renews it, and onPause reports with the
     * same value, so each leave matches its enter.
     */
    private val trackingUuid = TrackingUuid()

    private var binding: FragmentGrabTicketBinding? = null

    /**
     * Throws if called before onCreateView assigns binding, so only use it once the view exists.
     */
    private fun getBinding() = binding!!

    /**
     * Returns null when the fragment was created without newInstance. That null is then passed on
     * to the view model factory.
     */
    private fun getRequestArgs(): Request? =
        arguments?.getParcelable(ARGS_REQUEST)

    /**
     * Lazy: the factory runs on first access, which happens in bindView. Injection must be
     * complete by then.
     */
    private val grabTicketViewModel: GrabTicketViewModel by viewModels {
        grabTicketViewModelFactory.create(getRequestArgs(), fragmentTracker)
    }

    fun bindView() {

        // 事件 obs
        composeActionViewModel.feedbackLiveData.observeEvent(
            viewLifecycleOwner,
            observer = { feedback -> grabTicketViewModel.onFeedback(feedback) }
        )

        // 當資料被聽候時，通知畫面loading
        grabTicketViewModel.isLoading.observe(viewLifecycleOwner) {
            // The !! throws if the view model posts a null loading value.
            getBinding().pbLoading.visibility = if (it!!) View.VISIBLE else View.INVISIBLE
        }

        // 當獲取資料失敗時，toast提示
        grabTicketViewModel.errorMessage.observeEvent(
            viewLifecycleOwner,
            observer = {
                showToast(it)
            }
        )

        //監聽資料
        grabTicketViewModel.listOfModel.observe(viewLifecycleOwner) {
            (getBinding().vList.adapter as? ComposeAdapter)?.submitList(it)
        }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back
        )
    }

    /**
     * Must run before bindView. The listOfModel observer casts the adapter with as? and drops any
     * list it gets while no ComposeAdapter is set. The tracking plugin reaches the activity only
     * through a weak reference.
     */
    fun initView() {
        getBinding().vList.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = ComposeAdapter(
                composeWith(
                    listOf({ ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) }),
                    listOf({ composeActionViewModel }),
                )
            )
        }.autoPauseOrResumeGlideRequest()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGrabTicketBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onPause() {
        super.onPause()
        // Uses the uuid set by the last onResume, so this leave event pairs with that enter event.
        trackViewLeave(
            ImpressionTrackedSubject(
                impressionAction = "section",
                impressionTrackingObject = null,
                appPageSectionId = 18177,
                trackingProperties = TrackingProperties(
                    screenNameKey = screenNameKey,
                    module = module,
                    appPageId = appPageId,
                    trackingUuid = trackingUuid,
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Renewed before the enter event, so each resume starts a new impression with its own
        // uuid.
        trackingUuid.generateNew()
        trackViewEnter(
            ImpressionTrackedSubject(
                impressionAction = "section",
                impressionTrackingObject = null,
                appPageSectionId = 18177,
                trackingProperties = TrackingProperties(
                    screenNameKey = screenNameKey,
                    module = module,
                    appPageId = appPageId,
                    trackingUuid = trackingUuid,
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

    override fun allowBackPress() = true
    override fun isBottomBarShown(): Boolean = false

    companion object {
        private const val ARGS_REQUEST = "ARGS_REQUEST"

        /**
         * Puts the request under ARGS_REQUEST, the key getRequestArgs reads when the view model is
         * first created.
         */
        fun newInstance(request: Request): GrabTicketFragment =
            GrabTicketFragment().apply {
                arguments = bundleOf(
                    ARGS_REQUEST to request
                )
            }
    }
}
