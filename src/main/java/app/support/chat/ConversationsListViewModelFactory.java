/*
 * Builds a T_2 from six inputs, each taken from a raw provider: messaging settings, a c_2 object,
 * the host AppCompatActivity, a ConversationsListRepository, an AnimRes and an AnalyticsProcessor.
 * These go to ConversationListModule.provideConversationListPresenter. The factory keeps the
 * module and the providers it was built with and pulls every input again on each get(). The static
 * create method is a shortcut for the constructor.
 */
package app.support.chat;

import dagger.internal.DaggerGenerated;
import uz.uzum.tezkor.codes.di.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import inject.Provider;
import resources.AnimRes;
import settings.MessagingSettings;

import zendesk.messaging.android.internal.analytics.AnalyticsProcessor;
import zendesk.messaging.android.internal.conversationslistscreen.T_2;
import zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationsListRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConversationsListViewModelFactory implements Factory<T_2> {
  private final ConversationListModule module;

  private final Provider messagingSettingsProvider;

  private final Provider conversationKitProvider;

  private final Provider appCompatProvider;

  private final Provider repositoryProvider;

  private final Provider animResProvider;

  private final Provider analyticsProcessorProvider;

  public ConversationsListViewModelFactory(ConversationListModule module,
      Provider messagingSettingsProvider, Provider conversationKitProvider,
      Provider appCompatProvider, Provider repositoryProvider,
      Provider animResProvider, Provider analyticsProcessorProvider) {
    // The constructor only stores the providers and calls none of them, so nothing is built until
    // get() runs.
    this.module = module;
    this.messagingSettingsProvider = messagingSettingsProvider;
    this.conversationKitProvider = conversationKitProvider;
    this.appCompatProvider = appCompatProvider;
    this.repositoryProvider = repositoryProvider;
    this.animResProvider = animResProvider;
    this.analyticsProcessorProvider = analyticsProcessorProvider;
  }

  @Override
  public T_2 get() {
    // Each raw provider value is cast to its parameter type, in the order of the argument list. A
    // provider that returns the wrong type throws ClassCastException before the module is called.
    return provideConversationsListViewModel(module, (MessagingSettings) messagingSettingsProvider.get(),
        (zendesk.conversationkit.android.c_2) conversationKitProvider.get(),
        (androidx.appcompat.app.AppCompatActivity) appCompatProvider.get(),
        (ConversationsListRepository) repositoryProvider.get(), (AnimRes) animResProvider.get(),
        (AnalyticsProcessor) analyticsProcessorProvider.get());
  }

  public static ConversationsListViewModelFactory create(ConversationListModule module,
      Provider messagingSettingsProvider, Provider conversationKitProvider,
      Provider appCompatProvider, Provider repositoryProvider,
      Provider animResProvider, Provider analyticsProcessorProvider) {
    return new ConversationsListViewModelFactory(module, messagingSettingsProvider, conversationKitProvider,
        appCompatProvider, repositoryProvider, animResProvider, analyticsProcessorProvider);
  }

  public static T_2 provideConversationsListViewModel(
      ConversationListModule instance, MessagingSettings messagingSettings,
      zendesk.conversationkit.android.c_2 conversationKit, androidx.appcompat.app.AppCompatActivity appCompat,
      ConversationsListRepository repository, AnimRes animRes, AnalyticsProcessor processor) {
    // Arguments pass through unchanged and in the same order. checkNotNullFromProvides throws
    // NullPointerException if the module returns null, so callers of this method never get a null
    // result.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationListPresenter(messagingSettings, conversationKit, appCompat,
        repository, animRes, processor));
  }
}
