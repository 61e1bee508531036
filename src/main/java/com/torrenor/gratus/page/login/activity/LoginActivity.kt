/*
 * Hosts the login and register screens. newIntent packs the tab choice, skip flag, register params
 * and an optional return URL into extras, and onCreate reads the tab back to set LoginTabFragment
 * as the root through FragmentFlowManager. The navigation bar view is driven by
 * NavigationBarViewModel streams that are subscribed in onResume and cleared in onPause, so the
 * bar only reacts while the activity is in the foreground. setResult echoes the launching extras
 * back to the caller when a tab index or return URL was supplied.
 */
package com.torrenor.gratus.page.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View

import com.torrenor.gratus.R
import com.torrenor.gratus.core.FacebookManager
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.core.RegionManager
import com.torrenor.gratus.core.SinaWeiboManager
import com.torrenor.gratus.databinding.ActivityLoginBinding
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.login.fragment.LoginTabFragment
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.StatusBarUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class LoginActivity : BaseActivity() {

    @Inject
    internal lateinit var fragmentFlowManager: FragmentFlowManager
    @Inject
    internal lateinit var navigationBarViewModel: NavigationBarViewModel
    @Inject
    internal lateinit var facebookManager: FacebookManager
    @Inject
    internal lateinit var sinaWeiboManager: SinaWeiboManager
    @Inject
    internal lateinit var regionManager: RegionManager

    private lateinit var disposables: CompositeDisposable
    private lateinit var binding: ActivityLoginBinding

    companion object {
        /**
         * newIntent never puts this key, so setResult only sees it when the launching intent was
         * built some other way.
         */
        const val KEY_TAB_INDEX = "TAB_INDEX"

        fun newIntent(context: Context,
                      tabParameters: TabParameters? = TabParameters.Login,
                      isSkipThankYou: Boolean? = false,
                      returnUrl: String? = null,
                      strRegisterParamsObject:String? = null): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                // A null tabParameters falls back to Login, so this extra is always present.
                putExtra("tab_parameters", tabParameters ?: TabParameters.Login)
                putExtra("is_skip_thank_you", isSkipThankYou)
                putExtra("str_register_params", strRegisterParamsObject)
                // The URL is added only when non-null, so hasExtra("RETURN_URL") in setResult
                // means a URL was actually given.
                returnUrl?.let {
                    putExtra("RETURN_URL", it)
                }
            }
        }
    }

    override fun getFragmentFlowManager(): FragmentFlowManager {
        return fragmentFlowManager
    }

    val strRegisterParamsObject : String?
        get() = intent.getStringExtra("str_register_params")

    /**
     * Reads false when the extra is missing.
     */
    val isSkipThankYou: Boolean
        get() = intent.getBooleanExtra("is_skip_thank_you", false)

    /**
     * Sealed Parcelable singletons let the tab choice travel as an Intent extra.
     */
    sealed class TabParameters : Parcelable {
        @Parcelize
        object Login : TabParameters()
        @Parcelize
        object Register : TabParameters()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is handed to SinaWeiboManager after the default handling.
        sinaWeiboManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so back presses never finish the activity directly; the view model
        // decides, and finishing happens through the finishSubject subscription made in onResume.
        navigationBarViewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every onCreate, including recreation after a configuration change.
        facebookManager.logout()

        // Created once here and disposed in onDestroy; onPause only clears it, so onResume can
        // reuse the same container.
        disposables = CompositeDisposable()

        // A missing extra falls back to Login.
        val tabParameters: TabParameters =
            intent.getParcelableExtra("tab_parameters")
                ?: TabParameters.Login

        fragmentFlowManager.setRootFragment(LoginTabFragment.newInstance(tabParameters))

        binding.navigationBarView.binding.root.apply {
            setBackgroundColor(Color.TRANSPARENT)
            // Adds the status bar height to the current top padding so the transparent bar sits
            // below the status bar. Because the existing padding is read back, a second call on
            // the same view would stack the offset.
            setPadding(paddingLeft, paddingTop + getStatusBarHeight(this@LoginActivity), paddingRight, paddingBottom)
        }

        StatusBarUtils.setLightStatusBar(this)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        disposables.add(navigationBarViewModel
            .visibilitySubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Throws if the subject emits null.
                binding.navigationBarView.visibility = it!!
            })

        // There is no observeOn, so finish runs on whatever thread the subject emits on.
        disposables.add(navigationBarViewModel.finishSubject.subscribe {
            finish()
        })

        disposables.add(navigationBarViewModel.onNavigationBarViewModelChangedProcessor
            .onBackpressureLatest()
            .subscribe {
                // A resource id of 0 means "no drawable". For example, a leftButtonDrawableResId
                // of 0 hides ivLeft, and setImageResource(0) below clears its image.
                binding.navigationBarView.binding.ivTitle.visibility =
                    if (navigationBarViewModel.titleDrawableResId == 0) View.GONE else View.VISIBLE
                binding.navigationBarView.binding.tvTitle.visibility =
                    if (TextUtils.isEmpty(navigationBarViewModel.title)) View.GONE else View.VISIBLE
                binding.navigationBarView.binding.ivLeft.visibility =
                    if (navigationBarViewModel.leftButtonDrawableResId == 0) View.GONE else View.VISIBLE
                binding.navigationBarView.binding.ivRight.visibility =
                    if (navigationBarViewModel.rightButtonDrawableResId == 0) View.GONE else View.VISIBLE

                // app_logo and btn_back are swapped for their _white variants; any other id is
                // used as-is.
                if(navigationBarViewModel.titleDrawableResId == R.drawable.app_logo){
                    binding.navigationBarView.binding.ivTitle.setImageResource(R.drawable.app_logo_white)
                }
                else{
                    binding.navigationBarView.binding.ivTitle.setImageResource(navigationBarViewModel.titleDrawableResId)
                }

                if(navigationBarViewModel.leftButtonDrawableResId == R.drawable.btn_back){
                    binding.navigationBarView.binding.ivLeft.setImageResource(R.drawable.btn_back_white)
                }
                else{
                    binding.navigationBarView.binding.ivLeft.setImageResource(navigationBarViewModel.leftButtonDrawableResId)
                }

                binding.navigationBarView.binding.ivRight.setImageResource(navigationBarViewModel.rightButtonDrawableResId)
                binding.navigationBarView.binding.tvTitle.text = navigationBarViewModel.title

            }
        )

        // Left icon clicks go to the view model and are released with the other subscriptions on
        // pause.
        disposables +=
            RxViewUtils
                .clicks(binding.navigationBarView.binding.ivLeft)
                .subscribe {
                    navigationBarViewModel.onLeftButtonClick(binding.navigationBarView.binding.ivLeft)
                }
    }

    fun setResult() {
        // With a tab index or return URL, the result carries all launching extras so the caller
        // can read them back; otherwise RESULT_OK is returned with no data.
        if (intent.hasExtra(KEY_TAB_INDEX) || intent.hasExtra("RETURN_URL")) {
            // This local shadows the activity's intent property, so the next line uses getIntent()
            // to copy from the launching intent.
            val intent = Intent()
            intent.putExtras(getIntent())
            setResult(Activity.RESULT_OK, intent)
        } else {
            setResult(RESULT_OK)
        }
    }
}
