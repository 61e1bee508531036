/*
 * Displays up to three dollar entries in an Epoxy row: a Gratus dollar, a gamification redemption
 * dollar and a treatment dollar. Each entry has its own text, a Glide-loaded icon and a click
 * listener, and each is set through its own model prop. Most props are NullOnRecycle, so when the
 * row is recycled, Epoxy passes null to them. That null clears the text, cancels or clears the
 * icon and drops the listener, so no state carries over to the next model. Only the treatment
 * entry can be hidden, and the Gratus entry's divider is always hidden.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewDollarBinding

@Styleable
@ModelView(fullSpan = false)
class DollarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout during
     * construction, before any prop setter runs.
     */
    private val binding: ViewDollarBinding =
        ViewDollarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Runs once at construction, and no prop shows the divider again.
        binding.gratusDollar.divider.visibility = View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setGamificationRedemptionDollar(dollar: CharSequence?) {
        binding.gamificationRedemptionDollar.tvDollar.text = dollar
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setGamificationRedemptionDollarIconUrl(url: CharSequence?) {
        // Null arrives on recycle. Clearing the target cancels any pending load and drops the old
        // bitmap, so a reused row doesn't flash the previous model's icon.
        if (url == null) {
            // runCatching discards any exception thrown while Glide starts or clears the request,
            // so binding the remaining props continues.
            runCatching {
                Glide.with(binding.root)
                    .clear(binding.gamificationRedemptionDollar.ivDollar)
            }
        } else {
            runCatching {
                // The placeholder shows while the URL loads, and the same drawable stays if the
                // load fails.
                Glide.with(binding.root)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.gamificationRedemptionDollar.ivDollar)
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setGratusDollar(dollar: CharSequence?) {
        binding.gratusDollar.tvDollar.text = dollar
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setGratusDollarIconUrl(url: CharSequence?) {
        if (url == null) {
            runCatching {
                Glide.with(binding.root)
                    .clear(binding.gratusDollar.ivDollar)
            }
        } else {
            runCatching {
                Glide.with(binding.root)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.gratusDollar.ivDollar)
            }
        }
    }

    @ModelProp
    fun setIsTreatmentDollarVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden treatment entry takes no space in the constraint
        // layout.
        binding.treatmentDollar.root.visibility = if (isVisible) VISIBLE else GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnGratusDollarClickListener(keyedListener: KeyedListener<*, OnClickListener>?) {
        // Only the listener's callback is attached, and null removes the click handler from the
        // entry.
        binding.gratusDollar.root.setOnClickListener(keyedListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnGratusPointClickListener(keyedListener: KeyedListener<*, OnClickListener>?) {
        // Attaches to the gamification redemption entry's root.
        binding.gamificationRedemptionDollar.root.setOnClickListener(keyedListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnTreatmentDollarClickListener(keyedListener: KeyedListener<*, OnClickListener>?) {
        binding.treatmentDollar.root.setOnClickListener(keyedListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTreatmentDollar(dollar: CharSequence?) {
        binding.treatmentDollar.tvDollar.text = dollar
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setTreatmentDollarIconUrl(url: CharSequence?) {
        if (url == null) {
            runCatching {
                Glide.with(binding.root)
                    .clear(binding.treatmentDollar.ivDollar)
            }
        } else {
            runCatching {
                Glide.with(binding.root)
                    .load(url)
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(binding.treatmentDollar.ivDollar)
            }
        }
    }

    companion object {

        /**
         * Paris applies this style when no other style is given for the view.
         */
        @Style
        val defaultStyle: Int = R.style.Base_Styleable_Varying_Height_Width
    }
}
