/*
 * ByteCodec that applies no transformation and returns the same array it receives.
 */
package app.crypto

class IdentityByteCodec : ByteCodec {

    override fun encode(data: ByteArray): ByteArray {
        return data
    }

    override fun decode(data: ByteArray): ByteArray {
        return data
    }
}
