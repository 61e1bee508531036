/*
 * Shows the thank-you screen for an inbox survey. In onCreate it subscribes to the view model's
 * subjects, and once the view exists it asks the view model to load data for the survey id in its
 * arguments. Each emission then draws content text, product details or the redeem state into the
 * binding. Subscriptions last from onCreate to onDestroy, but their handlers read binding, which
 * is assigned only in onCreateView. The retry button and a successful redemption both re-run the
 * same load, and redeeming first goes through a confirmation dialog.
 */
package com.torrenor.gratus.page.inbox.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ContentResponseModel
import com.torrenor.gratus.api.model.response.ItemTypeResponseModel
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentInboxSurveyThankYouBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.BottomMenuBarViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.inbox.view.dialogfragment.InboxRedeemDialogFragment
import com.torrenor.gratus.page.inbox.viewmodel.InboxSurveyThankYouFragmentViewModel
import com.torrenor.gratus.utils.IntentUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.fromHtml
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class InboxSurveyThankYouFragment : BaseFragment() {

    @Inject lateinit var viewModel: InboxSurveyThankYouFragmentViewModel

    @Inject lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject lateinit var bottomMenuBarViewModel: BottomMenuBarViewModel

    @Inject lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject lateinit var imageController: ImageController

    private lateinit var disposables: CompositeDisposable

    private lateinit var binding: FragmentInboxSurveyThankYouBinding

    override fun isBottomBarShown(): Boolean = false

    override fun initNavigationBar() {
        // The bar shows a title and a back icon, with finishing and the left menu both turned off
        // for this screen.
        navigationBarViewModel.setNavigationBar(getString(R.string.my_account_inbox_survey_thankyou_title),
                R.drawable.btn_back)
        navigationBarViewModel.setAbleToFinish(false)
        navigationBarViewModel.setAbleToOpenLeftMenu(false)
    }

    override fun initBottomMenuBar() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.setScreen("Inbox Survey Thank You")
        super.onCreate(savedInstanceState)

        // The container is tied to the fragment's lifetime, not the view's, and is disposed in
        // onDestroy.
        disposables = CompositeDisposable()
        disposables.addAll(
                viewModel.isLoadingSubject.subscribe { setIsLoading(it) },
                viewModel.retryViewVisibilitySubject.subscribe { setRetryViewVisibility(it) },
                viewModel.isRedeemedSubject.subscribe { showRedeemState(it) },

                viewModel.contentSubject.subscribe { content ->
                    showContent(content)
                },

                viewModel.productSubject.subscribe { product ->
                    showProduct(product)
                },

                viewModel.showErrorMessageSubject.subscribe { msg ->
                    showToast(msg)
                },

                // Reload the survey after a successful redemption
                viewModel.redeemSuccessSubject.subscribe {
                    viewModel.onViewCreated(arguments?.getString(EXTRA_SURVEY_GUID, ""))
                }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInboxSurveyThankYouBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getString with a default gives "" when the key is missing or holds null, as a null guid
        // from Builder does. The result is null only when arguments itself is null.
        viewModel.onViewCreated(arguments?.getString(EXTRA_SURVEY_GUID, ""))
        RxViewUtils.clicks(binding.retryView.btnRetry).subscribe {
            viewModel.onViewCreated(arguments?.getString(EXTRA_SURVEY_GUID, ""))
        }
    }

    private fun showContent(contents: List<ContentResponseModel>) {
        binding.llContent.visibility = View.VISIBLE
        // Collects the multimedia lists of every content item into one list, dropping items whose
        // list is null. Each lookup below takes the first entry with a matching name, and a
        // missing name leaves that view unchanged.
        val multimedia  = contents.mapNotNull { it.multimedia }.flatten()
        multimedia.firstOrNull { it.multimediaName.equals("ecsat_thank_you_page_title") }
                ?.run {
                    binding.tvTitle.text = multimediaDesc.fromHtml()
                }
        multimedia.firstOrNull { it.multimediaName.equals("ecsat_thank_you_page_description") }
                ?.run {
                    binding.tvDescription.text = multimediaDesc.fromHtml()
                }
        multimedia.firstOrNull { it.multimediaName.equals("ecsat_thank_you_page_remark") }
                ?.run {
                    binding.tvRemark.text = multimediaDesc.fromHtml()
                }

        // The button entry supplies both the share label and the link. A click records the member
        // action and then opens that URL outside the app.
        multimedia.firstOrNull { it.multimediaName.equals("ecsat_thank_you_page_button") }
                ?.run {
                    val url = this.url
                    binding.tvShare.text = this.multimediaDesc
                    RxViewUtils.clicks(binding.tvShare).subscribe {
                        viewModel.saveMemberAction()
                        IntentUtils.externalBrowse(activity, url)
                    }
                }

        // Clicks on a disabled redeem button are dropped. showRedeemState sets the enabled flag.
        RxViewUtils.clicks(binding.tvRedeem).filter { binding.tvRedeem.isEnabled }.subscribe {
            showRedeemDialog()
        }
    }

    fun showProduct(product: ItemTypeResponseModel) {
        binding.ivProductHeader.visibility = View.VISIBLE
        binding.llProduct.visibility = View.VISIBLE
        binding.tvRedeem.visibility = View.VISIBLE
        binding.tvShare.visibility = View.VISIBLE

        binding.tvBrandName.text = product.brandName.fromHtml()
        binding.tvProductName.text = product.itemTypeName.fromHtml()
        binding.tvProductDescription.text = product.itemTypeDesc.fromHtml()

        // Loads the first multimedia entry that has a file path. A null list, or one with no path,
        // leaves the product image unset.
        product.multimedia?.let { multimedia ->
            multimedia.find { it.filePath != null }
                    ?.let {
                        imageController.loadHttpImage(binding.ivProduct, it.filePath)
            }
        }
    }

    /**
     * The first value disables the button once redeemed, and the second is the label shown. For
     * example, Pair(true, label) greys the button out and shows label, while Pair(false, label)
     * keeps it clickable.
     */
    fun showRedeemState(redeemed: Pair<Boolean, String>) {
        binding.tvRedeem.isEnabled = !redeemed.first
        binding.tvRedeem.text = redeemed.second
    }

    private fun showRedeemDialog() {
        this.setScreen("Ecsat Product Sample Redeem Popup")

        val dialog = InboxRedeemDialogFragment()
        // The value the dialog passes on confirm goes to ecsatRedeem. A success from that call
        // comes back through redeemSuccessSubject and reloads the screen.
        dialog.onConfirmClicked = {
            viewModel.ecsatRedeem(it)
            dialog.dismiss()
        }
        // If the fragment has no fragment manager, the dialog is not shown and nothing else
        // happens.
        fragmentManager?.let { dialog.show(it, DIALOG_ALERT_ECSAT_REDEEM_DIALOG_FRAGMENT) }
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Takes a View visibility constant, such as View.VISIBLE or View.GONE, straight from the view
     * model.
     */
    fun setRetryViewVisibility(showRetryView: Int) {
        binding.retryView.root.visibility = showRetryView
    }

    override fun allowBackPress(): Boolean = true

    /**
     * Puts the survey guid into the arguments bundle, so it is read back through the same key on
     * every load. A guid that was never set is stored as null.
     */
    class Builder {
        private var surveyGuid: String? = null

        fun setSurveyGuid(surveyGuid: String?) = apply { this.surveyGuid = surveyGuid }

        fun build(): InboxSurveyThankYouFragment {
            val fragment = InboxSurveyThankYouFragment()
            val bundle = Bundle().apply {
                putString(EXTRA_SURVEY_GUID, surveyGuid)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    companion object {
        /**
         * The same key is used when writing the arguments in Builder and when reading them back in
         * the loads.
         */
        const val EXTRA_SURVEY_GUID = "survey_guid"
        const val DIALOG_ALERT_ECSAT_REDEEM_DIALOG_FRAGMENT = "alert_ecsat_redeem_dialog_fragment"
    }
}
