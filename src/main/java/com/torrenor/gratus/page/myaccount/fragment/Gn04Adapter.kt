package com.torrenor.gratus.page.myaccount.fragment

import com.torrenor.gratus.api.model.response.TermAndConditionResponseModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The Triple of String, term list and String is passed whole to showMemberMappingDialog without being unpacked.
 */
internal class Gn04Adapter(receiver: MemberProfileFragment) :
        Function1<Triple<String, List<TermAndConditionResponseModel>, String>, Any?>, FunctionReferenceImpl(1, receiver, MemberProfileFragment::class.java, "showMemberMappingDialog", "showMemberMappingDialog(Lkotlin/Triple;)V", 0) {
    override fun invoke(p1: Triple<String, List<TermAndConditionResponseModel>, String>) {
        (receiver as MemberProfileFragment).showMemberMappingDialog(p1)
    }
}
