/*
 * Passes each Boolean unchanged to setWeChatLinked on the fragment held as receiver; the
 * descriptor (Z)V names a boolean parameter and a void return.
 */
package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class WeChatConnectedAdapter(receiver: MemberProfileFragment) :
        Function1<Boolean, Any?>, FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "setWeChatLinked", "setWeChatLinked(Z)V", 0) {
    override fun invoke(p1: Boolean) {
        (receiver as MemberProfileFragment).setWeChatLinked(p1)
    }
}
