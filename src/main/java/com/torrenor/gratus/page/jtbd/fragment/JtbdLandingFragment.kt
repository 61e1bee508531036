/*
 * Shows a landing page for a page id passed in the fragment's arguments. onCreate reads the id,
 * reports a screen name and subscribes to the view model's subjects for loading state, retry
 * visibility, header and item list. onViewCreated sets up the recycler view, asks the view model
 * to load the id, and reloads when retry is tapped. Header data fills the adapter's header and may
 * supply a title that replaces the logo in the navigation bar. If the id argument is missing, both
 * onCreate and onViewCreated pop the fragment off the back stack, so Builder is how callers must
 * set it.
 */
package com.torrenor.gratus.page.jtbd.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentJtbdLandingBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.recyclerview.decoration.DividerItemDecoration
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.jtbd.recyclerview.adpater.JtbdLandingFragmentRecyclerViewAdapter
import com.torrenor.gratus.page.jtbd.viewmodel.JtbdLandingFragmentViewModel
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class JtbdLandingFragment : BaseFragment() {

    /**
     * While title is null or empty, the bar shows the app logo. Once bindHeader has taken a title
     * from the header data, the title is shown instead. Both cases use the back button.
     */
    override fun initNavigationBar() {
        if (TextUtils.isEmpty(title)) {
            navigationBarViewModel.setNavigationBar(R.drawable.app_logo, R.drawable.btn_back)
        } else {
            navigationBarViewModel.setNavigationBar(title, R.drawable.btn_back)
        }
    }

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var dividerItemDecoration: DividerItemDecoration

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var recyclerViewAdapter: JtbdLandingFragmentRecyclerViewAdapter

    @Inject
    lateinit var viewModel: JtbdLandingFragmentViewModel

    lateinit var binding: FragmentJtbdLandingBinding


    lateinit var disposables: CompositeDisposable

    /**
     * Stays null until a header arrives whose multimedia has an entry named "title".
     */
    private var title: String? = null


    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val bundle = arguments
        val appPageId: Int?
        if (bundle != null && bundle.containsKey(KEY_APP_PAGE_ID)) {
            appPageId = bundle.getInt(KEY_APP_PAGE_ID)
            activity?.let {
                // The id picks the screen name given to setScreen, and ids not listed give an
                // empty string. setScreen runs only while an activity is attached.
                setScreen(when (appPageId) {
                    10518 -> {
                        "Jtbd Slimming"
                    }
                    10519 -> {
                        "Jtbd Wrinkle"
                    }
                    10520 -> {
                        "Jtbd Pores"
                    }
                    10508 -> {
                        "Jtbd Hair Removel"
                    }
                    else -> {
                        ""
                    }
                })
            }
        } else {
            // Even on the missing-id path, disposables is created, so onDestroy can dispose it
            // without touching an uninitialized lateinit.
            super.onCreate(savedInstanceState)
            disposables = CompositeDisposable()
            // Must add arguments when navigating to the fragment
            fragmentFlowManager.popBackStackFragment()
            return
        }

        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()

        // These subscriptions last until onDestroy, across any number of views. Loading itself
        // starts only in onViewCreated.
        disposables.addAll(
            viewModel.isLoadingSubject.subscribe { isLoading ->
                setIsLoading(isLoading)
            },
            viewModel.retryViewVisibilitySubject.subscribe { visibility ->
                setRetryViewVisibility(visibility)
            },
            viewModel.getSetHeaderSubject().subscribe { data ->
                bindHeader(data)
            },
            viewModel.getSetItemListSubject().subscribe { data ->
                showItemList(data)
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentJtbdLandingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the injected LinearLayoutManager frees it for the next view's RecyclerView.
        // RecyclerView rejects a layout manager that is still attached to another RecyclerView.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null && bundle.containsKey(KEY_APP_PAGE_ID)) {
            setupRecyclerView()
            val appPageId = bundle.getInt(KEY_APP_PAGE_ID)
            // Results come back through the subjects subscribed in onCreate, not as a return
            // value.
            viewModel.onViewCreated(appPageId)

            RxViewUtils.clicks(binding.retryView.btnRetry)
                .subscribe {
                    // Retry repeats the same load with the same id.
                    viewModel.onViewCreated(appPageId)
                }
        } else {
            // Must add arguments when navigating to the fragment
            fragmentFlowManager.popBackStackFragment()
            return
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = recyclerViewAdapter
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
    }

    fun setIsLoading(isLoading: Boolean) {
        // When isLoading is false, the bar is set to GONE, so it takes no layout space.
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    fun setRetryViewVisibility(visibility: Int) {
        // The value is a View visibility constant passed straight from the view model.
        binding.retryView.root.visibility = visibility
    }

    private fun bindHeader(data: ContentResponseModel) {
        binding.recyclerView.visibility = View.VISIBLE
        recyclerViewAdapter.setHeader(data)

        // Every entry named "title" sets the title, so if there are duplicates the last one wins.
        // A null multimedia list leaves the title as it was.
        data.multimedia?.forEach { resp ->
            if (resp.multimediaName == "title") {
                title = resp.multimediaDesc
                navigationBarViewModel.setNavigationBar(title, R.drawable.btn_back)
            }
        }
    }

    private fun showItemList(data: List<ContentResponseModel>) {
        binding.recyclerView.visibility = View.VISIBLE
        // The adapter gets its own ArrayList copy rather than the emitted list.
        recyclerViewAdapter.setList(ArrayList(data))
    }

    class Builder {

        private var appPageId: Int? = null

        fun setAppPageId(appPageId: Int?): Builder {
            this.appPageId = appPageId
            return this
        }

        fun build(): JtbdLandingFragment {
            val fragment = JtbdLandingFragment()
            val args = Bundle()
            // With a null appPageId no key is written. The fragment then gets an empty bundle and
            // pops itself when created.
            if (appPageId != null) {
                args.putInt(KEY_APP_PAGE_ID, appPageId!!)
            }
            fragment.arguments = args
            return fragment
        }
    }

    companion object {
        private const val KEY_APP_PAGE_ID = "app_page_id"
    }
}
