/*
 * Shows one entry of the gender string array in a combo box and lets the user pick another from an
 * AlertDialog list. genderTitles and genderKeys are parallel resource arrays that share
 * selectedIndex. The title at that index is shown, and the key at the same index is returned.
 * setIndex is the one place where both the index and the text change.
 */
package com.torrenor.gratus.page.common.view.register

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.torrenor.gratus.R
import com.torrenor.gratus.databinding.ViewComboBoxBinding

class GenderPickerComboView : FrameLayout{

    val binding: ViewComboBoxBinding

    private val genderTitles: Array<String>

    private val genderKeys: Array<String>
    /**
     * The default selection is index 1, so both arrays need at least two entries or construction
     * throws.
     */
    private var selectedIndex: Int = 1

    constructor(context: Context) : this(context, null)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        binding = ViewComboBoxBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

        genderTitles = resources.getStringArray(R.array.gender)
        genderKeys = resources.getStringArray(R.array.gender_key)

        // Runs after both arrays are loaded, because setIndex reads genderTitles.
        setIndex(selectedIndex)

        binding.root.setOnClickListener {
            showGenderDialog(this, context, it)
        }
    }

    private fun showGenderDialog(view: GenderPickerComboView, context: Context, v: View) {
        AlertDialog.Builder(view.context)
                .setTitle(context.getString(R.string.common_gender_title))
                .setItems(view.genderTitles) { dialog, which ->
                    onGenderSelected(view, dialog, which)
                }
                .create()
                .show()
    }
    /**
     * i is the position tapped in genderTitles and is used as the index into both arrays.
     */
    private fun onGenderSelected(view:GenderPickerComboView, di: DialogInterface, i: Int) {
        view.setIndex(i)
    }
    private fun setIndex(index: Int) {
        selectedIndex = index
        binding.tvTitle.text = genderTitles[index]
    }

    fun getGenderStr() = genderKeys[selectedIndex]


    /**
     * A null or unknown key makes indexOf return -1, so the current selection stays.
     */
    fun setGenderKey(gender: String?) {
        val index = genderKeys.indexOf(gender)
        if (index > -1) {
            setIndex(index)
        }
    }


}
