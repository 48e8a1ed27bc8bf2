package uz.uzum.tezkor.phone.presentation

import app.codes.model.CodeEntry
import app.codes.model2.CodesDomainModel

class PhoneItemConverterImpl : PhoneItemConverter {
    override fun convert(items: List<CodesDomainModel>, selectedItemId: String?): CodeEntry {
        // Matching uses code and flag joined without a separator. A miss or a null id picks the
        // first item.
        val selectedItem = items.find { it.code + it.flag == selectedItemId } ?: items.first()
        // isClickable is true only when there is more than one item to choose from.
        return CodeEntry(
            code = selectedItem.code,
            codeWithFlag = "${selectedItem.code} ${selectedItem.flag}",
            isClickable = items.size > 1,
            mask = selectedItem.mask
        )
    }
}
