/*
 * Shows the community filter as a dialog pinned to the right edge of the screen, holding a search
 * text and five tag groups (campaigns, jtbds, brand all, brand product and brand treatment).
 * newInstance packs every input into the arguments, and onViewCreated reads them back into the
 * view model through setContents. Relays from the Epoxy controller turn user input into view model
 * updates, and render feeds each new state back into the controller and handles loading, error
 * toasts and navigation. Confirm gathers the selected tag ids from the current state, hands them
 * to the optional ActionListener and dismisses the dialog.
 */
package com.torrenor.gratus.ui.communityfilter

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusDialogFragment
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentCommunityFilterBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventDuplicateInput
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackedSubject
import java.io.Serializable
import javax.inject.Inject

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor; the framework uses
 * it when it recreates the fragment, and these values are then read back from the arguments that
 * newInstance puts them in.
 */
class CommunityFilterFragment(
    screenNameKey: String = "",
    module: String = "",
    appPageId: Int = -1,
    appPageSectionId: Int = -1
) : GratusDialogFragment<CommunityFilterViewModel, CommunityFilterViewState>(
    CommunityFilterViewModel::class.java,
    screenNameKey,
    module,
    appPageId,
    appPageSectionId,
    "") {

    companion object {
        @JvmStatic
        fun newInstance(screenNameKey: String,
                        module: String,
                        appPageId: Int,
                        appPageSectionId: Int,
                        searchText: String,
                        campaigns: List<CommunityFilterControllerItem.TagItem>,
                        jtbds: List<CommunityFilterControllerItem.TagItem>,
                        brandAll: List<CommunityFilterControllerItem.TagItem>,
                        brandProduct: List<CommunityFilterControllerItem.TagItem>,
                        brandTreatment: List<CommunityFilterControllerItem.TagItem>,
                        actionListener: ActionListener? = null
        ): CommunityFilterFragment {
            // The four base values go to the constructor for this instance and also into the
            // bundle, because a recreated instance only has them through the arguments.
            val fragment = CommunityFilterFragment(screenNameKey, module, appPageId, appPageSectionId)
            val bundle = Bundle()
            bundle.putString(GratusFragment.KEY_INIT_SCREEN_NAME_KEY, screenNameKey)
            bundle.putString(GratusFragment.KEY_INIT_MODULE, module)
            bundle.putInt(GratusFragment.KEY_INIT_APP_PAGE_ID, appPageId)
            bundle.putInt(GratusFragment.KEY_INIT_APP_PAGE_SECTION_ID, appPageSectionId)
            bundle.putString(KEY_SEARCH, searchText)
            // putParcelableArrayList needs an ArrayList, so each List is copied into one. An empty
            // input list is stored as an empty list, not left out.
            bundle.putParcelableArrayList(KEY_CAMPAIGNS, ArrayList<CommunityFilterControllerItem.TagItem>(campaigns))
            bundle.putParcelableArrayList(KEY_JTBDS, ArrayList<CommunityFilterControllerItem.TagItem>(jtbds))
            bundle.putParcelableArrayList(KEY_BRAND_ALL, ArrayList<CommunityFilterControllerItem.TagItem>(brandAll))
            bundle.putParcelableArrayList(KEY_BRAND_PRODUCT, ArrayList<CommunityFilterControllerItem.TagItem>(brandProduct))
            bundle.putParcelableArrayList(KEY_BRAND_TREATMENT, ArrayList<CommunityFilterControllerItem.TagItem>(brandTreatment))
            // With no listener the key is absent, so actionListener stays null and Confirm only
            // tracks the click and dismisses.
            actionListener?.let {
                bundle.putSerializable(KEY_ACTION_LISTENER, it)
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * The same keys must be used in newInstance, onViewCreated and the retry handler, or the
         * values read back fall to their defaults.
         */
        private const val KEY_SEARCH = "SEARCH"
        private const val KEY_CAMPAIGNS = "CAMPAIGNS"
        private const val KEY_JTBDS = "JTBDS"
        private const val KEY_BRAND_ALL = "BRAND_ALL"
        private const val KEY_BRAND_PRODUCT = "BRAND_PRODUCT"
        private const val KEY_BRAND_TREATMENT = "BRAND_TREATMENT"
        private const val KEY_ACTION_LISTENER = "ACTION_LISTENER"
    }


    /**
     * controller is both the Epoxy controller of the list and the source of every input relay
     * subscribed in initView.
     */
    @Inject
    lateinit var controller: CommunityFilterController
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Assigned in onCreateView. Reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentCommunityFilterBinding

    /**
     * Read from the arguments in onViewCreated. It is null when no listener was passed or the
     * stored value is not an ActionListener.
     */
    private var actionListener: ActionListener? = null

    /**
     * Extends Serializable so it can travel in the arguments Bundle. Each list holds tag ids and
     * is empty when nothing in that group is selected.
     */
    interface ActionListener : Serializable {
        fun confirm(searchText: String,
                    selectedCampaigns: List<Int>,
                    selectedJtbds: List<Int>,
                    selectedBrandAll: List<Int>,
                    selectedBrandProduct: List<Int>,
                    selectedBrandTreatment: List<Int>)
    }

    /**
     * Fills a Point with the display size in pixels and returns its width. onStart uses it to size
     * the dialog.
     */
    private fun getScreenWidth(activity: Activity): Int {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        return size.x
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before onCreateDialog builds the dialog, so the dialog picks up
        // this theme and has no title.
        setStyle(STYLE_NO_TITLE, R.style.CommunityFilterDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window can be null, hence the let. RIGHT gravity anchors the dialog to the right
        // edge, which matches the left-rounded background set in onStart.
        dialog.window?.let {
            val layoutParams = it.attributes
            layoutParams.gravity = Gravity.RIGHT
            it.attributes = layoutParams
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = FragmentCommunityFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Subscriptions made in initView live until the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onStart() {
        super.onStart()
        // The window is sized here rather than in onCreateDialog. Width is 90% of the screen, so a
        // 1080 px wide screen gives (0.9 × 1080).toInt() = 972 px, and height fills the parent.
        activity?.let {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.background_dialog_left_rounded)
            dialog?.window?.setLayout((0.9 * getScreenWidth(it)).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView runs first so the input relays and the list controller are wired before the
        // view model receives its contents.
        initView()

        // as? gives null both when the key is missing and when the value has another type.
        actionListener = arguments?.getSerializable(KEY_ACTION_LISTENER) as? ActionListener

        // A missing argument falls back to "" or an empty list, and the ?: also covers the case
        // where arguments itself is null.
        viewModel.setContents(
            appPageSectionId,
            arguments?.getString(KEY_SEARCH, "") ?: "",
            arguments?.getParcelableArrayList<CommunityFilterControllerItem.TagItem>(KEY_CAMPAIGNS)?.toList() ?: listOf(),
            arguments?.getParcelableArrayList<CommunityFilterControllerItem.TagItem>(KEY_JTBDS)?.toList() ?: listOf(),
            arguments?.getParcelableArrayList<CommunityFilterControllerItem.TagItem>(KEY_BRAND_ALL)?.toList() ?: listOf(),
            arguments?.getParcelableArrayList<CommunityFilterControllerItem.TagItem>(KEY_BRAND_PRODUCT)?.toList() ?: listOf(),
            arguments?.getParcelableArrayList<CommunityFilterControllerItem.TagItem>(KEY_BRAND_TREATMENT)?.toList() ?: listOf()
        )
    }

    private fun initView() {
        // Reset is tracked first, then the view model clears the filter.
        disposables += binding.tvReset
            .clicks()
            .preventMultipleClicks()
            .subscribe {
                trackClick(
                    ClickTrackedSubject(
                        clickAction = "reset",
                        clickTrackingObject = null,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = trackingProperties
                    )
                )

                viewModel.resetFilter()
            }

        // Confirm reads the view state as it stands at click time, so it reflects every toggle
        // made so far.
        disposables += binding.tvConfirm
            .clicks()
            .preventMultipleClicks()
            .subscribe {
                trackClick(
                    ClickTrackedSubject(
                        clickAction = "confirm",
                        clickTrackingObject = null,
                        appPageSectionId = appPageSectionId,
                        trackingProperties = trackingProperties
                    )
                )
                val viewState = viewModel.viewState() as CommunityFilterViewState
                val controllerItems = viewState.controllerItems
                // For each group, tags are kept only when isTagSelected and then mapped to their
                // ids. For example, campaigns with ids 3 (selected), 5 (not) and 8 (selected) give
                // [3, 8]. A missing group or list yields an empty list.
                actionListener?.confirm(
                    searchText = controllerItems.search?.searchText ?: "",
                    selectedCampaigns = controllerItems.campaign?.campaigns?.filter {
                        it.isTagSelected
                    }?.map {
                        it.tagId
                    } ?: listOf(),
                    selectedJtbds = controllerItems.jtbd?.jtbds?.filter {
                        it.isTagSelected
                    }?.map {
                        it.tagId
                    } ?: listOf(),
                    selectedBrandAll = controllerItems.brand?.brandAll?.filter {
                        it.isTagSelected
                    }?.map {
                        it.tagId
                    } ?: listOf(),
                    selectedBrandProduct = controllerItems.brand?.brandProduct?.filter {
                        it.isTagSelected
                    }?.map {
                        it.tagId
                    } ?: listOf(),
                    selectedBrandTreatment = controllerItems.brand?.brandTreatment?.filter {
                        it.isTagSelected
                    }?.map {
                        it.tagId
                    } ?: listOf()
                )

                // dismissAllowingStateLoss does not throw if the host state has already been
                // saved.
                dismissAllowingStateLoss()
            }

        // Search text typed in the list's search bar is forwarded to the view model.
        disposables += controller
            .searchBarUpdateRelay
            .preventDuplicateInput()
            .subscribe { searchText ->
                viewModel.updateSearchText(searchText = searchText)
            }

        // In each pair, first is the tag id and second is its new selected flag. The jtbd and
        // brand relays below follow the same shape.
        disposables += controller
            .campaignClickRelay
            .preventDuplicateInput()
            .subscribe { pair ->
                viewModel.updateCampaign(tagId = pair.first, isTagSelected = pair.second)
            }

        disposables += controller
            .jtbdClickRelay
            .preventDuplicateInput()
            .subscribe { pair ->
                viewModel.updateJtbd(tagId = pair.first, isTagSelected = pair.second)
            }

        disposables += controller
            .brandClickRelay
            .preventDuplicateInput()
            .subscribe { pair ->
                viewModel.updateBrand(tagId = pair.first, isTagSelected = pair.second)
            }

        // The emitted value names the list item to expand and is passed to the view model as
        // controllerItem.
        disposables += controller
            .expandClickRelay
            .preventMultipleClicks()
            .subscribe { type ->
                viewModel.expand(controllerItem = type)
            }

        // Retry re-reads the original arguments, so a reload starts from the initial search and
        // tags, not from selections changed since.
        disposables += controller
            .btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe {
                // retry logic
                viewModel.setContents(
                    appPageSectionId,
                    arguments?.getString(KEY_SEARCH, "") ?: "",
                    arguments?.getParcelableArrayList<CommunityFilterControllerItem.TagItem>(KEY_CAMPAIGNS)?.toList() ?: listOf(),
                    arguments?.getParcelableArrayList<CommunityFilterControllerItem.TagItem>(KEY_JTBDS)?.toList() ?: listOf(),
                    arguments?.getParcelableArrayList<CommunityFilterControllerItem.TagItem>(KEY_BRAND_ALL)?.toList() ?: listOf(),
                    arguments?.getParcelableArrayList<CommunityFilterControllerItem.TagItem>(KEY_BRAND_PRODUCT)?.toList() ?: listOf(),
                    arguments?.getParcelableArrayList<CommunityFilterControllerItem.TagItem>(KEY_BRAND_TREATMENT)?.toList() ?: listOf()
                )
            }

        // The controller is attached after all of its relays are subscribed.
        binding.recyclerView.setController(controller)
    }

    override fun getEpoxyRecyclerView(): EpoxyRecyclerView = binding.recyclerView

    override fun getGratusController(): CommunityFilterController = controller

    /**
     * INVISIBLE rather than GONE keeps the progress bar's layout space when it is hidden.
     */
    override fun render(viewState: CommunityFilterViewState) {
        when (viewState.isLoading) {
            true -> {
                binding.pbLoading.visibility = View.VISIBLE
            }
            false -> {
                binding.pbLoading.visibility = View.INVISIBLE
            }
        }

        // The whole item set is handed to the controller on every render.
        controller.setData(viewState.controllerItems)

        // A blank message is ignored and not reset. A non-blank one is shown as a toast and then
        // reset, so the next render does not show it again.
        viewState.errorMessage?.let {
            if (it.isNotBlank()) {
                (activity as? BaseActivity)?.showToast(viewState.errorMessage)
                viewModel.resetErrorMessage()
            }
        }

        // A navigation target is acted on once and then reset, so repeated renders of the same
        // state do not navigate twice.
        viewState.navigationTarget?.let {
            when (it) {
                is CommunityFilterViewState.NavigationTarget.DeepLink -> {
                    fragmentFlowManager.addFragmentWithDeepLink(it.url)
                }
            }
            viewModel.resetNavigationTarget()
        }
    }
}
