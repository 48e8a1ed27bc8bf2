package zendesk.messaging.android.internal.di;

import android.os.Bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zendesk.messaging.android.internal.MessagingEntryPointHandler;
import zendesk.messaging.android.internal.analytics.AnalyticsProcessor;
import zendesk.messaging.android.internal.messagingscreen.MessagingScreenViewModel;

/**
 * Dagger factory for MessagingScreenViewModel. newInstance builds the view model from a module and
 * inputs passed in explicitly.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessagingScreenFactory implements Factory<MessagingScreenViewModel> {
    private MessagingActivityModule module;
    private S5.c_2 bundleProvider;
    private S5.c_2 handlerProvider;
    private S5.c_2 processorProvider;
    private S5.c_2 savedStateProvider;

    /**
     * The handler, processor, saved-state owner and bundle reach the module in the same order they
     * arrive. The result goes through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static MessagingScreenViewModel newInstance(MessagingActivityModule module, MessagingEntryPointHandler messagingEntryPointHandler, AnalyticsProcessor analyticsProcessor, androidx.savedstate.o_2 savedStateRegistryOwner, Bundle bundle) {
        return (MessagingScreenViewModel) Preconditions.checkNotNullFromProvides(module.provideMessagingScreenViewModel(messagingEntryPointHandler, analyticsProcessor, savedStateRegistryOwner, bundle));
    }

    @Override
    public MessagingScreenViewModel get() {
        return newInstance(this.module, (MessagingEntryPointHandler) this.handlerProvider.get(), (AnalyticsProcessor) this.processorProvider.get(), (androidx.savedstate.o_2) this.savedStateProvider.get(), (Bundle) this.bundleProvider.get());
    }
}
