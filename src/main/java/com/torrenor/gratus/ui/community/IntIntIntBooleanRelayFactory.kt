/*
 * Each invoke returns a new PublishRelay carrying a Quadruple of three Int values and one Boolean.
 */
package com.torrenor.gratus.ui.community

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.tuples.Quadruple

object IntIntIntBooleanRelayFactory : () -> PublishRelay<Quadruple<Int, Int, Int, Boolean>> {
    override fun invoke(): PublishRelay<Quadruple<Int, Int, Int, Boolean>> =
            PublishRelay.create<Quadruple<Int, Int, Int, Boolean>>()
}
