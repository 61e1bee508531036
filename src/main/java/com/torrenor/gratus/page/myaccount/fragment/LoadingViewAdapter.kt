package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Binds setLoadingView on the given fragment as a one-argument Boolean callback.
 */
internal class LoadingViewAdapter(receiver: MemberProfileFragment) :
        Function1<Boolean, Unit>, FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "setLoadingView", "setLoadingView(Z)V", 0) {
    override fun invoke(p1: Boolean) {
        (receiver as MemberProfileFragment).setLoadingView(p1)
    }
}
