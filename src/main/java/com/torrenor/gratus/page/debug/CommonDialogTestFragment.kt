/*
 * Builds a debug screen of six buttons, and each button opens a CommonDialogFragment with a
 * different mix of title, message, image, close icon and buttons. onCreateView inflates the
 * binding, and onViewCreated then creates the buttons in code and appends them to the binding
 * root. Each click calls one private show method. That method configures the dialog through
 * newInstance, sets isCancelable and shows it on parentFragmentManager. The BaseFragment overrides
 * set the navigation bar title and back icon, hide the bottom bar and allow back press.
 */
package com.torrenor.gratus.page.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.FragmentCommonDialogTestBinding
import com.torrenor.gratus.page.BaseFragment
import com.torrenor.gratus.page.common.view.dialogfragment.CommonDialogFragment
import com.torrenor.gratus.page.common.viewmodel.NavigationBarViewModel
import javax.inject.Inject

class CommonDialogTestFragment : BaseFragment() {

    /**
     * Read by initNavigationBar; as a lateinit property it throws if read before injection has
     * assigned it.
     */
    @Inject
    lateinit var navigationBarViewModel: NavigationBarViewModel

    /**
     * Assigned in onCreateView; onViewCreated reads it, so it must not run first.
     */
    private lateinit var binding: FragmentCommonDialogTestBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = FragmentCommonDialogTestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initNavigationBar() {
        navigationBarViewModel.setNavigationBar("Common Dialog", R.drawable.btn_back)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The buttons are created with the view's context instead of being declared in the layout.
        // Each listener passes the clicked view to its show method.
        val confirmDialogBtn = Button(view.context).apply {
            text = "Confirm Dialog"
            setOnClickListener {
                showConfirmDialog(it)
            }
        }

        val confirmDialogWithCloseIconBtn = Button(view.context).apply {
            text = "Confirm Dialog CloseIcon"
            setOnClickListener {
                showConfirmDialogWithCloseIcon(it)
            }
        }

        val cancelDialogBtn = Button(view.context).apply {
            text = "Cancel Dialog"
            setOnClickListener {
                showCancelDialog(it)
            }
        }

        val messageDialogBtn = Button(view.context).apply {
            text = "Message Dialog"
            setOnClickListener {
                showMessageDialog(it)
            }
        }

        val longMessageDialogBtn = Button(view.context).apply {
            text = "Long Message Dialog"
            setOnClickListener {
                showLongMessageDialog(it)
            }
        }

        val imageContentMessageBtn = Button(view.context).apply {
            text = "Image Content Dialog"
            setOnClickListener {
                showImageContentDialog(it)
            }
        }

        // addView appends, so the call order below is the top-to-bottom order on screen.
        binding.root.apply {
            addView(confirmDialogBtn)
            addView(confirmDialogWithCloseIconBtn)
            addView(cancelDialogBtn)
            addView(messageDialogBtn)
            addView(longMessageDialogBtn)
            addView(imageContentMessageBtn)
        }
    }

    override fun isBottomBarShown(): Boolean {
        return false
    }

    override fun allowBackPress(): Boolean {
        return true
    }

    /**
     * With isCancelable false, back press and touches outside do not dismiss this dialog, and no
     * close icon is shown.
     */
    private fun showConfirmDialog(view: View) {
        CommonDialogFragment.newInstance(
            title = "Confirm This Dialog!",
            isShowCloseIcon = false,
            confirmBtnText = getString(R.string.common_confirm)
        ).apply {
            isCancelable = false
        }.also { dialog ->
            dialog.show(parentFragmentManager, "Confirm_Dialog")
        }
    }

    /**
     * Same as the plain confirm dialog, but with a close icon, and it can be dismissed by back
     * press or an outside touch.
     */
    private fun showConfirmDialogWithCloseIcon(view: View) {
        CommonDialogFragment.newInstance(
            title = "Confirm This Dialog!",
            isShowCloseIcon = true,
            confirmBtnText = getString(R.string.common_confirm)
        ).apply {
            isCancelable = true
        }.also { dialog ->
            dialog.show(parentFragmentManager, "Confirm_Dialog")
        }
    }

    /**
     * Passing cancelBtnText as well as confirmBtnText gives the dialog a second button. Like the
     * plain confirm dialog, it cannot be dismissed by back press or an outside touch.
     */
    private fun showCancelDialog(view: View) {
        CommonDialogFragment.newInstance(
            title = "Cancel This Dialog!",
            isShowCloseIcon = false,
            confirmBtnText = getString(R.string.common_confirm),
            cancelBtnText = getString(R.string.common_btn_cancel)
        ).apply {
            isCancelable = false
        }.also { dialog ->
            dialog.show(parentFragmentManager, "Confirm_Dialog")
        }
    }

    /**
     * Adds a message body under the title, and shows the close icon while staying cancelable.
     */
    private fun showMessageDialog(view: View) {
        CommonDialogFragment.newInstance(
            title = "Message Dialog!",
            message = "sdfasdfadsfadsfdsfsadfsdafsdafasdfdsaf",
            isShowCloseIcon = true,
            confirmBtnText = getString(R.string.common_confirm)
        ).apply {
            isCancelable = true
        }.also { dialog ->
            dialog.show(parentFragmentManager, "Confirm_Dialog")
        }
    }

    /**
     * Identical to the message dialog except that the message string is much longer.
     */
    private fun showLongMessageDialog(view: View) {
        CommonDialogFragment.newInstance(
            title = "Long Message Dialog!",
            message = "sdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsafsdfasdfadsfadsfdsfsadfsdafsdafasdfdsaf",
            isShowCloseIcon = true,
            confirmBtnText = getString(R.string.common_confirm)
        ).apply {
            isCancelable = true
        }.also { dialog ->
            dialog.show(parentFragmentManager, "Confirm_Dialog")
        }
    }

    /**
     * Passes an image URL instead of a message and leaves confirmBtnText out, so that parameter
     * takes whatever default newInstance declares. Like every show method here, it uses the tag
     * "Confirm_Dialog".
     */
    private fun showImageContentDialog(view: View) {
        CommonDialogFragment.newInstance(
            title = "Long Message Dialog!",
            contentImageUrl = "https://upload.wikimedia.org/wikipedia/commons/7/75/Michael_Gernhardt_in_space_during_STS-69_in_1995.jpg",
            isShowCloseIcon = true
        ).apply {
            isCancelable = true
        }.also { dialog ->
            dialog.show(parentFragmentManager, "Confirm_Dialog")
        }
    }
}
