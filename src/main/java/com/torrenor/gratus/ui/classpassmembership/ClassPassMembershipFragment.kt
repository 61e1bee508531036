/*
 * Shows the membership page as a RecyclerView fed by ComposeAdapter, with a checkout bar below it.
 * The view model owns the data; the fragment only renders it and reacts to it. Clicks go to
 * viewModel methods, and results come back as LiveData: list items, the ButtonAction for the
 * checkout bar, and one-shot events that open dialogs, popup menus, the share sheet or deep links.
 * shareContent is shared between the share event, the navigation bar icon and the share relay, and
 * popupMenu keeps at most one filter or sorting menu open. Everything that touches views goes
 * through binding, so it only works between onCreateView and onDestroyView.
 */
package com.torrenor.gratus.ui.classpassmembership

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
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentClassPassMembershipBinding
import com.torrenor.gratus.model.GetContentsForClassPassMembershipResponse.ShareContent
import com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment
import com.torrenor.gratus.page.common.view.menu.MenuItemEntity
import com.torrenor.gratus.page.common.view.menu.UIPopupMenu
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.ui.classpasspopup.ClassPassPopupFragment
import com.torrenor.gratus.ui.classpassreferralrecord.ClassPassReferralRecordPopupFragment
import io.reactivex.rxkotlin.plusAssign
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The class pass membership page: credit balance, tabs of treatments to redeem, referral and
 * membership management, with a checkout bar at the bottom.
 */
class ClassPassMembershipFragment : ComposeBaseFragment("class_pass_membership", "campaign", 16263) {

    /**
     * The injected members must be set before viewModel is first read, because the factory lambda
     * of viewModel uses viewModelFactory.
     */
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var viewModelFactory: ClassPassMembershipViewModelFactory

    /**
     * Built lazily on first access. The Request comes from the arguments written by newInstance,
     * or is null when the fragment was created without them.
     */
    private val viewModel by viewModels<ClassPassMembershipViewModel> {
        viewModelFactory.create(arguments?.getParcelable(ARG_REQUEST), fragmentTracker)
    }

    /**
     * Non-null only from onCreateView until onDestroyView. Reading binding outside that window
     * throws a NullPointerException, for example from a callback that arrives after the view is
     * gone.
     */
    private var _binding: FragmentClassPassMembershipBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by the share content event. While it is null, the navigation bar gets no share icon and
     * share taps do nothing.
     */
    private var shareContent: ShareContent? = null

    /**
     * The open filter or sorting menu, kept so that showMenu and onDestroyView can dismiss it.
     */
    private var popupMenu: UIPopupMenu? = null

    /**
     * tabTag names the tab to open: "referral", "management" or, by default, the first.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val tabTag: String? = null
    ) : Parcelable {
        val tab: String? get() = tabTag
    }

    companion object {
        /**
         * Bundle key for the Request. newInstance writes it and the viewModel factory lambda reads
         * it back.
         */
        private const val ARG_REQUEST = "ARG_REQUEST"

        fun newInstance(request: Request) = ClassPassMembershipFragment().apply {
            arguments = bundleOf(ARG_REQUEST to request)
        }
    }

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    /**
     * Passes 0 instead of the share icon when there is no share content. This runs again each time
     * shareContent changes, so the icon follows it.
     */
    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
            R.drawable.app_logo,
            R.drawable.btn_back,
            if (shareContent != null) R.drawable.gratus_ic_share else 0
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentClassPassMembershipBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The popup is anchored to a view inside this layout, so it is closed before the binding
        // is dropped.
        popupMenu?.dismiss()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.vList) {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context)
            // Items get a tracking plugin whose visibility tracker holds the activity only through
            // a WeakReference. They also get the compose action view model, whose feedback is
            // observed in bindView. Both are passed as lambdas.
            adapter = ComposeAdapter(
                this@ClassPassMembershipFragment.composeWith(
                    listOf({ ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) }),
                    listOf({ composeActionViewModel })
                )
            )
        }
        // The checkout bar stays hidden until the first ButtonAction arrives; from then on
        // renderButtonAction decides its visibility.
        binding.checkoutSection.visibility = View.GONE
        // Buy and book-now both start checkout, and top-up starts the top-up checkout. The
        // redirect button gets its listener in renderButtonAction, because its target comes with
        // each action.
        binding.btnBuy.setOnClickListener { viewModel.checkout() }
        binding.btnBookNow.setOnClickListener { viewModel.checkout() }
        binding.btnTopup.setOnClickListener { viewModel.checkoutTopUp() }
        bindView()
    }

    private fun bindView() {
        // Every observer uses viewLifecycleOwner, so it is removed with the view and added again
        // on the next onViewCreated.
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) { viewModel.onFeedback(it) }
        viewModel.isLoading().observe(viewLifecycleOwner) {
            binding.pbLoading.visibility = if (it) View.VISIBLE else View.GONE
        }
        // The safe cast skips the update instead of crashing when the adapter is not a
        // ComposeAdapter.
        viewModel.getListOfModel().observe(viewLifecycleOwner) { (binding.vList.adapter as? ComposeAdapter)?.submitList(it) }
        viewModel.getButtonAction().observe(viewLifecycleOwner, ::renderButtonAction)
        viewModel.getToastMessage().observeEvent(viewLifecycleOwner) { showToast(it) }
        viewModel.getDeepLink().observeEvent(viewLifecycleOwner) { fragmentFlowManager.addFragmentWithDeepLink(it) }
        viewModel.getActionOfDismiss().observeEvent(viewLifecycleOwner) { fragmentFlowManager.popBackStackFragment() }
        // The content is stored first because initNavigationBar reads shareContent to choose the
        // third icon.
        viewModel.getShareContent().observeEvent(viewLifecycleOwner) {
            shareContent = it
            initNavigationBar()
        }
        viewModel.getReferralShareContent().observeEvent(viewLifecycleOwner) { share(it) }
        viewModel.getReferralRecord().observeEvent(viewLifecycleOwner) {
            ClassPassReferralRecordPopupFragment.newInstance(it).show(childFragmentManager, "referral_record")
        }
        // Each popup tab becomes a Tab with the same tab tracking action, the item listing section
        // id and a fresh spawn of the tracking properties. Null titles and media paths become
        // empty strings, and a null section id becomes -1 in the request.
        viewModel.getPopup().observeEvent(viewLifecycleOwner) { popup ->
            val tabs = popup.tabs.orEmpty().map {
                ClassPassPopupFragment.Tab(
                    title = it.title.orEmpty(),
                    imageUrl = it.mainMedia?.filePath.orEmpty(),
                    impressionAction = "tab",
                    impressionTrackingObject = it.trackingObject,
                    appPageSectionId = viewModel.getItemListingSectionId(),
                    trackingProperties = trackingProperties().spawn(),
                    clickAction = "tab",
                    clickTrackingObject = it.trackingObject
                )
            }
            ClassPassPopupFragment.newInstance(
                ClassPassPopupFragment.Request(
                    screenNameKey = screenNameKey,
                    module = module,
                    appPageId = appPageId,
                    appPageSectionId = viewModel.getItemListingSectionId() ?: -1,
                    model = ClassPassPopupFragment.Popup(popup.title.orEmpty(), tabs)
                )
            ).show(childFragmentManager, "class_pass_popup")
        }
        // Events with null content are dropped. Confirm always tracks a click, then calls
        // unsubOrRevokeUnsub only when the confirm button carries a member contract id, taking a
        // missing isUnsub as true. Cancel tracks a click only when a cancel action name was given.
        viewModel.getPopupContent().observeEvent(viewLifecycleOwner) { (content, sectionId, confirmAction, cancelAction) ->
            content ?: return@observeEvent
            val dialog = CommonDialogFragment.newInstance(
                message = content.message,
                confirmBtnText = content.buttonConfirm?.buttonName,
                cancelBtnText = content.buttonBack?.buttonName
            )
            dialog.setConfirmAction {
                trackClick(ClickTrackedSubject(confirmAction, content.buttonConfirm?.trackingObject, sectionId, trackingProperties().spawn()), true)
                content.buttonConfirm?.memberContractProps?.let { props ->
                    props.memberContractId?.let { viewModel.unsubOrRevokeUnsub(it, props.isUnsub ?: true) }
                }
            }
            dialog.setCancelAction {
                cancelAction?.let {
                    trackClick(ClickTrackedSubject(it, content.buttonBack?.trackingObject, sectionId, trackingProperties().spawn()), true)
                }
            }
            dialog.show(childFragmentManager, "popup_content")
        }
        // Menu positions map back to the same filters list, so selecting index i filters by
        // filters[i]. The clicked flag is set after the menu is shown and cleared by its dismiss
        // callback.
        viewModel.getFilters().observeEvent(viewLifecycleOwner) { (filters, anchor) ->
            showMenu(anchor, filters.map { it.label.orEmpty() }, { viewModel.setIsFilterClicked(false) }) {
                viewModel.filter(filters[it])
            }
            viewModel.setIsFilterClicked(true)
        }
        // Works the same way as the filter menu, using the sortings list and the sorting clicked
        // flag.
        viewModel.getSortings().observeEvent(viewLifecycleOwner) { (sortings, anchor) ->
            showMenu(anchor, sortings.map { it.label.orEmpty() }, { viewModel.setIsSortingClicked(false) }) {
                viewModel.sorting(sortings[it])
            }
            viewModel.setIsSortingClicked(true)
        }
        // The share relay comes from the navigation bar view model. The filter lets this fragment
        // share only while it is fragmentFlowManager's current fragment.
        disposables += navigationBarViewModel.actionShareClickRelay
            .filter { fragmentFlowManager.currentFragment == this }
            .subscribe { shareContent?.let(::share) }
    }

    /**
     * Any open menu is dismissed before the new one replaces it in popupMenu. Each label becomes a
     * menu item with id -1, and the value from the item click listener is passed on to onSelect as
     * the index.
     */
    private fun showMenu(anchor: View, labels: List<String>, onDismiss: () -> Unit, onSelect: (Int) -> Unit) {
        popupMenu?.dismiss()
        popupMenu = UIPopupMenu(activity)
            .setAlpha(0.7f)
            .setMargin(0, 0, 0, 0)
            .setMenuItems(labels.map { MenuItemEntity(-1, it) })
            .setOnMenuItemClickListener { onSelect(it) }
            .setClickDismissible(true)
            .setAnimationEnable(true)
            .also {
                it.setOnDismissListener { onDismiss() }
                it.showAsDropDown(anchor)
            }
    }

    /**
     * Does nothing while the fragment has no activity. Null share fields are sent as empty
     * strings, and the tracking object is sent as JSON when it is present.
     */
    private fun share(content: ShareContent) {
        activity?.let {
            shareCoordinator.startShare(
                it,
                content.shareUrl.orEmpty(),
                content.shareTitle.orEmpty(),
                content.shareMessage.orEmpty(),
                content.shareBanner.orEmpty(),
                "",
                null,
                null,
                screenNameKey,
                module,
                appPageId,
                null,
                content.trackingObject?.asJsonObject()
            )
        }
    }

    /**
     * All action buttons, the or-divider and the remark are hidden first and the bar is shown, so
     * each case only turns on its own views; None then hides the whole bar. tvSummary and
     * tvGratusCredit are not reset, which is why UnselectedTreatments blanks them itself. For
     * example, SelectedTreatmentsWithTopUp ends with top-up, book-now, the or text and the divider
     * visible, and the remark only when isShowTopUpRemark is true.
     */
    private fun renderButtonAction(action: ClassPassMembershipViewModel.ButtonAction) {
        with(binding) {
            listOf(btnBeforeSelect, btnBuy, btnTopup, btnBookNow, btnRedirect, tvOr, vOr, tvTopupRemark)
                .forEach { it.visibility = View.GONE }
            checkoutSection.visibility = View.VISIBLE
            when (action) {
                is ClassPassMembershipViewModel.ButtonAction.None -> checkoutSection.visibility = View.GONE
                is ClassPassMembershipViewModel.ButtonAction.UnselectedTreatments -> {
                    btnBeforeSelect.text = action.buttonName
                    btnBeforeSelect.visibility = View.VISIBLE
                    tvSummary.text = ""
                    tvGratusCredit.text = ""
                }
                is ClassPassMembershipViewModel.ButtonAction.SelectedTreatments -> {
                    btnBuy.text = action.buttonName
                    btnBuy.visibility = View.VISIBLE
                    tvSummary.text = action.summary
                    tvGratusCredit.text = action.gratusCredit
                }
                is ClassPassMembershipViewModel.ButtonAction.SelectedTreatmentsWithTopUp -> {
                    btnTopup.text = action.topUpButtonName
                    btnBookNow.text = action.buyNowButtonName
                    listOf(btnTopup, btnBookNow, tvOr, vOr).forEach { it.visibility = View.VISIBLE }
                    tvSummary.text = action.summary
                    tvGratusCredit.text = action.gratusCredit
                    tvTopupRemark.text = action.topUpRemark
                    tvTopupRemark.visibility = if (action.isShowTopUpRemark) View.VISIBLE else View.GONE
                }
                is ClassPassMembershipViewModel.ButtonAction.Redirect -> {
                    btnRedirect.text = action.buttonName
                    btnRedirect.visibility = View.VISIBLE
                    tvSummary.text = action.summary
                    tvGratusCredit.text = action.gratusCredit
                    tvTopupRemark.text = action.remarks
                    tvTopupRemark.visibility = if (action.remarks.isBlank()) View.GONE else View.VISIBLE
                    // The listener is set again on every Redirect render, so a tap tracks and
                    // opens the url of the latest action.
                    btnRedirect.setOnClickListener {
                        trackClick(action)
                        fragmentFlowManager.addFragmentWithDeepLink(action.url)
                    }
                }
            }
        }
    }
}
