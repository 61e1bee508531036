/*
 * Lets a Function1 of RxNull call openMyQrCode on the bound fragment, handing each received RxNull
 * value straight through.
 */
package com.torrenor.gratus.page.myaccount.fragment

import com.torrenor.gratus.utils.RxNull
import kotlin.jvm.internal.FunctionReferenceImpl

internal class QrCodeAdapter(receiver: MemberProfileFragment) : Function1<RxNull, Any?>,
        FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "openMyQrCode", "openMyQrCode(Lcom/torrenor/gratus/utils/RxNull;)V", 0) {
    /**
     * The cast works because the constructor always binds a MemberProfileFragment as receiver.
     */
    override fun invoke(p1: RxNull) {
        (receiver as MemberProfileFragment).openMyQrCode(p1)
    }
}
