/*
 * Shows a bottom-anchored dialog for an NFT mission popup, with a banner slider, text fields,
 * label/value rows, two action buttons and a redirect link. The fragment reads a parcelable
 * Request from its arguments and passes it to the view model, then binds the view model's LiveData
 * to the views. Button clicks go back to the view model, and its commit event dismisses the
 * dialog. Banner page changes pass through a deduplicating relay into a two-slot replay relay, so
 * every change tracks a leave for the old banner and an enter for the new one. On dismiss, the
 * packed response is published as a fragment result keyed by the request id, which
 * toMissionDialogFragmentResponse reads back by the same key string.
 */
package com.torrenor.gratus.ui.nftdetailmission

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Point
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.ReplayRelay
import com.torrenor.gratus.R
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModel
import com.torrenor.gratus.compose.repository.action.ComposeActionViewModelFactory
import com.torrenor.gratus.compose.repository.action.IComposeActionFeedback
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentNftDetailMissionBinding
import com.torrenor.gratus.epoxy.BannerSliderView
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.model.GetNftCategoryForNftResponse
import com.torrenor.gratus.tracking.ClickTrackedSubject
import com.torrenor.gratus.tracking.Tracker
import com.torrenor.gratus.tracking.TrackingObject
import com.torrenor.gratus.ui.nftdetailmission.NFTDetailMissionViewModel.Banner
import com.torrenor.gratus.utils.visibility
import com.torrenor.gratus.widget.pageindicator.animation.type.AnimationType
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.parcelize.Parcelize
import org.sufficientlysecure.htmltextview.HtmlTextView
import java.util.UUID
import javax.inject.Inject
import kotlin.jvm.JvmStatic

class NFTDetailMissionFragment : DaggerAppCompatDialogFragment() {

    companion object {
        const val TAG = "BookingTimeslotsFragment"
        const val ARG_RESPONSE = "ARG_RESPONSE"
        private const val ARG_REQUEST = "ARG_REQUEST"

        @JvmStatic
        fun newInstance(request: Request): NFTDetailMissionFragment {
            return NFTDetailMissionFragment().apply {
                arguments = bundleOf().apply {
                    putParcelable(ARG_REQUEST, request)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: NFTDetailMissionViewModelFactory

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var composeActionViewModelFactory: ComposeActionViewModelFactory

    /**
     * Created in onCreate and filled by bindView, so bindView must run after onCreate.
     */
    lateinit var disposables: CompositeDisposable

    /**
     * Read from the arguments on every access; it is null when no arguments were set.
     */
    private val request: Request?
        get() = arguments?.getParcelable<Request>(ARG_REQUEST)

    /**
     * Lazy so that the injected tracker exists before first use; the same instance goes to both
     * view models and to banner impression tracking.
     */
    val fragmentTracker by lazy {
        FragmentTracker(
            tracker,
            "nft_detail",
            "nft",
            15965,
            18670
        )
    }

    private val viewModel by viewModels<NFTDetailMissionViewModel> {
        // The factory runs on first access, and `request!!` throws if the fragment was built
        // without the ARG_REQUEST argument that newInstance stores.
        viewModelFactory.create(request!!, fragmentTracker)
    }

    private val composeActionViewModel by viewModels<ComposeActionViewModel> {
        composeActionViewModelFactory.create(fragmentTracker)
    }

    private lateinit var binding: FragmentNftDetailMissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is created, which is why it is called here
        // rather than later.
        setStyle(STYLE_NO_TITLE, R.style.RoundedDialogDimTheme)
        disposables = CompositeDisposable()
    }

    /**
     * This sets only the bottom gravity; the width and height are applied in onStart.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.let {
                it.attributes = it.attributes.apply {
                    gravity = Gravity.BOTTOM
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentNftDetailMissionBinding.inflate(inflater, container, false)
        .apply {
            // The binding is kept so that initView, bindView and the observers can reach the views
            // after inflation.
            binding = this
        }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        bindView()
    }

    private fun initView() = with(binding) {
        ivClose.setOnClickListener(::onCloseClick)

        imgSliderBanner.apply {
            indicatorAnimationType = AnimationType.WORM
            indicatorPosition = BannerSliderView.IndicatorPosition.BOTTOM_RIGHT

            postBindSetup()
        }
    }

    /**
     * Receives the banner of each newly selected slider page.
     */
    private val bannerRelay by lazy { PublishRelay.create<Banner>() }

    // Keeps the previous and the current banner for leave/enter impression tracking
    private val bannerReplay by lazy { ReplayRelay.createWithSize<Banner>(2) }

    private fun bindView() {
        composeActionViewModel.feedbackLiveData.observeEvent(viewLifecycleOwner) { handleFeedback(it) }

        // Each emission replaces the slider's banners and rebuilds the page listener over the same
        // list; getOrNull ignores a page index outside that list.
        viewModel.banners.observe(viewLifecycleOwner) { data ->
            binding.imgSliderBanner.banners =
                ArrayList(data.map { it.banner })

            binding.imgSliderBanner.pageChangeListener =
                KeyedListener.create(data) {
                    data.getOrNull(it)?.let { banner -> bannerRelay.accept(banner) }
                }

            binding.imgSliderBanner.postBindSetup()
        }

        viewModel.popup.observe(viewLifecycleOwner) { popup ->
            showPopup(popup)
        }

        // The view model's button label is passed straight to setText.
        viewModel.buttonLeft.observe(viewLifecycleOwner, binding.btnLeft::setText)

        viewModel.isShowButtonLeft.observe(viewLifecycleOwner) { isShow ->
            binding.btnLeft.visibility = if (isShow) View.VISIBLE else View.GONE
        }

        viewModel.isButtonLeftEnabled.observe(viewLifecycleOwner) { isEnable ->
            binding.btnLeft.isEnabled = isEnable
        }

        // The emitted value is used as a colour int for the background tint.
        viewModel.isButtonLeftThemeColor.observe(viewLifecycleOwner) {
            binding.btnLeft.backgroundTintList = ColorStateList.valueOf(it)
        }

        viewModel.buttonRight.observe(viewLifecycleOwner, binding.btnRight::setText)

        viewModel.isShowButtonRight.observe(viewLifecycleOwner) { isShow ->
            binding.btnRight.visibility = if (isShow) View.VISIBLE else View.GONE
        }

        viewModel.isButtonRightEnabled.observe(viewLifecycleOwner) { isEnable ->
            binding.btnRight.isEnabled = isEnable
        }

        // The right button uses the same colour for both its tint and its text.
        viewModel.isButtonRightThemeColor.observe(viewLifecycleOwner) {
            binding.btnRight.backgroundTintList = ColorStateList.valueOf(it)
            binding.btnRight.setTextColor(it)
        }

        // The commit event carries no data and only closes the dialog.
        viewModel.actionOfCommit.observeEvent(viewLifecycleOwner) { dismissOnCommit(it) }

        viewModel.trackClick.observeEvent(viewLifecycleOwner) { trackClickEvent(it) }

        binding.btnLeft.setOnClickListener(::onLeftButtonClick)
        binding.btnRight.setOnClickListener(::onRightButtonClick)

        // distinctUntilChanged drops a banner equal to the previous one, so reporting the same
        // page again records no extra leave/enter pair.
        disposables += bannerRelay.distinctUntilChanged().subscribe(bannerReplay::accept)
        // The map ignores the emitted item and reads the whole replay buffer of at most two. For
        // example, selecting A gives [A], which enters A; B gives [A, B], which leaves A and
        // enters B; C gives [B, C].
        disposables += bannerReplay.map { bannerReplay.values.filterIsInstance<Banner>() }
            .subscribe { warpedBanners ->
                when (warpedBanners.size) {
                    1 -> {
                        // Banners with an empty impressionAction are skipped for both enter and
                        // leave.
                        if (warpedBanners.first().impressionAction.isNotEmpty()) {
                            fragmentTracker.trackViewEnter(warpedBanners.first())
                        }
                    }
                    2 -> {
                        if (warpedBanners.first().impressionAction.isNotEmpty()) {
                            fragmentTracker.trackViewLeave(warpedBanners.first())
                            // Regenerates the left banner's tracking uuid, so a later enter for it
                            // is reported under a different id.
                            warpedBanners.first().trackingProperties.trackingUuid.generateNew()
                        }

                        if (warpedBanners[1].impressionAction.isNotEmpty()) {
                            fragmentTracker.trackViewEnter(warpedBanners[1])
                        }
                    }
                }
            }
    }

    private fun handleFeedback(it: IComposeActionFeedback) {
        viewModel.onFeedback(it)
    }

    private fun dismissOnCommit(it: Unit) {
        dismiss()
    }

    private fun trackClickEvent(it: ClickTrackedSubject) {
        fragmentTracker.trackClick(it)
    }

    private fun onLeftButtonClick(view: View) {
        viewModel.onButtonLeftClick()
    }

    /**
     * Unlike the commit path, this uses dismissAllowingStateLoss, which does not throw if the
     * fragment state was already saved.
     */
    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onRightButtonClick(view: View) {
        viewModel.onButtonRightClick()
    }

    /**
     * Dismisses first, then opens the deep link through the flow manager and records a "redirect"
     * click carrying the url.
     */
    private fun onRedirectClick(url: String, view: View) {
        dismiss()
        fragmentFlowManager.addFragmentWithDeepLink(url)
        fragmentTracker.trackClick(
            ClickTrackedSubject(
                "redirect",
                TrackingObject("url", url),
                18670,
                fragmentTracker.trackingProperties
            )
        )
    }

    /**
     * Visibility of each field comes from the visibility() extension. The HTML fields are then
     * passed through autoSetHTML, which sets their visibility again from whether the text is null.
     */
    private fun showPopup(popup: GetNftCategoryForNftResponse.Popup) {
        with(binding) {
            tvTitle.visibility = popup.title.visibility()
            tvDesc.visibility = popup.desc.visibility()
            tvRemark.visibility = popup.remarks.visibility()
            tvPerformanceLabel.visibility = popup.performanceDisplayLabel.visibility()
            tvPerformanceValue.visibility = popup.performanceDisplayValue.visibility()
            tvScoreLabel.visibility = popup.totalScoreDisplayLabel.visibility()
            tvScoreValue.visibility = popup.totalScoreDisplayValue.visibility()
            tvOmsRpaUrl.visibility = popup.omsRpaUrl?.multimediaDesc.visibility()

            tvTitle.autoSetHTML(popup.title)
            tvDesc.autoSetHTML(popup.desc)
            tvRemark.autoSetHTML(popup.remarks)

            tvPerformanceLabel.text = popup.performanceDisplayLabel
            tvPerformanceValue.text = popup.performanceDisplayValue
            tvScoreLabel.text = popup.totalScoreDisplayLabel
            tvScoreValue.text = popup.totalScoreDisplayValue
            tvOmsRpaUrl.text = popup.omsRpaUrl?.multimediaDesc

            // Appends one row per label/value entry to llLabelValue.
            popup.labelValues?.forEach {
                // Each row is a horizontal layout holding two text views of weight 1, so each
                // takes half the width. The label is end-aligned and the value start-aligned, so
                // the two meet at the centre.
                val linearLayout = LinearLayout(context)
                val linearLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                linearLayout.gravity = Gravity.CENTER
                linearLayout.orientation = LinearLayout.HORIZONTAL
                linearLayout.layoutParams = linearLayoutParams

                val textViewLabel = TextView(context, null, 0, R.style.NftDetailMission)
                textViewLabel.text = it.label
                val textViewLabelParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1F
                )

                textViewLabel.gravity = Gravity.END
                textViewLabel.layoutParams = textViewLabelParams

                linearLayout.addView(textViewLabel)

                val textViewValue = TextView(context, null, 0, R.style.NftDetailMission)
                textViewValue.text = it.value
                val textViewValueParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1F
                )

                textViewValue.gravity = Gravity.START
                textViewValue.layoutParams = textViewValueParams

                linearLayout.addView(textViewValue)

                llLabelValue.addView(linearLayout)
            }

            // Falls back to an empty url when there is no omsRpaUrl; the click listener is
            // attached either way.
            val url = popup.omsRpaUrl?.url ?: ""
            tvOmsRpaUrl.setOnClickListener { view -> onRedirectClick(url, view) }
        }
    }

    /**
     * packResponse yields a request/response pair. A result is sent only when the request id is
     * non-null, with the response placed under ARG_RESPONSE.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        viewModel.packResponse()
            .let { (request, response) ->
                request?.id?.also { setFragmentResult(it, bundleOf(ARG_RESPONSE to response)) }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Forwards view teardown to the tracker.
        fragmentTracker.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume are forwarded with the host activity, which may be null.
        fragmentTracker.onPause(activity)
    }

    override fun onResume() {
        super.onResume()
        fragmentTracker.onResume(activity)
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog is started. It spans the full width and 85% of
        // the screen height; for example, a 2000 px screen gives 1700 px.
        activity?.let {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (getScreenHeight(it) * 0.85).toInt()
            )
        }
    }

    /**
     * Returns the default display's height in pixels, as reported by getSize.
     */
    private fun getScreenHeight(activity: Activity): Int {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        return size.y
    }

    /**
     * Passed in through the arguments; when the caller gives no id, a random UUID string is used,
     * and that id later keys the fragment result.
     */
    @Parcelize
    data class Request(
        val id: String = UUID.randomUUID().toString(),
        val popup: GetNftCategoryForNftResponse.Popup,
        @ColorInt val themeColor: Int,
    ) : Parcelable

    /**
     * Carries the chosen action back to the caller through the fragment result.
     */
    @Parcelize
    data class Response(
        val action: Action
    ) : Parcelable

    /**
     * The action variants a response can carry: a deep link, an add-to-cart with item and price
     * type ids, a share-url request for a brand, or an offer to add.
     */
    sealed class Action : Parcelable {
        @Parcelize
        data class Deeplink(val url: String) : Action()

        @Parcelize
        data class AddToCart(
            val itemTypeId: Int,
            val priceTypeId: Int
        ) : Action()

        @Parcelize
        data class GetShareUrl(val brandId: Int) : Action()

        @Parcelize
        data class AddOffer(val offerId: Int) : Action()
    }
}

/**
 * A null text hides the view. Any non-null text, including an empty string, shows the view and
 * renders it as HTML.
 */
fun HtmlTextView.autoSetHTML(text: String?) {
    if (null != text) {
        visibility = View.VISIBLE
        setHtml(text)
    } else {
        visibility = View.GONE
    }
}

/**
 * Same rule as autoSetHTML, but the text is set as plain text.
 */
fun TextView.autoSetText(text: String?) {
    if (null != text) {
        visibility = View.VISIBLE
        this.text = text
    } else {
        visibility = View.GONE
    }
}

/**
 * Uses the literal key that matches NFTDetailMissionFragment.ARG_RESPONSE; it returns null when
 * the bundle has no such entry.
 */
fun Bundle.toMissionDialogFragmentResponse(): NFTDetailMissionFragment.Response? {
    return this.getParcelable("ARG_RESPONSE")
}
