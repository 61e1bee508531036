/*
 * Renders one member address as a row. The view inflates its binding on construction, and bind or
 * bindCN copies a MemberAddressResponseModel's contact person, contact number and formatted
 * address into three text views. The two bind variants differ only in which AddressUtils formatter
 * builds the address line. setSelected mirrors the view's selected state onto the radio icon, and
 * setSeparatorVisibility toggles the divider, so a list can show one selected row and hide a
 * separator.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.api.model.response.MemberAddressResponseModel;
import com.torrenor.gratus.databinding.ViewAddressItemBinding;
import com.torrenor.gratus.utils.AddressUtils;

public class AddressItemView extends FrameLayout {

    /**
     * Stays null in layout-editor preview, where initView skips inflation; bind and the setters
     * use it without a check, so they are for runtime only.
     */
    public ViewAddressItemBinding binding;

    public AddressItemView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AddressItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AddressItemView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ViewAddressItemBinding.inflate(inflater, this, true);
    }

    public void bind(MemberAddressResponseModel model) {
        binding.tvName.setText(model.getContactPerson());
        binding.tvTel.setText(model.getContactNo());
        binding.tvAddress.setText(AddressUtils.getAddressString(model, getResources()));
    }

    public void bindCN(MemberAddressResponseModel model) {
        binding.tvName.setText(model.getContactPerson());
        binding.tvTel.setText(model.getContactNo());
        binding.tvAddress.setText(AddressUtils.getAddressStringCN(model));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        binding.ivRadio.setSelected(selected);
    }

    public void setSeparatorVisibility(int visibility) {
        binding.separator.setVisibility(visibility);
    }
}
