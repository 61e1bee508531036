// Stand-in for the payment SDK's ConfigParametersImpl: the 3-D Secure configuration (it holds nothing here).
package com.ralvolix.sdk.integration.xecure3ds;

import com.ralvolix.sdk.integration.xecure3ds.spec.ConfigParameters;

public class ConfigParametersImpl implements ConfigParameters {
}
