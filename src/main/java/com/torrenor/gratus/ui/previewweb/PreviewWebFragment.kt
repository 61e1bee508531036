/*
 * Shows a web page preview in a rounded dialog anchored to the bottom of the screen and sized to
 * 80% of its height. The URL passed to newInstance is stored in the fragment arguments, and the
 * view model factory reads it from there. The fragment loads each Uri the view model publishes
 * into the web view. A close click goes to the view model, which sends back a dismiss event that
 * closes the dialog. The dialog style is set in onCreate, before the dialog exists; the window
 * gravity is set in onCreateDialog, its size in onStart, and the observers are added in
 * onViewCreated.
 */
package com.torrenor.gratus.ui.previewweb

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.torrenor.gratus.R
import com.torrenor.gratus.core.livedata.observeEvent
import com.torrenor.gratus.databinding.FragmentPreviewWebBinding
import com.torrenor.gratus.extensions.getScreenHeight
import dagger.android.support.DaggerAppCompatDialogFragment

class PreviewWebFragment : DaggerAppCompatDialogFragment() {

    companion object {

        @JvmStatic
        fun newInstance(url: String): PreviewWebFragment {
            return PreviewWebFragment().apply {
                // The "url" key must match the one the view model factory reads; if the argument
                // is missing, the view model receives null.
                arguments = Bundle().apply { putString("url", url) }
            }
        }
    }

    // The view model is built from the "url" argument of this fragment
    private val viewModel: PreviewWebViewModel by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory runs only when no view model exists yet in this fragment's store, so
                // a configuration change keeps the existing instance and its uri.
                return PreviewWebViewModel(arguments?.getString("url")) as T
            }
        }
    })

    lateinit var binding: FragmentPreviewWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style only takes effect if it is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NO_TITLE, R.style.RoundedDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.let {
                val newWindowAttributes: WindowManager.LayoutParams = it.getAttributes()
                newWindowAttributes.gravity = Gravity.BOTTOM
                it.attributes = newWindowAttributes
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPreviewWebBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The web view is stopped and destroyed with its view; binding keeps pointing at it until
        // onCreateView assigns a new one.
        binding.wvPreview.stopLoading()
        binding.wvPreview.destroy()
    }

    override fun onStart() {
        super.onStart()
        if (activity != null) {
            dialog?.let {
                it.window?.setBackgroundDrawableResource(R.drawable.background_dialog_rounded)

                // For example, a screen height of 2000 px gives 1600.0, which toInt truncates to
                // 1600 px.
                val height = requireActivity().getScreenHeight() * 0.8
                it.window?.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, height.toInt())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            btnClose.setOnClickListener(::onCloseClick)
        }

        // Tied to viewLifecycleOwner, so the destroyed web view gets no more updates; a recreated
        // view receives the last uri again and reloads the page.
        viewModel.uri.observe(viewLifecycleOwner) {
            with(binding) {
                wvPreview.loadSrc(it.toString())
            }
        }

        viewModel.actionOfDismiss.observeEvent(viewLifecycleOwner) { onDismissEvent(it) }
    }

    // onclick
    private fun onCloseClick(view: View) {
        // Closing goes through the view model, which sends the dismiss event back to this
        // fragment.
        viewModel.dismiss()
    }

    // actions
    private fun onDismissEvent(event: Unit) {
        // Dismissing while allowing state loss avoids an exception when the event arrives after
        // the state has been saved.
        dismissAllowingStateLoss()
    }

}
