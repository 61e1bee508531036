package com.torrenor.gratus.ui.personalizedoffer

import com.jakewharton.rxrelay2.PublishRelay

object UnitRelayFactory : () -> PublishRelay<Unit> {
    /**
     * Each call returns a new PublishRelay; late subscribers miss earlier values.
     */
    override fun invoke() = PublishRelay.create<Unit>()
}
