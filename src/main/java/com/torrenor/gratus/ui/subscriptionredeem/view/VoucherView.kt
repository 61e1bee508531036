/*
 * A voucher row for the redeem list, written as an Epoxy model view in the same pattern as
 * SubscriptionRedeemItemView. It has no price, remark or enable props, so its background stays as
 * the layout defines it. Epoxy generates VoucherViewModel_ from the annotated setters, which write
 * title, description, image, selection and divider state into the bound views.
 */
package com.torrenor.gratus.ui.subscriptionredeem.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnViewRecycled
import com.airbnb.paris.annotations.Style
import com.airbnb.paris.annotations.Styleable
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewHolderSubscriptionRedeemVoucherBinding

@Styleable
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, fullSpan = false)
class VoucherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        @Style
        val DEFAULT_STYLE: Int = R.style.Base_Styleable
    }

    private val binding: ViewHolderSubscriptionRedeemVoucherBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = ViewHolderSubscriptionRedeemVoucherBinding.inflate(inflater, this, true)
    }

    /**
     * Called by Epoxy on recycle. It drops the row listener so a reused view does not call back
     * into an old model.
     */
    @OnViewRecycled
    fun clear() {
        setOnClickListener(null)
    }

    @ModelProp
    fun setDesc(desc:String) {
        binding.tvDesc.setText(desc)
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setImageUrl(imageUrl: String?) {
        // As in the item row, an exception while starting the Glide load is swallowed so binding
        // continues.
        runCatching {
            Glide.with(context)
                .load(imageUrl)
                .into(binding.ivImg)
        }

    }

    /**
     * Only the check icon's selected state changes, and the row background is left as it is.
     */
    @ModelProp
    fun setIsSelected(isSelected: Boolean) {
        binding.ivSelected.isSelected = isSelected
    }

    @ModelProp
    fun setIsShowDivider(isShow: Boolean) {
        binding.divider.visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * The listener covers the whole voucher row, and null removes it.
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
