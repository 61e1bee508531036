/*
 * Button callback that discards every button, because invoke only hands it to onButton, whose body
 * is just Unit.
 */
package com.torrenor.gratus.compose.delegates

import com.torrenor.gratus.model.GetNftCategoryForNftResponse

internal object ButtonNoOpConsumer : (GetNftCategoryForNftResponse.Button) -> Unit {
    override fun invoke(button: GetNftCategoryForNftResponse.Button) {
        onButton(button)
    }

    fun onButton(button: GetNftCategoryForNftResponse.Button) = Unit
}
