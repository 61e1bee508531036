/*
 * Binds the String overload of showToast as a Function1, and passes a null message through as is
 * because the parameter is nullable.
 */
package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToastMessageAdapter(receiver: MemberProfileFragment) : Function1<String?, Any?>,
        FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "showToast", "showToast(Ljava/lang/String;)V", 0) {
    override fun invoke(p1: String?) {
        (receiver as MemberProfileFragment).showToast(p1)
    }
}
