/*
 * Collects a written comment and a star rating for an item type and passes them to
 * NewReviewViewModel when the done button is tapped. newInstance packs the item type id and a
 * tracking JSON string into the arguments bundle. onCreate reads the id, and the click handler
 * reads the JSON on every tap. Each view state the view model emits toggles the progress bar,
 * shows and then clears any error message, and pops the back stack once submission has finished.
 */
package com.torrenor.gratus.ui.newreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.FragmentNewReviewBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class NewReviewFragment: BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    private lateinit var viewModel: NewReviewViewModel

    lateinit var binding: FragmentNewReviewBinding

    /**
     * Stays -1 when the fragment has no arguments bundle; otherwise onCreate overwrites it.
     */
    private var itemTypeId = -1



    companion object {

        @JvmStatic
        fun newInstance(itemTypeId: Int, strTrackingJson: String): NewReviewFragment {
            val fragment = NewReviewFragment()
            val args = Bundle()

            args.putInt("ITEM_TYPE_ID", itemTypeId)
            args.putString("STR_TRACKING_JSON", strTrackingJson)
            fragment.arguments = args

            return fragment
        }

    }


    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(getString(R.string.product_common_member_review)
                , R.drawable.btn_back)
    }

    override fun allowBackPress(): Boolean = true

    override fun isBottomBarShown(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Member Review Create")
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If a bundle exists but lacks the key, getInt returns 0, not -1.
            itemTypeId = it.getInt("ITEM_TYPE_ID")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentNewReviewBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The injected container is disposed when the fragment is destroyed, not when its view is.
        disposables.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before initView and the observer below, because both the click
        // handler and renderViewState call it.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(NewReviewViewModel::class.java)
        initView()
        // Using the view lifecycle owner stops updates while the view is destroyed and re-delivers
        // the latest state to a new view.
        viewModel.viewStateLiveData()
                .observe(viewLifecycleOwner, Observer {
                    onViewStateChanged(it)
                })
        binding.rbRatingBar.setOnRatingBarChangeListener { ratingBar, fl, b ->
            onRatingBarChanged(ratingBar, fl, b)
        }
    }

    private fun initView() {
        binding.btnDone.setOnClickListener {
            // The tracking JSON is parsed on each click; a missing argument string makes Gson
            // return null for trackingJson.
            analyticsManager.logClickEvent(
                    screenNameKey = "product_detail",
                    module = "product",
                    appPageId = 10012,
                    appPageSectionId = 10204,
                    action = "submit_comment",
                    trackingJson = gson.fromJson(arguments?.getString("STR_TRACKING_JSON"), JsonObject::class.java)
            )
            // The length check is done in the view model, so the raw text is passed through
            // unchanged.
            viewModel.submitReview(binding.etComment.text.toString()
                    , binding.rbRatingBar.rating
                    , itemTypeId)
        }
    }

    private fun onViewStateChanged(viewState: NewReviewViewState?) {
        viewState?.let { renderViewState(it) }
    }

    // Keeps the rating at one star or more
    private fun onRatingBarChanged(ratingBar: RatingBar, rating: Float, b: Boolean) {
        // A rating below one, such as 0 or 0.5, snaps back to exactly one star.
        if (rating < 1) {
            ratingBar.rating = 1F
        }
    }

    private fun renderViewState(viewState: NewReviewViewState) {
        binding.pbLoading.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE

        viewState.errorMessage?.let {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            // Clearing the message right after the toast means the next emitted state carries
            // none, so each error is shown once.
            viewModel.resetErrorMessage()
        }

        if (viewState.isFinished) {
            // isFinished becomes true only after a successful submit in the view model.
            fragmentFlowManager.popBackStackFragment()
        }
    }

}
