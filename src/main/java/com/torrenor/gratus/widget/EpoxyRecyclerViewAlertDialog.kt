/*
 * Shows a dialog whose body is an Epoxy RecyclerView fed by the given TypedEpoxyController, with
 * an optional title row and close button. onCreate inflates the binding and sets which header
 * views show. It then rewires the list's height constraints to match the requested window height,
 * attaches layoutManager and controller, and finally sizes and positions the window. Items go in
 * through setData and come back out through data. Pressing close only runs listener with the
 * dialog as receiver, so the dialog closes only if listener dismisses it.
 */
package com.torrenor.gratus.widget

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.DialogEpoxyRecyclerViewBinding

class EpoxyRecyclerViewAlertDialog<T>(
  context: Context,
  private val isShowTitle: Boolean,
  private val title: String,
  private val layoutManager: RecyclerView.LayoutManager,
  private val controller: TypedEpoxyController<T>,
  @StyleRes private val themeResId: Int = R.style.AppDialogTheme,
  private val width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
  private val height: Int = ViewGroup.LayoutParams.MATCH_PARENT,
  private val gravity: Int = Gravity.CENTER,
  @DrawableRes private val resId: Int = R.drawable.skittles_gradient_rectangle,
  private val isShowClose: Boolean = true,
  private val listener: EpoxyRecyclerViewAlertDialog<T>.() -> Unit = {}
) : AlertDialog(context, themeResId) {

  private lateinit var binding: DialogEpoxyRecyclerViewBinding

  // Mirrors the controller's current data, which is null until setData has been called.
  val data: T? get() = controller.currentData

  override fun onCreate(savedInstanceState: Bundle?) {
    // Must come before super.onCreate and setContentView, because a window feature can only be
    // requested before content is added.
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    super.onCreate(savedInstanceState)

    binding = DialogEpoxyRecyclerViewBinding.inflate(layoutInflater)
    setContentView(binding.root)

    listOf(binding.btnClose, binding.tvTitle).forEach {
      it.visibility = if (isShowTitle) View.VISIBLE else View.GONE
    }

    binding.btnClose.setOnClickListener(::onCloseClick)
    // Runs after the loop above, so with isShowTitle false and isShowClose true the close button
    // shows while the title stays gone; INVISIBLE keeps the button's space in the layout.
    binding.btnClose.visibility = if (isShowClose) View.VISIBLE else View.INVISIBLE

    binding.root.setBackgroundResource(resId)
    binding.tvTitle.text = title

    // Constraints
    if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      binding.epoxyRecyclerView.setHasFixedSize(false)
      ConstraintSet().also {
        it.clone(binding.root)
        it.constrainHeight(binding.epoxyRecyclerView.id, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Dropping the bottom constraint lets the list grow with its items instead of stretching
        // to the root.
        it.clear(binding.epoxyRecyclerView.id, ConstraintSet.BOTTOM)
        if (binding.btnClose.visibility == View.VISIBLE || binding.tvTitle.visibility == View.VISIBLE) {
          // When either header view is shown, the list sits below the close button; otherwise it
          // starts at the top of the root.
          it.connect(binding.epoxyRecyclerView.id, ConstraintSet.TOP, binding.btnClose.id, ConstraintSet.BOTTOM)
        } else {
          it.connect(binding.epoxyRecyclerView.id, ConstraintSet.TOP, binding.root.id, ConstraintSet.TOP)
        }
      }.applyTo(binding.root)
    } else {
      binding.epoxyRecyclerView.setHasFixedSize(true)
      ConstraintSet().also {
        it.clone(binding.root)
        it.constrainHeight(binding.epoxyRecyclerView.id, 0) // 0 dp => fill constraints
        it.connect(binding.epoxyRecyclerView.id, ConstraintSet.BOTTOM, binding.root.id, ConstraintSet.BOTTOM)
      }.applyTo(binding.root)
    }

    // Setup RecyclerView
    binding.epoxyRecyclerView.layoutManager = layoutManager
    binding.epoxyRecyclerView.setController(controller)

    // Adjust Gravity & Size
    window?.apply {
      // Reassigning attributes makes the window apply the new width, height and gravity.
      attributes = attributes.apply {
        width = this@EpoxyRecyclerViewAlertDialog.width
        height = this@EpoxyRecyclerViewAlertDialog.height
        gravity = this@EpoxyRecyclerViewAlertDialog.gravity
      }
    }
  }

  fun setData(data: T) {
    controller.setData(data)
  }

  private fun onCloseClick(v: View) {
    this.listener()
  }
}
