/*
 * A reusable dialog built entirely from its arguments Bundle: newInstance packs an optional title,
 * HTML message, image URL, close-icon flag and button labels, and onViewCreated reads them back,
 * showing each view only when its value was given. Confirm, cancel and close clicks each run an
 * optional callback and then dismiss the dialog. Click subscriptions live in a CompositeDisposable
 * created with each view and cleared in onDestroyView. Callbacks are held only in fields, not in
 * the arguments, so a fragment the system recreates has none until they are set again.
 */
package com.torrenor.gratus.page.common.view.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.DialogFragmentCommonBinding
import com.torrenor.gratus.extensions.updateUserAgent
import com.torrenor.gratus.utils.RxViewUtils
import io.reactivex.disposables.CompositeDisposable
import kotlin.jvm.JvmStatic

class CommonDialogFragment : AppCompatDialogFragment() {

    private lateinit var binding: DialogFragmentCommonBinding

    /**
     * Non-null only between onViewCreated and onDestroyView, so each view gets its own set of
     * click subscriptions.
     */
    private var disposables: CompositeDisposable? = null

    /**
     * A null callback means that button only dismisses the dialog.
     */
    private var confirmAction: (() -> Unit)? = null
    private var cancelAction: (() -> Unit)? = null
    private var closeAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window title is turned off, so tvTitle is the only title shown.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CommonDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogFragmentCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes the click subscriptions on the old view's buttons before the reference is
        // dropped.
        disposables?.clear()
        disposables = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disposables = CompositeDisposable()

        val title: CharSequence? = arguments?.getCharSequence(ARG_TITLE)
        val message: CharSequence? = arguments?.getCharSequence(ARG_MESSAGE)
        val contentImageUrl: String? = arguments?.getString(ARG_CONTENT_IMAGE_URL)
        // Becomes null only when arguments is null; otherwise a missing key reads as false.
        val isShowCloseIcon: Boolean? = arguments?.getBoolean(ARG_IS_SHOW_CLOSE_ICON)
        val confirmBtnText: CharSequence? = arguments?.getCharSequence(ARG_CONFIRM_BTN_TEXT)
        val cancelBtnText: CharSequence? = arguments?.getCharSequence(ARG_CANCEL_BTN_TEXT)

        with(binding) {
            tvTitle.text = title
            // newInstance stores the title even when it is null, which reads back as null and
            // hides the view.
            tvTitle.visibility = if (title != null) View.VISIBLE else View.GONE

            wvMessage.settings.updateUserAgent()
            // An absent message loads an empty page, but the view is then hidden.
            wvMessage.loadData(message?.toString() ?: "", "text/html", "UTF-8")
            wvMessage.visibility = if (message != null) View.VISIBLE else View.GONE

            // Any exception thrown while starting the image load is dropped, so the remaining
            // views and click handlers are still set up.
            runCatching {
                Glide.with(this@CommonDialogFragment)
                        .load(contentImageUrl)
                        .into(ivContentImage)
            }
            ivContentImage.visibility = if (contentImageUrl != null) View.VISIBLE else View.GONE

            tvConfirmBtn.text = confirmBtnText
            tvConfirmBtn.visibility = if (confirmBtnText != null) View.VISIBLE else View.GONE

            tvCancelBtn.text = cancelBtnText
            tvCancelBtn.visibility = if (cancelBtnText != null) View.VISIBLE else View.GONE

            // Hidden both when the flag is false and when there are no arguments.
            ivClose.visibility = if (isShowCloseIcon == true) View.VISIBLE else View.GONE
        }

        disposables?.apply {
            addAll(
                RxViewUtils.clicks(binding.tvConfirmBtn).subscribe {
                    confirmAction?.invoke()
                    // The callback runs before dismiss, so it still sees the dialog attached.
                    dismiss()
                },
                RxViewUtils.clicks(binding.tvCancelBtn).subscribe {
                    cancelAction?.invoke()
                    dismiss()
                },
                RxViewUtils.clicks(binding.ivClose).subscribe {
                    closeAction?.invoke()
                    dismiss()
                }
            )
        }
    }

    /**
     * The click handler reads the field at click time, so a callback set after the dialog is shown
     * still takes effect.
     */
    fun setConfirmAction(callback: (() -> Unit)?) {
        confirmAction = callback
    }

    fun setCancelAction(callback: (() -> Unit)?) {
        cancelAction = callback
    }

    fun setCloseAction(callback: (() -> Unit)?) {
        closeAction = callback
    }

    companion object {

        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_CONTENT_IMAGE_URL = "image_url"
        private const val ARG_IS_SHOW_CLOSE_ICON = "show_close_icon"
        private const val ARG_CONFIRM_BTN_TEXT = "confirm_text"
        private const val ARG_CANCEL_BTN_TEXT = "cancel_text"

        /**
         * Lets Java callers use CommonDialogFragment.newInstance(...) as a static method.
         */
        @JvmStatic
        fun newInstance(
                title: CharSequence? = null,
                message: CharSequence? = null,
                contentImageUrl: String? = null,
                isShowCloseIcon: Boolean = false,
                confirmBtnText: String? = null,
                cancelBtnText: String? = null
        ): CommonDialogFragment {

            return CommonDialogFragment().apply {
                arguments = Bundle().also {
                    it.putCharSequence(ARG_TITLE, title)
                    // Null values are left out of the Bundle, so the getters return null and the
                    // matching view is hidden.
                    message?.let { text -> it.putCharSequence(ARG_MESSAGE, text) }
                    contentImageUrl?.let { url -> it.putString(ARG_CONTENT_IMAGE_URL, url) }
                    // Always stored, so onViewCreated reads the caller's value rather than a
                    // default.
                    it.putBoolean(ARG_IS_SHOW_CLOSE_ICON, isShowCloseIcon)
                    confirmBtnText?.let { text -> it.putCharSequence(ARG_CONFIRM_BTN_TEXT, text) }
                    cancelBtnText?.let { text -> it.putCharSequence(ARG_CANCEL_BTN_TEXT, text) }
                }
            }
        }
    }
}
