/*
 * A RelativeLayout that inflates the navigation bar layout into itself and exposes the generated
 * binding. Each of the three constructors runs initBinding after super.
 */
package com.torrenor.gratus.page.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.torrenor.gratus.databinding.NavigationBarBinding;

public class NavigationBarViewCN extends RelativeLayout {

    public NavigationBarBinding binding;

    public NavigationBarViewCN(Context context) {
        super(context);
        initBinding();
    }

    public NavigationBarViewCN(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public NavigationBarViewCN(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        // In the layout editor's preview nothing is inflated, and binding stays null.
        if (isInEditMode()) {
            return;
        }

        // attachToParent is true, so the inflated views become children of this layout.
        binding = NavigationBarBinding.inflate(
                (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE),
                this,
                true);
    }

}
