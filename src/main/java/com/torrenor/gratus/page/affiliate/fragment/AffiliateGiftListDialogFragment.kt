/*
 * Shows a dialog that cannot be cancelled and pages through gift items in a ViewPager, with a row
 * of dot indicators when there is more than one gift. onCreateDialog inflates the binding and
 * routes the injected adapter's detail clicks to the replaceable onDetailClick callback. It then
 * subscribes to the view model's gift stream and only after that calls viewModel.onCreated(). Each
 * emission rebuilds the indicators and then replaces the adapter's items. All subscriptions share
 * one CompositeDisposable, which is disposed when the dialog is dismissed.
 */
package com.torrenor.gratus.page.affiliate.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager.widget.ViewPager
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.GiftResponseModel
import com.torrenor.gratus.databinding.DialogFragmentAffiliateGiftListBinding
import com.torrenor.gratus.page.BaseDaggerAppCompatDialogFragment
import com.torrenor.gratus.page.affiliate.viewmodel.AffiliateGiftListDialogFragmentViewModel
import com.torrenor.gratus.page.affiliate.viewpager.adapter.AffiliateGiftListViewPagerAdapter
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AffiliateGiftListDialogFragment : BaseDaggerAppCompatDialogFragment() {
    @Inject
    lateinit var viewModel: AffiliateGiftListDialogFragmentViewModel
    @Inject
    lateinit var affiliateGiftListViewPagerAdapter: AffiliateGiftListViewPagerAdapter
    @Inject
    lateinit var inflater: LayoutInflater

    private lateinit var binding: DialogFragmentAffiliateGiftListBinding
    private lateinit var disposables: CompositeDisposable

    /**
     * Starts as a no-op, so detail clicks do nothing until setOnDetailClick supplies a handler.
     */
    private var onDetailClick: (GiftResponseModel) -> Unit = DefaultDetailClickHandler

    fun setOnDetailClick(onDetailClick: (GiftResponseModel) -> Unit) {
        this.onDetailClick = onDetailClick
    }

    class Builder {
        fun build() = AffiliateGiftListDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentAffiliateGiftListBinding.inflate(inflater, null, false)

        setScreen("Affiliate Gift List Dialog")

        binding.viewPager.adapter = affiliateGiftListViewPagerAdapter.apply {
            // Reads the field when a click happens rather than capturing its value now, so calling
            // setOnDetailClick after creation still takes effect.
            this.setOnDetailClick { this@AffiliateGiftListDialogFragment.onDetailClick(it) }
        }

        disposables = CompositeDisposable().apply {
            this += viewModel.giftsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { showGiftIndicators(it) }
                .subscribe { affiliateGiftListViewPagerAdapter.setGiftItems(it) }

            this += RxViewUtils.clicks(binding.btnClose)
                .subscribe { dismiss() }
        }

        // Called only after both subscriptions are registered, so gifts emitted from this point on
        // are received.
        viewModel.onCreated()

        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .setCancelable(false)
            .create()
    }

    private fun showGiftIndicators(giftItems: List<GiftResponseModel>) {
        // With zero or one gift no dots are added, and llIndicators keeps its current visibility.
        if (giftItems.size <= 1) return

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Half the margin goes on each side, so two neighbouring dots end up one full margin
        // apart.
        val margin = resources.getDimensionPixelSize(R.dimen.view_pager_indicator_margin) / 2
        params.setMargins(margin, 0, margin, 0)

        // doOnSubscribe clears the old dots first, then one ImageView is added per gift and
        // onComplete selects the first. For example, three gifts give three dots with dot 0
        // selected.
        disposables += Observable.fromIterable(giftItems)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { binding.llIndicators.removeAllViews() }
            .subscribe({
                val indicators = ImageView(activity)
                indicators.setImageResource(R.drawable.view_pager_indicator)
                indicators.layoutParams = params
                binding.llIndicators.addView(indicators)
            }, IgnoreErrorHandler, { selectFirstIndicator() })

        // Each qualifying emission adds another listener. Each listener deselects every dot and
        // then selects the one at position, and ?. skips a position with no dot.
        binding.viewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val indicatorsSize = binding.llIndicators.childCount
                for (i in 0 until indicatorsSize) {
                    binding.llIndicators.getChildAt(i).isSelected = false
                }
                binding.llIndicators.getChildAt(position)?.isSelected = true
            }
        })
    }

    private fun selectFirstIndicator() {
        // Reached only from onComplete after at least two dots were added, so child 0 exists.
        binding.llIndicators.getChildAt(0).isSelected = true
        binding.llIndicators.visibility = View.VISIBLE
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops gift updates and close clicks. It relies on onCreateDialog having initialized
        // disposables.
        disposables.dispose()
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // The size is set here because the dialog window exists by onStart. For example, a
        // 1080x1920 display gives a 1026x1536 px window.
        val width = (resources.displayMetrics.widthPixels * 0.95).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.8).toInt()
        dialog?.window?.setLayout(width, height)
    }

    /**
     * Swallows errors from the indicator stream. After an error, onComplete does not run, so no
     * dot is selected.
     */
    private object IgnoreErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {}
    }

    private object DefaultDetailClickHandler : (GiftResponseModel) -> Unit {
        override fun invoke(giftItem: GiftResponseModel) {}
    }
}
