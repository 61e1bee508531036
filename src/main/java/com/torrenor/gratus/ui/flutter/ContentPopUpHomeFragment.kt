/*
 * Shows the content popup route as a full-screen translucent dialog over a half-transparent black
 * scrim. onCreate picks the theme, and onViewCreated paints the scrim. A native share closes the
 * dialog after the base share runs. newInstance copies the incoming url's query onto the
 * content_popup route.
 */
package com.torrenor.gratus.ui.flutter

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.torrenor.gratus.core.FragmentTracker
import com.torrenor.gratus.core.flutter.BaseFlutterContainerDialogFragment
import timber.log.Timber

class ContentPopUpHomeFragment : BaseFlutterContainerDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because a DialogFragment reads its style later, when it builds the
        // dialog; the translucent, title-less theme lets the scrim cover the whole screen.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
    }

    override val fragmentTracker: FragmentTracker get() {
        Timber.d("flutter# ContentPopUpHomeFragment getFragmentTracker: getAppPageId: ${pageTracker.appPageId}")
        return pageTracker
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // #80000000 is black with alpha 0x80, about 50% opacity; the Flutter container stays
        // transparent so only the root scrim dims the screen.
        binding.root.setBackgroundColor(Color.parseColor("#80000000"))
        binding.flutterContainer.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * The base share runs first; dismissAllowingStateLoss then closes the popup even if state is
     * already saved, where dismiss would throw.
     */
    override fun nativeShare(args: Map<String, Any>) {
        super.nativeShare(args)
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(url: String): ContentPopUpHomeFragment {
            val uri = Uri.parse(url)
            val args = bundleOf(
                "path" to Uri.parse("content_popup")
                    .buildUpon()
                    .encodedQuery(uri.encodedQuery)
                    .build()
                    .toString(),
            )
            return ContentPopUpHomeFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Built once on first read and shared by every fragmentTracker call.
     */
    val pageTracker: FragmentTracker by lazy {
        FragmentTracker(tracker,
            "stock_gallery",
            "community",
            16550,
            null,
            "")
    }
}
