package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unit carries no data; each call only signals onPasswordSaved once.
 */
internal class SaveNewPasswordSuccessAdapter(receiver: MemberProfileFragment) : Function1<Unit, Any?>,
        FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "onPasswordSaved", "onPasswordSaved(Lkotlin/Unit;)V", 0) {
    override fun invoke(p1: Unit) {
        (receiver as MemberProfileFragment).onPasswordSaved(p1)
    }
}
