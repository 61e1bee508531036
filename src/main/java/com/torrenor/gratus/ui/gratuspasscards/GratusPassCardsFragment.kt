/*
 * Shows the pass cards in a dialog anchored to the bottom of the screen and sized to 80% of the
 * screen height. It loads contents as soon as the view exists. render pushes view-model state into
 * the header views and the Epoxy controller. It treats errors and navigation as one-shot events:
 * each is cleared on the view model after it is handled, so a later render does not repeat it.
 * initView routes controller relay events and close clicks to the coordinator, the flow manager or
 * the view model. All subscriptions are collected in disposables, which onDestroy disposes.
 */
package com.torrenor.gratus.ui.gratuspasscards

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.GratusPassCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusDialogFragment
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentGratusPassCardsBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject

class GratusPassCardsFragment :
    GratusDialogFragment<GratusPassCardsViewModel, GratusPassCardsViewState>(
        GratusPassCardsViewModel::class.java,
        "gratus_pass_landing",
        "gratus_pass",
        15302,
        16140
    ) {
    companion object {
        @JvmStatic
        fun newInstance(): GratusPassCardsFragment = GratusPassCardsFragment()
    }

    //region injections
    @Inject
    lateinit var controller: GratusPassCardsController

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var gratusPassCoordinator: GratusPassCoordinator

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var userManager: UserManager
    //endregion

    //region binding
    lateinit var binding: FragmentGratusPassCardsBinding
    //endregion

    //region epoxy
    override fun getEpoxyRecyclerView(): EpoxyRecyclerView = binding.recyclerView

    override fun getGratusController(): GratusPassCardsController = controller
    //endregion

    //region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies setStyle when it creates the dialog, so the call has to come
        // here, before onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RoundedDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.let {
                // The window's layout parameters are modified and then assigned back to attributes
                // so the window applies the bottom gravity.
                it.attributes = it.attributes.also { layoutParams ->
                    layoutParams.gravity = Gravity.BOTTOM
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Every later use of binding depends on this line: getEpoxyRecyclerView, render and
        // initView all read the lateinit field. Using any of them before onCreateView would throw.
        binding = FragmentGratusPassCardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the relay and click subscriptions made in initView.
        disposables.dispose()
    }

    override fun onStart() {
        super.onStart()
        // The size is set only while an activity is attached. For example, a display 2000 px high
        // gives a dialog 1600 px high.
        activity?.let { activity ->
            dialog?.window?.setBackgroundDrawableResource(R.drawable.background_dialog_rounded)
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (0.8 * getScreenHeight(activity)).toInt()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // This runs after initView has subscribed and attached the controller, so the first states
        // and retry taps have somewhere to go.
        viewModel.getContents()
    }
    //endregion

    private fun getScreenHeight(activity: Activity): Int {
        // getSize fills the point with the display size in pixels, and y is the height.
        return Point().also {
            activity.windowManager.defaultDisplay.getSize(it)
        }.y
    }

    override fun render(viewState: GratusPassCardsViewState) {
        // INVISIBLE hides the spinner but keeps its space, so the layout does not shift while
        // loading.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        binding.tvTitle.text = viewState.title
        binding.tvDescription.setHtml(viewState.description)

        // setData rebuilds the controller's models from the new items on every render.
        controller.setData(viewState.controllerItems)

        if (!viewState.errorMessage.isNullOrBlank()) {
            Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_SHORT).show()
            // The message is cleared so the next render does not show the same toast again.
            viewModel.resetErrorMessage()
        }

        viewState.navigationTarget?.let {
            when (it) {
                GratusPassCardsViewState.NavigationTarget.CAMPAIGN_CART -> {
                    // The coordinator is called only if an activity is attached, but the
                    // navigation target is reset either way.
                    activity?.let {
                        dismissAllowingStateLoss()
                        gratusPassCoordinator.purchaseCampaign(it)
                    }
                }
                else -> Unit
            }
            viewModel.resetNavigationTarget()
        }
    }

    //region initView
    private fun initView() {
        // The Login and DeepLink actions dismiss the dialog before navigating. AddToCampaignCart
        // leaves it open and hands the work to the view model.
        disposables += controller.btnActionClickRelay
            .preventMultipleClicks()
            .subscribe {
                when (it) {
                    is GratusPassCardsControllerItem.BtnAction.Login -> {
                        dismissAllowingStateLoss()
                        gratusPassCoordinator.login(this)
                    }
                    is GratusPassCardsControllerItem.BtnAction.AddToCampaignCart -> {
                        // The view model handles the cart result. A successful move to the cart
                        // comes back through render as the CAMPAIGN_CART navigation target.
                        viewModel.addToCampaignCart(it.itemTypeId, it.priceTypeId, it.isNewCart)
                    }
                    is GratusPassCardsControllerItem.BtnAction.DeepLink -> {
                        dismissAllowingStateLoss()
                        fragmentFlowManager.addFragmentWithDeepLink(it.url)
                    }
                }
            }

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                // Reloads the contents, the same call used for the first load.
                viewModel.getContents()
            }

        disposables += binding.btnClose.clicks()
            .preventMultipleClicks()
            .subscribe {
                dismissAllowingStateLoss()
            }

        // Attaching the controller links setData calls to what the recycler view shows.
        binding.recyclerView.setController(controller)
    }
    //endregion
}
