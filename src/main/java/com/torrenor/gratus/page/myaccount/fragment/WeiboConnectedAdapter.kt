/*
 * Passes each Boolean unchanged to setWeiboLinked on the fragment held as receiver; the descriptor
 * (Z)V names a boolean parameter and a void return.
 */
package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeiboConnectedAdapter(receiver: MemberProfileFragment) :
        Function1<Boolean, Any?>, FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "setWeiboLinked", "setWeiboLinked(Z)V", 0) {
    override fun invoke(p1: Boolean) {
        (receiver as MemberProfileFragment).setWeiboLinked(p1)
    }
}
