package com.torrenor.gratus.core.inbody.model

/**
 * **걸음 데이터를 수신 하기 위한 DTO **
 */
data class InbodyStepDto
        (
        val isSuccess: Int,  /**< @var 성공 여부 */
        val errorCode: Int,  /**< @var 오류 상태값 */
        val bleState: Int,   /**< @var 블루투스 상태값 */
        val log: String,     /**< @var 로그 */
        val detailLog: String,/**< @var 상세로그 */
        val jsonData: String /**< @var json 데이터 */
)
