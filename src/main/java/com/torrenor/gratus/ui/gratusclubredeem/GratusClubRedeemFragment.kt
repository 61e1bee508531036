/*
 * Runs a multi-page redeem flow inside one bottom-sheet dialog, where the view model decides which
 * page comes next and this fragment only carries out its events. Each event observed in
 * onViewCreated maps to one method that either dismisses the sheet, pops the child back stack, or
 * replaces the single child container with a new page and pushes it on the back stack. Every page
 * except loading gets a fragment-result listener keyed by its request id, which hands its result
 * bundle to the matching view model callback. When the sheet closes, onDismiss publishes the view
 * model's data source as this fragment's own result, which callers read back through the Bundle
 * extension at the end.
 */
package com.torrenor.gratus.ui.gratusclubredeem

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentGratusClubRedeemBinding
import com.torrenor.gratus.model.GetContentsForGamificationRewardResponse
import com.torrenor.gratus.page.DaggerBottomSheetDialogFragment
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.ui.gratusclubredeem.ack.GratusClubRedeemAckFragment
import com.torrenor.gratus.ui.gratusclubredeem.confirm.GratusClubRedeemConfirmFragment
import com.torrenor.gratus.ui.gratusclubredeem.detail.GratusClubRedeemDetailFragment
import com.torrenor.gratus.ui.gratusclubredeem.loading.GratusClubRedeemLoadingFragment
import com.torrenor.gratus.ui.gratusclubredeem.menu.GratusClubRedeemMenuFragment
import kotlinx.parcelize.Parcelize
import java.util.UUID
import javax.inject.Inject

class GratusClubRedeemFragment : DaggerBottomSheetDialogFragment() {

    /**
     * Input passed through the arguments bundle; id falls back to a fresh random UUID only when
     * the caller does not supply one.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val screenNameKey: String,
        val module: String,
        val appPageId: Int,
        val appPageSectionId: Int,
        val model: GetContentsForGamificationRewardResponse.ItemType,
    ) : Parcelable

    /**
     * Each field stays null unless the corresponding page produced a response.
     */
    @Parcelize
    data class Response(
        val responseOfMenuFragment: GratusClubRedeemMenuFragment.Response? = null,
        val responseOfConfirmFragment: GratusClubRedeemConfirmFragment.Response? = null,
        val responseOfAckFragment: GratusClubRedeemAckFragment.Response? = null,
    ) : Parcelable

    companion object {
        const val TAG = "GratusClubRedeemFragment"
        /**
         * Public so callers can read the result; the Bundle extension at the end uses the same
         * literal string.
         */
        const val ARG_RESPONSE = "ARG_RESPONSE"
        private const val ARG_REQUEST = "ARG_REQUEST"

        @JvmStatic
        fun newInstance(request: Request) =
            GratusClubRedeemFragment().apply {
                arguments = bundleOf(
                    ARG_REQUEST to request,
                )
            }

        private const val LOADING_TAG = "GratusClubRedeemLoadingFragment"
    }

    @Inject
    lateinit var tracker: Tracker

    /**
     * Lazy because the injected tracker and the arguments are only usable after the fragment is
     * created; the !! throws if the arguments lack ARG_REQUEST. The lifecycle callbacks below call
     * value, so whichever runs first builds the tracker.
     */
    private val fragmentTrackerLazy = lazy {
        val request = request!!
        FragmentTracker(
            tracker,
            request.screenNameKey,
            request.module,
            request.appPageId,
            request.appPageSectionId,
        )
    }

    @Inject
    lateinit var viewModelFactory: GratusClubRedeemViewModelFactory
    /**
     * The factory runs on first access to viewModel, so it depends on injection and arguments
     * already being in place, and it also forces the tracker to be built.
     */
    private val viewModel: GratusClubRedeemViewModel by viewModels {
        viewModelFactory.create(
            request!!,
            fragmentTrackerLazy.value.trackingProperties
        )
    }

    /**
     * Read from the arguments on every access; null when no request was stored.
     */
    private val request: Request?
        get() = arguments?.getParcelable(ARG_REQUEST)

    private lateinit var binding: FragmentGratusClubRedeemBinding

    /**
     * With 0 or 1 entries, popping would leave the container without a page, so the whole sheet is
     * dismissed instead. With menu then confirm (2 entries), it pops back to the menu; with only
     * the menu (1 entry), it dismisses.
     */
    private fun dismissOrPopBack() {
        with(childFragmentManager) {
            if (this@with.backStackEntryCount <= 1) {
                dismissAllowingStateLoss()
            } else {
                popBackStack()
            }
        }
    }

    /**
     * The parameter only matches the event's observer signature and is not used.
     */
    private fun dismissFragment(request: Request) {
        dismissAllowingStateLoss()
    }

    private fun popBackStackFromEvent(request: Request) {
        dismissOrPopBack()
    }

    /**
     * The page goes on the back stack so dismissOrPopBack can count it. Results the menu sets
     * under request.id reach the view model.
     */
    private fun showMenuPage(request: GratusClubRedeemMenuFragment.Request) {
        val menuFragment = GratusClubRedeemMenuFragment.newInstance(request)
        childFragmentManager.beginTransaction()
            .replace(R.id.vContainer, menuFragment)
            .addToBackStack(null)
            .commit()

        menuFragment.setFragmentResultListener(request.id) { _, bundle ->
            viewModel.onDelegateFromMenuPage(bundle)
        }
    }

    private fun showConfirmPage(request: GratusClubRedeemConfirmFragment.Request) {
        val confirmFragment = GratusClubRedeemConfirmFragment.newInstance(request)
        childFragmentManager.beginTransaction()
            .replace(R.id.vContainer, confirmFragment)
            .addToBackStack(null)
            .commit()

        confirmFragment.setFragmentResultListener(request.id) { _, bundle ->
            viewModel.onDelegateFromConfirmPage(bundle)
        }
    }

    /**
     * Both the tag and the back-stack name are LOADING_TAG so dismissRedeemLoadingPage can find it
     * and pop by name. No result listener is set because this page only waits.
     */
    private fun showRedeemLoadingPage(request: GratusClubRedeemLoadingFragment.Request) {
        val loadingFragment = GratusClubRedeemLoadingFragment.newInstance(request)
        childFragmentManager.beginTransaction()
            .replace(R.id.vContainer, loadingFragment, LOADING_TAG)
            .addToBackStack(LOADING_TAG)
            .commit()
    }

    /**
     * Checks by tag first so nothing is popped when the loading page is absent. INCLUSIVE removes
     * the loading entry itself and any entries above it, and the immediate pop finishes before
     * this method returns.
     */
    private fun dismissRedeemLoadingPage(request: Unit) {
        if (null != childFragmentManager.findFragmentByTag(LOADING_TAG)) {
            childFragmentManager.popBackStackImmediate(LOADING_TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    private fun showAckPage(request: GratusClubRedeemAckFragment.Request) {
        val ackFragment = GratusClubRedeemAckFragment.newInstance(request)
        childFragmentManager.beginTransaction()
            .replace(R.id.vContainer, ackFragment)
            .addToBackStack(null)
            .commit()

        ackFragment.setFragmentResultListener(request.id) { _, bundle ->
            viewModel.onDelegateFromAckPage(bundle)
        }
    }

    private fun showRedeemDetailPage(request: GratusClubRedeemDetailFragment.Request) {
        val detailFragment = GratusClubRedeemDetailFragment.newInstance(request)
        childFragmentManager.beginTransaction()
            .replace(R.id.vContainer, detailFragment)
            .addToBackStack(null)
            .commit()

        detailFragment.setFragmentResultListener(request.id) { _, bundle ->
            viewModel.onDelegateFromRedeemDetailPage(bundle)
        }
    }

    /**
     * With isCancelable false, the back button and outside taps do not close the sheet, so closing
     * goes only through the view model's dismiss and pop events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = FragmentGratusClubRedeemBinding.inflate(
            inflater,
            container,
            false,
        )

        return binding.root
    }

    /**
     * Notifies the tracker after the view is gone; this builds it if nothing has yet.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        fragmentTrackerLazy.value.onDestroyView()
    }

    /**
     * Sets the result before super so it is registered as the dialog closes. The key is the id of
     * the pair's first value and the payload is the second, stored under ARG_RESPONSE.
     */
    override fun onDismiss(dialog: DialogInterface) {
        with(viewModel.getDataSource()) {
            setFragmentResult(first.id, bundleOf(ARG_RESPONSE to second))
        }
        super.onDismiss(dialog)
    }

    /**
     * Tracker pause and resume follow this dialog's lifecycle and are passed the host activity.
     */
    override fun onPause() {
        super.onPause()
        fragmentTrackerLazy.value.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        fragmentTrackerLazy.value.onResume(activity)
    }

    /**
     * All observers use viewLifecycleOwner, so no page transaction is attempted after the view is
     * destroyed; the view model maps each action to one method above.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.actionOfDismiss.observeEvent(
            lifecycleOwner = viewLifecycleOwner,
            observer = ::dismissFragment,
        )

        viewModel.actionOfPopBackStack.observeEvent(
            lifecycleOwner = viewLifecycleOwner,
            observer = ::popBackStackFromEvent,
        )

        viewModel.actionOfShowMenuPage.observeEvent(
            lifecycleOwner = viewLifecycleOwner,
            observer = ::showMenuPage,
        )

        viewModel.actionOfShowConfirmPage.observeEvent(
            lifecycleOwner = viewLifecycleOwner,
            observer = ::showConfirmPage,
        )

        viewModel.actionOfShowRedeemLoadingPage.observeEvent(
            lifecycleOwner = viewLifecycleOwner,
            observer = ::showRedeemLoadingPage,
        )

        viewModel.actionOfDismissRedeemLoadingPage.observeEvent(
            lifecycleOwner = viewLifecycleOwner,
            observer = ::dismissRedeemLoadingPage,
        )

        viewModel.actionOfShowAckPage.observeEvent(
            lifecycleOwner = viewLifecycleOwner,
            observer = ::showAckPage,
        )

        viewModel.actionOfShowRedeemDetailPage.observeEvent(
            lifecycleOwner = viewLifecycleOwner,
            observer = ::showRedeemDetailPage,
        )
    }

}

/**
 * Returns null when the bundle has no ARG_RESPONSE entry, for example when it does not come from
 * this fragment's onDismiss.
 */
fun Bundle.toGratusClubRedeemFragmentResponse(): GratusClubRedeemFragment.Response? =
        getParcelable("ARG_RESPONSE")
