package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Each Boolean received is passed straight to setFacebookLinked on the bound fragment.
 */
internal class FacebookConnectedAdapter(receiver: MemberProfileFragment) :
        Function1<Boolean, Any?>, FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "setFacebookLinked", "setFacebookLinked(Z)V", 0) {
    override fun invoke(p1: Boolean) {
        (receiver as MemberProfileFragment).setFacebookLinked(p1)
    }
}
