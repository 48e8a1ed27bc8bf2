package form.validation

import zendesk.messaging.android.internal.validation.f_2
import zendesk.messaging.android.internal.validation.model.FieldType

/**
 * Represents a rule to be added to a form field, based on the type of the field.
 *
 * [id] identifies the field the rule belongs to.
 */
sealed class FieldRule(val type: FieldType) {
    /**
     * Subclasses are data classes with id in the constructor, so two rules of the same subclass
     * with equal properties compare equal.
     */
    abstract val id: String

    /**
     * Each subclass packs its own properties into a FieldData, hands it to one f_2 method and
     * returns that method's String unchanged.
     */
    abstract fun validate(value: Any, rules: f_2): String

    // Text fields

    /**
     * Represents a rule to be added to a single line text field.
     */
    data class Text(override val id: String) : FieldRule(FieldType.TEXT) {
        /**
         * type.name is the FieldType constant's name, e.g. "TEXT" here and "MULTI_LINE" for
         * TextArea. Renaming a constant changes this string.
         */
        override fun validate(value: Any, rules: f_2) =
            rules.f(
                FieldData(
                    id = id,
                    value = value,
                    type = type.name
                )
            )
    }

    /**
     * Represents a rule to be added to a multi lines text field.
     */
    data class TextArea(override val id: String) : FieldRule(FieldType.MULTI_LINE) {
        /**
         * Shares rules.f with Text, so only type separates the two.
         */
        override fun validate(value: Any, rules: f_2) =
            rules.f(
                FieldData(
                    id = id,
                    value = value,
                    type = type.name
                )
            )
    }

    /**
     * Represents a rule to be added to a text field
     * that represents a number (integer).
     */
    data class Number(override val id: String, val regex: String?) :
        FieldRule(FieldType.NUMBER) {
        /**
         * Number, Decimal, Date and Regex all go through rules.d, so type is the only thing
         * telling them apart there. A null regex is passed on as is.
         */
        override fun validate(value: Any, rules: f_2) =
            rules.d(
                FieldData(
                    id = id,
                    value = value,
                    regex = regex,
                    type = type.name
                )
            )
    }

    /**
     * Represents a rule to be added to a text field
     * that represents a decimal number.
     */
    data class Decimal(override val id: String, val regex: String?) :
        FieldRule(FieldType.DECIMAL) {

        override fun validate(value: Any, rules: f_2) =
            rules.d(
                FieldData(
                    id = id,
                    value = value,
                    regex = regex,
                    type = type.name
                )
            )
    }

    /**
     * Represents a rule to be added to a text field
     * that represents a date.
     */
    data class Date(override val id: String, val regex: String?) :
        FieldRule(FieldType.DATE) {

        override fun validate(value: Any, rules: f_2) =
            rules.d(
                FieldData(
                    id = id,
                    value = value,
                    regex = regex,
                    type = type.name
                )
            )
    }

    /**
     * Represents a rule to be added to a text field
     * that should fulfill a specified regex.
     */
    data class Regex(override val id: String, val regex: String?) : FieldRule(FieldType.REGEXP) {

        override fun validate(value: Any, rules: f_2) =
            rules.d(
                FieldData(
                    id = id,
                    value = value,
                    regex = regex,
                    type = type.name
                )
            )
    }

    // Checkboxes

    /**
     * Represents a rule to be added to a boolean selectable checkbox field.
     */
    data class CheckBox(override val id: String) : FieldRule(FieldType.CHECKBOX) {
        /**
         * Only id, value and type are set, so regex and options keep their null defaults.
         */
        override fun validate(value: Any, rules: f_2) =
            rules.b(
                FieldData(
                    id = id,
                    value = value,
                    type = type.name
                )
            )
    }

    /**
     * Represents a rule to be added to a checkbox field which
     * contains many options.
     */
    data class MultiSelect(override val id: String, val options: List<*>?) :
        FieldRule(FieldType.MULTI_SELECT) {

        /**
         * options may be null and is forwarded unchecked. MultiSelect goes through rules.c while
         * Tagger goes through rules.e.
         */
        override fun validate(value: Any, rules: f_2) =
            rules.c(
                FieldData(
                    id = id,
                    value = value,
                    options = options,
                    type = type.name
                )
            )
    }

    /**
     * Represents a rule to be added to a selectable dropdown field.
     */
    data class Tagger(override val id: String, val options: List<*>?) :
        FieldRule(FieldType.DROP_DOWN) {

        override fun validate(value: Any, rules: f_2) =
            rules.e(
                FieldData(
                    id = id,
                    value = value,
                    options = options,
                    type = type.name
                )
            )
    }
}
