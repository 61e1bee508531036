/*
 * Shows one shop item card in an Epoxy list, with description, icon, item image, redeem points,
 * remaining count and a click listener. Each setter pushes one model property into a child view of
 * the inflated layout. The two image setters post their Glide load to the view's message queue
 * rather than loading at once. They first remove any load they posted earlier that has not run
 * yet, so only the latest URL is loaded. Every property is reset to null when Epoxy recycles the
 * view, so each setter maps null to an empty, hidden or default state.
 */
package com.torrenor.gratus.epoxy.gratusclub

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderGratusClubShopItemBinding
import com.torrenor.gratus.epoxy.KeyedListener

/**
 * Paris can style this class, and Epoxy builds a model from its setters; fullSpan = false lets a
 * grid give it a single span instead of a whole row.
 */
@Styleable
@ModelView(fullSpan = false)
class GratusClubShopItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Paris applies defaultStyle when no other style is chosen for the model.
     */
    companion object {

        @Style
        val defaultStyle = R.style.Base_Styleable_Varying_Height_Width
    }

    /**
     * Inflating with this view as parent attaches the layout's children at construction, before
     * any setter runs.
     */
    private val binding: ViewHolderGratusClubShopItemBinding =
        ViewHolderGratusClubShopItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The loads posted by the last setIcon and setItemImage, removed from the queue when the next
     * call comes before they run.
     */
    private var iconLoad: Runnable? = null
    private var itemImageLoad: Runnable? = null

    /**
     * The placeholder shows while the image loads and stays if the load fails.
     */
    private fun loadIcon(view: GratusClubShopItemView, url: String) {
        Glide
            .with(view.binding.root)
            .load(url)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(view.binding.ivIcon)
    }

    /**
     * Works like loadIcon, but for the item image, and it takes a CharSequence URL.
     */
    private fun loadItemImage(view: GratusClubShopItemView, url: CharSequence) {
        Glide
            .with(view.binding.root)
            .load(url)
            .placeholder(R.drawable.placeholder)
            .error(R.drawable.placeholder)
            .into(view.binding.ivItem)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setDescription(description: CharSequence?) {
        binding.tvDesc.text = description
    }

    /**
     * runCatching swallows any exception from clearing or posting. For example, setIcon("a") and
     * then setIcon("b") before the queue runs removes the load for "a", so only "b" is loaded. A
     * null or blank URL clears the image at once, while a real URL loads it later.
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIcon(url: String?) {
        runCatching {
            // A load posted by the previous call that has not run yet is dropped first.
            removeCallbacks(iconLoad)
            if (url == null || url.isBlank()){
                Glide.with(binding.root)
                    .clear(binding.ivIcon)
            } else {
                post(Runnable {
                    loadIcon(this@GratusClubShopItemView, url)
                }.also { iconLoad = it })
            }
        }
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setIconVisibility(visible: Boolean?) {
        // Both null, from recycling, and false hide the icon and give up its space.
        binding.ivIcon.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setItemImage(url: CharSequence?) {
        runCatching {
            removeCallbacks(itemImageLoad)
            if (url == null || url.isBlank()){
                Glide.with(binding.root)
                    .clear(binding.ivItem)
            } else {
                post(Runnable {
                    loadItemImage(this@GratusClubShopItemView, url)
                }.also { itemImageLoad = it })
            }
        }
    }

    /**
     *      build prop: onclick click listener
     */
    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setOnClickListener(keyedListener: KeyedListener<*, OnClickListener>?) {
        // This calls View's own setOnClickListener overload with the listener's callback; a null
        // KeyedListener removes the click handler.
        this.setOnClickListener(keyedListener?.callback)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRedeemPoint(redeemPoint: CharSequence?) {
        binding.tvRedeemPoint.text = redeemPoint
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRedeemPointRegular(redeemPointRegular: CharSequence?) {
        binding.tvRedeemPointRegular.text = redeemPointRegular
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRedeemPointRegularVisibility(visible: Boolean?) {
        binding.tvRedeemPointRegular.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRedeemPointTextColor(textColor: Int?) {
        // textColor is a color resource id, not a color value; null falls back to the transparent
        // resource, so recycled text draws invisibly.
        binding.tvRedeemPoint.setTextColor(
            ContextCompat.getColor(binding.tvRedeemPoint.context, textColor ?: android.R.color.transparent)
        )
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRemaining(remaining: CharSequence?) {
        binding.tvRemain.text = remaining
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRemainingBackgroundDrawable(drawable: Int?) {
        // A resource id of 0 removes the background.
        binding.tvRemain.setBackgroundResource(drawable ?: 0)
    }

    @ModelProp(ModelProp.Option.NullOnRecycle)
    fun setRemainingVisibility(isVisible: Boolean?) {
        // INVISIBLE rather than GONE keeps the remaining label's space, so the card layout does
        // not shift when it is hidden.
        binding.tvRemain.visibility = if (isVisible == true) View.VISIBLE else View.INVISIBLE
    }
}
