package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds setLoading on the given fragment as a one-argument Boolean callback.
 */
internal class LoadingViewAdapter(receiver: MemberProfileFragment) :
        Function1<Boolean, Any?>, FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "setLoading", "setLoading(Z)V", 0) {
    override fun invoke(p1: Boolean) {
        (receiver as MemberProfileFragment).setLoading(p1)
    }
}
