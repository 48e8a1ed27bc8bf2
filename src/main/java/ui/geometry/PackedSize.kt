/*
 * Packs a width and a height into one Long as raw Float bits, with the width in the high 32 bits
 * and the height in the low 32 bits. sizeOf builds these values, and width and height decode each
 * half with Float.fromBits.
 */
package ui.geometry

import androidx.compose.runtime.Immutable
import kotlin.math.absoluteValue

@Immutable
@JvmInline
value class PackedSize internal constructor(private val packedValue: Long) {

    companion object {
        val Zero: PackedSize = sizeOf(0.0f, 0.0f)

        val Unspecified: PackedSize = sizeOf(Float.NaN, Float.NaN)
    }

    val isEmpty: Boolean
        get() {
            // Each half is masked by its own sign bit before both halves are tested for zero
            val signBits = ((packedValue and 0x8000000080000000UL.toLong()) ushr 31) * -1
            val masked = signBits.inv() and packedValue
            // Unspecified is matched by its raw bits, because NaN never equals itself as a Float.
            return (((masked and 0xFFFFFFFFL) and (masked ushr 32)) == 0L) or
                (packedValue == Unspecified.packedValue)
        }

    /**
     * Uses absolute values, so negative sizes still give a non-negative result. For example, (-4,
     * 3) gives 3.
     */
    val minDimension: Float
        get() = minOf(width.absoluteValue, height.absoluteValue)

    /**
     * The arithmetic shift sign-extends into the top bits, and toInt drops those bits.
     */
    val width: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val height: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    override fun toString(): String = if (packedValue != Unspecified.packedValue) {
        "Size(${width.toStringAsFixed(1)}, " +
            height.toStringAsFixed(1) +
            ")"
    } else {
        "Size.Unspecified"
    }
}
