/*
 * Returns a fresh PublishRelay of Int on every call, replaying nothing to subscribers.
 */
package com.torrenor.gratus.ui.inbody

import com.jakewharton.rxrelay2.PublishRelay

private object RelaySubjectFactory : () -> PublishRelay<Int> {
  override fun invoke(): PublishRelay<Int> {
    return PublishRelay.create<Int>()
  }
}
