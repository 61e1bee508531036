package com.torrenor.gratus.page

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.torrenor.gratus.core.GratusPage
import com.orhanobut.logger.Logger

abstract class BaseFragment : DaggerBaseFragment(), GratusPage {

    override fun initBottomMenuBar() {
        // do nothing as child class can optionally override this function
    }

    /**
     * Set the padding in bottom of fragment view.
     *
     * For fragments that are contained within [BaseActivity], it will
     * automatically have a lower portion view serving as a bottom menu
     * bar; therefore, the bottom bar's height need to be added in
     * bottom padding for view to be seen.
     */
    override fun setViewPaddingBottom() {
        if (view != null) {
            val initPaddingLeft = view?.paddingLeft ?: 0
            val initPaddingTop = view?.paddingTop ?: 0
            val initPaddingRight = view?.paddingRight ?: 0
            view?.setPadding(
                initPaddingLeft,
                initPaddingTop,
                initPaddingRight,
                when {
                    // The hosting activity must be a BaseActivity or null. A null activity gives 0
                    // padding.
                    isBottomBarShown() -> {
                        (activity as BaseActivity?)?.getBottomMenuBarHeight() ?: 0
                    }
                    else -> 0
                }
            )
        }
    }

    /**
     * Repeats the setup from onViewCreated and sends the app page id again. It then lifts the max
     * lifecycle back to RESUMED. Nothing is committed when fragmentManager is null.
     */
    open fun onBackResume() {
        applyTracking(false)
        initNavigationBar()
        initBottomMenuBar()
        setViewPaddingBottom()
        apiHelper.updateAppPageTimestamp()

        clearDeeplinkState()

        fragmentManager?.beginTransaction()?.apply {
            setMaxLifecycle(this@BaseFragment, Lifecycle.State.RESUMED)
        }?.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initNavigationBar()
        initBottomMenuBar()
        setViewPaddingBottom()

        // The lookup only feeds the log, so a failure is swallowed rather than breaking view
        // creation.
        try {
            val fragment = fragmentManager?.findFragmentById(id)
            Logger.d("current fragment: ${fragment?.javaClass?.simpleName}_${fragment?.toString()}")
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
