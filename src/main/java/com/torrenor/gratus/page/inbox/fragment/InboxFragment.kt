/*
 * Shows the user's inbox as two lists in a RecyclerView, opens a detail screen when an item is
 * tapped and asks for confirmation before deleting one. In onCreate the fragment subscribes to
 * four subjects on the injected view model: loading, retry visibility, the pair of lists and
 * deleted items. It pushes each value into the view or the adapter, and all four subscriptions are
 * released in onDestroy. onViewCreated starts the load through the view model, and the retry
 * button calls the same entry point. Builder writes the back-press and bottom-bar flags into the
 * arguments bundle, and the matching overrides read them back.
 */
package com.torrenor.gratus.page.inbox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.InboxResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentInboxBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.inbox.recyclerview.adpater.InboxFragmentRecyclerViewAdapter
import com.torrenor.gratus.page.inbox.viewmodel.InboxFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InboxFragment : BaseFragment() {

    private lateinit var binding: FragmentInboxBinding

    private lateinit var disposables: CompositeDisposable

    @Inject
    internal lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    internal lateinit var inboxFragmentRecyclerViewAdapter: InboxFragmentRecyclerViewAdapter

    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    internal lateinit var inboxFragmentViewModel: InboxFragmentViewModel

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    internal lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    /**
     * Logs the tap together with the item's tracking data, then pushes an InboxDetailFragment for
     * the item's id through the flow manager.
     */
    private fun onItemClicked(inboxResponseModel: InboxResponseModel) {
        analyticsManager.logClickEvent(
            screenNameKey = "my_acct_inbox",
            module = "account",
            appPageId = 10504,
            appPageSectionId = 10430,
            action = "inbox_detail",
            trackingJson = inboxResponseModel.trackingObject
        )
        fragmentFlowManager.addFragment(
            InboxDetailFragment.Builder()
                .setInboxId(inboxResponseModel.inboxId)
                .build()
        )
    }

    /**
     * The empty state appears only when both lists are empty; for example, an empty first list
     * with one item in the second still shows the RecyclerView. The staff flag is set before
     * setLists, so the adapter already has it when the rows are bound.
     */
    private fun showLists(lists: Pair<List<InboxResponseModel>, List<InboxResponseModel>>) {
        if (lists.first.isEmpty() && lists.second.isEmpty()) {
            binding.flNoItemContainer.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.flNoItemContainer.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        inboxFragmentRecyclerViewAdapter.setStaff(inboxFragmentViewModel.isStaff)
        inboxFragmentRecyclerViewAdapter.setLists(
            lists.first,
            lists.second
        )
    }

    /**
     * Called for each item emitted on inboxDeleteSubject; the adapter drops that row locally
     * without reloading the lists.
     */
    private fun removeItem(inboxResponseModel: InboxResponseModel) {
        inboxFragmentRecyclerViewAdapter.deleteItem(inboxResponseModel)
    }

    /**
     * With no arguments, back press is allowed. With arguments present but the key missing,
     * Bundle.getBoolean returns false.
     */
    override fun allowBackPress() = arguments?.getBoolean("IS_ALLOW_BACK") ?: true

    /**
     * With no arguments, the bottom bar is hidden.
     */
    override fun isBottomBarShown() = arguments?.getBoolean("IS_SHOW_BOTTOM_BAR") ?: false

    override fun initBottomMenuBar() {
        bottomMenuBarViewModel.selectedInbox()
    }

    /**
     * The back icon is shown only when back press is allowed, and both branches then request the
     * unread count.
     */
    override fun initNavigationBar() {
        if (allowBackPress()) {
            navigationBarViewModel.setNavigationBar(getString(R.string.more_menu_inbox), R.drawable.btn_back)
        } else {
            navigationBarViewModel.setNavigationBar(getString(R.string.more_menu_inbox))
        }

        navigationBarViewModel.requestInboxUnreadCount()
    }

    /**
     * Requests the unread count again on this callback, in addition to the request made in
     * initNavigationBar.
     */
    override fun onBackResume() {
        super.onBackResume()
        navigationBarViewModel.requestInboxUnreadCount()
    }

    /**
     * setScreen runs before super.onCreate. The subscriptions are made before any view exists and
     * are held in one CompositeDisposable so that onDestroy can dispose them together. Each !!
     * assumes its subject never emits null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Inbox List")
        super.onCreate(savedInstanceState)
        disposables =
            CompositeDisposable(
                inboxFragmentViewModel.isLoadingSubject.subscribe { setIsLoading(it!!) },
                inboxFragmentViewModel.retryViewVisibilitySubject
                    .subscribe { setRetryViewVisibility(it!!) },
                inboxFragmentViewModel.inboxListsSubject
                    .subscribe { showLists(it!!) },
                inboxFragmentViewModel.inboxDeleteSubject
                    .subscribe { removeItem(it!!) }
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the injected LayoutManager from the RecyclerView being torn down. A
        // LayoutManager can be attached to only one RecyclerView at a time, so this lets the same
        // instance be attached again if the view is recreated.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(
            screenNameKey = "my_acct_inbox",
            module = "account",
            appPageId = 10504,
            action = "page"
        )
        // Starts the load; its results reach showLists through inboxListsSubject, which was
        // subscribed in onCreate.
        inboxFragmentViewModel.onViewCreated()
        inboxFragmentRecyclerViewAdapter.setOnClickEvent(this::onItemClicked)
        inboxFragmentRecyclerViewAdapter.setOnDeleteClickEvent(this::onDeleteClicked)

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = inboxFragmentRecyclerViewAdapter
        // The retry button reruns the same load entry point used on view creation.
        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe { inboxFragmentViewModel.onViewCreated() }
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it unchanged
     * to the retry view.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * Returns without showing anything if the fragment has no fragment manager. The delete request
     * goes to the view model only on confirm; the row itself is removed later, when removeItem
     * receives the item from inboxDeleteSubject.
     */
    private fun onDeleteClicked(model: InboxResponseModel) {
        val fragmentManager = fragmentManager ?: return
        val commonDialogFragment = CommonDialogFragment.newInstance(
            getString(R.string.common_confirm_delete),
            confirmBtnText = getString(R.string.common_confirm),
            cancelBtnText = getString(R.string.common_btn_cancel)
        )
        commonDialogFragment.setConfirmAction {
            inboxFragmentViewModel.deleteInboxItem(model)
        }
        commonDialogFragment.show(fragmentManager, "confirm_cancel_dialog_fragment")
    }

    /**
     * The defaults match the fallbacks in allowBackPress and isBottomBarShown: back press allowed
     * and bottom bar hidden.
     */
    class Builder {
        private var isAllowBack: Boolean = true
        private var isShowBottomBar: Boolean = false

        fun setIsAllowBack(isAllowBack: Boolean) = apply { this.isAllowBack = isAllowBack }

        fun setIsShowBottomBar(isShowBottomBar: Boolean) = apply { this.isShowBottomBar = isShowBottomBar }

        /**
         * Both keys are always written, so a fragment built here never reaches the overrides'
         * fallback for missing arguments.
         */
        fun build(): InboxFragment {
            val fragment = InboxFragment()
            val bundle = Bundle().apply {
                putBoolean("IS_ALLOW_BACK", isAllowBack)
                putBoolean("IS_SHOW_BOTTOM_BAR", isShowBottomBar)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
