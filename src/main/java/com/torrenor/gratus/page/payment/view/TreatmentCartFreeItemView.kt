/*
 * Shows one free treatment row built from either a cart line or an offer. It loads the first image
 * with Glide and sets an HTML-decoded name. Callers create the view and then call setModel with
 * one model. If both models are given, the cart line wins and the offer is ignored.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.api.model.response.ShoppingCartDtlResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartOfferResponseModel
import com.torrenor.gratus.databinding.ViewTreatmentCartFreeItemBinding
import com.torrenor.gratus.utils.CollectionUtils
import com.torrenor.gratus.utils.fromHtml

class TreatmentCartFreeItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = ViewTreatmentCartFreeItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * If both arguments are null, the view is left as inflated.
     */
    fun setModel(cartModel: ShoppingCartDtlResponseModel? = null, offerModel: ShoppingCartOfferResponseModel? = null) {
        if (cartModel != null) {

            // The image loads only when multimedia is non-empty and its first entry has a
            // filePath; otherwise ivTreatment keeps its layout default.
            cartModel.takeIf { !CollectionUtils.isEmptyOrNull(it.multimedia) }
                ?.multimedia?.firstOrNull()?.filePath?.let { Glide.with(context).load(it).into(binding.ivTreatment) }

            binding.tvName.text = cartModel.itemTypeName.fromHtml()

            // A null isEnabled counts as disabled, so that line gets its remark in red and a red
            // border on the root.
            if (cartModel.isEnabled == true) {
                binding.tvRemark.text = cartModel.itemTypeRemarkExpiry
            } else {
                binding.tvRemark.text = cartModel.remark
                binding.tvRemark.setTextColor(ContextCompat.getColor(context, R.color.redTheme))
                binding.root.setBackgroundResource(R.drawable.shape_rectangle_border_redtheme)
            }

        } else if (offerModel != null) {

            offerModel.takeIf { !CollectionUtils.isEmptyOrNull(it.multimedia) }
                ?.multimedia?.firstOrNull()?.filePath?.let { Glide.with(context).load(it).into(binding.ivTreatment) }

            // An offer row sets only the image and name; it shows no remark and no disabled
            // styling.
            binding.tvName.text = offerModel.offerName?.fromHtml()
        }
    }

}
