/*
 * Binds the Int overload of showToast, and the descriptor showToast(I)V selects it over the String
 * overload of the same name.
 */
package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToastResIdAdapter(receiver: MemberProfileFragment) : Function1<Int, Any?>,
        FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "showToast", "showToast(I)V", 0) {
    override fun invoke(p1: Int) {
        (receiver as MemberProfileFragment).showToast(p1)
    }
}
