/*
 * Shows the club-point e-wallet screen as a RecyclerView of ComposeAdapter rows. The rows, the
 * loading state, toasts and the empty message all come from LiveData on ClubPointEWalletViewModel
 * and ComposeActionViewModel. Scrolling to the bottom asks the view model for more rows. Lifecycle
 * callbacks are forwarded to one FragmentTracker, which records the screen impression and banner
 * impressions. Rx subscriptions are added in onViewCreated to a CompositeDisposable made in
 * onCreate, and that container is cleared in onDestroyView.
 */
package com.torrenor.gratus.page.ewallet.clubpoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentClubPointEwalletBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.ewallet.gratusdollar.GratusDollarEWalletViewModel
import com.torrenor.gratus.tracking.SectionTrackedSubject
import com.torrenor.gratus.tracking.Tracker
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class ClubPointEWalletFragment : BaseFragment() {

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    @Inject
    lateinit var tracker: Tracker

    private lateinit var binding: FragmentClubPointEwalletBinding

    private lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var viewModelFactory: ClubPointEWalletViewModelFactory

    // Keeps the last two selected banners for impression tracking
    private val bannerRelay: ReplayRelay<GratusDollarEWalletViewModel.Banner> by lazy {
        // With a buffer size of 2, values holds at most the two newest banners. After banners A, B
        // and C are accepted, it holds [B, C].
        ReplayRelay.createWithSize<GratusDollarEWalletViewModel.Banner>(2)
    }

    /**
     * The first read of viewModel also starts the lazy fragmentTracker, which reads the lateinit
     * tracker. Reading it before injection has filled those fields throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: ClubPointEWalletViewModel by viewModels {
        viewModelFactory.create(fragmentTracker.trackingProperties)
    }

    private val composeActionViewModel: ComposeActionViewModel by viewModels(
        factoryProducer = {
            composeActionViewModelFactory.create(
                fragmentTracker
            )
        }
    )

    /**
     * This is the one tracker instance shared by the view model factory, the action view model and
     * the tracking plugin, so all of them report against the same trackingProperties.
     */
    private val fragmentTracker: FragmentTracker by lazy {
        FragmentTracker(
            tracker,
            "e_wallet",
            "e_wallet",
            15682,
            17484,
            ""
        )
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = false

    override fun initNavigationBar() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container is created once per fragment instance rather than once per view.
        // onDestroyView only clears it, so a recreated view can add new subscriptions to it again.
        disposables = CompositeDisposable()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentClubPointEwalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
        // clear() disposes the current subscriptions but keeps the container usable. After
        // dispose(), anything added later would be disposed immediately.
        disposables.clear()
    }

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // screen impression
        fragmentTracker.trackViewEnter(
            SectionTrackedSubject(
                impressionAction = "section",
                impressionTrackingObject = null,
                sectionDescription = "E_WALLET_CLUB_POINT",
                appPageSectionId = 17484,
                trackingProperties = fragmentTracker.trackingProperties.spawn()
            ),
            false
        )

        binding.vList.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
        }
        // Plugins and action handlers are passed as factory lambdas. The visibility tracker holds
        // the activity only through a WeakReference.
        val controller = composeWith(
            listOf(
                {
                    ComposeTrackingPlugin(
                        fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))
                    )
                }
            ),
            listOf(
                { composeActionViewModel }
            )
        )
        binding.vList.adapter = ComposeAdapter(controller)
        binding.vList.autoPauseOrResumeGlideRequest()
        binding.vList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A direction of 1 means downward, so this is true once the list sits at its
                // bottom. It can be true on several onScrolled calls in a row, and each one calls
                // loadMore.
                if (!recyclerView.canScrollVertically(1)) {
                    // load more
                    viewModel.loadMore()
                }
            }
        })

        // compose LiveData
        composeActionViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            // show/hide loading
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }

        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) { _ ->
            // nothing to do
        }

        // This observer and the one above both set pbLoading, so the LiveData that emitted last
        // decides its visibility.
        viewModel.isLoading().observe(viewLifecycleOwner) { isLoading ->
            // show/hide loading
            binding.pbLoading.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
        }

        viewModel.getToastMessage().observeEvent(viewLifecycleOwner) { toastMessage ->
            showToast(toastMessage.toString())
        }

        // The safe cast skips submitting if the adapter is not a ComposeAdapter.
        viewModel.getListOfModel().observe(viewLifecycleOwner) { listOfModel ->
            ((binding.vList.adapter) as? ComposeAdapter)?.submitList(listOfModel)
        }

        viewModel.isShowEmptyMsg().observe(viewLifecycleOwner) { isShowEmpty ->
            if (isShowEmpty) {
                binding.tvCenterMsg.text = getString(R.string.common_no_record)
                binding.tvCenterMsg.visibility = View.VISIBLE
            } else {
                binding.tvCenterMsg.visibility = View.GONE
            }
        }

        // Selections that arrive while the fragment is not resumed are dropped. Back-to-back equal
        // banners pass only once, so the input A, A, B reaches bannerRelay as A, B.
        disposables += viewModel.bannerSelectedRelay
            .filter { isResumed }
            .distinctUntilChanged()
            .subscribe {
                bannerRelay.accept(it)
            }

        disposables += bannerRelay
            .map {
                // The list is rebuilt from the relay's replay buffer, not from the emitted item
                // alone, so it holds the previous banner and the current one.
                mutableListOf<GratusDollarEWalletViewModel.Banner>().apply {
                    bannerRelay.values.forEach { item ->
                        if (item is GratusDollarEWalletViewModel.Banner) {
                            add(item)
                        }
                    }
                }
            }
            .subscribe { banners ->
                when (banners.size) {
                    // Only the very first banner gives a one-item buffer, so it gets an enter
                    // event only.
                    1 -> {
                        fragmentTracker.trackViewEnter(banners.first())
                    }
                    // Each later banner sees two items, for example [A, B], so the tracker leaves
                    // A and enters B. The next banner C gives [B, C].
                    2 -> {
                        fragmentTracker.trackViewLeave(banners.first())
                        fragmentTracker.trackViewEnter(banners[1])
                    }
                }
            }
    }

    companion object {
        const val TAG = "ClubPointEWalletFragment"
    }

}
