/*
 * Supplies a MessagingScreenViewModel from MessagingActivityModule, given a
 * MessagingEntryPointHandler, an AnalyticsProcessor, a SavedStateRegistryOwner and a Bundle. The
 * module is held as is. get reads and casts the four other inputs from providers, then passes them
 * through the static newInstance. No instance is kept, so each get asks the module for a view
 * model again.
 */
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MessagingScreenFactory implements Factory<MessagingScreenViewModel> {
    private MessagingActivityModule module;
    /**
     * bundleProvider must yield an android.os.Bundle and savedStateProvider a
     * SavedStateRegistryOwner; otherwise the casts in get throw ClassCastException.
     */
    private javax.inject.Provider bundleProvider;
    private javax.inject.Provider handlerProvider;
    private javax.inject.Provider processorProvider;
    private javax.inject.Provider savedStateProvider;

    /**
     * The parameter order is handler, processor, saved state, bundle, which is the order in which
     * get forwards them. bundleProvider is declared first among the fields but is passed last.
     */
    public MessagingScreenFactory(MessagingActivityModule module, javax.inject.Provider handlerProvider, javax.inject.Provider processorProvider, javax.inject.Provider savedStateProvider, javax.inject.Provider bundleProvider) {
        this.module = module;
        this.handlerProvider = handlerProvider;
        this.processorProvider = processorProvider;
        this.savedStateProvider = savedStateProvider;
        this.bundleProvider = bundleProvider;
    }

    /**
     * The handler, processor, saved-state owner and bundle reach the module in the same order they
     * arrive. The result goes through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static MessagingScreenViewModel newInstance(MessagingActivityModule module, MessagingEntryPointHandler messagingEntryPointHandler, AnalyticsProcessor analyticsProcessor, androidx.savedstate.SavedStateRegistryOwner savedStateRegistryOwner, Bundle bundle) {
        return (MessagingScreenViewModel) Preconditions.checkNotNullFromProvides(module.provideMessagingScreenViewModel(messagingEntryPointHandler, analyticsProcessor, savedStateRegistryOwner, bundle));
    }

    @Override
    public MessagingScreenViewModel get() {
        return newInstance(this.module, (MessagingEntryPointHandler) this.handlerProvider.get(), (AnalyticsProcessor) this.processorProvider.get(), (androidx.savedstate.SavedStateRegistryOwner) this.savedStateProvider.get(), (Bundle) this.bundleProvider.get());
    }
}
