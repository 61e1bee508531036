/*
 * Shows a bottom sheet with take photo, gallery and cancel options and reports the chosen action
 * to a listener set by the host. The host calls setActionListener after creating the sheet; with
 * no listener, every option only dismisses it. Each click dismisses while allowing state loss, so
 * it does not fail after the host's state has been saved.
 */
package com.torrenor.gratus.ui.shopprofile.photochooser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torrenor.gratus.databinding.FragmentShopProfilePictureChooserBinding

class ShopProfilePictureChooserFragment : BottomSheetDialogFragment() {

    enum class Action {
        TAKE_PHOTO, GALLERY
    }

    interface ActionListener {
        fun onAction(action: Action)
    }

    private var binding: FragmentShopProfilePictureChooserBinding? = null
    /**
     * Throws if read before onCreateView has assigned the binding.
     */
    private val viewBinding: FragmentShopProfilePictureChooserBinding get() = binding!!

    private var actionListener: ActionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentShopProfilePictureChooserBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.tvProfilePicSelectorTakePhoto.setOnClickListener(::onTakePhotoClicked)
        viewBinding.tvProfilePicSelectorGallery.setOnClickListener(::onGalleryClicked)
        viewBinding.tvProfilePicSelectorCancel.setOnClickListener(::onCancelClicked)
    }

    fun setActionListener(actionListener: ActionListener) {
        this.actionListener = actionListener
    }

    private fun onTakePhotoClicked(v: View) {
        // The listener is told the choice before the sheet starts dismissing.
        actionListener?.onAction(Action.TAKE_PHOTO)
        dismissAllowingStateLoss()
    }

    private fun onGalleryClicked(v: View) {
        actionListener?.onAction(Action.GALLERY)
        dismissAllowingStateLoss()
    }

    private fun onCancelClicked(v: View) {
        // Cancel sends no action, so the listener never hears of it.
        dismissAllowingStateLoss()
    }

    companion object {
        const val TAG = "ShopProfilePictureChooserBottomDialog"

        @JvmStatic
        fun newInstance() = ShopProfilePictureChooserFragment()
    }
}
