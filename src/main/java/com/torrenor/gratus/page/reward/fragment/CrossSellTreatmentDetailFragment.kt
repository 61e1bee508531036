/*
 * Shows the details of one cross-sell treatment item, plus a tutorial area with two tabs, and
 * opens its terms and conditions on request. The Builder puts the item model into the fragment
 * arguments. onViewCreated reads it back into a field, binds the item view, sets up the tutorial
 * tabs and wires the terms link. Tutorial tab taps, terms taps and YouTube link taps inside the
 * web view are logged through AccessLogManager with the item type id from that field. setIsLoading
 * and setRetryViewVisibility only work once onCreateView has created the binding.
 */
package com.torrenor.gratus.page.reward.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.core.AccessLogManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentCrossSellTreatmentDetailBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.common.webviewclient.CustomWebViewClient
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.RxViewUtils
import javax.inject.Inject

class CrossSellTreatmentDetailFragment : BaseFragment() {

    @Inject
    internal lateinit var imageController: ImageController
    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    internal lateinit var customWebViewClient: CustomWebViewClient
    @Inject
    lateinit var accessLogManager: AccessLogManager

    /**
     * Assigned in onCreateView, so calling setIsLoading or setRetryViewVisibility before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCrossSellTreatmentDetailBinding
    /**
     * Null until onViewCreated reads the arguments; the click handlers and showTutorial read this
     * field for the item type id they log.
     */
    private var itemTypeResponseModel: ItemTypeResponseModel? = null

    class Builder {
        private var itemTypeResponseModel: ItemTypeResponseModel? = null

        fun setItemTypeResponseModel(itemTypeResponseModel: ItemTypeResponseModel): Builder {
            this.itemTypeResponseModel = itemTypeResponseModel
            return this
        }

        /**
         * The key is stored even when no model was set, because putParcelable with a null value
         * still adds the key. onViewCreated then passes the containsKey check, gets null back, and
         * both binding and tutorials skip their work.
         */
        fun build(): CrossSellTreatmentDetailFragment {

            val crossSellTreatmentDetailFragment = CrossSellTreatmentDetailFragment()
            val bundle = Bundle()

            bundle.putParcelable(KEY_ITEM_TYPE_RESPONSE_MODEL, itemTypeResponseModel)
            crossSellTreatmentDetailFragment.arguments = bundle

            return crossSellTreatmentDetailFragment
        }
    }

    override fun initNavigationBar() {

        navigationBarViewModel.setNavigationBar(getString(R.string.reward_landing_title), R.drawable.btn_back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Cross Sell Detail")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentCrossSellTreatmentDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Return to previous fragment if no data is passed into this fragment
        if (arguments == null || !arguments!!.containsKey(KEY_ITEM_TYPE_RESPONSE_MODEL)) {
            fragmentFlowManager.popBackStackFragment()
            return
        }

        itemTypeResponseModel = arguments!!.getParcelable(KEY_ITEM_TYPE_RESPONSE_MODEL)

        bindTreatmentItem(itemTypeResponseModel)
        setupTutorials(itemTypeResponseModel)

        RxViewUtils.clicks(binding.tvTnC).subscribe {
            changeToTncFragment(itemTypeResponseModel?.termAndConditionId)
        }
    }

    private fun changeToTncFragment(termAndConditionId: Int?) {
        // Logging happens only for a non-null model, but navigation still happens; in that case
        // TncFragment is built with a null id.
        itemTypeResponseModel?.let {
            accessLogManager.saveAccessLogForUserClick(
                15064,
                "crosssell",
                "booking_click_tnc",
                it.itemTypeId
            )
        }
        fragmentFlowManager.addFragment(TncFragment.Builder()
            .setTermAndConditionId(termAndConditionId).build())
    }

    private fun bindTreatmentItem(itemTypeResponseModel: ItemTypeResponseModel?) {
        if (itemTypeResponseModel != null) {
            binding.viewTreatmentItem.bind(itemTypeResponseModel, imageController, false)
        }
    }

    private fun setupTutorials(itemTypeResponseModel: ItemTypeResponseModel?) {

        // Both lists must be non-empty, since element 0 of each is read below with !!.
        if (itemTypeResponseModel == null ||
            CollectionUtils.isEmptyOrNull(itemTypeResponseModel.multimediaFeature) ||
            CollectionUtils.isEmptyOrNull(itemTypeResponseModel.multimediaEffect)) {
            return
        }
        customWebViewClient.setOnLinkClicked { link ->
            if (link.matches("^(http(s)?://)?((w){3}.)?youtu(be|.be)?(\\.com)?/.+".toRegex())) {
                // This reads the fragment field through this, not the method parameter, so it logs
                // whatever model the fragment holds when the link is clicked.
                this.itemTypeResponseModel?.let {
                    accessLogManager.saveAccessLogForUserClick(
                            15064,
                            "crosssell",
                            "click_video",
                            it.itemTypeId
                    )
                }
            }
        }
        // HTTP resources embedded in an HTTPS tutorial page are blocked.
        binding.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView.webViewClient = customWebViewClient
        binding.tvLeftTutorial.text = itemTypeResponseModel.multimediaFeature!![0].multimediaName
        binding.tvRightTutorial.text = itemTypeResponseModel.multimediaEffect!![0].multimediaName
        // Starts with the first feature entry on the left tab. This goes through showTutorial, so
        // it logs a click_content event without any tap.
        showTutorial(0, itemTypeResponseModel.multimediaFeature!![0].multimediaId, itemTypeResponseModel.multimediaFeature!![0].multimediaDesc)

        // Only the first element of each list is used: the left tab shows the first feature entry
        // at position 0, the right tab the first effect entry at position 1.
        RxViewUtils.clicks(binding.tvLeftTutorial)
                .map { itemTypeResponseModel.multimediaFeature!![0] }
                .subscribe { showTutorial(0, it.multimediaId, it.multimediaDesc) }

        RxViewUtils.clicks(binding.tvRightTutorial)
                .map { itemTypeResponseModel.multimediaEffect!![0] }
                .subscribe { showTutorial(1, it.multimediaId, it.multimediaDesc) }
    }

    /**
     * position picks the highlighted tab: 0 selects the left tab and 1 the right; any other value
     * deselects both. The description string is handed to loadSrc, while multimediaId is used only
     * for logging.
     */
    private fun showTutorial(position: Int, multimediaId: Int?, tutorialDetails: String?) {
        itemTypeResponseModel?.let {
            accessLogManager.saveAccessLogForUserClick(
                    15064,
                    "crosssell",
                    "click_content",
                    it.itemTypeId,
                    multimediaId
            )
        }

        binding.tvLeftTutorial.isSelected = position == 0
        binding.tvRightTutorial.isSelected = position == 1
        binding.webView.loadSrc(tutorialDetails)
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    /**
     * Content and progress bar are shown one at a time; for example, true hides the scroll view
     * and shows the spinner.
     */
    fun setIsLoading(isLoading: Boolean) {
        binding.scrollView.visibility = if (isLoading) View.GONE else View.VISIBLE
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * root of the included retry layout.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    companion object {
        /**
         * Both the Builder and onViewCreated use this key, so they always agree on it.
         */
        private val KEY_ITEM_TYPE_RESPONSE_MODEL = "item_type_response_model"
    }
}
