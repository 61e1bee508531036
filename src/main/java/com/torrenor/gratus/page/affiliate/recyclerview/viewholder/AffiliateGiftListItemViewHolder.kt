/*
 * Fills one gift row with its image, name, cost and member points. It shows a lower discounted
 * figure with a limited-offer badge when one applies, and blocks selection when the gift is out of
 * stock. Detail-button clicks emit the model, and row clicks toggle the radio and emit the
 * position with the model.
 */
package com.torrenor.gratus.page.affiliate.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.torrenor.gratus.api.model.response.GiftResponseModel
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewHolderAffiliateGiftListItemBinding
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.formatString

class AffiliateGiftListItemViewHolder(
    private val binding: ViewHolderAffiliateGiftListItemBinding,
    private val imageController: ImageController
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: GiftResponseModel,
             position: Int,
             isSelected: Boolean,
             isOutOfStock: Boolean,
             onDetailClick: ((GiftResponseModel) -> Unit)? = null,
             onClick: ((Pair<Int, GiftResponseModel>) -> Unit)? = null) {

        // Only the first multimedia entry's path is loaded; without one the image view is left as
        // it was.
        model.multimedia?.firstOrNull()?.filePath?.let {
            imageController.loadHttpImage(binding.ivGiftImage, it,
                com.torrenor.gratus.R.drawable.placeholder, 3)
        }

        binding.tvGiftName.text = model.giftName
        binding.tvGiftCost.text =
            String.format(binding.root.context.getString(com.torrenor.gratus.R.string.my_account_gift_cost), model.giftCost.formatString())
        binding.tvMemberPoint.text = model.memberPoint.formatString()
        binding.btnRadio.isChecked = isSelected

        // A discount shows only when both values are positive and the discount is smaller. For
        // example, points 500 and discount 400 show 400 as the main figure and 500 in the
        // discounted row. The `!!` cannot fail here, because a null value falls back to 0.0 and
        // fails the checks before it.
        if (model.memberPoint ?: 0.0 > 0.0 &&
            model.memberPointDiscount ?: 0.0 > 0.0 &&
            model.memberPoint!! > model.memberPointDiscount!!
        ) {
            binding.tvMemberPoint.text = model.memberPointDiscount.formatString()
            binding.tvMemberPointDiscounted.text = model.memberPoint.formatString()
            binding.llDiscounted.visibility = View.VISIBLE
            binding.ivLimitedOffer.visibility = View.VISIBLE

        } else {
            binding.llDiscounted.visibility = View.GONE
            binding.ivLimitedOffer.visibility = View.GONE
        }

        // Disabling the radio also blocks row clicks, since the click stream below filters on
        // isEnabled.
        if (isOutOfStock) {
            binding.ivOutOfStock.visibility = View.VISIBLE
            binding.btnRadio.isEnabled = false
        } else {
            binding.ivOutOfStock.visibility = View.GONE
            binding.btnRadio.isEnabled = true
        }

        if (onDetailClick != null) {
            RxViewUtils.clicks(binding.btnDetail, false)
                .map { model }
                .subscribe(onDetailClick)
        }

        // The radio is toggled before onClick runs, and the position is the one captured when bind
        // was called.
        if (onClick != null) {
            RxViewUtils.clicks(binding.root, false)
                .filter { binding.btnRadio.isEnabled }
                .map { position to model }
                .doOnNext {
                    binding.btnRadio.isChecked = !binding.btnRadio.isChecked
                }
                .subscribe(onClick)
        }
    }
}
