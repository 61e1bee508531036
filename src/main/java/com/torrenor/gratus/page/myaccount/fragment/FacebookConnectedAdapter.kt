package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Each Boolean received is passed straight to setFacebookConnected on the bound fragment.
 */
internal class FacebookConnectedAdapter(receiver: MemberProfileFragment) :
        Function1<Boolean, Unit>, FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "setFacebookConnected", "setFacebookConnected(Z)V", 0) {
    override fun invoke(p1: Boolean) {
        (receiver as MemberProfileFragment).setFacebookConnected(p1)
    }
}
