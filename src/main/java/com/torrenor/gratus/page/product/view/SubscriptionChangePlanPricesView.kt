/*
 * Shows the subtotal, extra and total prices of a subscription plan change. The view inflates its
 * layout into itself once, at construction, and bind then fills the three price rows from a
 * response model, formatting each one with CurrencyManager.
 */
package com.torrenor.gratus.page.product.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torrenor.gratus.api.model.response.GetMemberContractForChangeSubscriptionPlanDetailResponseModel
import com.torrenor.gratus.core.CurrencyManager
import com.torrenor.gratus.databinding.ViewSubscriptionChangePlanPricesBinding

class SubscriptionChangePlanPricesView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  private val binding: ViewSubscriptionChangePlanPricesBinding

  init {
    // Passing attachToRoot as true makes the inflated rows children of this FrameLayout, so
    // nothing else has to add them.
    binding = ViewSubscriptionChangePlanPricesBinding.inflate(LayoutInflater.from(context), this, true)
  }

  /**
   * A missing price is formatted as 0.0 rather than left blank, so a null totalPrice still shows a
   * formatted zero. The subtotal row takes discountedPrice.
   */
  fun bind(responseModel: GetMemberContractForChangeSubscriptionPlanDetailResponseModel, currencyManager: CurrencyManager) {
    binding.priceSubtotal.setValue(currencyManager.format(responseModel.discountedPrice ?: 0.0))
    binding.priceExtra.setValue(currencyManager.format(responseModel.extraPrice ?: 0.0))
    binding.priceTotal.setValue(currencyManager.format(responseModel.totalPrice ?: 0.0))
  }
}
