/*
 * Converts domain code records into the list items the codes sheet displays.
 */
package uz.uzum.tezkor.codes.presentation

import app.codes.model2.CodesDomainModel
import codesmodel.CodesUiModel

interface CodeItemMapper {
    fun map(items: List<CodesDomainModel>): List<CodesUiModel.CodeItem>
}
