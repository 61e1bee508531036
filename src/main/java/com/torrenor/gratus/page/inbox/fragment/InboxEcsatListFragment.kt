/*
 * Shows the member forms in an inbox list and opens a tapped one as an in-app web survey. The view
 * model drives the screen: its Rx subjects push loading state, retry-view visibility and the list
 * into the view binding. Those subscriptions are made in onCreate and disposed in onDestroy, so
 * the view model must emit only after onCreateView has set binding. onViewCreated starts the load,
 * wires the recycler view and sets up the retry button.
 */
package com.torrenor.gratus.page.inbox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.MemberFormResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentInboxBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.inbox.recyclerview.adpater.InboxEcsatListRecyclerViewAdapter
import com.torrenor.gratus.page.inbox.viewmodel.InboxEcsatListFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.WebServiceUtils

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class InboxEcsatListFragment : BaseFragment() {

    private lateinit var binding: FragmentInboxBinding

    private lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var viewModel: InboxEcsatListFragmentViewModel

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var inboxEcsatListRecyclerViewAdapter: InboxEcsatListRecyclerViewAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var dividerItemDecoration: DividerItemDecoration

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Ecsat List")
        super.onCreate(savedInstanceState)

        disposables = CompositeDisposable()

        // All three subscriptions share one CompositeDisposable, so the single dispose call in
        // onDestroy ends them together.
        disposables.addAll(
                viewModel.isLoadingSubject.subscribe { isLoading -> setIsLoading(isLoading) },
                viewModel.retryViewVisibilitySubject.subscribe { visibility -> setRetryViewVisibility(visibility) },
                viewModel.ecsatListSubject.subscribe { ecsatList -> showEcsatList(ecsatList) }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The injected LinearLayoutManager outlives this view, and a LayoutManager can belong to
        // only one RecyclerView at a time. Clearing it here lets the same instance be attached to
        // the new RecyclerView when the view is recreated.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load. The retry button calls this same method again.
        viewModel.onViewCreated()

        // For a tapped item with memberFormGuid "abc", the URL becomes the host web URL followed
        // by "/survey/abc?view=in-app". The title comes from whichever fragment is current, and is
        // null if there is none.
        inboxEcsatListRecyclerViewAdapter.setOnClickEvent {
            fragmentFlowManager.addFragment(
                    WebFragment.Builder()
                            .setUrl("${WebServiceUtils.getHostWebUrl()}/survey/${it.memberFormGuid}?view=in-app")
                            .setTitle(fragmentFlowManager.currentFragment?.getString(R.string.account_menu_ecsat))
                            .setEcsatSurveyGuid(it.memberFormGuid)
                            .build()
            )
        }

        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = inboxEcsatListRecyclerViewAdapter
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        // A retry click repeats the initial load rather than using a separate path.
        RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe { viewModel.onViewCreated() }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(R.string.account_menu_ecsat),
                R.drawable.btn_back
        )
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    fun setIsLoading(isLoading: Boolean) {
        // GONE rather than INVISIBLE, so the hidden progress bar takes up no layout space.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes an Android View visibility constant from the view model unchanged.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    /**
     * An empty list shows the no-item container and hides the recycler view. The adapter still
     * receives the empty list, so rows from an earlier load are replaced.
     */
    private fun showEcsatList(list: List<MemberFormResponseModel>) {
        binding.flNoItemContainer.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        inboxEcsatListRecyclerViewAdapter.setList(list)
    }

    //==============================================================================================
    // Builder
    //==============================================================================================

    class Builder {

        /**
         * Takes no arguments and returns a new instance each time.
         */
        fun build(): InboxEcsatListFragment {
            return InboxEcsatListFragment()
        }
    }
}
