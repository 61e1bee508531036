/*
 * Empty and final: it holds no state and cannot be extended.
 */
package com.torrenor.gratus.ui.consultation;

public final class ConsultationHelperR {
}
