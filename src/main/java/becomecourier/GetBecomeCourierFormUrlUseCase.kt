package becomecourier

import app.courier.home.ConfigSnapshot

/**
 * The URL of the become-courier form, read from the config; empty when the config has none.
 */
class GetBecomeCourierFormUrlUseCase(private val config: ConfigSnapshot) {
    suspend operator fun invoke(): String = config.getString(KEY).orEmpty()

    private companion object {
        const val KEY = "become_courier_form_url"
    }
}
