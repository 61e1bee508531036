/*
 * Shows a scrolling list of wallet records, with a progress bar, a centred empty-state message and
 * toasts, all driven by LiveData from two view models. The page view model supplies the list,
 * loading and empty flags, toast events and banner selections; the compose action view model
 * supplies a second loading flag and action feedback. Both view models come from injected
 * factories and share the lazily built FragmentTracker, which also gets the resume, pause and
 * view-destroy calls. Banner selections pass through a two-slot replay relay, so each new banner
 * is logged as a view enter, after a view leave for the one before.
 */
package com.torrenor.gratus.page.ewallet.gratusdollar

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
import com.torrenor.gratus.compose.composeWith
import com.torrenor.gratus.compose.plugin.tracking.ComposeTrackingPlugin
import com.torrenor.gratus.compose.plugin.tracking.ComposeVisibilityTracker
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentGratusDollarEwalletBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.tracking.SectionTrackedSubject
import com.torrenor.gratus.tracking.Tracker
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class GratusDollarEWalletFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: GratusDollarEWalletViewModelFactory

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    @Inject
    lateinit var tracker: Tracker

    /**
     * Built on first access, and the factory reads fragmentTracker.trackingProperties, so the
     * injected fields must be set before anything touches viewModel.
     */
    private val viewModel: GratusDollarEWalletViewModel by viewModels { viewModelFactory.create(fragmentTracker.trackingProperties) }

    private val composeActionViewModel: ComposeActionViewModel by viewModels {
        composeActionViewModelFactory.create(
            fragmentTracker
        )
    }

    /**
     * Created on first use from the injected tracker; both view models and every tracking call
     * share this one instance.
     */
    private val fragmentTracker: FragmentTracker by lazy {
        FragmentTracker(
            tracker,
            "e_wallet",
            "e_wallet",
            15682,
            17482,
            ""
        )
    }

    /**
     * Holds only the latest two banners, so its values are at most the previous and the current
     * banner; the enter and leave pairing set up in onViewCreated relies on this size.
     */
    private val bannerRelay: ReplayRelay<GratusDollarEWalletViewModel.Banner> by lazy {
        ReplayRelay.createWithSize<GratusDollarEWalletViewModel.Banner>(2)
    }

    private lateinit var binding: FragmentGratusDollarEwalletBinding

    /**
     * Created once in onCreate and only cleared in onDestroyView, so the same container takes the
     * new subscriptions each time the view is re-created.
     */
    private lateinit var disposables: CompositeDisposable

    override fun initNavigationBar() {

    }

    override fun allowBackPress(): Boolean {
        return false
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGratusDollarEwalletBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
        // Drops the relay subscriptions made for this view, so they stop touching the old binding
        // once the view is gone.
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

        // A section subject with its own spawned copy of the page's tracking properties, entered
        // once each time the view is created.
        val sectionTracking = SectionTrackedSubject(
            "section",
            null,
            "E_WALLET_GRATUS_DOLLAR",
            17482,
            fragmentTracker.trackingProperties.spawn()
        )

        fragmentTracker.trackViewEnter(sectionTracking, false)

        binding.vList.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // Each plugin and view model is handed over as a lambda rather than as a ready
            // instance.
            adapter = ComposeAdapter(
                this@GratusDollarEWalletFragment.composeWith(
                    listOf(
                        { ComposeTrackingPlugin(fragmentTracker, ComposeVisibilityTracker(WeakReference(requireActivity()))) },
                    ),
                    listOf({ composeActionViewModel })
                )
            )

            autoPauseOrResumeGlideRequest()

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // canScrollVertically(1) is false once the list cannot scroll further down,
                    // and this can hold for several scroll callbacks in a row, so loadMore may be
                    // called more than once per arrival at the bottom.
                    if (!recyclerView.canScrollVertically(1)) {
                        // bottom stop
                        viewModel.loadMore()
                    }
                }
            })
        }

        with(composeActionViewModel) {
            // This observer and the one on the page view model set the same progress bar, so
            // whichever emits last decides whether it shows.
            isLoading.observe(
                viewLifecycleOwner,
                Observer {
                    binding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
                }
            )

            feedbackLiveData.observeEvent(
                viewLifecycleOwner,
                observer = {
                    onFeedback(it)
                }
            )
        }

        with(viewModel) {
            isLoading.observe(
                viewLifecycleOwner,
                Observer {
                    binding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
                }
            )

            toastMessage.observeEvent(
                viewLifecycleOwner,
                observer = {
                    showToastMessage(it)
                }
            )

            // The safe cast means the list is left unchanged if the adapter is not a
            // ComposeAdapter.
            listOfModel.observe(
                viewLifecycleOwner,
                Observer {
                    (binding.vList.adapter as? ComposeAdapter)?.submitList(it)
                }
            )

            isShowEmptyMsg.observe(
                viewLifecycleOwner,
                Observer {
                    if (it) {
                        binding.tvCenterMsg.text = getString(R.string.common_no_record)
                        binding.tvCenterMsg.visibility = View.VISIBLE
                    } else {
                        binding.tvCenterMsg.visibility = View.GONE
                    }
                }
            )

            // Selections made while the fragment is not resumed are dropped, and
            // distinctUntilChanged skips a repeat, so selecting banner A twice in a row forwards A
            // only once.
            disposables += bannerSelectedRelay
                .filter { this@GratusDollarEWalletFragment.isResumed }
                .distinctUntilChanged()
                .subscribe {
                    this@GratusDollarEWalletFragment.bannerRelay.accept(it)
                }
        }

        // Each emission is replaced by a snapshot of the whole buffer. For example, A gives [A],
        // so A is entered. Then B gives [A, B], so A is left and B entered. Then C gives [B, C],
        // so B is left and C entered.
        disposables += bannerRelay.map { bannerRelay.values.filterIsInstance<GratusDollarEWalletViewModel.Banner>() }.subscribe {
            when (it.size) {
                1 -> {
                    fragmentTracker.trackViewEnter(it.first())
                }
                2 -> {
                    fragmentTracker.trackViewLeave(it.first())
                    fragmentTracker.trackViewEnter(it[1])
                }
            }
        }
    }

    private fun onFeedback(it: IComposeActionFeedback) {

    }

    /**
     * showToast is given a String, so the CharSequence is converted first.
     */
    private fun showToastMessage(it: CharSequence) {
        showToast(it.toString())
    }

    companion object {
        const val TAG = "GratusDollarEWalletFragment"
    }
}
