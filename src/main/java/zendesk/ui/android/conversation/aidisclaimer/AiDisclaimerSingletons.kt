/*
 * Holds preview composables for the disclaimer. One renders AiDisclaimer with theme colours faded
 * by alpha values read from float resources. The other wraps that same lambda in a Material
 * Surface through the getter.
 */
package zendesk.ui.android.conversation.aidisclaimer

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.res.ResourceIds
import zendesk.ui.android.compose.utils.floatResources

internal object AiDisclaimerSingletons {
    private val aiDisclaimerPreview = @Composable {
        AiDisclaimer(
            textColor = MaterialTheme.colorScheme.U().copy(alpha = floatResources(ResourceIds.IntegerIds.b)),
            iconColor = MaterialTheme.colorScheme.U().copy(alpha = floatResources(ResourceIds.IntegerIds.a)),
            text = stringResource(id = ResourceIds.StringIds.z),
        )
    }

    /**
     * Returns the single stored lambda, which Surface then uses as its content.
     */
    fun getAiDisclaimerPreview(): @Composable () -> Unit {
        return aiDisclaimerPreview
    }

    internal val aiDisclaimerSurfacePreview = @Composable {
        Surface(
            content = getAiDisclaimerPreview(),
        )
    }
}
