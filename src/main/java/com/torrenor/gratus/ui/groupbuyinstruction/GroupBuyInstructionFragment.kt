/*
 * Shows a group-buy instruction screen made of an Epoxy list driven by view-model state, a bottom
 * action button and a pop-up comment dialog. The campaign id and group guid arrive as fragment
 * arguments, are read in onCreate and are passed to the view model whenever contents load: on each
 * resume, on retry and after a successful group creation. Controller click relays are subscribed
 * once per fragment instance into disposables, which are disposed only in onDestroy, while
 * LiveData observers are rebound to each new view lifecycle. render applies every view state: the
 * loading bar, list data, one-shot error and navigation events that are reset after handling, and
 * the button's style, click action and the list's bottom margin.
 */
package com.torrenor.gratus.ui.groupbuyinstruction

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.GroupBuyCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentGroupBuyInstructionBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackingSubject
import com.torrenor.gratus.ui.groupbuy.GroupBuyDialogController
import com.torrenor.gratus.ui.groupbuy.GroupBuyDialogControllerItem
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.SizeUtils
import com.torrenor.gratus.utils.getIntOrNull
import com.torrenor.gratus.widget.EpoxyRecyclerViewAlertDialog
import javax.inject.Inject

class GroupBuyInstructionFragment : GratusFragment<GroupBuyInstructionViewModel, GroupBuyInstructionViewState>(
    GroupBuyInstructionViewModel::class.java,
    "group_buy_head",
    "group_buy",
    15365) {

    companion object {
        private val CAMPAIGN_ID = "CAMPAIGN_ID"
        private val CAMPAIGN_GROUP_GUID = "CAMPAIGN_GROUP_GUID"

        @JvmStatic
        fun newInstance(campaignId: Int?, campaignGroupGuid: String?): GroupBuyInstructionFragment {
            val fragment = GroupBuyInstructionFragment()
            val args = Bundle()
            // The id is stored only when non-null, so a missing key lets getIntOrNull in onCreate
            // yield null rather than a default of 0. The guid is stored even when it is null.
            campaignId?.let { args.putInt(CAMPAIGN_ID, it) }
            args.putString(CAMPAIGN_GROUP_GUID, campaignGroupGuid)
            fragment.arguments = args
            return fragment
        }
    }

    override fun isBottomBarShown() = false

    override fun allowBackPress() = true

    /**
     * Assigned in onCreateView; reading it earlier throws, so render and initView rely on the view
     * already existing.
     */
    lateinit var binding: FragmentGroupBuyInstructionBinding

    override val epoxyRecyclerView: EpoxyRecyclerView get() = binding.recyclerView

    override val gratusController get() = controller

    private var campaignId: Int? = null

    private var campaignGroupGuid: String? = null

    /**
     * Holds the dialog opened from the latest comment click. onDialogDismissed sets it back to
     * null, and onDestroy dismisses any dialog still showing.
     */
    private var commentDialog: EpoxyRecyclerViewAlertDialog<List<GroupBuyDialogControllerItem>>? = null

    /**
     * onViewCreated runs again whenever the view is recreated, but this flag keeps the relay
     * subscriptions to one set per fragment instance. Without it, each recreation would add
     * another subscriber, and a single click would open several dialogs or browser intents.
     */
    private var relaysSubscribed = false

    @Inject
    lateinit var controller: GroupBuyInstructionController

    @Inject
    lateinit var dialogController: GroupBuyDialogController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var groupBuyCoordinator: GroupBuyCoordinator

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.group_buy_instruction_title), R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        campaignId = arguments?.getIntOrNull(CAMPAIGN_ID)
        campaignGroupGuid = arguments?.getString(CAMPAIGN_GROUP_GUID)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentGroupBuyInstructionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed here rather than with the view, matching the once-per-instance relay
        // subscriptions in initView.
        disposables.dispose()
        commentDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from a deep-linked page, the browser or the cart
        // shows fresh contents.
        viewModel.getContents(campaignId, campaignGroupGuid)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        viewModel.countDown()
    }

    private fun initView() {
        if (!relaysSubscribed) with(controller) {
            disposables += btnDetailsClickRelay.preventMultipleClicks()
                .subscribe { comment ->
                    commentDialog = createCommentDialog(requireContext(), comment.comment, comment.userName, comment.userImageUrl)
                    commentDialog?.show()
                }

            disposables += btnPlayClickRelay.preventMultipleClicks()
                .subscribe { url ->
                    IntentUtils.externalBrowse(context, url)
                }

            // Retry reuses the same campaign id and guid that onResume loads with.
            disposables += btnRetryClickRelay.preventMultipleClicks()
                .subscribe {
                    viewModel.getContents(campaignId, campaignGroupGuid)
                }

            disposables += productClickRelay.preventMultipleClicks()
                .subscribe { url ->
                    fragmentFlowManager.addFragmentWithDeepLink(url)
                }

            disposables += tabItemClickRelay.preventMultipleClicks()
                .subscribe { tabItem ->
                    viewModel.selectTab(tabItem)
                }
        }

        if (!relaysSubscribed) with(dialogController) {
            disposables += btnCloseClickRelay.preventMultipleClicks()
                .subscribe {
                    commentDialog?.dismiss()
                }
        }
        // Set after both blocks, so the check on each guard sees the same value the first time
        // through.
        relaysSubscribed = true

        with(viewModel) {
            // These observers are tied to viewLifecycleOwner, so they are registered again on
            // every view creation without keeping old views alive, unlike the relays above.
            isCreatedSuccess.observe(viewLifecycleOwner) { isSuccess ->
                if (isSuccess) {
                    // Fires after the save requested by the Start button's create branch succeeds,
                    // refreshing the list.
                    viewModel.getContents(campaignId, campaignGroupGuid)
                }
            }

            isCreatedToastMsg.observe(viewLifecycleOwner) { msg ->
                showToast(msg)
            }

            deepLinkUrl.observe(viewLifecycleOwner) { url ->
                fragmentFlowManager.addFragmentWithDeepLink(url)
            }
        }

        binding.recyclerView.setController(controller)
    }

    private fun onDialogDismissed(di: DialogInterface) {
        commentDialog = null
    }

    private fun createCommentDialog(context: Context, comment: Spanned, userName: String, userImageUrl: String): EpoxyRecyclerViewAlertDialog<List<GroupBuyDialogControllerItem>> {
        val layoutManager = LinearLayoutManager(context)
        // Data must be set before the dialog is built. The items appear in order comment, profile,
        // close button, and that button's relay, subscribed in initView, dismisses commentDialog.
        dialogController.setData(listOf(
            GroupBuyDialogControllerItem.CommentItem(comment),
            GroupBuyDialogControllerItem.ProfileItem(userName, userImageUrl),
            GroupBuyDialogControllerItem.CloseButtonItem
        ))
        return EpoxyRecyclerViewAlertDialog(
            context,
            false,
            "",
            layoutManager,
            dialogController,
            R.style.CommonDialogStyle,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            0,
            R.color.transparent,
            false
        ).apply {
            // Runs on any dismissal, so the stale reference is dropped however the dialog closes.
            setOnDismissListener(this@GroupBuyInstructionFragment::onDialogDismissed)
        }
    }

    override fun render(viewState: GroupBuyInstructionViewState) {
        with(binding) {
            // INVISIBLE rather than GONE keeps the bar's layout space, so content does not shift
            // while loading.
            pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

            controller.setData(viewState.controllerItems)

            // The message is toasted once and then reset, so a later render of unchanged state
            // shows no duplicate toast.
            if (!viewState.errorMessage.isNullOrBlank()) {
                (activity as? BaseActivity)?.let {
                    it.showToast(viewState.errorMessage)
                }
                viewModel.resetErrorMessage()
            }

            // The target is a one-shot event: only CAMPAIGN_CART triggers a purchase, and every
            // target is cleared after handling.
            viewState.navigationTarget?.let {
                when (it) {
                    GroupBuyInstructionViewState.NavigationTarget.CAMPAIGN_CART -> {
                        groupBuyCoordinator.purchase(requireActivity())
                    }
                    else -> {
                    }
                }
                viewModel.resetNavigationTarget()
            }

            // With no action, total and price are hidden but keep their space.
            tvTotal.visibility = if (viewState.btnAction is GroupBuyInstructionViewState.BtnAction.None) View.INVISIBLE else View.VISIBLE
            tvPrice.visibility = if (viewState.btnAction is GroupBuyInstructionViewState.BtnAction.None) View.INVISIBLE else View.VISIBLE

            tvPrice.text = viewState.price

            when (viewState.btnAction) {
                is GroupBuyInstructionViewState.BtnAction.Start -> {
                    // A 16dp bottom margin on the list leaves room for the visible button; the
                    // None branch resets it to 0 when the button is GONE.
                    ConstraintSet().apply {
                        clone(constraintLayout)
                        setMargin(R.id.recyclerView,
                            ConstraintSet.BOTTOM,
                            SizeUtils.dpToPx(context, 16f).toInt())
                    }.applyTo(constraintLayout)
                    btnAction.setBackgroundResource(R.drawable.bg_button_skittles)
                    btnAction.text = viewState.btnAction.text
                    // The listener is replaced on every render, capturing this state's action. A
                    // click first tracks it, then picks one of three paths: add to cart when
                    // isAddToCart is set, otherwise open the deep link if one is present,
                    // otherwise save the campaign group, which leads to a reload through
                    // isCreatedSuccess.
                    btnAction.setOnClickListener {
                        trackClick(viewState.btnAction as ClickTrackingSubject)
                        with(viewState.btnAction as GroupBuyInstructionViewState.BtnAction.Start) {
                            if (isAddToCart) {
                                viewModel.addGroupBuyProductToShoppingCart(itemTypeId, priceTypeId, campaignId, campaignTypeId, campaignGroupGuid)
                            } else {
                                if (deepLinkUrl.isNullOrBlank()) {
                                    viewModel.saveCampaignGroupForCreateGroupBuyGroup(campaignId)
                                } else {
                                    fragmentFlowManager.addFragmentWithDeepLink(deepLinkUrl)
                                }
                            }
                        }
                    }
                    btnAction.visibility = View.VISIBLE
                }
                is GroupBuyInstructionViewState.BtnAction.Disabled -> {
                    ConstraintSet().apply {
                        clone(constraintLayout)
                        setMargin(R.id.recyclerView,
                            ConstraintSet.BOTTOM,
                            SizeUtils.dpToPx(context, 16f).toInt())
                    }.applyTo(constraintLayout)
                    btnAction.setBackgroundResource(R.drawable.button_grey)
                    btnAction.text = viewState.btnAction.text
                    // Clearing the listener makes the grey disabled button inert while it still
                    // shows its text.
                    btnAction.setOnClickListener(null)
                    btnAction.visibility = View.VISIBLE
                }
                is GroupBuyInstructionViewState.BtnAction.None -> {
                    ConstraintSet().apply {
                        clone(constraintLayout)
                        setMargin(R.id.recyclerView,
                            ConstraintSet.BOTTOM,
                            SizeUtils.dpToPx(context, 0f).toInt())
                    }.applyTo(constraintLayout)
                    btnAction.visibility = View.GONE
                }
            }
        }
    }
}
