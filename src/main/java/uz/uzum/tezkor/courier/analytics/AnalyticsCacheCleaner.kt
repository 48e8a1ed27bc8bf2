package uz.uzum.tezkor.courier.analytics

import android.content.Context
import app.courier.logging.DatadogInitializer
import uz.uzum.tezkor.courier.domain.GetSelectedBaseUrlUsecase

class AnalyticsCacheCleaner(
    private val context: Context,
    private val getSelectedBaseUrlUsecase: GetSelectedBaseUrlUsecase,
) {

    /**
     * Re-initializes logging only when the app talks to the production backend.
     */
    fun clearOnBaseUrlChange() {
        // When this is false, logging keeps its current setup.
        if (getSelectedBaseUrlUsecase.isProductionUrl()) {
            DatadogInitializer.initialize(context)
        }
    }
}
