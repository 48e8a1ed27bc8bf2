/*
 * Turns domain codes into list rows, choosing each name in the device language.
 */
package uz.uzum.tezkor.codes.presentation

import app.codes.model2.CodesDomainModel
import codesmodel.CodesUiModel
import java.util.Locale

class DefaultCodeItemMapper: CodeItemMapper {
    override fun map(items: List<CodesDomainModel>): List<CodesUiModel.CodeItem> {
        // The language is read once per call, so every item uses it. For example, with language
        // "uz" the row gets name.byLocale["uz"], or name.default if that key is missing.
        val lang = Locale.getDefault().language

        return items.map {
            with(it) {
                CodesUiModel.CodeItem(
                    id = code + flag,
                    title = "$flag " + (name.byLocale.getOrDefault(lang, name.default)),
                    vendorCode = code
                )
            }
        }
    }
}
