/*
 * Shows the affiliate FAQ as an expandable list, with a progress bar while loading and a retry
 * view when needed. The view model drives the screen through three streams (loading state, retry
 * view visibility and the FAQ items), which are observed on the main thread and pushed into the
 * views and the injected adapter. Subscriptions are made before viewModel.onViewCreated starts the
 * request, and the retry button calls that same method again. Everything set up in onViewCreated
 * is released in onDestroyView, so a recreated view starts fresh.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager

import com.torrenor.gratus.databinding.FragmentAffiliateTutorialFaqBinding
import com.torrenor.gratus.page.DaggerBaseFragment
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateTutorialFaqFragmentViewModel
import com.torrenor.gratus.page.common.view.recyclerview.adapter.ExpandableRecyclerViewAdapter
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import com.torrenor.gratus.utils.RxViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AffiliateTutorialFaqFragment : DaggerBaseFragment() {
    @Inject
    lateinit var dividerItemDecoration: DividerItemDecoration

    @Inject
    lateinit var expandableRecyclerViewAdapter: ExpandableRecyclerViewAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    private lateinit var binding: FragmentAffiliateTutorialFaqBinding

    private lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var viewModel: AffiliateTutorialFaqFragmentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentAffiliateTutorialFaqBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        disposables.dispose()
        // The FAQ request is released with the view; onViewCreated starts it again.
        viewModel.onDestroyView()
        // The injected layout manager outlives the view. Detaching it here lets the next
        // RecyclerView take it, since RecyclerView rejects a layout manager that is still attached
        // to another one.
        binding.recyclerView.layoutManager = null

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTabScreen("Affiliate Tutorial Faq")
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = expandableRecyclerViewAdapter
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        // A new container is needed for each view, because a disposed CompositeDisposable
        // immediately disposes anything added to it later.
        disposables = CompositeDisposable()
        disposables += viewModel.isLoadingSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading -> setIsLoading(isLoading) }
        disposables += viewModel.retryViewVisibilitySubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { visibility -> setRetryViewVisibility(visibility) }
        disposables += viewModel.faqsSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe { faqs -> expandableRecyclerViewAdapter.setFaqs(faqs) }

        disposables += RxViewUtils.clicks(binding.retryView.btnRetry)
            .subscribe { viewModel.onViewCreated() }
        viewModel.onViewCreated()
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, passed through exactly
     * as the view model emits it.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }
}
