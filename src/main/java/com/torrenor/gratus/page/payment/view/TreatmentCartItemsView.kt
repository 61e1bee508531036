/*
 * Builds the list of treatment cart rows from a shopping cart response, putting cart lines in
 * llItems and offers in llOfferItems. bind clears both containers and then adds one child view per
 * entry. It picks the free row view or the priced row view according to isFreeTreatment.
 */
package com.torrenor.gratus.page.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import com.torrenor.gratus.api.model.response.GetShoppingCartForTreatmentResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartDtlResponseModel
import com.torrenor.gratus.api.model.response.ShoppingCartOfferResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.core.ImageController
import com.torrenor.gratus.databinding.ViewTreatmentCartItemsBinding

class TreatmentCartItemsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewTreatmentCartItemsBinding
        = ViewTreatmentCartItemsBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    /**
     * Each helper creates a fresh row view, binds it and appends it. The labeled this points at
     * the outer container, because inside apply a plain this is the row.
     */
    private fun addCartItem(cartItem: ShoppingCartDtlResponseModel, imageController: ImageController, currencyManager: CurrencyManager) {
        TreatmentCartItemView(context).apply {
            bind(cartItem, imageController, currencyManager)
            this@TreatmentCartItemsView.binding.llItems.addView(this)
        }
    }
    private fun addFreeCartItem(cartItem: ShoppingCartDtlResponseModel) {
        TreatmentCartFreeItemView(context).apply {
            setModel(cartModel = cartItem)
            this@TreatmentCartItemsView.binding.llItems.addView(this)
        }
    }

    private fun addFreeOfferItem(offerItem: ShoppingCartOfferResponseModel) {
        TreatmentCartFreeItemView(context).apply {
            setModel(offerModel = offerItem)
            this@TreatmentCartItemsView.binding.llOfferItems.addView(this)
        }
    }

    private fun addOfferItem(offerItem: ShoppingCartOfferResponseModel, imageController: ImageController, currencyManager: CurrencyManager) {
        TreatmentCartItemView(context).apply {
            bind(offerItem, imageController, currencyManager)
            this@TreatmentCartItemsView.binding.llOfferItems.addView(this)
        }
    }

    /**
     * Example: two cart lines and one offer with isFreeTreatment false give two priced rows in
     * llItems and one in llOfferItems. With true, the same data gives free rows with no price.
     */
    fun bind(responseModel: GetShoppingCartForTreatmentResponseModel, imageController: ImageController, currencyManager: CurrencyManager, isFreeTreatment: Boolean = false) {
        // Clearing first keeps repeated bind calls from stacking duplicate rows.
        binding.llItems.removeAllViews()
        binding.llOfferItems.removeAllViews()

        // A null list adds nothing to its container.
        responseModel.shoppingCartDtl?.forEach {
            if (isFreeTreatment)
                addFreeCartItem(it)
            else
                addCartItem(it, imageController, currencyManager)
        }

        responseModel.shoppingCartOffer?.forEach {
            if (isFreeTreatment)
                addFreeOfferItem(it)
            else
                addOfferItem(it, imageController, currencyManager)
        }
    }

}
