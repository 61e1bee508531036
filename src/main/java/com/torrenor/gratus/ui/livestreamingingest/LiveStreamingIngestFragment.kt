/*
 * Shows a list of chat rooms from LiveStreamingIngestViewModel through the injected controller,
 * and starts live streaming for a tapped room once camera, audio and storage permissions are
 * granted. onViewCreated builds the view model, wires the click and scroll streams, requests the
 * first data, and renders each emitted view state. Rx subscriptions collect in one
 * CompositeDisposable, which is cleared for each view and disposed with the fragment.
 */
package com.torrenor.gratus.ui.livestreamingingest

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.LiveStreamingCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentStartLiveStreamingBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class LiveStreamingIngestFragment : BaseFragment() {
    companion object {
        fun newInstance(): LiveStreamingIngestFragment = LiveStreamingIngestFragment()
    }

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentStartLiveStreamingBinding

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment rather than its view, so it outlives view recreation and keeps its
     * state.
     */
    private lateinit var viewModel: LiveStreamingIngestViewModel

    @Inject
    lateinit var controller: LiveStreamingIngestController

    @Inject
    lateinit var rxPermissions: RxPermissions

    @Inject
    lateinit var liveStreamingCoordinator: LiveStreamingCoordinator

    @Inject
    lateinit var disposables: CompositeDisposable

    private fun renderViewState(viewState: LiveStreamingIngestViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        // The full item list goes to the controller on every state, including loading-only
        // changes.
        controller.setData(viewState.controllerItems)
    }

    private fun initView() {
        // Pairs each tapped chat room with the permission result so the subscriber still knows
        // which room was chosen; RxPermissions emits true only if all four permissions are
        // granted.
        disposables += controller.chatRoomItemClickRelay
            .preventMultipleClicks()
            .flatMap { chatRoom ->
                rxPermissions
                    .request(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                    .map { isGranted ->
                        chatRoom to isGranted
                    }
            }
            .subscribe { (chatRoom, isGranted) ->
                analyticsManager.logClickEvent(
                    screenNameKey = "live_streaming_selection",
                    module = "live_streaming",
                    appPageId = 15191,
                    appPageSectionId = 15533,
                    action = "start_live_streaming",
                    trackingJson = chatRoom.trackingObject
                )
                // The click is logged even when permissions are refused; streaming starts only
                // when they are granted and the fragment is still attached to an activity.
                if (isGranted)
                    activity?.let {
                        liveStreamingCoordinator.startLiveStreamingPush(it, chatRoom.chatRoomGuid)
                    }
            }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Retry reruns the same first-load request used in onViewCreated.
                viewModel.getContents()
            }

        // recycler view scroll listener
        binding.recyclerView.setController(controller)

        disposables += binding.recyclerView
            .scrollStateChanges()
            .filter {
                // When canScrollVertically(1) is false, the list cannot move further down, meaning
                // its bottom is reached.
                !binding.recyclerView.canScrollVertically(1)
            }
            .filter {
                // Blocks a second page request while one is loading or after the last page;
                // reaching the bottom twice during one load triggers a single loadMorePage.
                !viewModel.viewState().isLoading && viewModel.viewState().hasMorePage
            }
            .subscribe {
                viewModel.loadMorePage()
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentStartLiveStreamingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.account_menu_live_streaming), R.drawable.btn_back)
    }

    /**
     * Subscriptions from initView live until the view is destroyed; onViewCreated adds them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // clear keeps the container usable for the next view's subscriptions, unlike dispose.
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final teardown; after dispose, anything added to the container is disposed at once.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[LiveStreamingIngestViewModel::class.java]

        initView()

        // Both requests run on every view creation, including when returning from the back stack.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getContents()

        // Observing with viewLifecycleOwner stops updates once the view and binding are gone; null
        // states are skipped.
        viewModel
            .viewStateLiveData()
            .observe(
                viewLifecycleOwner,
                {
                    if (it != null) {
                        renderViewState(it)
                    }
                }
            )
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }
}
