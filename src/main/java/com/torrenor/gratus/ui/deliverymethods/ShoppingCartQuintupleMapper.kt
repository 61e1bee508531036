/*
 * Combines a fixed address quadruple with a shopping-cart delivery methods response into a
 * Quintuple, keeping the quadruple's four values in order and placing the response last.
 */
package com.torrenor.gratus.ui.deliverymethods

import com.torrenor.gratus.model.GetDeliveryMethodsForShoppingCartResponse
import com.torrenor.gratus.model.common.MemberAddress
import com.torrenor.gratus.model.tuples.Quadruple
import com.torrenor.gratus.model.tuples.Quintuple

internal class ShoppingCartQuintupleMapper(
    private val quadruple: Quadruple<MemberAddress?, Int?, Int?, Int?>
) : (GetDeliveryMethodsForShoppingCartResponse) -> Quintuple<MemberAddress?, Int?, Int?, Int?, GetDeliveryMethodsForShoppingCartResponse> {

    /**
     * The same captured quadruple is reused for every response this instance maps.
     */
    override fun invoke(it: GetDeliveryMethodsForShoppingCartResponse) =
        Quintuple(quadruple.first, quadruple.second, quadruple.third, quadruple.fourth, it)

}
