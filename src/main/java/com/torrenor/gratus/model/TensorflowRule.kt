package com.torrenor.gratus.model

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
     * Surrounding whitespace is ignored; an unknown operator gives null, which validate treats as
     * passing.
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

        // The rule describes the rejecting condition: operator ">" with ruleValue 30 rejects a
        // value of 35 and accepts 25.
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
            null
        }
    }

}
