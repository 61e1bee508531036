/*
 * Shows one article as a two-column Epoxy list, with a loading bar, a retry button, related
 * articles and a comment entry, and fetches its sections through a fragment-scoped
 * ArticleViewModel. Data flows one way: the view model publishes ArticleViewState through
 * LiveData, renderState pushes its items into ArticleController, and clicks and visibility events
 * come back as Rx relays on the controller. initView subscribes to those relays and scroll events
 * and sends analytics, navigation and paging calls. All subscriptions share one injected
 * CompositeDisposable, which is cleared when the view is destroyed and disposed when the fragment
 * is destroyed.
 */
package com.torrenor.gratus.ui.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.gson.Gson
import com.jakewharton.rxbinding3.recyclerview.scrollStateChanges
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.MemberCoordinator
import com.torrenor.gratus.coordinator.ShareCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentArticleBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.community.fragment.CommunityMessageBoardTabFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ArticleFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: ArticleViewModel
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var shareCoordinator: ShareCoordinator
    @Inject
    lateinit var disposables: CompositeDisposable
    @Inject
    lateinit var regionManager: RegionManager
    @Inject
    lateinit var controller: ArticleController
    @Inject
    lateinit var memberCoordinator: MemberCoordinator
    lateinit var binding: FragmentArticleBinding

    /**
     * Holds -1 when no id was passed, because newInstance stores -1 for a null contentId and
     * onCreate falls back to -1 when arguments are absent.
     */
    private var contentId: Int = -1
    private var title: String = ""
    override fun isBottomBarShown(): Boolean = false
    override fun allowBackPress(): Boolean = true


    companion object {
        @JvmStatic
        fun newInstance(contentId: Int?, title: String? = null) = ArticleFragment().apply {
            arguments = Bundle().apply {
                putInt("CONTENT_ID", contentId ?: -1)
                putString("TITLE", title.orEmpty())
            }
        }
    }

    private fun renderState(viewState: ArticleViewState) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so the list does not shift when
        // loading starts or stops.
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.INVISIBLE
        // The whole item list is handed to the controller on every state, whether or not anything
        // else changed.
        controller.setData(viewState.controllerItems)
        val target = viewState.navigationTarget
        if (target != null) {
            when (target) {
                is ArticleViewState.NavigationTarget.DeepLink -> fragmentFlowManager.addFragmentWithDeepLink(target.url)
                is ArticleViewState.NavigationTarget.Login -> memberCoordinator.startLogin(this)
            }

            // Clearing the target stops a later emission of this state, such as the LiveData value
            // redelivered to a new view's observer, from navigating a second time.
            viewModel.resetNavigationTarget()
        }
    }

    private fun initView() {
        // The bottom button jumps back to the top only once the last page has loaded; while more
        // pages remain, the click does nothing.
        disposables += controller.btnBottomClickRelay.preventMultipleClicks()
            .subscribe {
                viewModel.viewStateLiveData().value?.let { viewState ->
                    if (!viewState.hasMorePage) {
                        binding.recyclerView.smoothScrollToPosition(0)
                    }
                }
            }

        disposables += controller.btnMessageClickRelay.preventMultipleClicks()
            .subscribe { (itemId, trackingObject) ->
                analyticsManager.logClickEvent(
                    screenNameKey = "medical_channel_article_detail",
                    module = "medical_channel",
                    appPageId = 15175,
                    appPageSectionId = 15514,
                    action = "post_comment",
                    trackingJson = trackingObject
                )
                fragmentFlowManager.addFragment(
                    CommunityMessageBoardTabFragment.Builder()
                        .setItemId(itemId)
                        .setTrackingObjectString(gson.toJson(trackingObject))
                        .build()
                )
            }

        disposables += controller.btnRetryClickRelay.preventMultipleClicks()
            .subscribe {
                // Retry starts over from the first request for the same contentId rather than from
                // the page that failed.
                viewModel.getSections(contentId)
            }

        // distinct() drops any item equal to one already seen on this subscription. Each article
        // is therefore logged once per view lifetime, not on every re-entry into view.
        disposables += controller.articleVisibleRelay.distinct()
            .subscribe {

                analyticsManager.logViewEnterEvent(
                    screenNameKey = "medical_channel_article_detail",
                    module = "medical_channel",
                    appPageId = 15175,
                    appPageSectionId = 15512,
                    action = "post",
                    trackingJson = it.trackingObject
                )
            }

        disposables += controller.relatedArticleItemClickRelay.preventMultipleClicks()
            .subscribe { (url, trackingObject) ->
                analyticsManager.logClickEvent(
                    screenNameKey = "medical_channel_article_detail",
                    module = "medical_channel",
                    appPageId = 15175,
                    appPageSectionId = 15515,
                    action = "post",
                    trackingJson = trackingObject
                )
                fragmentFlowManager.addFragmentWithDeepLink(url)
            }

        disposables += controller.relatedArticleVisibleRelay.distinct()
            .subscribe {
                analyticsManager.logViewEnterEvent(
                    screenNameKey = "medical_channel_article_detail",
                    module = "medical_channel",
                    appPageId = 15175,
                    appPageSectionId = 15515,
                    action = "post",
                    trackingJson = it.trackingObject
                )
            }

        // Lets the Epoxy models in this list receive visibility changes as they scroll in and out
        // of view.
        EpoxyVisibilityTracker().attach(binding.recyclerView)
        // Two vertical columns; items of different heights are packed into whichever column is
        // shorter.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.setController(controller)
        disposables += binding.recyclerView.scrollStateChanges()
            .filter { binding.recyclerView?.canScrollVertically(1) == false }
            .filter { viewModel.viewStateLiveData().value?.isLoading == false && viewModel.viewStateLiveData().value?.hasMorePage == true }
            .subscribe {
                analyticsManager.logClickEvent(
                    screenNameKey = "medical_channel_article_detail",
                    module = "medical_channel",
                    appPageId = 15175,
                    appPageSectionId = 15515,
                    action = "more"
                )
                viewModel.loadMorePage()
            }
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setAppPageId("15175")
        super.onCreate(savedInstanceState)
        // getInt returns 0, not -1, if arguments exist but lack the key; the -1 fallback applies
        // only when arguments are null.
        contentId = arguments?.getInt("CONTENT_ID") ?: -1
        title = arguments?.getString("TITLE").orEmpty()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentArticleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The view subscriptions are made again in onViewCreated when the view is recreated.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unlike clear, dispose also makes the container dispose anything added to it afterwards
        // right away.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.logViewEnterEvent(
            screenNameKey = "medical_channel_article_detail",
            module = "medical_channel",
            appPageId = 15175,
            action = "page"
        )
        // Scoped to the fragment, not its view, so after the view is recreated the same view model
        // and its last state are returned.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ArticleViewModel::class.java)
        initView()
        // Bound to viewLifecycleOwner so the observer is removed with the view; null states are
        // ignored.
        viewModel.viewStateLiveData().observe(viewLifecycleOwner, Observer {
            it?.let { viewState ->
                renderState(viewState)
            }
        })
        // Runs on every view creation, so going back to this fragment fetches the sections again
        // from the start.
        viewModel.getSections(contentId)
    }

}
