/*
 * Drives the monthly surprise screen by rendering each view state from the view model into an
 * Epoxy list, a bottom action button and the navigation bar, and by sending clicks back to the
 * view model, coordinators or fragment flow manager. onViewCreated first wires every subscription
 * and attaches the controller in initView, then asks the view model for page sections and
 * contents. Each later state reaches render, which shows one-shot fields such as errorMessage and
 * navigationTarget once and then asks the view model to reset them. All subscriptions share the
 * disposables container, which is disposed in onDestroy.
 */
package com.torrenor.gratus.ui.monthlysurprise

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.MonthlySurpriseCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentMonthlySurpriseBinding
import com.torrenor.gratus.epoxy.TitleViewModel_
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseControllerItem.BannerItem
import com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseViewState.BtnAction
import com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseViewState.BtnShare
import com.torrenor.gratus.ui.monthlysurprise.MonthlySurpriseViewState.NavigationTarget
import javax.inject.Inject

/**
 * The same screen name and number passed here are sent again as tracking arguments in the share
 * call in initView.
 */
class MonthlySurpriseFragment :
    GratusFragment<MonthlySurpriseViewModel,
        MonthlySurpriseViewState>(MonthlySurpriseViewModel::class.java,
        "monthly_surprise",
        "monthly_surprise",
        15219) {

    companion object {
        @JvmStatic
        fun newInstance() = MonthlySurpriseFragment()
    }

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var monthlySurpriseCoordinator: MonthlySurpriseCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Assigned in onCreateView, and both epoxyRecyclerView and render read it, so any access
     * before the view is inflated throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMonthlySurpriseBinding

    @Inject
    lateinit var controller: MonthlySurpriseController

    override val gratusController: MonthlySurpriseController
        get() = controller

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    // Keeps the last two shown banners so the previous one can be tracked as left and the new one as entered
    private val bannerRelay: ReplayRelay<BannerItem> by lazy { ReplayRelay.createWithSize<BannerItem>(2) }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.monthly_surprise_title), R.drawable.btn_back)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The request code is the one passed to the login call below. A successful login reloads the
        // contents. Any other result is left to the superclass.
        if (requestCode == BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            viewModel.getContents()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMonthlySurpriseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Subscriptions made in initView stay active until the fragment itself is destroyed, not
        // only its view.
        disposables.dispose()
    }

    override fun onResume() {
        super.onResume()
        (viewModel.viewState().btnAction as? ClickTrackingSubject)?.apply { trackingUuid.generateNew() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions and the controller are set up before the first load is requested, so the
        // first results and clicks have a receiver.
        initView()
        viewModel.getAppPageSectionsForAppPage()
        viewModel.getContents()
    }

    override fun render(viewState: MonthlySurpriseViewState) {
        // INVISIBLE rather than GONE keeps the spinner's space in the layout while it is hidden.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.controllerItems)

        // A blank message is neither shown nor reset; a non-blank one is shown once and then
        // cleared so the next render does not repeat the toast.
        viewState.errorMessage?.let { message ->
            if (message.isNotBlank()) {
                (activity as? BaseActivity)?.showToast(message)
                viewModel.resetErrorMessage()
            }
        }

        // Redeem shows a clickable button at full opacity, Disabled shows it at half opacity with
        // its listener removed, and None hides it.
        with(binding.btnAction) {
            when (viewState.btnAction) {
                is BtnAction.Redeem -> {
                    text = viewState.btnAction.text
                    alpha = 1f
                    visibility = View.VISIBLE
                    setOnClickListener {
                        trackClick(viewState.btnAction)
                        // The click reads viewModel.viewState() at click time rather than the
                        // captured state, so it searches the latest items; if the matching title
                        // model is the third model, pos is 2 and the list scrolls there, while no
                        // match gives -1 and no scroll.
                        val copyOfModels = controller.adapter.copyOfModels
                        val pos = copyOfModels.indexOfFirst {
                            (it is TitleViewModel_ && it.getTitle(this@MonthlySurpriseFragment.context) == viewModel.viewState().controllerItems.getProductTitle())
                        }
                        if (pos != -1) binding.recyclerView.smoothScrollToPosition(pos)
                    }
                }
                is BtnAction.Disabled -> {
                    text = viewState.btnAction.text
                    alpha = 0.5f
                    visibility = View.VISIBLE
                    setOnClickListener(null)
                }
                is BtnAction.None -> {
                    visibility = View.GONE
                    setOnClickListener(null)
                }
            }
        }

        // Runs on every render and replaces the bar set in initNavigationBar, adding the share
        // icon only while sharing is available.
        when(viewState.btnShare) {
            is BtnShare.Share -> {
                navigationBarViewModel.setNavigationBar(
                    getString(R.string.monthly_surprise_title),
                    R.drawable.btn_back,
                    R.drawable.gratus_ic_share
                )
            }
            is BtnShare.None -> navigationBarViewModel.setNavigationBar(getString(R.string.monthly_surprise_title), R.drawable.btn_back)
        }


        // The target is reset after handling even when the activity is gone or the target matches
        // no branch, so it is acted on at most once.
        viewState.navigationTarget?.let {
            activity?.run {
                when (it) {
                    NavigationTarget.CAMPAIGN_CART -> monthlySurpriseCoordinator.openCampaignSkinSnapShoppingCart(this)
                    NavigationTarget.HOME -> monthlySurpriseCoordinator.backHome()
                    else -> {}
                }
            }

            viewModel.resetNavigateTarget()
        }
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    private fun initView() {
        // Only while this fragment is the current one in fragmentFlowManager are share clicks from
        // the navigation bar handled.
        disposables += navigationBarViewModel.actionShareClickRelay
            .preventMultipleClicks()
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe {
                // The share data comes from the state at click time; a None state ignores the
                // click.
                when (val btnShare = viewModel.viewState().btnShare) {
                    is BtnShare.Share -> activity?.let {
                        shareCoordinator.startShare(
                            it,
                            btnShare.shareUrl,
                            btnShare.shareTitle,
                            btnShare.shareDescription,
                            btnShare.shareImageUrl,
                            "monthly_surprise",
                            102,
                            103,
                            "monthly_surprise",
                            "monthly_surprise",
                            15219,
                            15571,
                            btnShare.trackingObject?.asJsonObject())
                    }
                    BtnShare.None -> {}
                }
            }

        // Consecutive repeats of the same banner are dropped so one banner is not tracked as
        // entered twice in a row.
        disposables += controller.bannerViewRelay
            .distinctUntilChanged()
            .subscribe {
                bannerRelay.accept(it)
            }

        // With a replay size of two, a first banner A gives [A] and tracks nothing; a banner B
        // then gives [A, B], tracking A as left and B as entered; a banner C then gives [B, C].
        disposables += bannerRelay
            .map {
                bannerRelay.values
                    .asSequence()
                    .filterIsInstance(BannerItem::class.java)
                    .toList()
            }
            .subscribe {
                if (it.size == 2) {
                    trackViewLeave(it.first())
                    trackViewEnter(it[1])
                }
            }

        // CTA clicks are opened as deep links through the fragment flow manager.
        disposables += controller.btnCtaClickRelay
            .preventMultipleClicks()
            .subscribe {
                fragmentFlowManager.addFragmentWithDeepLink(it)
            }

        disposables += controller.btnLoginClickRelay
            .preventMultipleClicks()
            .subscribe {
                // The request code must match the check in onActivityResult.
                monthlySurpriseCoordinator.login(this@MonthlySurpriseFragment, BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN)
            }

        // Each click delivers a product id and quantity pair, which is destructured and handed to
        // the view model to add to the cart.
        disposables += controller.btnRedeemClickRelay
            .preventMultipleClicks()
            .subscribe { (prodId, quantity) ->
                viewModel.addCampaignToShoppingCart(prodId, quantity)
            }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Retry runs the same content load as the first load in onViewCreated.
                viewModel.getContents()
            }

        // The controller is attached to the list last, after all its relays have subscribers.
        binding.recyclerView.setController(controller)
    }
}
