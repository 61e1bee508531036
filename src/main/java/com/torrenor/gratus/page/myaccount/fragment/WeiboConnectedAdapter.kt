package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Equality with other references compares receiver, name and signature, so these strings must
 * match.
 */
internal class WeiboConnectedAdapter(receiver: MemberProfileFragment) :
        Function1<Boolean, Unit>, FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "setWeiboConnected", "setWeiboConnected(Z)V", 0) {
    override fun invoke(p1: Boolean) {
        (receiver as MemberProfileFragment).setWeiboConnected(p1)
    }
}
