/*
 * Produces the next confirm view state by copying the view model's current state, turning loading
 * off and filling items, total price, button title and tracking object.
 */
package com.torrenor.gratus.ui.confirm

import com.google.gson.JsonObject
import com.torrenor.gratus.model.tuples.Quadruple

class QuadrupleToViewStateMapper(
    private val viewModel: ConfirmViewModel
) : (Quadruple<List<Any>, String, String, JsonObject?>) -> ConfirmViewState {
    override fun invoke(it: Quadruple<List<Any>, String, String, JsonObject?>): ConfirmViewState =
        viewModel.viewState().run {
            copy(
                isLoading = false,
                controllerItems = it.first,
                totalPrice = it.second,
                btnActionTitle = it.third,
                trackingObject = it.fourth
            )
        }
}
