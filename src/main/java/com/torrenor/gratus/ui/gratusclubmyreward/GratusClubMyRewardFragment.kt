/*
 * Shows the club's reward list and turns its button taps into actions. The view model supplies a
 * loading flag, one-shot toast messages and the list. The injected controller draws the list in
 * the recycler view and emits button and retry clicks, which become add-to-cart calls, deep-link
 * navigation or a reload. The data reloads on every resume. Click subscriptions live in
 * disposables from onViewCreated until onDestroy.
 */
package com.torrenor.gratus.ui.gratusclubmyreward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentGratusClubMyRewardBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

class GratusClubMyRewardFragment :
    GratusFragment<GratusClubMyRewardViewModel, GratusClubMyRewardViewState>(
        GratusClubMyRewardViewModel::class.java,
        "gratus_club_my_reward",
        "gratus_club",
        15537
    ) {

    companion object {
        @JvmStatic
        fun newInstance(): GratusClubMyRewardFragment {
            return GratusClubMyRewardFragment()
        }
    }

    @Inject
    lateinit var controller: GratusClubMyRewardController

    @Inject
    lateinit var myRewardViewModelFactory: GratusClubMyRewardViewModelFactory

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    lateinit var binding: FragmentGratusClubMyRewardBinding

    override fun getActualViewModelFactory(): ViewModelProvider.Factory {
        // Each call builds a new provider factory, which creates the view model from the injected
        // repositories and application.
        return myRewardViewModelFactory.create()
    }

    override val epoxyRecyclerView: EpoxyRecyclerView get() {
        return binding.recyclerView
    }

    override val gratusController: GratusClubMyRewardController get() {
        return controller
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so epoxyRecyclerView and the observers below must not read it
        // before this runs.
        binding = FragmentGratusClubMyRewardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The click subscriptions are tied to the fragment's whole life, not to its view, so they
        // are released here rather than in onDestroyView.
        disposables.dispose()
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            getString(R.string.gratus_club_my_reward_title),
            R.drawable.btn_back
        )
    }

    override fun onResume() {
        super.onResume()

        // Reload the list every time the page resumes
        viewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables += controller.buttonClickRelay
            .preventMultipleClicks()
            .subscribe { onButtonClick(it) }
        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                // A retry reloads the list the same way a resume does.
                viewModel.refresh()
            }
        binding.recyclerView.apply {
            setController(controller)
            autoPauseOrResumeGlideRequest()
        }
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }
        viewModel.toastMessage.observeEvent(viewLifecycleOwner) { message ->
            showToastMessage(message)
        }
        viewModel.list.observe(viewLifecycleOwner, Observer { list ->
            controller.setData(list)
        })
    }

    /**
     * Left empty because the view state is a stateless object; the screen is driven by the
     * LiveData observers in onViewCreated.
     */
    override fun render(viewState: GratusClubMyRewardViewState) {
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    private fun onButtonClick(button: GratusClubMyRewardControllerItem.Button) {
        // AddToCart and Redirect are tracked before their action runs; None is neither tracked nor
        // acted on.
        when (button) {
            is GratusClubMyRewardControllerItem.Button.AddToCart -> {
                trackClick(button)
                viewModel.addToCart(button.memberOfferId)
            }
            is GratusClubMyRewardControllerItem.Button.Redirect -> {
                trackClick(button)
                fragmentFlowManager.addFragmentWithDeepLink(button.url)
            }
            is GratusClubMyRewardControllerItem.Button.None -> {
            }
        }
    }

    private fun showToastMessage(message: String) {
        val activity = activity
        // The toast is shown only when the fragment is attached to a BaseActivity; otherwise the
        // message is dropped.
        if (activity is BaseActivity) {
            activity.showToast(message)
        }
    }
}
