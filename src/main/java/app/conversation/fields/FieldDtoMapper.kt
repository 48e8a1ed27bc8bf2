/*
 * Turns a conversation field DTO into the validation rule for its type, keyed by the id rendered
 * as a string.
 */
package app.conversation.fields

import form.validation.FieldRule
import zendesk.logger.Logger
import zendesk.messaging.android.internal.validation.model.FieldType

fun ConversationFieldDto.toFieldValue(): FieldRule? {
    // FieldType.a resolves the raw type string. Text, checkbox and multi-line rules carry only the
    // id. Date, regex, number and decimal rules also get regexp, which may be null. Drop-down and
    // multi-select rules get options, which may also be null.
    return when (FieldType.a(this.type)) {
        FieldType.TEXT -> FieldRule.TextRule(id.toString())
        FieldType.CHECKBOX -> FieldRule.CheckBoxRule(id.toString())
        FieldType.MULTI_LINE -> FieldRule.TextAreaRule(id.toString())
        FieldType.DATE -> FieldRule.DateRule(id.toString(), regexp)
        FieldType.REGEXP -> FieldRule.RegexRule(id.toString(), regexp)
        FieldType.NUMBER -> FieldRule.NumberRule(id.toString(), regexp)
        FieldType.DECIMAL -> FieldRule.DecimalRule(id.toString(), regexp)
        FieldType.DROP_DOWN -> FieldRule.DropDownRule(id.toString(), options)
        FieldType.MULTI_SELECT -> FieldRule.MultiSelectRule(id.toString(), options)
        else -> {
            Logger.i(FieldType::class.simpleName, "$type is currently not supported")
            null
        }
    }
}
