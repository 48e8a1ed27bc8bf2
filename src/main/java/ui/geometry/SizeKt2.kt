/*
 * Builds PackedSize values and derives a half-size offset and a rectangle at the origin from them.
 */
package ui.geometry

/**
 * Masking the height keeps the sign extension of a negative height from overwriting the width
 * half.
 */
fun sizeOf(width: Float, height: Float): PackedSize = PackedSize((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL))

fun PackedSize.halfSize(): PackedOffset {
    val halfWidth = width / 2f
    val halfHeight = height / 2f
    return PackedOffset((halfWidth.toRawBits().toLong() shl 32) or (halfHeight.toRawBits().toLong() and 0xFFFFFFFFL))
}

fun PackedSize.toRect(): GeometryRect = GeometryRect(PackedOffset.Zero, this)
