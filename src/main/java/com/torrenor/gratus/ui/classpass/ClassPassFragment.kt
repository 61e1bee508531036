/*
 * Shows the class-pass landing screen as a RecyclerView of compose items driven by
 * ClassPassViewModel, and turns the view model's one-shot events into toasts, deep links, shares
 * and a popup. onCreateView inflates the binding, then onViewCreated runs initView before
 * bindView, so the ComposeAdapter is in place before the first list emission arrives.
 * onDestroyView drops the binding again. Share clicks arrive through the navigation bar's relay
 * and are subscribed only after the view model emits share content.
 */
package com.torrenor.gratus.ui.classpass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentClassPassBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.extensions.showOrReplace
import com.torrenor.gratus.model.GetContentsForClassPassMainResponse
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.classpasspopup.ClassPassPopupFragment
import com.torrenor.gratus.ui.classpasspopup.toPopup
import java.lang.ref.WeakReference
import javax.inject.Inject

class ClassPassFragment : ComposeBaseFragment(
    screenNameKey = "class_pass_landing",
    module = "campaign",
    appPageId = 16262
) {
    companion object {
        fun newInstance() = ClassPassFragment()
    }

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModelFactory: ClassPassViewModelFactory

    /**
     * Built lazily by the injected factory with fragmentTracker, so it must not be read before
     * injection; its first read happens in bindView.
     */
    private val viewModel by viewModels<ClassPassViewModel> {
        viewModelFactory.create(fragmentTracker)
    }

    private var _binding: FragmentClassPassBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private fun handleFeedback(feedback: IComposeActionFeedback) {
        viewModel.onFeedback(feedback)
    }

    private fun showToastMessage(message: String) {
        showToast(message)
    }

    private fun openDeepLink(url: String) {
        fragmentFlowManager.addFragmentWithDeepLink(url)
    }

    private fun shareReferralContent(content: GetContentsForClassPassMainResponse.ShareContent) {
        // If the fragment is not attached to an activity, nothing is shared; missing share fields
        // are passed on as empty strings rather than null.
        activity?.let { activity ->
            shareCoordinator.startShare(
                activity = activity,
                shareUrl = content.shareUrl ?: "",
                shareTitle = content.shareTitle ?: "",
                shareDescription = content.shareMessage ?: "",
                shareImageUrl = content.shareBanner ?: "",
                contentName = "",
                actionIdFacebook = null,
                actionIdWhatsapp = null,
                screenNameKey = screenNameKey,
                module = module,
                appPageId = appPageId,
                appPageSectionId = null,
                trackingJson = content.trackingObject?.asJsonObject()
            )
        }
    }

    // Shares only while this fragment is the one on top of the flow.
    private fun subscribeShareClicks(content: GetContentsForClassPassMainResponse.ShareContent) {
        // The relay belongs to the shared navigation bar, so without the filter a share tap on
        // another screen would also fire here.
        disposables += navigationBarViewModel.actionShareClickRelay.preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this@ClassPassFragment }
            .subscribe {
                // The click is tracked before the share starts, tagged with the view model's
                // section id.
                trackClick(ClickTrackedSubject("share", content.trackingObject, viewModel.getKVSectionId(), trackingProperties()))
                shareReferralContent(content)
            }
    }

    private fun showPopup(popup: GetContentsForClassPassMainResponse.Popup) {
        val properties = trackingProperties()
        // When treatmentIntroSectionId is null, -1 is used for both the request's section id and
        // the popup model.
        val requestData = ClassPassPopupFragment.Request(
            screenNameKey = properties.screenNameKey,
            module = properties.module,
            appPageId = properties.appPageId,
            appPageSectionId = viewModel.treatmentIntroSectionId ?: -1,
            model = popup.toPopup(viewModel.treatmentIntroSectionId ?: -1, properties)
        )
        val fragment = ClassPassPopupFragment.newInstance(requestData)
        // The popup is a child fragment under the fixed tag "present_fragment", which
        // showOrReplace is given.
        fragment.showOrReplace(childFragmentManager, "present_fragment")
        fragment.setFragmentResultListener(requestData.id) { _, _ -> }
    }

    private fun bindView() {
        // Feedback from compose item actions is handed back to the view model rather than handled
        // here.
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) {
            handleFeedback(it)
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            // INVISIBLE instead of GONE keeps the indicator's layout space, so the layout does not
            // shift when loading toggles.
            binding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }

        viewModel.toastMessage.observeEvent(viewLifecycleOwner) {
            showToastMessage(it)
        }

        viewModel.deepLink.observeEvent(viewLifecycleOwner) {
            openDeepLink(it)
        }

        viewModel.referralShareContent.observeEvent(viewLifecycleOwner) {
            shareReferralContent(it)
        }

        viewModel.shareContent.observeEvent(viewLifecycleOwner) {
            subscribeShareClicks(it)
        }

        // The safe cast means that if the adapter is not a ComposeAdapter, the emitted list is
        // dropped without an error.
        viewModel.listOfModel.observe(viewLifecycleOwner) {
            (binding.vList.adapter as? ComposeAdapter)?.submitList(it)
        }

        viewModel.popup.observeEvent(viewLifecycleOwner) {
            showPopup(it)
        }
    }

    private fun initView() {
        binding.vList.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // The plugin and repository are passed as provider lambdas; the tracking plugin
            // reaches the activity only through a WeakReference.
            adapter = ComposeAdapter(this@ClassPassFragment.composeWith(
                listOfPluginProvider = listOf({
                    ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity())))
                }),
                listOfRepoProvider = listOf({ composeActionViewModel })
            ))
            autoPauseOrResumeGlideRequest()
            // Each new view gets its own recycled view pool, so recycled holders are not shared
            // with other lists.
            setRecycledViewPool(RecyclerView.RecycledViewPool())
        }
    }

    override fun initNavigationBar() {
        // The three drawables are passed in the order logo, back button, share icon.
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo_white,
            R.drawable.btn_back,
            R.drawable.gratus_ic_share
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentClassPassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed stops the fragment from holding on to
        // views it no longer shows.
        _binding = null
    }

    /**
     * Back presses are always allowed on this screen.
     */
    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * The bottom bar is always hidden on this screen.
     */
    override fun isBottomBarShown(): Boolean {
        return false
    }
}
