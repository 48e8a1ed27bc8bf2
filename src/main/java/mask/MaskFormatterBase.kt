package mask

import ru.tinkoff.decoro.parser.SlotsParser
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

/** Turns a mask such as "__ ___ __ __" into decoro slots, one [createSlot] per character. */
abstract class MaskFormatterBase : SlotsParser {
    override fun parseSlots(rawMask: CharSequence): Array<Slot> =
        Array(rawMask.length) { createSlot(rawMask[it]) }

    /** A slot that takes one digit of the user's input. */
    protected fun defaultSlot(): Slot = PredefinedSlots.digit()

    protected abstract fun createSlot(character: Char): Slot
}
