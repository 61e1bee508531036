// Stand-in for the payment SDK's UiCustomizationImpl: the look of the payment screens, a toolbar customization.
package com.ralvolix.sdk.integration.xecure3ds;

import com.ralvolix.sdk.integration.xecure3ds.spec.ToolbarCustomization;
import com.ralvolix.sdk.integration.xecure3ds.spec.UiCustomization;

public class UiCustomizationImpl implements UiCustomization {
    private ToolbarCustomization toolbarCustomization = new ToolbarCustomizationImpl();

    @Override
    public ToolbarCustomization getToolbarCustomization() {
        return toolbarCustomization;
    }

    public void setToolbarCustomization(ToolbarCustomization toolbarCustomization) {
        this.toolbarCustomization = toolbarCustomization;
    }
}
