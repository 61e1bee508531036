/*
 * Example screen that embeds the Flutter container inside its own layout and opens the Flutter
 * route /method_channel_test. On a button press it sends a fixed message through invokeFlutter and
 * logs the reply.
 */
package com.torrenor.gratus.core.flutter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.torrenor.gratus.databinding.FragmentFlutterContainerBinding
import com.torrenor.gratus.databinding.FragmentFlutterInvokeExampleBinding
import timber.log.Timber

class FlutterInvokeExampleFragment : BaseFlutterContainerFragment() {
    // MARK: - ViewBinding
    private var invokeExampleBinding: FragmentFlutterInvokeExampleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the non-null assertion.
     */
    private val exampleBinding: FragmentFlutterInvokeExampleBinding
        get() = invokeExampleBinding!!
    /**
     * Points the base class at the container nested in this layout; the setter discards any value,
     * so the nested binding cannot be replaced.
     */
    override var binding: FragmentFlutterContainerBinding
        get() = exampleBinding.containerLayout
        set(_) {}
    companion object {
        fun newInstance(): FlutterInvokeExampleFragment =
            FlutterInvokeExampleFragment().apply {
                arguments = bundleOf("path" to "/method_channel_test")
            }
    }

    private fun setupListeners() {
        exampleBinding.invokeButton.setOnClickListener {
            invokeExample()
        }
    }

    private fun invokeExample() {
        invokeFlutter(arguments = mapOf("message" to "Hello from Kotlin!"), completion = { result ->
            Timber.d("Success: $result")
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        invokeExampleBinding =
            FragmentFlutterInvokeExampleBinding.inflate(inflater, container, false)
        return exampleBinding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the view hierarchy is not held after the view is destroyed.
        invokeExampleBinding =
            null
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }
}
