/*
 * Shows a paged list of e-wallet records rendered by a ComposeAdapter and fed by
 * TreatmentDollarEWalletViewModel, asking for more when the list is scrolled to its end.
 * ComposeActionViewModel handles item actions, and it shares one progress bar with the list view
 * model. FragmentTracker gets this fragment's pause, resume and destroy-view callbacks, and it
 * also gets enter and leave events for banners. Banner selections go through a resumed-only filter
 * into a two-slot replay relay, so each new banner reports the previous one leaving and itself
 * entering. Rx subscriptions are made in onViewCreated and collected in one CompositeDisposable.
 */
package com.torrenor.gratus.page.ewallet.treatmentdollar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.ComposeAdapter
import com.torrenor.gratus.compose.IComposeController
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentTreatmentDollarEwalletBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.ewallet.gratusdollar.GratusDollarEWalletViewModel
import com.torrenor.gratus.tracking.Tracker
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject

@Deprecated(
    message = "It is replaced by gratus Credit",
    replaceWith = ReplaceWith(expression = "GratusCreditEWalletFragment", imports = arrayOf("com.torrenor.gratus.page.ewallet.gratuscredit.GratusCreditEWalletFragment"))
)
class TreatmentDollarEWalletFragment : BaseFragment() {
    companion object {
        const val TAG = "TreatmentDollarEWalletFragment"
    }

    @Inject
    lateinit var viewModelFactory: TreatmentDollarEWalletViewModelFactory
    // Lazy, so fragmentTracker and the injected tracker are first read when this view model is
    // first used, which must happen after injection.
    private val treatmentViewModel by viewModels<TreatmentDollarEWalletViewModel> {
        viewModelFactory.create(fragmentTracker.trackingProperties)
    }

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory
    private val composeActionViewModel by viewModels<ComposeActionViewModel> {
        composeActionViewModelFactory.create(fragmentTracker)
    }

    // Sized 2, so values always holds at most the last two banners, oldest first. It is a fragment
    // field, so it lives as long as the fragment instance, not the view.
    private val bannerRelay: ReplayRelay<GratusDollarEWalletViewModel.Banner> by lazy { ReplayRelay.createWithSize<GratusDollarEWalletViewModel.Banner>(2) }

    private lateinit var binding: FragmentTreatmentDollarEwalletBinding
    private lateinit var disposables: CompositeDisposable

    // Lazy because tracker is injected after construction, so reading it earlier would throw on an
    // uninitialized lateinit.
    private val fragmentTracker by lazy { FragmentTracker(tracker, "e_wallet", "e_wallet", 15682, 17483, "page") }

    override fun allowBackPress(): Boolean = false

    override fun initNavigationBar() {
    }

    override fun isBottomBarShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment and cleared in onDestroyView.
        disposables = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTreatmentDollarEwalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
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

        binding.vList.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // Plugins and action view models are passed as lambdas. The visibility tracker holds
            // the activity only through a WeakReference.
            val controller: IComposeController = this@TreatmentDollarEWalletFragment.composeWith(
                listOf(
                    { ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) }
                ),
                listOf({ composeActionViewModel })
            )
            adapter = ComposeAdapter(controller)
            autoPauseOrResumeGlideRequest()
            // RecyclerView also calls onScrolled with 0,0 after layout changes. So a list too
            // short to scroll can also call loadMore, and so can each further scroll event at the
            // bottom.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.canScrollVertically(1).not()) {
                        treatmentViewModel.loadMore()
                    }
                }
            })
        }

        // Both view models write this same progress bar. Whichever emits last sets its visibility.
        composeActionViewModel.isLoading.observe(viewLifecycleOwner, Observer { visible ->
            binding.pbLoading.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        })

        // Feedback events are consumed without any handling on this page
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) {
        }

        treatmentViewModel.isLoading.observe(viewLifecycleOwner, Observer { visible ->
            binding.pbLoading.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        })

        treatmentViewModel.toastMessage.observeEvent(viewLifecycleOwner) {
            showToast(it.toString())
        }

        // The type check guards the cast. The adapter set above is always a ComposeAdapter, so
        // each list is submitted.
        treatmentViewModel.listOfModel.observe(viewLifecycleOwner, Observer {
            val adapter = binding.vList.adapter
            if (adapter is ComposeAdapter) {
                adapter.submitList(it)
            }
        })

        treatmentViewModel.isShowEmptyMsg.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.tvCenterMsg.text = getString(R.string.common_no_record)
                binding.tvCenterMsg.visibility = View.VISIBLE
            } else {
                binding.tvCenterMsg.visibility = View.GONE
            }
        })

        // Selections arriving while the fragment is not resumed are dropped. distinctUntilChanged
        // keeps a repeated banner A out of the relay. Without it, the buffer would become [A, A]
        // and report A leaving and then entering again.
        treatmentViewModel.bannerSelectedRelay
                .filter { isResumed }
                .distinctUntilChanged()
                .subscribe { bannerRelay.accept(it) }
                .let { disposables += it }

        // The relay keeps the last two banners: leave the previous one and enter the current one
        bannerRelay
                .map { bannerRelay.values.filterIsInstance<GratusDollarEWalletViewModel.Banner>() }
                .subscribe {
                    // The emitted item is ignored and the relay's buffer is read instead. For
                    // example, A gives [A], so A enters. Then B gives [A, B], so A leaves and B
                    // enters. Then C gives [B, C], so B leaves and C enters.
                    when (it.size) {
                        1 -> fragmentTracker.trackViewEnter(it.first())
                        2 -> {
                            fragmentTracker.trackViewLeave(it.first())
                            fragmentTracker.trackViewEnter(it[1])
                        }
                    }
                }
                .let { disposables.plusAssign(it) }
    }
}
