/*
 * Shows a dialog anchored to the bottom of the screen, with an optional title, a Glide-loaded
 * image and a done button that can be shown, enabled or dimmed. Tracking values come in through
 * constructor parameters, while display settings travel in the arguments bundle that newInstance
 * fills and onCreate reads back into fields. onCreateDialog sets the window gravity and animation,
 * onStart can resize the window, and onViewCreated applies the fields to the views and subscribes
 * to clicks. When appPageId is set, onResume and onPause log view enter and leave events under one
 * per-instance session id. Click subscriptions are gathered in the injected disposables, which are
 * cleared in onDestroy.
 */
package com.torrenor.gratus.ui.present

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.jakewharton.rxbinding3.view.clicks
import com.torrenor.gratus.R
import com.torrenor.gratus.core.AnalyticsManager
import com.torrenor.gratus.databinding.FragmentPresentBinding
import com.torrenor.gratus.extensions.getScreenHeight
import com.torrenor.gratus.extensions.preventMultipleClicks
import com.torrenor.gratus.utils.RxViewUtils
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.UUID
import javax.inject.Inject

/**
 * Constructor values are not stored in arguments, so if the system re-creates this fragment it
 * uses the defaults, and appPageId of -1 then turns off view logging.
 */
class PresentFragment(
    val screenNameKey: String = "",
    val module: String = "",
    val appPageId: Int = -1,
    val appPageSectionId: Int = -1,
    val action: String = "",
    val trackingObject: JsonObject? = null
) : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var disposables: CompositeDisposable

    lateinit var binding: FragmentPresentBinding

    private var urlImage: String? = null
    private var popupTitle: String? = null
    private var hideDoneBtn: Boolean = true
    private var popupHeightRatio: Double = -1.0
    private var doneButtonTitle: String? = null
    private var enableDone: Boolean = true
    private var isDimDoneButton: Boolean = false

    /**
     * Created once per instance, so each enter event and its matching leave event carry the same
     * id.
     */
    private val sessionId: String = UUID.randomUUID().toString()

    private var onDoneClickListener: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.RoundedDialogDimTheme)
        urlImage = arguments?.getString(KEY_URL)
        popupTitle = arguments?.getString(KEY_TITLE)
        // The elvis default applies only when arguments is null; a bundle lacking the key yields
        // false from getBoolean, so a fragment built through its constructor alone keeps the done
        // button hidden.
        hideDoneBtn = arguments?.getBoolean(KEY_HIDE_DONE_BTN) ?: true
        // Like the boolean reads, the -1.0 fallback covers only null arguments; newInstance always
        // writes this key.
        popupHeightRatio = arguments?.getDouble(KEY_POPUP_HEIGHT_RATIO) ?: -1.0
        doneButtonTitle = arguments?.getString(KEY_DONE_BUTTON_TITLE)
        enableDone = arguments?.getBoolean(KEY_ENABLE_DONE) ?: true
        isDimDoneButton = arguments?.getBoolean(KEY_IS_DIM_DONE_BUTTON) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The window is optional, so without one the dialog keeps its default placement and
        // animation.
        dialog.window?.run {
            val windowLayoutParams = attributes
            windowLayoutParams.gravity = Gravity.BOTTOM
            attributes = windowLayoutParams
            setWindowAnimations(R.style.Animation_Slide_Bottom)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPresentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy rather than onDestroyView, so click subscriptions live until the
        // fragment itself is destroyed.
        disposables.dispose()
    }

    override fun onPause() {
        super.onPause()

        // appPageId -1 is the sentinel for an untracked popup, matching the check in onResume.
        if (appPageId != -1) {
            analyticsManager.logViewLeaveEvent(
                null,
                sessionId,
                screenNameKey,
                module,
                appPageId,
                appPageSectionId,
                action,
                trackingObject
            )
        }
    }

    override fun onResume() {
        super.onResume()

        if (appPageId != -1) {
            analyticsManager.logViewEnterEvent(
                null,
                sessionId,
                screenNameKey,
                module,
                appPageId,
                appPageSectionId,
                action,
                trackingObject
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // A ratio of -1 keeps the dialog's default size and background
        if (popupHeightRatio != -1.0 && activity != null) {
            dialog?.window?.setBackgroundDrawableResource(R.drawable.background_dialog_rounded)
            // Full width with a fractional height; for example, a 2000 px screen and a ratio of
            // 0.6 give 1200 px, with toInt truncating any fraction.
            dialog?.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                (requireActivity().getScreenHeight() * popupHeightRatio).toInt()
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindView()
    }

    private fun bindView() {
        disposables += RxViewUtils.clicks(binding.btnDismiss).preventMultipleClicks().subscribe {
            // The state-loss variant avoids an exception when the click arrives after the
            // fragment's state has been saved.
            dismissAllowingStateLoss()
        }
        binding.btnDone.clicks().preventMultipleClicks().subscribe {
            // The listener runs before dismissal, while the fragment is still attached.
            onDoneClickListener()
            dismissAllowingStateLoss()
        }.let {
            disposables += it
        }
    }

    private fun initView() {
        popupTitle?.let {
            binding.tvTitle.text = it
        }

        urlImage?.let { url ->
            context?.let {
                // Any exception Glide throws here is swallowed, leaving the image view empty
                // instead of crashing the dialog.
                runCatching {
                    Glide.with(it)
                        .load(url)
                        .into(binding.ivMain)
                }
            }
        }

        binding.btnDone.isVisible = !hideDoneBtn
        // Assigned even when null, which leaves the button blank rather than keeping any layout
        // text.
        binding.btnDone.text = doneButtonTitle
        binding.btnDone.isEnabled = enableDone

        // Dimming only changes colour and background; whether the button responds is still
        // governed by enableDone.
        if (isDimDoneButton) {
            context?.let {
                binding.btnDone.setTextColor(ContextCompat.getColor(it, R.color.color_white))
                binding.btnDone.setBackgroundResource(R.drawable.button_grey)
            }
        }
    }

    /**
     * Defaults to a no-op, and is not kept in arguments, so callers must set it again on any
     * instance the system re-creates.
     */
    fun setOnDoneClickListener(listener: () -> Unit) {
        onDoneClickListener = listener
    }

    companion object {
        const val KEY_URL = "url_image"
        const val KEY_TITLE = "popup_title"
        const val KEY_HIDE_DONE_BTN = "hide_done_btn"
        const val KEY_POPUP_HEIGHT_RATIO = "popup_height_ratio"
        const val KEY_DONE_BUTTON_TITLE = "done_button_title"
        const val KEY_ENABLE_DONE = "enable_done"
        const val KEY_IS_DIM_DONE_BUTTON = "is_dim_done_button"


        /**
         * Splits its inputs: tracking values go to the constructor, display values go into the
         * arguments bundle read by onCreate.
         */
        @JvmStatic
        fun newInstance(screenNameKey: String = "",
                        module: String = "",
                        appPageId: Int = -1,
                        appPageSectionId: Int = -1,
                        action: String = "",
                        trackingObject: JsonObject? = null,
                        popupTitle: String?, urlImage: String?,
                        hideDoneBtn: Boolean = true,
                        popupHeighRatio: Double = -1.0,
                        doneButtonTitle: String? = null,
                        isEnableDone: Boolean = true,
                        isDimDoneButton: Boolean = false) =
            PresentFragment(screenNameKey,
                module,
                appPageId,
                appPageSectionId,
                action,
                trackingObject)
                .apply {
                arguments = Bundle().also {
                    // A null image or title is stored as null and read back as null, so initView
                    // skips loading the image or setting the title.
                    it.putString(KEY_URL, urlImage)
                    it.putString(KEY_TITLE, popupTitle)
                    it.putBoolean(KEY_HIDE_DONE_BTN, hideDoneBtn)
                    it.putDouble(KEY_POPUP_HEIGHT_RATIO, popupHeighRatio)
                    it.putString(KEY_DONE_BUTTON_TITLE, doneButtonTitle)
                    it.putBoolean(KEY_ENABLE_DONE, isEnableDone)
                    it.putBoolean(KEY_IS_DIM_DONE_BUTTON, isDimDoneButton)
                }
            }
    }
}
