/*
 * Supplies a String id by passing MessagingSettings to MessagingModule.provideIdentifier; get
 * reads the settings provider on each call and then calls the static provideIdentifier.
 */
package zendesk.messaging.android.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import settings.MessagingSettings;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class IdentifierFactory implements Factory<String> {
    private final javax.inject.Provider configProvider;
    private final MessagingModule messagingModule;

    public IdentifierFactory(MessagingModule messagingModule, javax.inject.Provider configProvider) {
        this.messagingModule = messagingModule;
        this.configProvider = configProvider;
    }

    public static IdentifierFactory create(MessagingModule messagingModule, javax.inject.Provider configProvider) {
        return new IdentifierFactory(messagingModule, configProvider);
    }

    public static String provideIdentifier(MessagingModule messagingModule, MessagingSettings config) {
        // Unlike the factories that wrap results in checkNotNullFromProvides, this returns the
        // module's String unchecked, so a null id passes straight through to the caller.
        return messagingModule.provideIdentifier(config);
    }

    @Override
    public String get() {
        // The settings provider must yield MessagingSettings, or this cast throws
        // ClassCastException.
        return provideIdentifier(this.messagingModule, (MessagingSettings) configProvider.get());
    }
}
