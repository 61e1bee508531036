/*
 * Shows the inbox as a paged list drawn by a ComposeAdapter, with tracking and compose actions
 * plugged in. The view model supplies the list, the loading flag, toasts and delete requests, and
 * the fragment only renders these and forwards user events back. Feedback events from
 * composeActionViewModel go to the view model. A delete request opens a confirm dialog, and only
 * its confirm button calls deleteInboxItem. Whether back is allowed and whether the bottom bar is
 * shown come from the arguments set in newInstance.
 */
package com.torrenor.gratus.ui.inbox

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.ComposeBaseFragment
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentInboxListingBinding
import com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import java.lang.ref.WeakReference
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The inbox: the member's personal messages and, for staff, a second tab of work messages. A long
 * press offers to delete a message; scrolling to the end loads the next page.
 */
class InboxListingFragment : ComposeBaseFragment("my_acct_inbox", "account", 10504) {

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var inboxListingViewModelFactory: InboxListingViewModelFactory

    /**
     * The factory passes this fragment's Request, which is null when no arguments were set, and
     * its tracker into the view model.
     */
    private val viewModel by viewModels<InboxListingViewModel> {
        inboxListingViewModelFactory.create(arguments?.getParcelable(ARG_REQUEST), fragmentTracker)
    }

    private var _binding: FragmentInboxListingBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. Reading it outside that span throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * The id defaults to a fresh random UUID, so two requests built with defaults are never equal.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString()
    ) : Parcelable

    companion object {
        private const val ARG_REQUEST = "ARG_REQUEST"
        private const val IS_ALLOW_BACK = "IS_ALLOW_BACK"
        private const val IS_SHOW_BOTTOM_BAR = "IS_SHOW_BOTTOM_BAR"

        /**
         * Opened from the bottom bar it is a tab (no back, bottom bar shown); elsewhere it is a
         * page above the current one.
         */
        fun newInstance(
            request: Request,
            isAllowBackPress: Boolean = true,
            isShowBottomBar: Boolean = false
        ) = InboxListingFragment().apply {
            arguments = bundleOf(
                ARG_REQUEST to request,
                IS_ALLOW_BACK to isAllowBackPress,
                IS_SHOW_BOTTOM_BAR to isShowBottomBar
            )
        }
    }

    /**
     * Falls back to true only when there are no arguments. If arguments exist without the key,
     * getBoolean returns false.
     */
    override fun allowBackPress() = arguments?.getBoolean(IS_ALLOW_BACK) ?: true

    override fun isBottomBarShown() = arguments?.getBoolean(IS_SHOW_BOTTOM_BAR) ?: false

    override fun initNavigationBar() {
        // Passes 0 in place of the back drawable when back presses are not allowed.
        navigationBarViewModel.setNavigationBar(
            getString(R.string.more_menu_inbox),
            if (allowBackPress()) R.drawable.btn_back else 0
        )
    }

    override fun initBottomMenuBar() {
        // The bottom bar marks the inbox as selected only when this fragment is shown as a
        // bottom-bar tab.
        if (isBottomBarShown()) bottomMenuBarViewModel.selectedInbox()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentInboxListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so that the destroyed view is not held beyond its lifecycle.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so counts changed on other screens are picked up when the user
        // returns.
        viewModel.refreshUnreadCount()
        navigationBarViewModel.requestInboxUnreadCount()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

    private fun initView() {
        with(binding.vList) {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(context)
            adapter = ComposeAdapter(
                this@InboxListingFragment.composeWith(
                    listOf({ ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) }),
                    listOf({ composeActionViewModel })
                )
            )
            // dy > 0 limits paging to downward scrolls, and canScrollVertically(1) is false once
            // the list cannot move further down.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // The next page is asked for when the end of the list comes into view.
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.loadMore()
                }
            })
        }
    }

    private fun bindView() {
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) { viewModel.onFeedback(it) }
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // INVISIBLE rather than GONE keeps the progress bar's space in the layout.
            binding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        viewModel.toastMessage.observeEvent(viewLifecycleOwner) { showToast(it) }
        // The safe cast means a list arriving without a ComposeAdapter attached is ignored.
        viewModel.listOfModel.observe(viewLifecycleOwner) { (binding.vList.adapter as? ComposeAdapter)?.submitList(it) }
        viewModel.deleteInbox.observeEvent(viewLifecycleOwner) { (inboxId, notificationChannelId) ->
            // Deletion runs only on confirm.
            val dialog = CommonDialogFragment.newInstance(
                message = getString(R.string.common_confirm_delete),
                confirmBtnText = getString(R.string.common_confirm),
                cancelBtnText = getString(R.string.common_btn_cancel)
            )
            dialog.setConfirmAction { viewModel.deleteInboxItem(inboxId, notificationChannelId) }
            // The dialog is shown on parentFragmentManager under a fixed tag.
            dialog.show(parentFragmentManager, "confirm_cancel_dialog_fragment")
        }
    }
}
