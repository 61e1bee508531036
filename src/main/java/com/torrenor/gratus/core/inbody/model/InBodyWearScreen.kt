package com.torrenor.gratus.core.inbody.model

import java.nio.ByteBuffer

data class InBodyWearScreen(
        var key: Int,
        var isOn: Boolean,
        var ordering: Int,
        var functionType: Int
) {
    /**
     * Produces one byte. For example, distance (5) with ordering 2: on gives 0x52, off gives 0x50.
     * The key is not encoded.
     */
    fun toByteArray(): ByteArray {
        val byteBuffer = ByteBuffer.allocate(0x01)
        // Function type in the high nibble, ordering added only when the screen is on
        val byte: Byte = (functionType shl 4).let { shift ->
            if (isOn)
                (shift + ordering).toByte()
            else
                shift.toByte()
        }

        byteBuffer.put(byte)

        return byteBuffer.array()
    }
}
