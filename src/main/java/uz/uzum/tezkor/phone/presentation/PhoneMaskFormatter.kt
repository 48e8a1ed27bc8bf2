package uz.uzum.tezkor.phone.presentation

import mask.MaskFormatterBase
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

class PhoneMaskFormatter : MaskFormatterBase() {
    // '_' marks an input position; any other character becomes a fixed, tagged slot
    override fun createSlot(character: Char): Slot {
        if (character == '_') {
            return defaultSlot()
        }

        // The formatter inserts hardcoded slots itself, and they take no user input. Every such
        // slot carries the same tag.
        return PredefinedSlots.hardcodedSlot(
            character
        ).withTags(
            14779
        )
    }

}
