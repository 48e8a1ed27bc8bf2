/*
 * Converts form fields between the REST model and the public FormField model, in both directions.
 * toFormField picks a field kind from the type string and fills in defaults for any missing
 * optional values. toRestFormField goes the other way for submission and sends only name, type,
 * label and the current value.
 */
package zendesk.conversationkit.android.model

import zendesk.conversationkit.android.internal.rest.model.RestField
import zendesk.conversationkit.android.internal.rest.model.RestFieldOption
import zendesk.conversationkit.android.internal.rest.model.RestFormField

/**
 * Extension function to convert a [RestFormField] into the public [FormField].
 * Unknown types and unsupported types return null.
 */
internal fun RestFormField.toFormField(): FormField? {
    // The result of FieldType.from(fieldType) picks the branch; any type other than TEXT, EMAIL or
    // SELECT returns null, so callers must handle null.
    return when (FieldType.from(fieldType)) {
        // A text field with no limits gets minimumLength 1 and maximumLength 128, and missing text
        // becomes "".
        FieldType.TEXT -> FormField.TextField(
            name = name,
            type = type,
            label = label,
            placeholder = placeholder ?: "",
            minimumLength = minimumLength ?: 1,
            maximumLength = maximumLength ?: 128,
            value = text ?: "",
        )
        FieldType.EMAIL -> FormField.EmailField(
            name = name,
            type = type,
            label = label,
            placeholder = placeholder ?: "",
            value = email ?: "",
        )
        // Missing options or selections become empty lists, and a missing minimumCount becomes 1.
        FieldType.SELECT -> FormField.SelectField(
            name = name,
            type = type,
            label = label,
            placeholder = placeholder ?: "",
            options = options?.map { FieldOption(it.name, it.label) } ?: emptyList(),
            minimumCount = minimumCount?.toInt() ?: 1,
            value = select?.map { FieldOption(it.name, it.label) } ?: emptyList(),
        )
        else -> null
    }
}

/**
 * Extension function to convert a [FormField] to a [RestField] for form submission.
 */
internal fun FormField.toRestFormField(): RestField {
    // This when has no else branch, so any new FormField subtype needs its own branch here.
    return when (this) {
        is FormField.TextField -> {
            RestField.TextField(
                name = name,
                type = type,
                label = label,
                value = value
            )
        }
        is FormField.EmailField -> RestField.EmailField(
            name = name,
            type = type,
            label = label,
            value = value
        )
        is FormField.SelectField -> RestField.SelectField(
            name = name,
            type = type,
            label = label,
            value = value.map { RestFieldOption(name = it.name, label = it.label) }
        )
    }
}
