/*
 * Hosts a cross-sell screen whose root fragment is built from an optional query string, under a
 * navigation bar driven by the injected NavigationBarViewModel. Button clicks and the back key are
 * forwarded to that view model. While the activity is resumed, it finishes when finishSubject
 * emits and redraws the bar on each change event. Those resume-time subscriptions sit in one
 * CompositeDisposable that onCreate creates, onPause clears and onDestroy disposes.
 */
package com.torrenor.gratus.page.reward.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import com.torrenor.gratus.R
import com.torrenor.gratus.core.FragmentFlowManager
import com.torrenor.gratus.databinding.ActivityCrossSellBinding
import com.torrenor.gratus.page.BaseActivity
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import com.torrenor.gratus.page.reward.fragment.CrossSellFragment
import com.torrenor.gratus.utils.RxViewUtils
import com.torrenor.gratus.utils.ShaderUtils
import com.torrenor.gratus.utils.StatusBarUtils
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class CrossSellActivity : BaseActivity() {
    lateinit var binding: ActivityCrossSellBinding

    // The getter is renamed so it does not clash with getFragmentFlowManager() below.
    @Inject
    @get:JvmName("fragmentFlowManager")
    lateinit var fragmentFlowManager: FragmentFlowManager
    /**
     * Created in onCreate. clear() in onPause leaves it usable for the next onResume, while
     * dispose() in onDestroy ends it for good.
     */
    private lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    override fun getFragmentFlowManager(): FragmentFlowManager {
        return fragmentFlowManager
    }

    /**
     * Back handling goes to the view model instead of calling super. The activity closes through
     * the finishSubject subscription made in onResume.
     */
    override fun onBackPressed() {
        navigationBarViewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCrossSellBinding.inflate(layoutInflater)
        setContentView(binding.root)

        bindNavigationButtons()

        val queryString = if (intent.extras?.containsKey("query_string") == true) {
            intent.getStringExtra("query_string")
        } else {
            null
        }

        binding.navigationBarView.binding.root.apply {
            background = ShaderUtils.getGratusBackground()
            // Top padding grows by the status-bar height so the bar's contents sit below the
            // status bar. The other three sides keep their padding.
            setPadding(paddingLeft, paddingTop + getStatusBarHeight(this@CrossSellActivity),
                paddingRight, paddingBottom)
        }

        StatusBarUtils.setLightStatusBar(this)
        fragmentFlowManager.setRootFragment(CrossSellFragment.Builder()
            .setQueryString(queryString)
            .build())

        disposables = CompositeDisposable()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // When the activity is restored from saved state, it closes itself instead of rebuilding
        // the fragment flow.
        finish()
    }

    override fun onResume() {
        super.onResume()

        // These are re-added on every resume because onPause clears them. onBackpressureLatest
        // keeps only the newest pending change event if redrawing falls behind.
        disposables.addAll(
            navigationBarViewModel.finishSubject
                .subscribe { finish() },

            navigationBarViewModel.onNavigationBarViewModelChangedProcessor
                .onBackpressureLatest()
                .subscribe {
                    binding.navigationBarView.binding.run {
                        // Each element is hidden when its source is unset, meaning a resource id
                        // of 0 or an empty title. For example, leftButtonDrawableResId = 0 hides
                        // ivLeft.
                        ivTitle.visibility = if (navigationBarViewModel.titleDrawableResId == 0) View.GONE else View.VISIBLE
                        tvTitle.visibility = if (TextUtils.isEmpty(navigationBarViewModel.title)) View.GONE else View.VISIBLE
                        ivLeft.visibility = if (navigationBarViewModel.leftButtonDrawableResId == 0) View.GONE else View.VISIBLE
                        ivRight.visibility = if (navigationBarViewModel.rightButtonDrawableResId == 0) View.GONE else View.VISIBLE

                        ivTitle.setImageResource(navigationBarViewModel.titleDrawableResId)
                        tvTitle.text = navigationBarViewModel.title
                        // The plain back icon is swapped for its white variant. Any other left
                        // icon is shown as given.
                        if (navigationBarViewModel.leftButtonDrawableResId == R.drawable.btn_back) {
                            ivLeft.setImageResource(R.drawable.btn_back_white)
                        } else {
                            ivLeft.setImageResource(navigationBarViewModel.leftButtonDrawableResId)
                        }
                        ivRight.setImageResource(navigationBarViewModel.rightButtonDrawableResId)

                    }
                }
        )
    }

    /**
     * Forwards each click to the view model together with the clicked view. It runs once from
     * onCreate, after binding has been inflated.
     */
    private fun bindNavigationButtons() {
        binding.navigationBarView.binding.run {
            RxViewUtils.clicks(ivLeft)
                .subscribe { navigationBarViewModel.onLeftButtonClick(ivLeft) }
            RxViewUtils.clicks(ivRight)
                .subscribe { navigationBarViewModel.onRightButtonClick(ivRight) }
        }
    }
}
