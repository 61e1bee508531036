/*
 * Supplies a new PublishRelay that carries lists of model validation results.
 */
package com.torrenor.gratus.core

import com.jakewharton.rxrelay2.PublishRelay
import com.torrenor.gratus.model.TensorflowModelResult

internal val ErrorRelaySupplier: () -> PublishRelay<List<TensorflowModelResult>> = {
    PublishRelay.create()
}
