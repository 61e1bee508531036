/*
 * Shows a cancelable dialog pinned to the bottom of the screen that loads the image given by the
 * "url" argument. Tapping the image or the close button dismisses the dialog, then calls the click
 * or close callback. Every dismissal, including those two, also runs the dismiss callback through
 * onDismiss.
 */
package com.torrenor.gratus.ui.imagebottomdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.FragmentImageBottomBinding
import com.torrenor.gratus.extensions.loadOssImage

class ImageBottomFragment : AppCompatDialogFragment() {
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentImageBottomBinding
    /**
     * Public and assigned directly, while the dismiss and close callbacks are set through setter
     * methods.
     */
    var onClickListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    private var onCloseListener: (() -> Unit)? = null
    /**
     * Read from arguments on each access; it is null when the fragment was created without
     * newInstance.
     */
    private val imageUrl
        get() = arguments?.getString("url")

    init {
        isCancelable = true
    }

    companion object {
        @JvmStatic
        fun newInstance(url: String): ImageBottomFragment {
            return ImageBottomFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only has an effect if it is called before the dialog is created, which is why
        // it is called in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.Theme_Widget_BottomSheetDialog_transparent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).apply {
                // Sets the gravity on the window's layout params and writes them back, because
                // changes to the params object apply only when it is assigned to
                // window.attributes.
                window?.attributes?.apply {
                    gravity = Gravity.BOTTOM
                    window?.attributes = this
                }
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentImageBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.loadOssImage(imageUrl)
        binding.btnClose.setOnClickListener { onCloseClicked(it) }
        binding.imageView.setOnClickListener { onImageClicked(it) }
    }

    private fun onCloseClicked(view: View) {
        // dismissAllowingStateLoss still dismisses after the host has saved its state. The close
        // callback runs after the dismissal is requested.
        dismissAllowingStateLoss()
        onCloseListener?.invoke()
    }

    private fun onImageClicked(view: View) {
        dismissAllowingStateLoss()
        onClickListener?.invoke()
    }

    /**
     * Reached for each dismissal path, whether from close, an image tap, or a cancel by back press
     * or an outside touch.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    fun setOnCloseListener(listener: () -> Unit) {
        onCloseListener = listener
    }
}
