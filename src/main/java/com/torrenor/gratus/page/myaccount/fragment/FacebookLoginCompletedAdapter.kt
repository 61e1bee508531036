/*
 * Wraps a MemberProfileFragment as a one-argument Boolean callback, so that a Function1 can drive
 * its Facebook login handling.
 */
package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FacebookLoginCompletedAdapter(receiver: MemberProfileFragment) :
        Function1<Boolean, Any?>, FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "onFacebookLoginResult", "onFacebookLoginResult(Z)V", 0) {
    /**
     * Each Boolean is forwarded unchanged to onFacebookLoginResult on the bound fragment.
     */
    override fun invoke(p1: Boolean) {
        (receiver as MemberProfileFragment).onFacebookLoginResult(p1)
    }
}
