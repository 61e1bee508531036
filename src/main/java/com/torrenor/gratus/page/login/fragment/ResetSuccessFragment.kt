/*
 * Shows the confirmation screen after a login-name or password reset, using the SMS action and
 * login name that the Builder stores in the arguments. onViewCreated reads both values. If the SMS
 * action is missing, it returns early, so the login name is not set and the submit button gets no
 * click handler. Otherwise it shows the login name, and a submit tap asks fragmentFlowManager to
 * clear the back stack.
 */
package com.torrenor.gratus.page.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.databinding.FragmentResetSuccessBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.utils.RxViewUtils
import javax.inject.Inject

class ResetSuccessFragment : BaseFragment() {

    override fun allowBackPress(): Boolean {
        return true
    }

    class Builder {
        fun build(smsAction: String, loginName: String): ResetSuccessFragment {
            val args = Bundle()

            args.putString(KEY_SMS_ACTION, smsAction)
            args.putString(KEY_LOGIN_NAME, loginName)

            val fragment = ResetSuccessFragment()

            fragment.arguments = args

            return fragment
        }
    }

    @Inject
    internal lateinit var regionManager: RegionManager

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager

    /**
     * A null value here is what stops onViewCreated from wiring the screen.
     */
    private var smsAction: String? = null
    /**
     * The empty default is overwritten whenever arguments exist, and getString may set it to null.
     */
    private var loginName: String? = ""

    internal lateinit var binding: FragmentResetSuccessBinding

    companion object {
        private const val KEY_SMS_ACTION = "sms_action"
        private const val KEY_LOGIN_NAME = "login_name"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setScreen("Forget Login Complete")
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val themeWrapperForTextColor = ContextThemeWrapper(inflater.context, R.style.AppTheme_TextColorWhite)
        // A fresh inflater is taken from the same context and themed, so text colours come from
        // AppTheme_TextColorWhite.
        val themeWrapperInflater = LayoutInflater.from(inflater.context).cloneInContext(themeWrapperForTextColor)
        binding = FragmentResetSuccessBinding.inflate(themeWrapperInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { bundle ->
            smsAction = bundle.getString(KEY_SMS_ACTION)
            loginName = bundle.getString(KEY_LOGIN_NAME)
        }

        // With no SMS action the name view keeps its layout visibility and text, and the submit
        // button stays inert.
        if (smsAction == null) return
        binding.tvLoginName.visibility = View.VISIBLE
        binding.tvLoginName.text = loginName

        RxViewUtils.clicks(binding.tvSubmit)
                .subscribe { clearBackStackOnExit() }
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun initNavigationBar() { /* no need */
    }

    /**
     * Leaving is done by clearing the back stack through fragmentFlowManager, not by finishing the
     * activity here.
     */
    private fun clearBackStackOnExit() {
        fragmentFlowManager.clearBackStack()
    }

}
