/*
 * Two-way byte transformation: decode is meant to reverse what encode produced.
 */
package app.crypto

import marker.EventMarker

@EventMarker
interface ByteCodec {

    fun encode(data: ByteArray): ByteArray

    fun decode(data: ByteArray): ByteArray
}
