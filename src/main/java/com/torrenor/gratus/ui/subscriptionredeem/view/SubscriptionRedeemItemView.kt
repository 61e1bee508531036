/*
 * One selectable row of the subscription redeem list, written as an Epoxy model view. Epoxy
 * generates SubscriptionRedeemItemViewModel_ from the annotated setters and calls them when it
 * binds a model. Text props go straight to their TextViews, and the image loads through Glide. The
 * enable prop sets both the enabled flag and the background. The click listener sits on the whole
 * row and is removed on recycle, so a reused row cannot fire a previous model's callback.
 */
package com.torrenor.gratus.ui.subscriptionredeem.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSubscriptionRedeemItemBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class SubscriptionRedeemItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val DEFAULT_STYLE: Int = R.style.Base_Styleable
    }

    private val binding: ViewHolderSubscriptionRedeemItemBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewHolderSubscriptionRedeemItemBinding.inflate(inflater, this, true)
    }

    @OnViewRecycled
    fun clear() {
        setOnClickListener(null)
    }

    @ModelProp
    fun setDesc(desc: String) {
        binding.tvDesc.setText(desc)
    }

    /**
     * This option stops Epoxy from requiring a prop type that implements hashCode.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setImageUrl(imageUrl: String?) {
        // runCatching discards any exception thrown while starting the Glide load, so binding
        // continues even if the load cannot be set up.
        runCatching {
            Glide.with(context)
                .load(imageUrl)
                .into(binding.ivImg)
        }

    }

    /**
     * The enabled flag is set before the background. Disabled rows get a flat color in place of
     * the selectable drawable.
     */
    @ModelProp
    fun setIsEnable(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        if (isEnabled) {
            binding.root.background =
                ContextCompat.getDrawable(context, R.drawable.view_holder_selectable_bg_white)
        } else {
            binding.root.setBackgroundColor(
                ContextCompat.getColor(context, R.color.redeem_btn_not_enable)
            )
        }
    }

    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        // Selection shows only through the check icon's selected state, which its drawable
        // renders.
        binding.ivSelected.isSelected = isSelected
    }

    @ModelProp
    fun setIsShowDivider(isShow: Boolean) {
        binding.divider.visibility = if (isShow) VISIBLE else GONE
    }

    @ModelProp
    fun setPrice(price: String) {
        binding.tvPrice.setText(price)
    }

    @ModelProp
    fun setRemark(remark: String) {
        binding.tvRemark.setText(remark)
        // An empty remark hides the TextView with GONE so it takes no space. Any non-empty text
        // makes it visible.
        binding.tvRemark.visibility = if (remark.isEmpty()) GONE else VISIBLE

    }

    /**
     * The listener is attached to the whole row, and passing null removes it.
     */
    @CallbackProp
    fun setSelectedClickListener(clickListener: OnClickListener?) {
        setOnClickListener(clickListener)
    }

    @ModelProp
    fun setTitle(title: String) {
        binding.tvTitle.setText(title)
    }

}
