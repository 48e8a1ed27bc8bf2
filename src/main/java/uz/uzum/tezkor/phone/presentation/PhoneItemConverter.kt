/*
 * Reduces the code list to one CodeEntry, optionally selected by an id.
 */
package uz.uzum.tezkor.phone.presentation

import app.codes.model.CodeEntry
import app.codes.model2.CodesDomainModel

interface PhoneItemConverter {
    fun convert(items: List<CodesDomainModel>, selectedItemId: String? = null): CodeEntry
}
