/*
 * Shows a paged e-wallet list in a RecyclerView backed by two view models.
 * GratusCreditEWalletViewModel supplies the list, toasts, loading and empty states, and loads more
 * when the list reaches its bottom. ComposeActionViewModel is handed to the compose controller and
 * reports its own loading state and feedback. One lazily built FragmentTracker is shared by both
 * view model factories, the tracking plugin and the lifecycle hooks. Selected banners pass through
 * a two-slot replay relay whose stored pair drives view-enter and view-leave tracking.
 */
package com.torrenor.gratus.page.ewallet.gratuscredit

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
import com.torrenor.gratus.databinding.FragmentGratusCreditEwalletBinding
import com.torrenor.gratus.extensions.autoPauseOrResumeGlideRequest
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.ewallet.gratusdollar.GratusDollarEWalletViewModel
import com.torrenor.gratus.tracking.Tracker
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import javax.inject.Inject

class GratusCreditEWalletFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: GratusCreditEWalletViewModelFactory

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    @Inject
    lateinit var tracker: Tracker

    /**
     * The factory lambda runs on first access, which happens in onViewCreated, so the injected
     * factory and fragmentTracker must be ready by then.
     */
    private val viewModel: GratusCreditEWalletViewModel by viewModels {
        viewModelFactory.create(fragmentTracker.trackingProperties)
    }

    private val composeActionViewModel: ComposeActionViewModel by viewModels {
        composeActionViewModelFactory.create(fragmentTracker)
    }

    private lateinit var binding: FragmentGratusCreditEwalletBinding

    private lateinit var disposables: CompositeDisposable

    /**
     * Holds only the two most recent banners, so its values are either the single first selection
     * or the previous and current ones; it is fragment-scoped, so it outlives view recreation.
     */
    private val bannerRelay: ReplayRelay<GratusDollarEWalletViewModel.Banner> by lazy { ReplayRelay.createWithSize<GratusDollarEWalletViewModel.Banner>(2) }

    private val fragmentTracker: FragmentTracker by lazy {
        FragmentTracker(tracker, "e_wallet", "e_wallet", 15682, 19294, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view.
        disposables = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = FragmentGratusCreditEwalletBinding
        .inflate(inflater, container, false)
        .let {
            binding = it
            binding.root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
        // clear disposes the current subscriptions but leaves the container open, so subscriptions
        // added after the view is recreated still run.
        disposables.clear()
    }

    override fun initNavigationBar() {
    }

    override fun onPause() {
        super.onPause()
        fragmentTracker.onPause(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(requireActivity())
    }

    override fun isBottomBarShown() = false

    override fun allowBackPress(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vList.run {
            layoutManager = LinearLayoutManager(this.context)
            itemAnimator = DefaultItemAnimator()
            val viewModels = listOf(
                { composeActionViewModel }
            )
            // The tracking plugin reports item visibility through fragmentTracker, and it holds
            // the activity only through a weak reference.
            var controller = this@GratusCreditEWalletFragment.composeWith(listOf({
                ComposeTrackingPlugin(
                    fragmentTracker,
                    ComposeVisibilityTracker(WeakReference(requireActivity()))
                )
            }), viewModels)
            adapter = ComposeAdapter(controller)
            autoPauseOrResumeGlideRequest()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // canScrollVertically(1) stays false while the list sits at its bottom, so
                    // loadMore can fire on several scroll callbacks in a row and must tolerate
                    // repeated calls.
                    if (!recyclerView.canScrollVertically(1)) {
                        // note recyclerView can't scrollDown/reach bottom
                        // call view model for pagination
                        viewModel.loadMore()
                    }
                }
            })
        }

        composeActionViewModel.run {
            // Both view models write to this same progress bar, so whichever emitted last decides
            // its visibility; INVISIBLE keeps the bar's layout space.
            isLoading.observe(viewLifecycleOwner) {
                binding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
            }
            feedbackLiveData.observeEvent(viewLifecycleOwner) { feedback ->
                handleFeedback(feedback)
            }
        }

        viewModel.run {
            isLoading().observe(viewLifecycleOwner, Observer {
                binding.pbLoading.visibility = if (it) View.VISIBLE else View.INVISIBLE
            })
            getToastMessage().observeEvent(viewLifecycleOwner) { toast ->
                showToastMessage(this@GratusCreditEWalletFragment, toast)
            }
            // Because of the safe cast, any adapter other than a ComposeAdapter skips the update.
            listOfModel.observe(viewLifecycleOwner) { list ->
                (binding.vList.adapter as? ComposeAdapter)?.submitList(list)
            }
            // When hidden, the message uses GONE, so it takes no layout space.
            isShowEmptyMsg().observe(viewLifecycleOwner) {
                if (it) {
                    binding.tvCenterMsg.run {
                        text = getString(R.string.common_no_record)
                        visibility = View.VISIBLE
                    }
                } else binding.tvCenterMsg.visibility = View.GONE
            }
            // Only selections made while resumed are forwarded, and distinctUntilChanged drops a
            // banner equal to the one just forwarded, so reselecting it is not tracked twice in a
            // row.
            disposables += bannerSelectedRelay
                    .filter { isResumed }
                    .distinctUntilChanged()
                    .subscribe(bannerRelay::accept)

            disposables += bannerRelay
                    .map { bannerRelay.values.filterIsInstance<GratusDollarEWalletViewModel.Banner>() }
                    .subscribe {
                        // Selecting A gives [A], so A is entered. Selecting B then gives [A, B],
                        // so A is left and B entered. Selecting C then gives [B, C], so B is left
                        // and C entered.
                        when (it.size  ) {
                            1 -> fragmentTracker.trackViewEnter(it.first())
                            2 -> {
                                fragmentTracker.trackViewLeave(it.first())
                                fragmentTracker.trackViewEnter(it[1])
                            }
                        }
                    }
        }
    }

    private fun handleFeedback(feedback: IComposeActionFeedback) {
        // Feedback needs no handling on this page.
    }

    private fun showToastMessage(thisFragment: GratusCreditEWalletFragment, toast: CharSequence) {
        thisFragment.showToast(toast.toString())
    }

    companion object {
        const val TAG = "GratusCreditEWalletFragment"
    }

}
