package form.validation

/**
 * It is used to collect details of a field.
 *
 * @property id identifier of the field.
 * @property value value of the field.
 * @property regex regular expression value for the field.
 * @property options list of options available for a field.
 * @property type represents the type of the field, i.e. the name of its field type.
 */
internal data class FieldData(
    val id: String,
    val value: Any,
    val regex: String? = null,
    val options: List<*>? = null,
    val type: String
)
