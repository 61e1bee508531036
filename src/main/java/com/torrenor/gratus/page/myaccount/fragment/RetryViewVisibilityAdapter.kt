/*
 * Exposes setRetryViewVisibility on the bound fragment as a Function1 of Int, forwarding each
 * value unchanged with no range check here.
 */
package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class RetryViewVisibilityAdapter(receiver: MemberProfileFragment) : Function1<Int, Any?>,
        FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "setRetryViewVisibility", "setRetryViewVisibility(I)V", 0) {
    /**
     * The descriptor (I)V names an int parameter and a void return.
     */
    override fun invoke(p1: Int) {
        (receiver as MemberProfileFragment).setRetryViewVisibility(p1)
    }
}
