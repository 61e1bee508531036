/*
 * Shows one recommended cart item in a dimmed dialog anchored to the bottom of the screen, and
 * sends its buttons to add-to-cart calls on the view model or to deep links. newInstance stores
 * the whole Request under ARG_REQUEST and also each field under its own key. initView fills the
 * views from the separate keys, while onDismiss reads the whole Request back. The view model's
 * state drives a loading indicator, one-shot error toasts and navigation; errors and navigation
 * targets are reset once handled. On dismiss, a Response with needToReFresh set is posted as a
 * fragment result keyed by the request id, which callers decode with
 * toCartRecommendationFragmentResponse.
 */
package com.torrenor.gratus.ui.cartrecommendation

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.coordinator.ShoppingCartCoordinator
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.databinding.FragmentCartRecommendationBinding
import com.torrenor.gratus.extensions.plusAssign
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.model.GetShoppingCartForRecommendationResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.Tracker
import dagger.android.support.DaggerDialogFragment
import io.reactivex.disposables.CompositeDisposable
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class CartRecommendationFragment :
    DaggerDialogFragment() {

    /**
     * Input carried in the arguments. The id defaults to a new random UUID for each Request and
     * becomes the fragment result key in onDismiss, so a caller must listen on that same id. The
     * visibility fields hold View visibility constants that are copied straight onto views.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val imageUrl: String,
        val brandName: String,
        val itemTypeName: String,
        val tags: Array<String>,
        val price: String,
        val orVisibility: Int,
        val memberPointSubtotal: String,
        val originalPrice: String,
        val html: String,
        val htmlVisibility: Int,
        val featureImageUrl: String,
        val featureImageVisibility: Int,
        val buttonInfo: GetShoppingCartForRecommendationResponse.ButtonInfo?,
        val buttonAction: GetShoppingCartForRecommendationResponse.ButtonAction?
    ) : Parcelable

    /**
     * Result posted on dismiss. It is only sent when needToReFresh is true, so a false value never
     * reaches the listener.
     */
    @Parcelize
    data class Response(
        val needToReFresh: Boolean = false
    ) : Parcelable

    @Inject
    lateinit var shoppingCartCoordinator: ShoppingCartCoordinator

    @Inject
    lateinit var tracker: Tracker

    /**
     * Lazy because tracker is a lateinit injected after construction; building the FragmentTracker
     * eagerly would read it before injection and throw.
     */
    private val trackerLazy = lazy {
        FragmentTracker(
            tracker,
            "product_cart",
            "product",
            15077,
            16304,
            ""
        )
    }

    private val fragmentTracker: FragmentTracker
        get() = trackerLazy.value

    lateinit var binding: FragmentCartRecommendationBinding

    /**
     * Holds the click subscriptions made in initView; they are disposed in onDestroy, not
     * onDestroyView.
     */
    @Inject
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onViewCreated before initView runs; the click handlers, renderViewState and
     * onDismiss all read it.
     */
    private lateinit var viewModel: CartRecommendationViewModel

    private fun initView() {
        // runCatching swallows exceptions thrown while starting the load, such as requireContext
        // on a detached fragment; a failed image load instead shows the placeholder through
        // error().
        runCatching {
            Glide.with(requireContext())
                .load(arguments?.getString(IMAGE_URL))
                .transform(
                    FitCenter(),
                    MultiTransformation(
                        RoundedCornersTransformation(
                            resources.getDimension(R.dimen.corner_radius_s).toInt(),
                            0,
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
                .error(R.drawable.placeholder)
                .into(binding.ivProduct)
        }
        binding.run {
            tvBrandName.text = arguments?.getString(BRAND_NAME)
            tvItemTypeName.text = arguments?.getString(ITEM_TYPE_NAME)
            // Both tag views are hidden first. zip then stops at the shorter list, so three texts
            // show only two tags, one text leaves tvTag2 hidden, and a missing array shows none.
            val tags = listOf(tvTag1, tvTag2)
            tags.forEach {
                it.visibility = View.GONE
            }
            tags.zip(arguments?.getStringArray(TAGS) ?: emptyArray()).forEach { (tag, text) ->
                tag.visibility = View.VISIBLE
                tag.text = text
            }
            tvPrice.text = arguments?.getString(PRICE)
            // getInt returns 0 (VISIBLE) for a missing key when arguments exist; the GONE fallback
            // only applies when arguments itself is null.
            tvOr.visibility = arguments?.getInt(OR_VISIBILITY) ?: View.GONE
            tvMemberPointSubtotal.text = arguments?.getString(MEMBER_POINT_SUBTOTAL)
            // ORs in strike-through so any paint flags already set are kept.
            tvOriginalPrice.paintFlags = tvOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvOriginalPrice.text = arguments?.getString(ORIGINAL_PRICE)
            // A missing HTML string loads as an empty string.
            wvContent.loadSrc(arguments?.getString(HTML) ?: "")
            wvContent.setBackgroundColor(Color.TRANSPARENT)
            wvContent.visibility = (arguments?.getInt(HTML_VISIBILITY) ?: View.GONE)
            runCatching {
                Glide.with(requireContext())
                    .load(arguments?.getString(FEATURE_IMAGE_URL))
                    .transform(
                        FitCenter(),
                        MultiTransformation(
                            RoundedCornersTransformation(
                                resources.getDimension(R.dimen.corner_radius_s).toInt(),
                                0,
                                RoundedCornersTransformation.CornerType.ALL
                            )
                        )
                    )
                    .error(R.drawable.placeholder)
                    .into(binding.ivFeature)
            }
            ivFeature.visibility = (arguments?.getInt(FEATURE_IMAGE_VISIBILITY) ?: View.GONE)
            val buttonInfo = arguments?.getParcelable<GetShoppingCartForRecommendationResponse.ButtonInfo>(
                BUTTON_INFO
            )
            tvLearnMore.text = buttonInfo?.buttonName ?: ""
            btnLearnMore.setBackgroundResource(
                if (buttonInfo?.isEnabled == true) R.drawable.bg_button_skittles_left_cornered else R.drawable.button_grey_left_cornered
            )
            // The button, its label and its icon are shown or hidden together; a null isShow hides
            // all three.
            listOf(btnLearnMore, tvLearnMore, ivLearnMore).forEach {
                it.visibility = if (buttonInfo?.isShow == true) View.VISIBLE else View.GONE
            }
            val buttonAction = arguments?.getParcelable<GetShoppingCartForRecommendationResponse.ButtonAction>(
                BUTTON_ACTION
            )
            btnAction.text = buttonAction?.buttonName ?: ""
            btnAction.setBackgroundResource(
                if (buttonAction?.isEnabled == true) R.drawable.bg_button_skittles else R.drawable.button_grey
            )
            btnAction.visibility = if (buttonAction?.isShow == true) View.VISIBLE else View.GONE
            // Tracks the click, then picks a branch in order. If both isAddToCart and
            // isProductCart are true, the product path runs. If isAddToCart is true and
            // isProductCart is false or null, the campaign path runs. Anything else, including a
            // null buttonAction, dismisses and deep-links.
            disposables += btnAction.clicks().preventMultipleClicks().subscribe {
                fragmentTracker.also {
                    it.trackClick(
                        ClickTrackedSubject(
                            clickAction = "button_action",
                            clickTrackingObject = buttonAction?.trackingObject,
                            appPageSectionId = 16304,
                            trackingProperties = it.trackingProperties
                        ),
                        isResumed
                    )
                }
                when {
                    buttonAction != null && buttonAction.isAddToCart == true && buttonAction.isProductCart == true -> viewModel.addProductToShoppingCart(
                        buttonAction.itemTypeId ?: -1, buttonAction.priceTypeId ?: -1, buttonAction.url ?: ""
                    )
                    buttonAction != null && buttonAction.isAddToCart == true -> viewModel.addCampaignToShoppingCart(
                        buttonAction.itemTypeId ?: -1, buttonAction.priceTypeId ?: -1, buttonAction.isNewCart ?: false, buttonAction.url ?: ""
                    )
                    else -> {
                        // Dismisses before navigating. The allowing-state-loss variant does not
                        // throw if the host state is already saved.
                        dismissAllowingStateLoss()
                        fragmentFlowManager.addFragmentWithDeepLink(buttonAction?.url ?: "")
                    }
                }
            }
            // The close button only dismisses; onDismiss still runs and may post a result.
            disposables += btnClose.clicks().preventMultipleClicks().subscribe {
                dismissAllowingStateLoss()
            }
            // Tracks the click, then dismisses and opens buttonInfo's url, or an empty string when
            // it is absent.
            disposables += btnLearnMore.clicks().preventMultipleClicks().subscribe {
                fragmentTracker.also {
                    it.trackClick(
                        ClickTrackedSubject(
                            clickAction = "button_info",
                            clickTrackingObject = buttonAction?.trackingObject,
                            appPageSectionId = 16304,
                            trackingProperties = it.trackingProperties
                        ),
                        isResumed
                    )
                }
                dismissAllowingStateLoss()
                fragmentFlowManager.addFragmentWithDeepLink(buttonInfo?.url ?: "")
            }
        }
    }

    /**
     * Returns the whole Request stored by newInstance, or null when there are no arguments or no
     * such entry.
     */
    private fun getRequest() =
        arguments?.getParcelable<Request>(
            ARG_REQUEST
        )

    override fun onStart() {
        super.onStart()
        // Sets the window to full width and content height with a rounded background once the
        // dialog is starting, but only while attached to an activity.
        if (activity != null) {
            dialog?.window?.run {
                setBackgroundDrawableResource(R.drawable.background_dialog_rounded)
                setLayout(MATCH_PARENT, WRAP_CONTENT)
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Anchors the window to the bottom edge and dims what lies behind it to half strength.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            val layoutParams: WindowManager.LayoutParams = window.attributes
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.dimAmount = 0.5F
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            window.attributes = layoutParams
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCartRecommendationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here ends every click subscription made in initView.
        disposables.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentTracker.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Requires arguments built by newInstance and an assigned viewModel; the !! throws if
        // there is no Request. packResponse returns a pair whose first element's id keys the
        // result.
        getRequest()!!.let { request ->
            val p = viewModel.packResponse(request)
            p.second?.takeIf { it.needToReFresh }?.let {
                setFragmentResult(p.first.id, bundleOf(KEY_RESPONSE to it))
            }
        }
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
        // Scoped to this fragment through the injected factory, and set before initView because
        // the click handlers use it.
        viewModel = ViewModelProvider(this, viewModelFactory)[CartRecommendationViewModel::class.java]
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed while the
        // view model lives on.
        viewModel.viewStateLiveData().observe(
            viewLifecycleOwner,
            Observer { viewState ->
                viewState?.let { renderViewState(viewState = it) }
            }
        )
    }

    private fun renderViewState(viewState: CartRecommendationViewState) {
        // INVISIBLE keeps the indicator's layout space, so the content does not shift while
        // loading toggles.
        binding.pbLoading.visibility = if (viewState.isLoading) VISIBLE else INVISIBLE
        viewState.errorMessage?.let {
            Toast.makeText(context, viewState.errorMessage, Toast.LENGTH_SHORT).show()
            // Cleared after showing, because LiveData replays its last value to a new observer and
            // would repeat the toast.
            viewModel.resetErrorMessage()
        }
        // Each target dismisses the dialog before navigating, so the next screen is not covered by
        // it.
        viewState.navigationTarget?.let {
            when (it) {
                is CartRecommendationViewState.NavigationTarget.BackToCart -> {
                    dismissAllowingStateLoss()
                    shoppingCartCoordinator.backToCart(
                        fragmentFlowManager,
                        it.shoppingCartTypeId
                    )
                }
                is CartRecommendationViewState.NavigationTarget.DeepLink -> {
                    dismissAllowingStateLoss()
                    fragmentFlowManager.addFragmentWithDeepLink(
                        it.url
                    )
                }
            }
            // Cleared so a replayed state does not navigate a second time.
            viewModel.resetNavigateTarget()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(request: Request) = CartRecommendationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_REQUEST, request)

                putString(IMAGE_URL, request.imageUrl)
                putString(BRAND_NAME, request.brandName)
                putString(ITEM_TYPE_NAME, request.itemTypeName)
                putStringArray(TAGS, request.tags)
                putString(PRICE, request.price)
                putInt(OR_VISIBILITY, request.orVisibility)
                putString(MEMBER_POINT_SUBTOTAL, request.memberPointSubtotal)
                putString(ORIGINAL_PRICE, request.originalPrice)
                putString(HTML, request.html)
                putInt(HTML_VISIBILITY, request.htmlVisibility)
                putString(FEATURE_IMAGE_URL, request.featureImageUrl)
                putInt(FEATURE_IMAGE_VISIBILITY, request.featureImageVisibility)
                putParcelable(BUTTON_INFO, request.buttonInfo)
                putParcelable(BUTTON_ACTION, request.buttonAction)
            }
        }

        /**
         * Public so callers can read the result bundle; the value must match the literal read in
         * toCartRecommendationFragmentResponse.
         */
        const val KEY_RESPONSE = "KEY_RESPONSE"
        /**
         * Public key for the full Request that getRequest reads back.
         */
        const val ARG_REQUEST = "ARG_REQUEST"
        private const val IMAGE_URL = "IMAGE_URL"
        private const val BRAND_NAME = "BRAND_NAME"
        private const val ITEM_TYPE_NAME = "ITEM_TYPE_NAME"
        private const val TAGS = "TAGS"
        private const val PRICE = "PRICE"
        private const val OR_VISIBILITY = "OR_VISIBILITY"
        private const val MEMBER_POINT_SUBTOTAL = "MEMBER_POINT_SUBTOTAL"
        private const val ORIGINAL_PRICE = "ORIGINAL_PRICE"
        private const val HTML = "HTML"
        private const val HTML_VISIBILITY = "HTML_VISIBILITY"
        private const val FEATURE_IMAGE_URL = "FEATURE_IMAGE_URL"
        private const val FEATURE_IMAGE_VISIBILITY = "FEATURE_IMAGE_VISIBILITY"
        private const val BUTTON_INFO = "BUTTON_INFO"
        private const val BUTTON_ACTION = "BUTTON_ACTION"
    }
}

/**
 * Reads the Response stored under the same key as KEY_RESPONSE, returning null when the bundle has
 * no such entry.
 */
fun Bundle.toCartRecommendationFragmentResponse(): CartRecommendationFragment.Response? =
    getParcelable("KEY_RESPONSE")
