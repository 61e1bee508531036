/*
 * Shows the comment list for one item, identified by an id passed in the fragment arguments
 * through Builder. In onCreate the fragment subscribes to four view model subjects covering
 * loading, retry, list and no-record state. Those subscriptions live until onDestroy, while the
 * binding is replaced each time the view is created. onViewCreated reads the id, wires the
 * RecyclerView with the injected manager, adapter and divider, then asks the view model to load.
 * If the id is missing, the fragment pops itself without loading.
 */
package com.torrenor.gratus.page.community.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.api.model.response.CommentsResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentCommunityMessageBoardFbBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.community.recyclerview.adpater.CommunityMessageBoardFragmentRecyclerViewAdapter
import com.torrenor.gratus.page.community.viewmodel.CommunityMessageBoardFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CommunityMessageBoardFbFragment : BaseFragment() {

    override fun allowBackPress() = true

    override fun isBottomBarShown() = false

    override fun initNavigationBar() {
    }

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var viewModel: CommunityMessageBoardFragmentViewModel
    @Inject
    lateinit var imageController: ImageController
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    @Inject
    lateinit var recyclerViewAdapter: CommunityMessageBoardFragmentRecyclerViewAdapter
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var dividerItemDecoration: DividerItemDecoration

    lateinit var disposables: CompositeDisposable
    lateinit var binding: FragmentCommunityMessageBoardFbBinding

    /**
     * Leaving itemId null writes no argument, so the built fragment will pop itself in
     * onViewCreated.
     */
    class Builder {
        var itemId: Int? = null

        fun setItemId(itemId: Int?): Builder {
            this.itemId = itemId
            return this
        }

        fun build(): CommunityMessageBoardFbFragment {
            return CommunityMessageBoardFbFragment().apply {
                arguments = Bundle().apply {
                    itemId?.let { putInt(ARG_ITEM_ID, it) }
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The subscriptions are created once per fragment, not per view, and each handler writes
        // to the current binding.
        disposables = CompositeDisposable().apply {
            addAll(viewModel.isLoadingSubject
                .subscribe(::setIsLoading),
                viewModel.retryViewVisibilitySubject
                    .subscribe(::setRetryViewVisibility),
                viewModel.setItemListSubject
                    .subscribe(::showComments),
                viewModel.setNoRecordSubject
                    .subscribe(::setNoRecordVisibility)
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCommunityMessageBoardFbBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // A LayoutManager can be attached to only one RecyclerView. Detaching the injected
        // instance here lets initUI attach it again to the RecyclerView of a recreated view.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTabScreen(TAB_SCREEN_NAME)
        // getInt returns 0 when the key is absent, so the key is checked first and this fallback
        // runs when arguments or the item id is missing. In that case the screen pops itself and
        // skips setup.
        val itemId = arguments?.takeIf { it.containsKey(ARG_ITEM_ID) }?.getInt(ARG_ITEM_ID) ?: run {
            fragmentFlowManager.popBackStackFragment()
            return
        }
        initUI()
        // Each retry tap below repeats this same load call with the same id and the same second
        // argument.
        viewModel.onViewCreated(itemId, 2)
        RxViewUtils.clicks(binding.retryView.btnRetry)
            .subscribe {
                viewModel.onViewCreated(itemId, 2)
            }
    }

    private fun initUI() {
        binding.recyclerView.apply {
            layoutManager = linearLayoutManager
            adapter = recyclerViewAdapter
            addItemDecoration(dividerItemDecoration)
        }
    }


    /**
     * The adapter receives its own ArrayList copy rather than the list emitted by the view model.
     */
    private fun showComments(list: List<CommentsResponseModel>) {
        binding.recyclerView.visibility = View.VISIBLE
        recyclerViewAdapter.setList(ArrayList(list))

    }

    fun setIsLoading(isLoading: Boolean) {
        // GONE also removes the progress bar from the layout instead of only hiding it.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * The value is a View visibility constant supplied directly by the view model.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    private fun setNoRecordVisibility(visibility: Int) {
        binding.tvNoRecord.visibility = visibility
    }

    companion object {
        /**
         * Builder writes this key and onViewCreated reads it, so both must use the same value.
         */
        private const val ARG_ITEM_ID = "item_id"
        private const val TAB_SCREEN_NAME = "Community Message Board Fb"
    }
}
