package fentenor

/**
 * Navigation actions for the photo control flow, supplied through
 * FenteNorComponent.navigator().
 */
interface FenteNorNavigator {

    fun openPreview(from: String)

    fun openCamera()

    fun goBack()

}
