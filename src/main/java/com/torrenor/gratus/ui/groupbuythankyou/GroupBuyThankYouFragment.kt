/*
 * Shows the group-buy thank-you screen, where an injected controller draws the list items and the
 * view model supplies every state to render. On view creation the fragment logs a page view and
 * wires the retry button. It then asks the view model for page sections and content, and renders
 * each view state it emits. The first state that holds a countdown item starts a one-second timer,
 * which pushes the remaining seconds back into the view model. The disposables and the countdown
 * are released only when the fragment itself is destroyed.
 */
package com.torrenor.gratus.ui.groupbuythankyou

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentGroupBuyThankYouBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GroupBuyThankYouFragment : BaseFragment() {
    companion object {
        fun newInstance() = GroupBuyThankYouFragment()
    }

    /**
     * Assigned in onViewCreated. The retry handler and the countdown both call into it, so they
     * must only run after that point.
     */
    private lateinit var viewModel: GroupBuyThankYouViewModel

    @Inject
    lateinit var controller: GroupBuyThankYouController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Cleared on each initView and disposed in onDestroy, so it outlives individual views but not
     * the fragment.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    /**
     * Null until the first state that has a countdown item. It is disposed only in onDestroy, so the timer
     * starts at most once per fragment instance.
     */
    private var countDownSubscription: CompositeDisposable? = null

    lateinit var binding: FragmentGroupBuyThankYouBinding

    // for base fragment
    override fun allowBackPress() = false
    override fun isBottomBarShown() = false

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.group_buy_title),
            0,
            R.drawable.close
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGroupBuyThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is kept outside disposables, so it has to be disposed separately here. It
        // keeps running across view recreation until this point.
        countDownSubscription?.dispose()
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so a rebuilt view gets the same view model instance.
        viewModel = ViewModelProvider(this, viewModelFactory).get(GroupBuyThankYouViewModel::class.java)
        analyticsManager.logViewEnterEvent(
            screenNameKey = "group_buy_thankyou",
            module = "checkout",
            appPageId = 15162,
            action = "page"
        )

        initView()

        // These run on every onViewCreated, so a rebuilt view requests sections and content again.
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getContent()

        // Bound to viewLifecycleOwner, so rendering stops once the view is destroyed and binding
        // is no longer touched.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun initView() {
        // onViewCreated can run again for the same fragment while disposables lives on. Clearing
        // first prevents a second retry subscription that would call getContent twice per tap.
        disposables.clear()
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe { viewModel.getContent() }

        binding.recyclerView.setController(controller)
    }

    private fun render(viewState: GroupBuyThankYouViewState) {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout while hidden.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        controller.setData(viewState.controllerItems)

        // (re)start count down subscription
        if ((countDownSubscription == null ||
                countDownSubscription?.isDisposed == true) &&
            viewState.controllerItems.any { it is GroupBuyThankYouControllerItem.CountDownItem } // do not init without a countdown item
        ) {
            // interval emits tick 0 after one second and never completes. The duration comes from
            // the viewState captured here, so later states do not reset it. With 5 s it emits 5,
            // 4, 3, 2, 1, 0 over six seconds, and later negative values are filtered out.
            countDownSubscription = CompositeDisposable().apply {
                this += Observable.interval(1_000, TimeUnit.MILLISECONDS)
                    .map { tick ->
                        val countDownItem = viewState.controllerItems
                            .filterIsInstance<GroupBuyThankYouControllerItem.CountDownItem>()
                            .firstOrNull()
                        (countDownItem?.durationInSeconds ?: 0L) - tick
                    }
                    .filter { tickTime -> tickTime >= 0L }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { secondsPast ->
                        viewModel.updateDurationInSeconds(secondsPast)
                    }
            }
        }

        when (viewState.btnAction) {
            GroupBuyThankYouViewState.BtnAction.NONE -> {
                binding.btnAction.visibility = View.GONE
                // Removing the listener drops the reference to an older state captured by an
                // earlier SHARE click handler.
                binding.btnAction.setOnClickListener(null)
            }

            GroupBuyThankYouViewState.BtnAction.SHARE -> {
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.setText(R.string.group_buy_invite_your_friends)
                // The listener is replaced on every render, so a tap shares the url and
                // description of the most recently rendered state.
                binding.btnAction.setOnClickListener {
                    onShareClicked(viewState, it)
                }
            }
        }
    }

    private fun onShareClicked(viewState: GroupBuyThankYouViewState, view: View) {
        // Nothing happens when the fragment is not attached to an activity.
        activity?.let {
            shareCoordinator.startShare(
                activity = it,
                shareUrl = viewState.shareUrl,
                shareTitle = "",
                shareDescription = viewState.shareDescription,
                shareImageUrl = "",
                contentName = "group_buy",
                actionIdFacebook = 59,
                actionIdWhatsapp = 60
            )
        }
    }

    private fun renderState(state: GroupBuyThankYouViewState?) {
        // Null states from the observer are ignored.
        state?.let { render(it) }
    }
}
