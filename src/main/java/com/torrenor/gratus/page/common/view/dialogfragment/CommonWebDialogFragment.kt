/*
 * Shows a dialog with an optional title, an HTML message rendered in a WebView, optional confirm
 * and cancel buttons and an optional close icon. newInstance stores the texts and the close-icon
 * flag in the arguments bundle, and onViewCreated reads them back and hides each view whose value
 * is absent. Click streams from the three controls go into a CompositeDisposable that exists only
 * from onViewCreated to onDestroyView. The confirm callback lives in a plain field set through
 * setConfirmAction, not in the arguments, so a fragment rebuilt from its arguments alone starts
 * without one.
 */
package com.torrenor.gratus.page.common.view.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.DialogFragmentCommonWebBinding
import com.torrenor.gratus.extensions.updateUserAgent
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable

class CommonWebDialogFragment : AppCompatDialogFragment() {

    /**
     * Non-null only between onViewCreated and onDestroyView; it holds the click subscriptions for
     * the current view.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Read when confirm is clicked, not when the view is built, so it may be set before or after
     * the dialog is shown.
     */
    private var confirmAction: (() -> Unit)? = null

    private lateinit var binding: DialogFragmentCommonWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, so the dialog picks up the
        // custom theme without a title bar.
        setStyle(STYLE_NO_TITLE, R.style.CommonDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DialogFragmentCommonWebBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing disposes the click subscriptions so they do not outlive the views they observe.
        disposables?.clear()
        disposables = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables = CompositeDisposable()

        val title = arguments?.getCharSequence(ARG_TITLE)
        val message = arguments?.getCharSequence(ARG_MESSAGE)
        // getBoolean gives false for a missing key, so this is null only when there are no
        // arguments at all.
        val showCloseIcon = arguments?.getBoolean(ARG_SHOW_CLOSE_ICON)
        val confirmText = arguments?.getCharSequence(ARG_CONFIRM_TEXT)
        val cancelText = arguments?.getCharSequence(ARG_CANCEL_TEXT)

        binding.apply {
            tvTitle.setText(title)
            tvTitle.visibility = if (title != null) View.VISIBLE else View.GONE
            wvMessage.settings.updateUserAgent()
            // A null message becomes the text "null" here, but the next line hides the WebView in
            // that case.
            wvMessage.loadDataWithBaseURL(null, message.toString(), "text/html", "utf-8", null)
            wvMessage.visibility = if (message != null) View.VISIBLE else View.GONE
            tvConfirmBtn.setText(confirmText)
            tvConfirmBtn.visibility = if (confirmText != null) View.VISIBLE else View.GONE
            tvCancelBtn.setText(cancelText)
            tvCancelBtn.visibility = if (cancelText != null) View.VISIBLE else View.GONE
            // Comparing with true treats both null and false as hidden.
            ivClose.visibility = if (showCloseIcon == true) View.VISIBLE else View.GONE
        }

        disposables?.addAll(
            RxViewUtils.clicks(binding.tvConfirmBtn).subscribe {
                // The callback runs before dismiss; cancel and close only dismiss and never invoke
                // it.
                confirmAction?.invoke()
                dismiss()
            },
            RxViewUtils.clicks(binding.tvCancelBtn).subscribe {
                dismiss()
            },
            RxViewUtils.clicks(binding.ivClose).subscribe {
                dismiss()
            }
        )
    }

    //================
    // Public

    fun setConfirmAction(callback: (() -> Unit)?) {
        confirmAction = callback
    }

    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_SHOW_CLOSE_ICON = "show_close_icon"
        private const val ARG_CONFIRM_TEXT = "confirm_text"
        private const val ARG_CANCEL_TEXT = "cancel_text"

        @JvmStatic
        fun newInstance(
            title: CharSequence? = null,
            message: CharSequence? = null,
            isShowCloseIcon: Boolean = false,
            confirmBtnText: String? = null,
            cancelBtnText: String? = null
        ) = CommonWebDialogFragment().apply {
            // Only non-null message and button texts are stored, so a missing key later reads back
            // as null and hides that view.
            this.arguments = Bundle().apply {
                putCharSequence(ARG_TITLE, title)
                message?.let {
                    putCharSequence(ARG_MESSAGE, it)
                }
                putBoolean(ARG_SHOW_CLOSE_ICON, isShowCloseIcon)
                confirmBtnText?.let {
                    putCharSequence(ARG_CONFIRM_TEXT, it)
                }
                cancelBtnText?.let {
                    putCharSequence(ARG_CANCEL_TEXT, it)
                }
            }
        }
    }
}
