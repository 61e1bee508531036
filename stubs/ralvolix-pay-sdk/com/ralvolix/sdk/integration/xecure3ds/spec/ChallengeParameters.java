// Stand-in for the payment SDK's 3-D Secure ChallengeParameters interface (named as a type only).
package com.ralvolix.sdk.integration.xecure3ds.spec;

public interface ChallengeParameters {}
