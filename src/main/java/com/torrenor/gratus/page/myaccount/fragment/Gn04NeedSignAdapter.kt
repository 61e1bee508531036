package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 in the base constructor matches the single Boolean parameter of setGn04Mapped.
 */
internal class Gn04NeedSignAdapter(receiver: MemberProfileFragment) : Function1<Boolean, Any?>,
        FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "setGn04Mapped", "setGn04Mapped(Z)V", 0) {
    override fun invoke(p1: Boolean) {
        (receiver as MemberProfileFragment).setGn04Mapped(p1)
    }
}
