package com.torrenor.gratus.page.myaccount.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unit carries no data; each call only signals saveNewPasswordSuccess once.
 */
internal class SaveNewPasswordSuccessAdapter(receiver: MemberProfileFragment) : Function1<Unit, Unit>,
        FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "saveNewPasswordSuccess", "saveNewPasswordSuccess(Lkotlin/Unit;)V", 0) {
    override fun invoke(p1: Unit) {
        (receiver as MemberProfileFragment).saveNewPasswordSuccess(p1)
    }
}
