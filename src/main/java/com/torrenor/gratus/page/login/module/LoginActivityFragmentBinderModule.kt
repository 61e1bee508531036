/*
 * Declares a dagger.android injector for each fragment the login activity can show, so that each
 * fragment can receive its dependencies once it is attached. Each abstract method is only a
 * declaration: Dagger generates a subcomponent from its return type, its scope annotation and any
 * modules listed in the annotation. Most bindings use FragmentScope, but the registration and
 * login fragments use SubFragmentScope. Four bindings install an extra module that is visible only
 * inside that fragment's subcomponent.
 */
package com.torrenor.gratus.page.login.module

import androidx.compose.runtime.internal.StabilityInferred

import com.torrenor.gratus.di.core.scope.FragmentScope
import com.torrenor.gratus.di.core.scope.SubFragmentScope
import com.torrenor.gratus.page.common.fragment.TncFragment
import com.torrenor.gratus.page.common.fragment.WebFragment
import com.torrenor.gratus.page.common.module.WebFragmentModule
import com.torrenor.gratus.page.common.view.dialogfragment.CancellationPolicyDialogFragment
import com.torrenor.gratus.page.login.fragment.ForgetFragment
import com.torrenor.gratus.page.login.fragment.LoginFragment
import com.torrenor.gratus.page.login.fragment.LoginTabFragment
import com.torrenor.gratus.page.login.fragment.RegisterSuccessFragment
import com.torrenor.gratus.page.login.fragment.RegistrationFragment
import com.torrenor.gratus.page.login.fragment.ResetPasswordFragment
import com.torrenor.gratus.page.login.fragment.ResetSuccessFragment
import com.torrenor.gratus.page.login.fragment.SMSVerificationFragment
import com.torrenor.gratus.page.transition.fragment.TransitionFragment
import com.torrenor.gratus.page.transition.module.TransitionFragmentModule
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationFragment
import com.torrenor.gratus.ui.memberregistration.MemberRegistrationModule
import com.torrenor.gratus.ui.memberregistrationthankyou.MemberRegistrationThankYouFragment
import com.torrenor.gratus.ui.previewweb.PreviewWebFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The class is abstract because Dagger only reads the annotated declarations, and no method body
 * is ever written.
 */
@Module
@StabilityInferred(parameters = 0)
abstract class LoginActivityFragmentBinderModule {

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindRegisterSuccessFragment(): RegisterSuccessFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindCancellationPolicyDialogFragment(): CancellationPolicyDialogFragment

    /**
     * This uses SubFragmentScope, as bindLoginFragment does. A scoped binding inside this
     * subcomponent must carry the same annotation, or Dagger fails at compile time.
     */
    @SubFragmentScope
    @ContributesAndroidInjector
    abstract fun bindRegistrationFragment(): RegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindResetSuccessFragment(): ResetSuccessFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindPreviewWebFragment(): PreviewWebFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindTncFragment(): TncFragment

    /**
     * WebFragmentModule is installed only in WebFragment's subcomponent, so its bindings are not
     * reachable from the other fragments declared here.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [WebFragmentModule::class])
    abstract fun bindWebFragment(): WebFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindForgetFragment(): ForgetFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindResetPasswordFragment(): ResetPasswordFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindSMSVerificationFragment(): SMSVerificationFragment

    @SubFragmentScope
    @ContributesAndroidInjector
    abstract fun bindLoginFragment(): LoginFragment

    /**
     * LoginTabFragmentModule supplies the named child FragmentManager and the pager adapter, which
     * only this fragment's injections can request.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LoginTabFragmentModule::class])
    abstract fun bindLoginTabFragment(): LoginTabFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [TransitionFragmentModule::class])
    abstract fun bindTransitionFragment(): TransitionFragment

    /**
     * MemberRegistrationModule's bindings exist only for MemberRegistrationFragment. The thank-you
     * fragment declared next gets no extra module.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [MemberRegistrationModule::class])
    abstract fun bindMemberRegistrationFragment(): MemberRegistrationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun bindMemberRegistrationThankYouFragment(): MemberRegistrationThankYouFragment
}
