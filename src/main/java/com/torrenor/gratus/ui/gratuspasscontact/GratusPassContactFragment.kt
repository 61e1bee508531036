/*
 * Shows the pass contact page as an Epoxy list. The view model loads the contents, and render
 * pushes each view state into the controller. On view creation the click relays are subscribed
 * once per fragment instance, and then contents are requested. FAQ clicks are tracked and opened
 * through the coordinator. The hotline and consultation buttons call or open live chat, retry
 * reloads the contents, and links open as deep links.
 */
package com.torrenor.gratus.ui.gratuspasscontact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.config.LiveChatGroupId
import com.torrenor.gratus.coordinator.GratusPassCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentGratusPassContactBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import javax.inject.Inject

class GratusPassContactFragment :
        GratusFragment<GratusPassContactViewModel, GratusPassContactViewState>(
                GratusPassContactViewModel::class.java,
                "gratus_pass_contact",
                "gratus_pass",
                15341) {

    /**
     * Assigned in onCreateView, so reading it before that throws because it is lateinit.
     */
    lateinit var binding: FragmentGratusPassContactBinding

    @Inject
    lateinit var controller: GratusPassContactController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var gratusPassCoordinator: GratusPassCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Set on the first initView call and never reset, so later views of the same instance only
     * reattach the controller.
     */
    private var clickRelaysSubscribed = false

    override val gratusController: GratusPassContactController get() = controller

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGratusPassContactBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Disposal happens here rather than when the view is destroyed, matching the once-per-instance
     * subscription in initView.
     */
    override fun onDestroy() {
        super.onDestroy()

        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        // Requested on every view creation, so a recreated view loads its contents again.
        viewModel.getContents()
    }

    private fun initView() {
        // The relays outlive the view, so they are subscribed once per fragment instance.
        if (clickRelaysSubscribed) {
            // A new view still needs the controller attached even though the relays are already
            // subscribed.
            binding.recyclerView.setController(controller)
            return
        }
        clickRelaysSubscribed = true

        disposables += viewModel.faqPartClickRelay
            .preventMultipleClicks()
            .subscribe {
                // The relay emits a pair: the first value goes to the coordinator and the second
                // into the tracked click subject.
                trackClick(ClickTrackedSubject("faq", it.second, 16192, trackingProperties = getTrackingProperties()))

                gratusPassCoordinator.readFaq(fragmentFlowManager, it.first)
            }

        disposables += controller.btnActionClickRelay
            .preventMultipleClicks()
            .subscribe {
                when (it) {
                    is GratusPassContactControllerItem.BtnAction.HotLineButton -> {
                        // Context is null when the fragment is detached, and the click is then
                        // dropped.
                        context?.also { context ->
                            gratusPassCoordinator.callHotLine(context, it.hotLineNumber)
                        }
                    }
                    is GratusPassContactControllerItem.BtnAction.ConsultationButton -> {
                        context?.also { context ->
                            gratusPassCoordinator.consultOnline(context, LiveChatGroupId.GRATUS_PASS)
                        }
                    }
                }
            }


        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                viewModel.getContents()
            }

        disposables += controller.hrefClickRelay
            .preventMultipleClicks()
            .subscribe {
                // The emitted value is passed unchanged to the flow manager as a deep link.
                fragmentFlowManager.addFragmentWithDeepLink(it)
            }

        binding.recyclerView.setController(controller)
    }

    override fun render(viewState: GratusPassContactViewState) {
        // INVISIBLE rather than GONE keeps the progress bar's layout space while it is hidden.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        val errorToastMessage = viewState.errorMessage
        // A null or blank message shows no toast. Otherwise a toast is shown only if the activity
        // is a BaseActivity, and resetErrorMessage is called either way.
        if (!errorToastMessage.isNullOrBlank()) {
            (activity as? BaseActivity)?.showToast(viewState.errorMessage)
            viewModel.resetErrorMessage()
        }
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown(): Boolean {
        return false
    }

    companion object {

        /**
         * JvmStatic lets Java callers use newInstance on the class without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance(): GratusPassContactFragment {
            return GratusPassContactFragment()
        }
    }
}
