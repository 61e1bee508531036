// Stand-in for the payment SDK's GenerateHash, the base of its payment transactions (PayTrans).
package com.ralvolix.sdk.integration;

public abstract class GenerateHash {
}
