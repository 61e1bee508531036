/*
 * Shows a list of before/after items with a tag filter, an image-enlarge overlay and navigation to
 * item details. The Builder stores an optional tag id in the arguments. onViewCreated passes that
 * id to the view model, which then pushes the loading state, filter title and items back through
 * its subjects into the binding and the adapter. Clicks inside the adapter come back through its
 * callbacks to the filter dialog, the detail coordinator or the overlay. One CompositeDisposable
 * is created in onCreate, cleared on every onDestroyView and disposed only in onDestroy.
 */
package com.torrenor.gratus.page.treatment.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.coordinator.TreatmentCoordinator
import com.torrenor.gratus.core.FirebaseManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.UserManager
import com.torrenor.gratus.databinding.FragmentTreatmentBeforeAfterBinding
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.chatbot.fragment.ChatBotWebFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.search.viewmodel.TreatmentBeforeAfterFragmentViewModel
import com.torrenor.gratus.page.treatment.recyclerview.adapter.TreatmentBeforeAfterRecyclerViewAdapter
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TreatmentBeforeAfterFragment : BaseFragment() {
    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var viewModel: TreatmentBeforeAfterFragmentViewModel

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var treatmentBeforeAfterRecyclerViewAdapter: TreatmentBeforeAfterRecyclerViewAdapter

    @Inject
    lateinit var firebaseManager: FirebaseManager

    @Inject
    lateinit var treatmentCoordinator: TreatmentCoordinator

    @Inject
    lateinit var regionManager: RegionManager

    @Inject
    lateinit var layoutManager: LinearLayoutManager

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var userManager: UserManager

    lateinit var binding: FragmentTreatmentBeforeAfterBinding

    /**
     * Lives as long as the fragment instance, not its view, so it is reused across view
     * recreations.
     */
    lateinit var disposables: CompositeDisposable

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = true

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.before_after_title), R.drawable.btn_back)
    }

    /**
     * Only the login-then-chatbot request is handled here: the chatbot opens only when the login
     * screen returned RESULT_OK and the user is now logged in. Any other request code goes to the
     * base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            BaseActivity.ACTIVITY_REQUEST_CODE_LOGIN_THEN_GO_TO_CHATBOT -> {
                if (resultCode == Activity.RESULT_OK && userManager.isLoggedIn()) {
                    fragmentFlowManager.addFragment(ChatBotWebFragment.Builder().build())
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Treatment Before After List")
        super.onCreate(savedInstanceState)

        // Created here rather than in onCreateView, so the same container survives view
        // recreation. clear() keeps it usable for later adds, while dispose() in onDestroy ends it
        // for good.
        disposables = CompositeDisposable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTreatmentBeforeAfterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        disposables.clear()
        // The injected layout manager outlives the view, and a LayoutManager can be attached to
        // only one RecyclerView at a time. Detaching it here lets a recreated view attach it
        // again.
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analyticsManager.logEvent("view_item_list", Bundle().apply {
            putString("item_category", "Before After")

        })

        // Callbacks are assigned before the adapter is attached to the RecyclerView, so every row
        // it binds already has them.
        treatmentBeforeAfterRecyclerViewAdapter.onFilterClicked = {
            showFilterDialog()
        }

        treatmentBeforeAfterRecyclerViewAdapter.onDetailClicked = {
            showDetail(it)
        }

        treatmentBeforeAfterRecyclerViewAdapter.onSliderImageClicked = {
            enlargeImage(it)
        }

        // These subscriptions write to binding, so they start once the view exists.
        disposables.addAll(

                viewModel.isLoadingSubject().subscribe(::setIsLoading),

                viewModel.beforeAfterFilterTitleSubject.subscribe(::setBeforeAfterFilterTitle),

                viewModel.beforeAftersSubject.subscribe(::setBeforeAfters),
                viewModel.isChatBotFabShaking.subscribe {
                    // Any value other than true, including a later false, stops the shaking
                    // animation.
                    if (it == true) {
                        binding.fab.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shaking))
                    } else {
                        binding.fab.clearAnimation()
                    }

                }
        )

        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = treatmentBeforeAfterRecyclerViewAdapter

        // Checking the key first matters because getInt returns 0 for a missing key. A fragment
        // built without a tag therefore passes null rather than tag 0.
        val tagId = if (arguments?.containsKey("tag_id") == true) {
            arguments?.getInt("tag_id")
        } else null

        viewModel.onViewCreated(tagId)

        disposables += RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
            // Retry reloads with a null tag, so it does not reapply a tag passed in the arguments.
            viewModel.onViewCreated(null)
        }

        disposables += RxViewUtils.clicks(binding.ivEnlargeImageClose)
                .preventMultipleClicks().subscribe {
                    // The drawable is cleared before the overlay is hidden, so the enlarged image
                    // does not stay in the view.
                    binding.ivEnlargeImage.setImageDrawable(null)
                    binding.clEnlargeImage.visibility = View.GONE

                }

        // chatbot
        hideFab()
    }

    private fun hideFab() {
        binding.fab.hide()

    }

    private fun enlargeImage(filePath: String) {
        binding.clEnlargeImage.visibility = View.VISIBLE
        context?.let {
            // Any exception thrown while starting the Glide load is discarded, and the overlay has
            // already been made visible.
            kotlin.runCatching {
                Glide.with(it).load(filePath).into(binding.ivEnlargeImage)
            }
        }
    }

    fun setBeforeAfterFilterTitle(title: String) {
        treatmentBeforeAfterRecyclerViewAdapter.filterTitle = title
    }

    fun setBeforeAfters(beforeAfters: List<ItemTypeResponseModel>) {
        // The list is shown on its first delivery of items.
        binding.recyclerView.visibility = View.VISIBLE
        treatmentBeforeAfterRecyclerViewAdapter.setBeforeAfters(beforeAfters)
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showFilterDialog() {
        // Returns early when tags are null or empty, so no dialog with no choices appears.
        if (CollectionUtils.isEmptyOrNull(viewModel.tags)) {
            return
        }

        // Titles are mapped from tags in order, so the dialog's index `which` points to the same
        // position in viewModel.tags. For example, picking the third title selects tags[2].tagId.
        val titles = viewModel.tags?.map { it.tagName }?.toTypedArray()
        activity?.let {
            AlertDialog.Builder(it)
                    .setTitle(R.string.common_filter)
                    .setItems(titles) { _, which ->
                        viewModel.onFilterSelected(viewModel.tags?.get(which)?.tagId)
                    }
                    .create()
                    .show()
        }
    }

    private fun showDetail(itemTypeId: Int) {
        // Navigation to the detail screen is left to the coordinator, which is given the flow
        // manager and the item id.
        treatmentCoordinator.detail(fragmentFlowManager, itemTypeId)

    }


    /**
     * Builds the fragment with its arguments; a null tag id leaves the key out entirely.
     */
    class Builder {
        private var tagId: Int? = null

        fun setTagId(tagId: Int?): Builder {
            this.tagId = tagId
            return this
        }

        fun build(): TreatmentBeforeAfterFragment {
            val fragment = TreatmentBeforeAfterFragment()
            val bundle = Bundle()

            if (tagId != null) {
                bundle.putInt("tag_id", tagId!!)
            }

            // Arguments are always set, even as an empty bundle, so the fragment reads no key
            // rather than missing arguments.
            fragment.arguments = bundle
            return fragment
        }

    }
}
