// Stand-in for the payment SDK's LabelCustomizationBase, the base of LabelCustomization.
package com.ralvolix.sdk.integration.xecure3ds;

public abstract class LabelCustomizationBase {
}
