/*
 * Shows a treatment shop as an Epoxy model view, with a banner pager and linked tabs, a header
 * image, location texts and a book-now button. The tabs are tied to the pager once, at
 * construction. Each bind of the image list installs a new adapter and starts auto scrolling.
 */
package com.torrenor.gratus.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.ExtendableStyleBuilder
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.airbnb.paris.extensions.backgroundRes
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderTreatmentShopBinding
import com.torrenor.gratus.epoxy.banner.BannerPagerAdapter

@ModelView(
    fullSpan = false
)
@Styleable
class TreatmentShopView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The default style layers the shared base style with a white background through Paris.
         */
        @Style
        val defaultStyle = ExtendableStyleBuilder<View>()
                .apply {
                    add(R.style.Base_Styleable_Varying_Height_Width)
                    backgroundRes(R.color.white)
                }
                .build()
    }

    private val binding = ViewHolderTreatmentShopBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Linking once here is enough, because the tab layout follows later adapter changes and
        // rebuilds its tabs whenever setImageUrls replaces the adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    @ModelProp(options = [ModelProp.Option.NullOnRecycle])
    fun setBtnBookNowKeyedOnClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.btnBookNow.setOnClickListener(listener?.callback)
    }

    @ModelProp
    fun setImageUrl(imageUrl: String) {
        Glide.with(context)
                .load(imageUrl)
                .into(binding.ivTreatmentShop)
    }

    @ModelProp
    fun setImageUrls(imageUrls: List<String>) {
        // A new adapter is built on every bind of this prop. Even an empty list replaces the old
        // adapter and still starts auto scroll.
        binding.viewPager.adapter = BannerPagerAdapter().apply {
            setImageUrls(imageUrls)
        }
        binding.viewPager.startAutoScroll()
    }

    @ModelProp
    fun setLocationBrandName(locationBrandName: String) {
        binding.tvLocationBrandName.text = locationBrandName
    }

    @ModelProp
    fun setLocationDesc(locationDesc: String) {
        binding.tvLocationDesc.text = locationDesc
    }
}
