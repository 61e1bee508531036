/*
 * Shows a full-screen loading view inflated through a view binding, with an empty navigation bar
 * setup. Callers build it with newInstance, which stores a parcelable Request in the fragment
 * arguments. The binding exists only between onCreateView and onDestroyView.
 */
package com.torrenor.gratus.ui.gratusclubredeem.loading

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.torrenor.gratus.databinding.FragmentGratusClubRedeemLoadingBinding
import com.torrenor.gratus.page.BaseFragment
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * A full-screen loading page; back press is disabled and the bottom bar is hidden.
 */
class GratusClubRedeemLoadingFragment: BaseFragment() {

    companion object {
        const val TAG = "GratusClubRedeemLoadingFragment"
        private const val ARG_REQUEST = "ARG_REQUEST"

        @JvmStatic
        fun newInstance(request: Request) = GratusClubRedeemLoadingFragment().apply {
            arguments = bundleOf(
                    ARG_REQUEST to request
            )
        }
    }

    /**
     * This is nullable because the fragment can outlive its view, and the reference is dropped in
     * onDestroyView.
     */
    private var binding: FragmentGratusClubRedeemLoadingBinding? = null

    @Parcelize
    data class Request(
            val id: String = UUID.randomUUID().toString()
    ) : Parcelable

    override fun initNavigationBar() {
    }

    override fun isBottomBarShown(): Boolean = false

    override fun allowBackPress(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is inflated with attachToParent false because the fragment manager attaches
        // the returned root itself.
        return FragmentGratusClubRedeemLoadingBinding.inflate(inflater, container, false)
                .also {
                    binding = it
                }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is cleared after super so the fragment holds no reference to the destroyed view
        // hierarchy.
        binding = null
    }

}
