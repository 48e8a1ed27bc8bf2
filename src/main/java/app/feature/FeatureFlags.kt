/*
 * Immutable set of three feature switches, each off unless the constructor sets it; copy gives
 * changed variants.
 */
package app.feature

@zendesk.core.android.internal.d_2
public data class FeatureFlagManager(
    public val isConversationExtensionBackButtonEnabled: kotlin.Boolean = false,
    public val enableConversationFieldValidator: kotlin.Boolean = false,
    public val enableInternalAnalytics: kotlin.Boolean = false
)
