/*
 * Shows a static failure screen for the product cart by inflating its layout and setting a
 * navigation bar with a title and a close icon.
 */
package com.torrenor.gratus.page.payment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.FragmentProductCartFailBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject

/**
 *  Back navigation is disabled for this fragment; the navigation bar offers only a close button.
 * */
class ProductCartFailFragment : BaseFragment() {

    private lateinit var binding: FragmentProductCartFailBinding

    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    override fun initNavigationBar() {
        // Passes 0 where the select-address screen passes its back icon, with R.drawable.close as
        // an extra drawable.
        navigationBarViewModel.setNavigationBar(getString(R.string.subscription_success_navigation_bar_title), 0, R.drawable.close)
    }

    /**
     * A false result makes the host refuse the back press.
     */
    override fun allowBackPress(): Boolean {
        return false
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentProductCartFailBinding.inflate(inflater, container, false)
        return binding.root
    }

     class Builder {

        /**
         * The screen takes no arguments, so the builder only creates a plain instance.
         */
        fun build(): ProductCartFailFragment {
            return ProductCartFailFragment()
        }
    }
}
