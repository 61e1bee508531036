/*
 * Shows one affiliate gift's details and lets the user add it to the affiliate cart. The Builder
 * puts an optional gift id into the arguments, and onViewCreated wires everything up only when
 * that id is present. It subscribes to the view model's loading, retry and detail streams, then
 * asks the view model to load the gift, whose result arrives as a Triple that setGiftDetailView
 * draws. Retry clicks request the same id again, and redeem clicks either add the gift and open
 * the cart or show an out-of-stock toast.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GiftRedeemPeriodResponseModel
import com.torrenor.gratus.api.model.response.GiftResponseModel
import com.torrenor.gratus.core.AffiliateCartManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.FragmentAffiliateGiftDetailBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateGiftDetailFragmentViewModel
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.utils.NumberUtils
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.formatString
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class AffiliateGiftDetailFragment : BaseFragment() {

    /**
     * Creates the fragment with its arguments bundle; setGiftId can be called before build, and
     * the fragment reads the id back in onViewCreated.
     */
    class Builder {
        private var giftId: Int? = null

        fun build(): AffiliateGiftDetailFragment {
            val fragment = AffiliateGiftDetailFragment()
            val bundle = Bundle()
            // A null id leaves ARG_ID out of the bundle, so the fragment then logs nothing,
            // subscribes to nothing and never loads.
            giftId?.let { bundle.putInt(ARG_ID, it) }
            fragment.arguments = bundle
            return fragment
        }

        fun setGiftId(giftId: Int?): Builder {
            this.giftId = giftId
            return this
        }
    }

    companion object {
        private const val ARG_ID = "gift_id"
    }

    @Inject
    lateinit var viewModel: AffiliateGiftDetailFragmentViewModel

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    @Inject
    lateinit var imageController: ImageController

    @Inject
    lateinit var affiliateCartManager: AffiliateCartManager

    private lateinit var binding: FragmentAffiliateGiftDetailBinding

    private lateinit var disposables: CompositeDisposable

    /**
     * Filled from the arguments in onViewCreated; both click streams read this field when a click
     * happens, so retry and redeem use the same id as the first load.
     */
    private var giftId: Int? = null

    override fun allowBackPress(): Boolean {
        return true
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Affiliate Gift Detail")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The parent is passed only for layout parameters; the fragment framework attaches the
        // returned root itself.
        binding = FragmentAffiliateGiftDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Subscriptions only exist when a gift id was passed in the arguments
        if (::disposables.isInitialized) {
            disposables.dispose()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checking the key tells a missing id apart from a stored one, because Bundle.getInt
        // returns 0 for a key that is absent.
        if (arguments?.containsKey(ARG_ID) == true) {
            analyticsManager.logViewEnterEvent(
                    screenNameKey = "affiliate_gift_detail",
                    module = "network_affiliate",
                    appPageId = 15021,
                    action = "page")

            giftId = arguments?.getInt(ARG_ID)

            // A fresh composite is made for each view, because the previous one was disposed in
            // onDestroyView and a disposed composite disposes anything added to it later.
            disposables = CompositeDisposable()

            disposables += viewModel.isLoadingSubject
                    .subscribe { setIsLoading(it) }

            disposables += viewModel.retryViewVisibilitySubject
                    .subscribe { setRetryViewVisibility(it) }

            disposables += viewModel.giftDetailSubject
                    .subscribe { setGiftDetailView(it) }

            disposables += RxViewUtils.clicks(binding.retryView.btnRetry)
                    .map { giftId }
                    .subscribe { viewModel.onViewCreated(it) }

            disposables += RxViewUtils.clicks(binding.btnRedeem)
                    .map { giftId }
                    .subscribe { addItemAndRedeem(it) }

            // Subscriptions are in place before the load starts, so the view is already listening
            // to the view model's streams.
            viewModel.onViewCreated(giftId)
        }
    }

    fun setGiftDetailView(
            gift: Triple<Double?, GiftResponseModel?, GiftRedeemPeriodResponseModel?>) {

        // Each part may be null and is handled on its own; for example, a null point leaves
        // tvMemberPoint showing its previous text.
        val (userPoint, giftDetail, giftAvailablePeriod) = gift

        userPoint?.let { binding.tvMemberPoint.text = NumberUtils.getCommaNumber(it) }

        giftDetail?.let { detail ->
            detail.multimedia?.firstOrNull()?.filePath?.let {
                // Uses only the first multimedia entry; with no entries or a null path, the image
                // view is left unchanged.
                imageController.loadHttpImage(
                        binding.ivGiftImage, it, R.drawable.placeholder, 3)
            }
        }

        giftDetail?.let { detail ->
            binding.tvGiftName.text = detail.giftName
            binding.tvGiftCost.text = getString(R.string.my_account_gift_cost, detail.giftCost.formatString())
            binding.tvDetail.text = detail.giftDesc
            binding.tvTermAndCondition.text = detail.giftTermAndCondition
            binding.tvPoint.text = detail.memberPoint.formatString()
        }

        // Assigned even when null, which clears any earlier period text.
        binding.tvPeriod.text = giftAvailablePeriod?.giftRedeemPeriodDesc

        // A discount applies only when it is positive and below a positive member point
        val discounted = giftDetail?.takeIf { detail ->
            val memberPoint = detail.memberPoint ?: 0.0
            val memberPointDiscount = detail.memberPointDiscount ?: 0.0
            // With memberPoint 500 and discount 400, the discounted price 400 is shown. A discount
            // of 0, or of 600, is not shown, and a null value counts as 0.
            memberPoint > 0.0 && memberPointDiscount > 0.0 && memberPointDiscount < memberPoint
        }
        if (discounted != null) {
            binding.llDiscounted.visibility = View.VISIBLE
            binding.vStrikeThrough.visibility = View.VISIBLE
            // INVISIBLE keeps the title's space in the layout, while GONE below would collapse it.
            binding.tvPointTitle.visibility = View.INVISIBLE
            binding.tvDiscountedMemberPoint.text = discounted.memberPointDiscount.formatString()
        } else {
            binding.llDiscounted.visibility = View.GONE
            binding.vStrikeThrough.visibility = View.GONE
            binding.tvPointTitle.visibility = View.VISIBLE
        }

        // The stock state comes from the view model and not from the Triple, so it reflects the
        // flag at the moment this method draws.
        binding.ivOutOfStock.visibility = if (viewModel.isOutOfStock) View.VISIBLE else View.GONE

        // Content becomes visible only once a detail result has been drawn.
        binding.llContent.visibility = View.VISIBLE
    }

    fun setIsLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Expects one of the View visibility constants, such as View.VISIBLE or View.GONE.
     */
    fun setRetryViewVisibility(visibility: Int) {
        binding.retryView.root.visibility = visibility
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar(
                getString(R.string.my_account_affiliate_title),
                R.drawable.btn_back,
                R.drawable.icn_affiliate_cart)
        navigationBarViewModel.updateAffiliateCartItemCount()
    }

    override fun onBackResume() {
        super.onBackResume()
        // Recounts cart items when returning to this screen, since the cart may have changed while
        // another screen was on top.
        navigationBarViewModel.updateAffiliateCartItemCount()
    }

    fun addItemAndRedeem(giftId: Int?) {
        // The stock flag is read at click time. The id, possibly null, is passed to addGift as it
        // is, and only then is the cart screen added.
        if (!viewModel.isOutOfStock) {
            affiliateCartManager.addGift(giftId)
            fragmentFlowManager.addFragment(AffiliateCartFragment.Builder().build())
        } else {
            showToast(R.string.my_account_gift_list_out_of_stock)
        }
    }
}
