/*
 * Gives Int ids 1 to 13 for face checks, covering confidence, face bounds, head angles, occlusions
 * and spoofing. The ids start at 1, not at the ordinal.
 */
package com.torrenor.gratus.config

enum class SkinSnapCheckingAreaId(val value: Int) {
    CONFIDENCE_SCORE(1),
    FACE_WIDTH(2),
    FACE_LEFT_BOUND(3),
    FACE_RIGHT_BOUND(4),
    FACE_UPPER_BOUND(5),
    FACE_LOWER_BOUND(6),
    PITCH_ANGLE(7),
    YAW_ANGLE(8),
    ROLL_ANGLE(9),
    EYE_GLASSES(10),
    FACIAL_MASK(11),
    HAIR_BANGS(12),
    ANTI_FACE_SPOOFING(13),
}
