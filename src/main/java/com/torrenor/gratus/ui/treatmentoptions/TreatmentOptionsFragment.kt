/*
 * Shows a list of options for one item type and lets the user either add a new selection or edit
 * an existing cart entry. newInstance stores a TreatmentOptionsParameters in the arguments, and
 * onCreate reads it back; onViewCreated then attaches the Epoxy controller, subscribes to its
 * click relays once, and asks the view model for contents. Each TreatmentOptionsViewState passed
 * to render drives the loading indicator, list items, toasts, the action button and navigation.
 * One-shot error and navigation values are handed back to the view model for reset after they are
 * handled. Relay subscriptions go into the inherited disposables, which are released in onDestroy.
 */
package com.torrenor.gratus.ui.treatmentoptions

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.airbnb.epoxy.EpoxyRecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.GratusFragment
import com.torrenor.gratus.databinding.FragmentTreatmentOptionsBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.common.view.dialogfragment.WebViewDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.tracking.ClickTrackingSubject
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class TreatmentOptionsFragment : GratusFragment<TreatmentOptionsViewModel, TreatmentOptionsViewState>(
    viewModelClass = TreatmentOptionsViewModel::class.java,
    screenNameKey = "treatment_option",
    module = "treatment",
    appPageId = 15239
) {

    @Inject
    lateinit var controller: TreatmentOptionsController

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var shareCoordinator: ShareCoordinator

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * Assigned in onCreate, so it is available to loadTreatmentOptions and the action button's
     * listener for the whole fragment lifetime.
     */
    private lateinit var treatmentOptionsParameters: TreatmentOptionsParameters

    /**
     * Outlives the view, so onViewCreated can run again after a view is recreated without adding
     * duplicate subscriptions.
     */
    private var relaysSubscribed = false

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTreatmentOptionsBinding

    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = binding.recyclerView

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments or the key is absent, it falls back to Add(-1), and loading
        // then runs with item type id -1 and no cart guids.
        treatmentOptionsParameters = arguments?.getParcelable(TREATMENT_OPTIONS_PARAMETERS) ?: TreatmentOptionsParameters.Add(-1)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTreatmentOptionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposal happens here rather than when the view is destroyed, which matches the
        // once-per-fragment relay subscriptions.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        loadTreatmentOptions()
    }

    private fun initView() {
        // Runs on every view creation, before the early return, because each new RecyclerView must
        // be attached to the controller again.
        binding.recyclerView.setController(controller)

        // Relay subscriptions live until onDestroy, so they are made only once per fragment.
        if (relaysSubscribed) return
        relaysSubscribed = true

        disposables += controller.bannerClickRelay
            .preventMultipleClicks()
            .subscribe(::onBannerClick)

        disposables += controller.btnMoreDetailClickRelay
            .preventMultipleClicks()
            .subscribe(::onMoreDetailClick)

        disposables += controller.btnRetryClickRelay
            .preventMultipleClicks()
            .subscribe(::onBtnRetryClick)

        // Unlike the other relays, this one is not wrapped in preventMultipleClicks, so every
        // group checkbox click reaches the view model.
        disposables += controller.groupItemCheckBoxClickRelay
            .subscribe(::onGroupItemCheckBoxClick)

        disposables += controller.itemTypeCheckBoxClickRelay
            .preventMultipleClicks()
            .subscribe(::onItemTypeCheckBoxClick)
    }

    private fun loadTreatmentOptions() {
        treatmentOptionsParameters.let {
            // Add passes null for both guids. Edit passes its own guids, so Edit(5, "d", "c")
            // becomes getContents(5, "d", "c"). The retry button reuses this method.
            when (it) {
                is TreatmentOptionsParameters.Add -> {
                    viewModel.getContents(it.itemTypeId, null, null)
                }
                is TreatmentOptionsParameters.Edit -> {
                    viewModel.getContents(it.itemTypeId, it.shoppingCartDtlGuid, it.shoppingCartGuid)
                }
            }
        }
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override val gratusController: TreatmentOptionsController
        get() = controller

    override fun render(viewState: TreatmentOptionsViewState) {
        // INVISIBLE rather than GONE keeps the indicator's layout space while it is hidden.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE

        controller.setData(viewState.parameters.controllerItems)

        // After the toast, resetErrorMessage is called, so the message is handled here once rather
        // than on every later render of the same state.
        viewState.errorMessage?.let {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
            viewModel.resetErrorMessage()
        }

        // Every branch sets the listener, and the visible branches also set visibility, enabled
        // state and alpha, so a listener or look from an earlier state does not carry over.
        when (viewState.btnAction) {
            is TreatmentOptionsViewState.BtnAction.None -> {
                binding.btnAction.visibility = View.GONE
                binding.btnAction.setOnClickListener(null)
            }
            is TreatmentOptionsViewState.BtnAction.Disabled -> {
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.isEnabled = false
                binding.btnAction.alpha = 0.5f
                binding.btnAction.setOnClickListener(null)
            }
            is TreatmentOptionsViewState.BtnAction.Enabled -> {
                binding.btnAction.visibility = View.VISIBLE
                binding.btnAction.isEnabled = true
                binding.btnAction.alpha = 1f
                binding.btnAction.setOnClickListener {
                    // The listener captures the btnAction from this render call, and the cast
                    // relies on that Enabled value being a ClickTrackingSubject.
                    trackClick(viewState.btnAction as ClickTrackingSubject)
                    viewModel.submitTreatmentOptions(treatmentOptionsParameters)
                }
            }
        }

        // Navigation runs only while an activity is attached, but resetNavigateTarget is called
        // either way, so a target that arrives while detached is dropped.
        viewState.navigationTarget?.let {
            activity?.let { activity ->
                when (it) {
                    TreatmentOptionsViewState.NavigationTarget.CAMPAIGN_CART -> treatmentCoordinator.purchase(fragmentFlowManager, activity)
                    TreatmentOptionsViewState.NavigationTarget.BACK_TO_CART -> treatmentCoordinator.finishEditingTreatmentOptions(fragmentFlowManager)
                    else -> { /* do nothing */
                    }
                }
            }
            viewModel.resetNavigateTarget()
        }
    }

    private fun onBannerClick(item: TreatmentOptionsControllerItem.BannerItem) {
        // Forwards the banner's share and tracking fields with the fixed source
        // "treatment_options" and two null arguments. requireActivity throws if the fragment is
        // detached.
        shareCoordinator.startShare(
            requireActivity(),
            item.shareUrl,
            item.shareTitle,
            item.shareDescription,
            item.shareImageUrl,
            "treatment_options",
            null,
            null,
            item.screenNameKey,
            item.module,
            item.appPageId,
            item.appPageSectionId,
            item.impressionTrackingObject?.asJsonObject()
        )
    }

    private fun onMoreDetailClick(item: TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail) {
        // A Thumbnail opens its imageUrl as web content in a dialog, a DeepLink opens through the
        // flow manager, and None is ignored.
        when (item) {
            is TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail.Thumbnail -> {
                createWebDialog(item.imageUrl)
                    .show(parentFragmentManager, "content_dialog")
            }
            is TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail.DeepLink -> {
                fragmentFlowManager.addFragmentWithDeepLink(item.deepLink)
            }
            TreatmentOptionsControllerItem.GroupOptionsItem.BtnMoreDetail.None -> {
                // do nothing
            }
        }
    }

    /**
     * The Unit parameter exists only so the method reference fits the retry relay's element type.
     */
    private fun onBtnRetryClick(unit: Unit) {
        loadTreatmentOptions()
    }

    /**
     * The Triple's fields are forwarded in order, and the third may be null.
     */
    private fun onGroupItemCheckBoxClick(param: Triple<String, String, TreatmentOptionsControllerItem.ItemTypeId?>) {
        viewModel.selectGroupOption(param.first, param.second, param.third)
    }

    private fun onItemTypeCheckBoxClick(itemTypeId: String) {
        viewModel.selectItemType(itemTypeId)
    }

    private fun createWebDialog(popupContent: String): WebViewDialogFragment {
        return WebViewDialogFragment.Builder()
            .setWebContent(popupContent)
            .setViewPort(true)
            .build()
    }

    /**
     * Add starts a new selection for an item type. Edit also carries the cart detail guid and cart
     * guid of the entry being changed.
     */
    @Parcelize
    sealed class TreatmentOptionsParameters : Parcelable {

        @Parcelize
        data class Add(val itemTypeId: Int) : TreatmentOptionsParameters()

        @Parcelize
        data class Edit(
            val itemTypeId: Int,
            val shoppingCartDtlGuid: String,
            val shoppingCartGuid: String
        ) : TreatmentOptionsParameters()
    }

    companion object {

        private const val TREATMENT_OPTIONS_PARAMETERS = "TREATMENT_OPTIONS_PARAMETERS"

        /**
         * Putting the parameters in arguments lets Android restore them when it recreates the
         * fragment, so onCreate can read them again.
         */
        @JvmStatic
        fun newInstance(treatmentOptionsParameters: TreatmentOptionsParameters): TreatmentOptionsFragment {
            return TreatmentOptionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(TREATMENT_OPTIONS_PARAMETERS, treatmentOptionsParameters)
                }
            }
        }
    }
}
