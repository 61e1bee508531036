/*
 * Rules hold a threshold and an operator that describes the rejecting condition: a measured value
 * that satisfies the comparison fails the rule. The extension functions narrow a rule list by
 * direction. validateFaceAttr and validateFaceBox keep only rules of one checking-area type, route
 * each rule to the input that matches its area id, and collect the failures in rule order. An
 * empty result means nothing was rejected.
 */
package com.torrenor.gratus.model

import com.torrenor.gratus.config.SkinSnapCheckingAreaId
import com.torrenor.gratus.config.SkinSnapCheckingAreaTypeId
import com.torrenor.gratus.config.SkinSnapDirectionId

data class TensorflowRule(
    val directionId: Int,
    val directionName: String,
    val checkingAreaId: Int,
    val checkingAreaName: String,
    val checkingAreaTypeId: Int,
    val checkingAreaTypeName: String,
    val operator: String,
    val ruleValue: Float,
    val errorMessage: String?
) {

    /**
     * Returns null for any operator other than the four trimmed forms, so a rule whose operator is
     * "=" or "" can never fail.
     */
    private fun String.compare(value1: Float, value2: Float): Boolean? {
        return when(this.trim()) {
            "<" -> value1 < value2
            ">" -> value1 > value2
            "<=" -> value1 <= value2
            ">=" -> value1 >= value2
            else -> null
        }
    }

    /**
     * return TensorflowModelResult if it fail, return null if it is fine.
     */
    fun validate(value: Float): TensorflowModelResult? {

        // The comparison is checked against true because compare returns Boolean?; an unknown
        // operator (null) passes just like false. For example, with operator ">", ruleValue 15 and
        // value 20.5, the rule rejects with debugMessage "id name (20.5 > 15.0)".
        return if (operator.compare(value, ruleValue) == true) {
            TensorflowModelResult(
                isAccepted = false,
                outputs = emptyArray<Float>(),
                errorMessage = errorMessage,
                checkingAreaId = checkingAreaId,
                checkingAreaName = checkingAreaName,
                debugMessage = "$checkingAreaId $checkingAreaName ($value $operator $ruleValue)"
            )
        } else {
            // Null signals that the rule passed; callers add only non-null results.
            null
        }
    }

}

/**
 * These filters are file-private and are used only by the two validate functions below.
 */
private fun getFaceAttrRules(rules: List<TensorflowRule>): List<TensorflowRule> {

    return rules.filter { it.checkingAreaTypeId == SkinSnapCheckingAreaTypeId.FACE_ATTRIBUTES.value}
}

private fun getFaceBoxRules(rules: List<TensorflowRule>): List<TensorflowRule> {

    return rules.filter { it.checkingAreaTypeId == SkinSnapCheckingAreaTypeId.FACE_BOX.value}
}

/**
 * These filters keep the list order and return an empty list when no rule has that direction.
 */
fun List<TensorflowRule>.getFrontRules(): List<TensorflowRule> = this.filter { it.directionId == SkinSnapDirectionId.FRONT.value}

fun List<TensorflowRule>.getLeftRules(): List<TensorflowRule> = this.filter { it.directionId == SkinSnapDirectionId.LEFT.value}

fun List<TensorflowRule>.getRightRules(): List<TensorflowRule> = this.filter { it.directionId == SkinSnapDirectionId.RIGHT.value}

fun List<TensorflowRule>.validateFaceAttr(pitchAngle: Float,
                                          yawAngle: Float,
                                          rollAngle: Float,
                                          eyeglasses: Float,
                                          faceMask: Float,
                                          hairBang: Float,
                                          fakeFace: Float): List<TensorflowModelResult> {
    // Rules of any other area type in the list are ignored, whatever their area id.
    val rules = getFaceAttrRules(this)
    val result = mutableListOf<TensorflowModelResult>()

    rules.forEach {
        // Each rule is checked independently, so two rules on the same area (for example "<" and
        // ">" forming a range) can both add failures. Rules whose area id matches no branch are
        // skipped silently.
        when(it.checkingAreaId) {
            SkinSnapCheckingAreaId.PITCH_ANGLE.value -> it.validate(pitchAngle)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            SkinSnapCheckingAreaId.YAW_ANGLE.value -> it.validate(yawAngle)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            SkinSnapCheckingAreaId.ROLL_ANGLE.value -> it.validate(rollAngle)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            SkinSnapCheckingAreaId.EYE_GLASSES.value -> it.validate(eyeglasses)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            SkinSnapCheckingAreaId.FACIAL_MASK.value -> it.validate(faceMask)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            SkinSnapCheckingAreaId.HAIR_BANGS.value -> it.validate(hairBang)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            SkinSnapCheckingAreaId.ANTI_FACE_SPOOFING.value -> it.validate(fakeFace)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            else -> {
                // no-op
            }
        }

    }

    // The results follow the order of the filtered rules.
    return result
}

fun List<TensorflowRule>.validateFaceBox(score: Float,
                                         yMin: Float,
                                         xMin: Float,
                                         yMax: Float,
                                         xMax: Float): List<TensorflowModelResult> {
    // Only rules of the FACE_BOX area type are evaluated here.
    val rules = getFaceBoxRules(this)
    val result = mutableListOf<TensorflowModelResult>()

    rules.forEach {
        when(it.checkingAreaId) {
            SkinSnapCheckingAreaId.CONFIDENCE_SCORE.value -> it.validate(score)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            // Width is derived rather than passed in: with xMin 0.2 and xMax 0.7, the rule sees
            // about 0.5.
            SkinSnapCheckingAreaId.FACE_WIDTH.value -> it.validate(xMax - xMin)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            SkinSnapCheckingAreaId.FACE_LEFT_BOUND.value -> it.validate(xMin)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            SkinSnapCheckingAreaId.FACE_RIGHT_BOUND.value -> it.validate(xMax)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            // The upper-bound rule is checked against yMin and the lower-bound rule against yMax.
            SkinSnapCheckingAreaId.FACE_UPPER_BOUND.value -> it.validate(yMin)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            SkinSnapCheckingAreaId.FACE_LOWER_BOUND.value -> it.validate(yMax)?.let { tensorflowModelResult -> result.add(tensorflowModelResult) }
            else -> {
                // no-op
            }
        }

    }

    // This is empty when every face-box rule passes or when none apply.
    return result
}
