/*
 * Supplies objects for the spec Factory interface. The config, toolbar and UI customization calls
 * build a new instance on every call. Runtime error events wrap the caller's code and message. The
 * class holds no fields, so any number of Factory instances behave alike.
 */
package com.ralvolix.sdk.integration.xecure3ds;

import com.ralvolix.sdk.integration.xecure3ds.spec.ChallengeParameters;
import com.ralvolix.sdk.integration.xecure3ds.spec.ConfigParameters;
import com.ralvolix.sdk.integration.xecure3ds.spec.ThreeDS2Service;
import com.ralvolix.sdk.integration.xecure3ds.spec.ToolbarCustomization;
import com.ralvolix.sdk.integration.xecure3ds.spec.UiCustomization;

public class Factory implements com.ralvolix.sdk.integration.xecure3ds.spec.Factory {
    @Override
    public ChallengeParameters newChallengeParameters() {
        return null;
    }

    @Override
    public ConfigParameters newConfigParameters() {
        // A fresh object per call means callers never share configuration state.
        return new ConfigParametersImpl();
    }

    @Override
    public com.ralvolix.sdk.integration.xecure3ds.spec.RuntimeErrorEvent newRuntimeErrorEvent(String errorCode, String errorMessage) {
        // The unqualified name resolves to this package's RuntimeErrorEvent, which is returned as
        // the spec type. Code and message pass through unchanged, in that order.
        return new RuntimeErrorEvent(errorCode, errorMessage);
    }

    @Override
    public ThreeDS2Service newThreeDS2Service() {
        return null;
    }

    @Override
    public ToolbarCustomization newToolbarCustomization() {
        return new ToolbarCustomizationImpl();
    }

    @Override
    public UiCustomization newUiCustomization() {
        return new UiCustomizationImpl();
    }
}
