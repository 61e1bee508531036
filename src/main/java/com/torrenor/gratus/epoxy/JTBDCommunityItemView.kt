/*
 * Fills a fixed grid of six community cards from parallel lists, where index i of each list drives
 * the (i+1)-th photo, title, click target and card. Each setter reads its list with getOrNull, so
 * a short list blanks the remaining slots: no image, null text, no listener, or a GONE card, and
 * entries past index 5 are ignored. The lists are separate props, so keeping their indexes aligned
 * is up to the caller. Glide loads are tied to the view's context and run inside runCatching, so a
 * load that throws is dropped.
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
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ItemHomeJtbdCommunityBinding

@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT, fullSpan = false)
class JTBDCommunityItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        private val styleRes = R.style.Base_Styleable
        val defaultStyle get() = styleRes
    }

    private val binding = ItemHomeJtbdCommunityBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each slot either starts a Glide load for its URL or, when the list is shorter, clears the
     * drawable so a reused view does not keep an old photo; for example, three URLs fill photos 1
     * to 3 and empty 4 to 6.
     */
    @ModelProp
    fun setImageUrls(imageUrls: List<String>) {
        imageUrls.getOrNull(0)?.let { url ->
            runCatching { Glide.with(context).load(url).into(binding.ivPhoto1) }
        } ?: run {
            binding.ivPhoto1.setImageDrawable(null)
        }
        imageUrls.getOrNull(1)?.let { url ->
            runCatching { Glide.with(context).load(url).into(binding.ivPhoto2) }
        } ?: run {
            binding.ivPhoto2.setImageDrawable(null)
        }
        imageUrls.getOrNull(2)?.let { url ->
            runCatching { Glide.with(context).load(url).into(binding.ivPhoto3) }
        } ?: run {
            binding.ivPhoto3.setImageDrawable(null)
        }
        imageUrls.getOrNull(3)?.let { url ->
            runCatching { Glide.with(context).load(url).into(binding.ivPhoto4) }
        } ?: run {
            binding.ivPhoto4.setImageDrawable(null)
        }
        imageUrls.getOrNull(4)?.let { url ->
            runCatching { Glide.with(context).load(url).into(binding.ivPhoto5) }
        } ?: run {
            binding.ivPhoto5.setImageDrawable(null)
        }
        imageUrls.getOrNull(5)?.let { url ->
            runCatching { Glide.with(context).load(url).into(binding.ivPhoto6) }
        } ?: run {
            binding.ivPhoto6.setImageDrawable(null)
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setKeyedOnClickListeners(listeners: List<KeyedListener<*, View.OnClickListener>>?) {
        binding.item1.setOnClickListener(listeners?.getOrNull(0)?.callback)
        binding.item2.setOnClickListener(listeners?.getOrNull(1)?.callback)
        binding.item3.setOnClickListener(listeners?.getOrNull(2)?.callback)
        binding.item4.setOnClickListener(listeners?.getOrNull(3)?.callback)
        binding.item5.setOnClickListener(listeners?.getOrNull(4)?.callback)
        binding.item6.setOnClickListener(listeners?.getOrNull(5)?.callback)
    }

    @ModelProp
    fun setTitles(titles: List<CharSequence>) {
        // Missing titles become null text, so a list of two leaves texts 3 to 6 empty.
        binding.tvText1.text = titles.getOrNull(0)
        binding.tvText2.text = titles.getOrNull(1)
        binding.tvText3.text = titles.getOrNull(2)
        binding.tvText4.text = titles.getOrNull(3)
        binding.tvText5.text = titles.getOrNull(4)
        binding.tvText6.text = titles.getOrNull(5)
    }

    @ModelProp
    fun setVisibilities(visibilities: List<Int>) {
        binding.card1.visibility = visibilities.getOrNull(0) ?: View.GONE
        binding.card2.visibility = visibilities.getOrNull(1) ?: View.GONE
        binding.card3.visibility = visibilities.getOrNull(2) ?: View.GONE
        binding.card4.visibility = visibilities.getOrNull(3) ?: View.GONE
        binding.card5.visibility = visibilities.getOrNull(4) ?: View.GONE
        binding.card6.visibility = visibilities.getOrNull(5) ?: View.GONE
    }
}
