/*
 * Row view for the standard subscription delivery choice. It inflates its layout into itself,
 * forwards an address to a nested address view, and mirrors its own selected state onto a radio
 * image. The constructors only inflate; callers then use bind() and setSelected().
 */
package com.torrenor.gratus.page.payment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torrenor.gratus.api.model.response.MemberAddressResponseModel;
import com.torrenor.gratus.databinding.ViewDeliveryMethodItemStandardSubscriptionBinding;

public class DeliveryMethodItemStandardSubscriptionView extends FrameLayout {

    /**
     * Public so owners can reach the child views directly. It stays null when the view is built
     * inside the layout editor.
     */
    public ViewDeliveryMethodItemStandardSubscriptionBinding binding;

    public DeliveryMethodItemStandardSubscriptionView(@NonNull Context context) {
        super(context);
        inflateBinding();
    }

    public DeliveryMethodItemStandardSubscriptionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public DeliveryMethodItemStandardSubscriptionView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    private void inflateBinding() {
        // In the layout editor inflation is skipped, which leaves binding null.
        if (isInEditMode()) {
            return;
        }

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToParent true adds the inflated layout as a child of this FrameLayout.
        binding = ViewDeliveryMethodItemStandardSubscriptionBinding.inflate(inflater, this, true);
    }

    public void bind(MemberAddressResponseModel address) {
        // All address text is delegated to the nested deliveryAddressView.
        binding.deliveryAddressView.bind(address);
    }

    @Override
    public void setSelected(boolean selected) {
        // super keeps the row's own selected state, so state-based drawables on the row still
        // react. The radio image then gets the same flag and shows checked or unchecked to match.
        super.setSelected(selected);
        binding.ivRadio.setSelected(selected);
    }
}
