/*
 * Epoxy view for one product card whose props arrive through separate setters that share a little
 * state. The packing picker is a Spinner. setPackingNames gives it an adapter, and setSelection
 * records the item type whose selectedIndex it should show. Each of the two setters applies that
 * index if the other has already run, so either order works. A user choice different from
 * selectedIndex goes to selectPackingsListener with the matching packing id and tracking object.
 * The three price props are stored, and each setter reapplies showPrices, so the shown prices
 * follow whichever value arrives last.
 */
package com.torrenor.gratus.epoxy.brand

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderBrandItemTypeBinding
import com.torrenor.gratus.epoxy.KeyedListener
import com.torrenor.gratus.tracking.TrackingObject

/**
 * One product of a brand section: picture, name, packing picker, prices, favourite and add-to-cart
 * buttons.
 */
@Styleable
@ModelView(autoLayout = ModelView.Size.WRAP_WIDTH_WRAP_HEIGHT)
class BrandItemTypeItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
            ViewHolderBrandItemTypeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Item type whose packings the spinner lists. It is read by the item-selected listener and by
     * setPackingNames.
     */
    private var selection: BrandItemType? = null
    private var selectPackingsListener: KeyedListener<*, (BrandItemType, String, String, TrackingObject) -> Unit>? = null
    /**
     * The price props are kept here because showPrices needs all three together.
     */
    private var hasDiscountedPrice = false
    private var discountedPrice = ""
    private var regularPrice = ""

    companion object {
        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    init {
        // The size box and its arrow open the packing picker.
        binding.clSize.setOnClickListener { binding.spinner.performClick() }
        binding.ivArrowDown.setOnClickListener { binding.spinner.performClick() }
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Re-selecting the packing already shown is not reported.
                val type = selection ?: return
                if (position == type.selectedIndex) return
                // Before setSelection runs, or for a position past the end of packingIds or
                // packingTrackingObjects, nothing is reported. For example, picking index 3 when
                // only three packing ids exist returns here instead of throwing.
                val packingId = type.packingIds.getOrNull(position) ?: return
                val trackingObject = type.packingTrackingObjects.getOrNull(position) ?: return
                selectPackingsListener?.callback?.invoke(type, type.id, packingId, trackingObject)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setImageUrl(imageUrl: String?) {
        runCatching {
            // Null, which is also sent on recycle, cancels any load and empties the picture.
            // Otherwise the placeholder shows while loading and stays on error.
            if (imageUrl == null) {
                Glide.with(this).clear(binding.ivItemType)
                binding.ivItemType.setImageDrawable(null)
            } else {
                Glide.with(this)
                        .load(imageUrl)
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .into(binding.ivItemType)
            }
        }
    }

    @ModelProp
    fun setImageBackgroundColor(@ColorInt color: Int) {
        binding.ivItemType.setBackgroundColor(color)
    }

    @ModelProp
    fun setItemTypeName(itemTypeName: String) {
        binding.tvItemType.text = itemTypeName
    }

    @ModelProp
    fun setItemTypeColor(@ColorInt color: Int) {
        binding.tvItemType.setTextColor(color)
    }

    @ModelProp
    fun setPackingNames(packingNames: List<String>) {
        binding.spinner.adapter = ArrayAdapter(context, R.layout.item_spinner_dropdown, packingNames)
        // Applies the index only when setSelection already ran and the index fits the new list.
        // For example, selectedIndex 2 with two names is ignored. Passing false skips the
        // selection animation.
        selection?.selectedIndex?.takeIf { it in packingNames.indices }?.let { binding.spinner.setSelection(it, false) }
    }

    /**
     * The item type the packing picker belongs to; its selected index is the packing shown.
     */
    @ModelProp
    fun setSelection(selection: BrandItemType?) {
        this.selection = selection
        // The adapter may not be set yet, which gives a count of 0, so nothing is selected now and
        // setPackingNames applies the index later.
        selection?.selectedIndex
                ?.takeIf { it in 0 until (binding.spinner.adapter?.count ?: 0) }
                ?.let { binding.spinner.setSelection(it, false) }
    }

    /**
     * Called with the item type, its id, the chosen packing id and that packing's tracking object.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setSelectPackingsListener(listener: KeyedListener<*, (BrandItemType, String, String, TrackingObject) -> Unit>?) {
        selectPackingsListener = listener
    }

    @ModelProp
    fun setHasDiscountedPrice(hasDiscountedPrice: Boolean) {
        this.hasDiscountedPrice = hasDiscountedPrice
        showPrices()
    }

    @ModelProp
    fun setDiscountedPrice(discountedPrice: String) {
        this.discountedPrice = discountedPrice
        showPrices()
    }

    @ModelProp
    fun setRegularPrice(regularPrice: String) {
        this.regularPrice = regularPrice
        showPrices()
    }

    /**
     * With a discount the struck-through regular price stands beside the discounted one; without,
     * only the regular price shows.
     */
    private fun showPrices() {
        // For example, with a discount, "8.00" shows in tvDiscountedPrice and "10.00" in tvPrice.
        // Without one, tvDiscountedPrice shows "10.00" and tvPrice is gone.
        binding.tvDiscountedPrice.text = if (hasDiscountedPrice) discountedPrice else regularPrice
        binding.tvPrice.text = regularPrice
        binding.tvPrice.visibility = if (hasDiscountedPrice) View.VISIBLE else View.GONE
    }

    @ModelProp
    fun setButtonName(buttonName: String) {
        binding.btnAddToCart.text = buttonName
    }

    @ModelProp
    fun setButtonBackgroundColor(@ColorInt color: Int) {
        binding.btnAddToCart.setBackgroundColor(color)
    }

    @ModelProp
    fun setButtonTextColor(@ColorInt color: Int) {
        binding.btnAddToCart.setTextColor(color)
    }

    @ModelProp
    fun setMyFavouriteDrawableResId(@DrawableRes drawableResId: Int) {
        // setMyFavouriteColor's colour filter tints whatever drawable is set here, so the two
        // props combine.
        binding.ivFav.setImageResource(drawableResId)
    }

    @ModelProp
    fun setMyFavouriteColor(@ColorInt color: Int) {
        binding.ivFav.setColorFilter(color)
    }

    /**
     * One small picture per icon URL. Null, also sent on recycle, removes them all.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIcons(icons: List<String>?) {
        // Old icons are removed first so that a rebind never stacks pictures. Each new ImageView
        // is a square with the padding_xl dimension as its side.
        binding.llIcons.removeAllViews()
        icons?.forEach { icon ->
            val size = resources.getDimensionPixelSize(R.dimen.padding_xl)
            val imageView = ImageView(context)
            binding.llIcons.addView(imageView, size, size)
            runCatching { Glide.with(this).load(icon).into(imageView) }
        }
        // The scrolling row is hidden for null or for an empty list.
        binding.svIcons.visibility = if (icons.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setItemClickListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Handles clicks on the whole card. Null, as sent on recycle, removes the listener.
        setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setAddToFavListener(listener: KeyedListener<*, View.OnClickListener>?) {
        binding.ivFav.setOnClickListener(listener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setAddToCartListener(listener: KeyedListener<*, View.OnClickListener>?) {
        // Null, as sent on recycle, detaches the button's listener.
        binding.btnAddToCart.setOnClickListener(listener?.callback)
    }
}
