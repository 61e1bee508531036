package com.torrenor.gratus.core.inbody.model

/**
 * **유저 프로파일 동기화에 관련된 응답을 수신하기 위한 DTO **
 */
data class InbodySyncProfileDto
        (
        val isSuccess: Int,  /**< @var 성공 여부 */
        val errorCode: Int,  /**< @var 오류 상태값 */
        val bleState: Int,   /**< @var 블루투스 상태값 */
        val log: String      /**< @var 로그 */
)
