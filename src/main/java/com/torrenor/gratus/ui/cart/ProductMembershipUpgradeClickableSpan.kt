package com.torrenor.gratus.ui.cart

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.torrenor.gratus.model.GetShoppingCartForProductResponse

class ProductMembershipUpgradeClickableSpan(private val holder: CartProcessorHolder,
                                     private val product: GetShoppingCartForProductResponse.GetShoppingCartForProduct) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Keeps the default link styling from super and adds an underline so the span reads as a
        // link.
        ds.isUnderlineText = true
    }

    override fun onClick(textView: View) {
        // Sends the upgrade URL of the product given when the span was built, or "" if none.
        holder.cartViewModel.membershipUpgradeClickRelay.accept(product.messageGratusPassMembershipUpgradeUrl ?: "")
    }
}
