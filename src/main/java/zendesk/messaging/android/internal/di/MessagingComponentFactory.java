/*
 * Builds and wires the object graph behind the messaging screens, and hands out injectors for each
 * screen. A static entry point returns a factory that null-checks the caller's inputs, creates
 * fresh module objects and builds one root component. The root keeps the raw inputs as fields and,
 * in a single initialize pass, wires a chain of providers. Those wrapped in DoubleCheck are
 * memoized per root, so every screen built from that root shares, for example, one analytics
 * processor and one ConversationFields. The root's getters return child factories that capture the
 * root; each child component is made per activity or fragment, reads the root's fields and
 * providers directly, and fills its target's members through an inject method. Most objects a
 * child hands out are built fresh on each injection, so sharing comes only from memoized
 * providers.
 */
package zendesk.messaging.android.internal.di;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.savedstate.SavedStateRegistryOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import fragments.FragmentManagerFactory;
import fragments.FragmentModule;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

import zendesk.android.Zendesk;
import zendesk.conversationkit.android.ConversationKit;

import zendesk.core.android.internal.di.CoreCoroutines_ProvideCoroutineScopeFactory;
import zendesk.core.android.internal.di.CoreHelper_Factory;
import zendesk.core.android.internal.di.CoreModule;
import zendesk.core.android.internal.di.CoreProvider_ProvideCoreStorageFactory;
import zendesk.core.android.internal.di.CoreProviders_ProvideCoreConfigFactory;

import zendesk.messaging.android.internal.MessagingEntryPointHandler;
import zendesk.messaging.android.internal.MessagingMapper;
import zendesk.messaging.android.internal.MessagingRepository;
import zendesk.messaging.android.internal.ConversationSettings;
import zendesk.messaging.android.internal.analytics.AnalyticsProcessor;
import zendesk.messaging.android.internal.analytics.AnalyticsProcessorFactory;
import zendesk.messaging.android.internal.conversationscreen.ConversationFragment;
import zendesk.messaging.android.internal.conversationscreen.ConversationFragmentInjector;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenRepository;
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenViewModel;
import zendesk.messaging.android.internal.conversationscreen.ImageViewerActivity;
import zendesk.messaging.android.internal.conversationscreen.ImageViewerInjector;
import zendesk.messaging.android.internal.conversationscreen.MessageLogEntryMapper;
import zendesk.messaging.android.internal.conversationscreen.cache.MessagingCacheFactory;
import zendesk.messaging.android.internal.conversationscreen.cache.MessagingStorage;
import zendesk.messaging.android.internal.conversationscreen.conversationextension.ConversationExtensionBottomSheetFragment;
import zendesk.messaging.android.internal.conversationscreen.conversationextension.ConversationExtensionInjector;
import zendesk.messaging.android.internal.conversationscreen.conversationextension.ConversationExtensionViewModel;
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerBottomSheetFragment;
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerInjector;
import zendesk.messaging.android.internal.conversationscreen.guidearticleviewer.GuideArticleViewerViewModel;
import zendesk.messaging.android.internal.conversationscreen.MessageLogDataSource;
import zendesk.messaging.android.internal.conversationscreen.MessageLogAttachmentHandler;
import zendesk.messaging.android.internal.conversationscreen.ConversationDetailsProvider;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationListFragment;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationListInjector;
import zendesk.messaging.android.internal.conversationslistscreen.ConversationListViewModel;
import zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationsListDataSource;
import zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationsListDataSourceFactory;
import zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationsListLocalDataSourceFactory;
import zendesk.messaging.android.internal.conversationslistscreen.conversation.ConversationsListRepositoryFactory;
import zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.ConversationsListCacheConfigFactory;
import zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.ConversationsListCacheFactory;
import zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.ConversationsListStorageFactory;
import zendesk.messaging.android.internal.ConversationsListServiceFactory;
import zendesk.messaging.android.internal.messagingscreen.BackNavigationResolver;
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity;
import zendesk.messaging.android.internal.messagingscreen.MessagingActivityInjector;
import zendesk.messaging.android.internal.messagingscreen.MessagingNavigator;
import zendesk.messaging.android.internal.messagingscreen.MessagingScreenViewModel;
import zendesk.messaging.android.internal.rest.FieldRetrofitFactory;
import zendesk.messaging.android.internal.rest.RestAdapterFactory;
import zendesk.messaging.android.internal.rest.RestApiFactory;
import zendesk.messaging.android.internal.rest.RestModule;
import zendesk.messaging.android.internal.rest.RetrofitFactory;
import zendesk.messaging.android.internal.validation.ConversationFieldManager;
import zendesk.messaging.android.internal.validation.ConversationFieldRepository;
import zendesk.messaging.android.internal.validation.ConversationFieldRules;
import zendesk.messaging.android.internal.validation.ConversationFieldService;
import zendesk.messaging.android.internal.validation.ConversationFieldValidator;

import app.support.chat.ConversationCacheFactory;
import conversationlist.ConversationListCacheModule;
import app.support.chat.ConversationListComponent;
import app.support.chat.ConversationListModule;
import app.support.chat.ConversationsListViewModelFactory;
import app.support.chat.MessagingProviderFactory;

import app.feature.FeatureFlags;
import app.foreground.ForegroundTracker;

import functions.BlockFunction;
import functions.ClickAction;

import settings.MessagingSettings;
import settings.KeyValueStorage;

import channel.ChannelClient;

import fieldservice.FieldServiceFactory;
import fieldservice.FieldServiceModule;

import header.ContextModule_ProvideSdkHeaderFactory;
import header.HeaderSource;

import guidekit.GuideKitApi;

import extension.ConversationExtensionComponent;
import extension.ConversationExtensionModule;
import extension.ConversationExtensionViewModelFactory;

import conversation.ConversationDetailsProviderFactory;
import conversation.ConversationFragmentComponent;
import conversation.ConversationFragmentModule;
import conversation.ConversationFragmentViewModelFactory;
import conversation.ConversationSettingsFactory;
import conversation.ImageViewerComponent;
import conversation.MessageLogAttachmentHandlerFactory;
import conversation.MessageLogDataSourceFactory;
import conversation.MessageLogModule;

import guidearticle.EventModule;
import guidearticle.GuideArticleViewerComponent;
import guidearticle.GuideArticleViewerModule;
import guidearticle.GuideArticleViewerRepositoryFactory;
import guidearticle.GuideArticleViewerViewModelFactory;

import fields.ConversationFields;
import fields.ConversationFieldsFactory;

@DaggerGenerated
public final class MessagingComponentFactory {
  /**
   * Returns a new, stateless Factory on each call. All state lives in the components it creates,
   * so two create calls give two independent graphs, each with its own memoized singletons.
   */
  public static MessagingComponent.MessagingComponentFactory factory() {
    return new Factory();
  }

  /**
   * Holds no fields, so one instance can serve any number of create calls without them affecting
   * each other.
   */
  private static final class Factory implements MessagingComponent.MessagingComponentFactory {
    /**
     * Each of the thirteen inputs goes through Preconditions.checkNotNull, which throws
     * NullPointerException, so a missing input fails here rather than later inside a provider.
     * Eight new module objects are made per call, so no module instance is ever shared between two
     * root components.
     */
    @Override
    public MessagingComponent create(Context appContext, Zendesk zendesk, String integrationId,
        MessagingSettings settings, ConversationKit conversationKit, BlockFunction block,
        CoroutineScope coroutineScope, KeyValueStorage storage, KeyValueStorage secureStorage,
        FeatureFlags storageModule, ClickAction ioDispatcher, ClickAction mainDispatcher,
        ForegroundTracker pushModule) {
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(zendesk);
      Preconditions.checkNotNull(integrationId);
      Preconditions.checkNotNull(settings);
      Preconditions.checkNotNull(conversationKit);
      Preconditions.checkNotNull(block);
      Preconditions.checkNotNull(coroutineScope);
      Preconditions.checkNotNull(storage);
      Preconditions.checkNotNull(secureStorage);
      Preconditions.checkNotNull(storageModule);
      Preconditions.checkNotNull(ioDispatcher);
      Preconditions.checkNotNull(mainDispatcher);
      Preconditions.checkNotNull(pushModule);
      // Argument order must match MessagingComponentImpl's constructor: modules first, then the
      // inputs in this method's parameter order. Several inputs share a type (storage and
      // secureStorage are both KeyValueStorage, ioDispatcher and mainDispatcher are both
      // ClickAction), so swapping two of them would still compile and silently cross them.
      return new MessagingComponentImpl(new MessagingModule(), new RestModule(), new FieldServiceModule(), new CoreModule(), new GuideArticleViewerModule(), new ApplicationModule(), new EventModule(), new ConnectivityModule(), appContext, zendesk, integrationId, settings, conversationKit, block, coroutineScope, storage, secureStorage, storageModule, ioDispatcher, mainDispatcher, pushModule);
    }
  }

  /**
   * Child components are nested classes that read this root's private fields and providers through
   * their parent reference. Renaming or removing a member here therefore affects every child
   * factory and component below.
   */
  private static final class MessagingComponentImpl implements MessagingComponent {
    /**
     * Handed to each child factory so children can reach this root; it always refers to this
     * instance.
     */
    private final MessagingComponentImpl self = this;

    /**
     * Holds the constructor's storage input under the name preferences; children inject it as
     * their preferences member. It must stay distinct from secureStorage, the other
     * KeyValueStorage.
     */
    private final KeyValueStorage preferences;

    private final Context appContext;

    private final MessagingSettings settings;

    private final ConversationKit conversationKit;

    private final CoroutineScope coroutineScope;

    private final KeyValueStorage secureStorage;

    /**
     * Holds the FeatureFlags input as named. It goes to the field manager and is injected into the
     * list, conversation, image viewer and extension screens.
     */
    private final FeatureFlags storageModule;

    /**
     * ioDispatcher and mainDispatcher are both ClickAction inputs. Only MessageLogEntryMapper
     * receives them, ioDispatcher first, so the two must not be swapped there.
     */
    private final ClickAction ioDispatcher;

    private final ClickAction mainDispatcher;

    /**
     * The ForegroundTracker input, passed unchanged into the conversation screen view model
     * factory.
     */
    private final ForegroundTracker pushModule;

    private final FieldServiceModule fieldServiceModule;

    /**
     * Holds the ConnectivityModule; isConnected asks it afresh on every call instead of caching a
     * result.
     */
    private final ConnectivityModule connectivityChecker;

    private final CoreModule coreModule;

    /**
     * The raw integration id string, injected only into the guide article viewer fragment;
     * providers see it through integrationIdProvider instead.
     */
    private final String integrationId;

    /**
     * Read only by the guide article viewer component when it builds its view model.
     */
    private final EventModule eventModule;

    /**
     * The provider fields below are set only in initialize and never reassigned. Because they use
     * the raw Provider type, every get result is cast to the expected type at the point of use.
     */
    private Provider appInfoProvider;

    private Provider cacheProvider;

    private Provider contextProvider;

    private Provider conversationKitProvider;

    private Provider coreNetworkProvider;

    private Provider dispatcherProvider;

    private Provider fieldRetrofitProvider;

    /**
     * Despite its name, this holds the memoized result of GuideArticleViewerRepositoryFactory.
     * Every reader casts it to GuideKitApi, so the conversation screen and the guide article
     * viewer share the one instance from this root.
     */
    private Provider fieldValidatorProvider;

    private Provider storageProvider;

    private Provider integrationIdProvider;

    private Provider messagingConfigProvider;

    private Provider settingsProvider;

    private Provider restAdapterProvider;

    private Provider restApiProvider;

    private Provider retrofitProvider;

    private Provider coroutineScopeProvider;

    private Provider analyticsProcessorProvider;

    private Provider eventRepositoryProvider;

    /**
     * Wraps the storageModule FeatureFlags input, not a ClickAction; its only reader is the
     * analytics processor factory.
     */
    private Provider ioDispatcherProvider;

    private Provider conversationFieldsProvider;

    private Provider pushRegistrationProvider;

    private Provider conversationProvider;

    /**
     * Built from the context provider and not memoized; it feeds the rest adapter, the analytics
     * processor and the list screen's data source and service.
     */
    private Provider sdkStorageProvider;

    /**
     * Copies the inputs that helper methods and children read later, then passes the same
     * arguments to initialize to wire the providers. The block input is not kept as a field; it
     * survives only inside dispatcherProvider.
     */
    private MessagingComponentImpl(MessagingModule messagingModuleParam,
        RestModule restModuleParam, FieldServiceModule fieldServiceModuleParam,
        CoreModule coreModuleParam, GuideArticleViewerModule guideArticleViewerModuleParam,
        ApplicationModule applicationModuleParam, EventModule eventModuleParam,
        ConnectivityModule connectivityModuleParam, Context appContextParam, Zendesk zendeskParam,
        String integrationIdParam, MessagingSettings settingsParam,
        ConversationKit conversationKitParam, BlockFunction blockParam,
        CoroutineScope coroutineScopeParam, KeyValueStorage storageParam,
        KeyValueStorage secureStorageParam, FeatureFlags storageModuleParam,
        ClickAction ioDispatcherParam, ClickAction mainDispatcherParam,
        ForegroundTracker pushModuleParam) {

      this.fieldServiceModule = fieldServiceModuleParam;
      this.conversationKit = conversationKitParam;
      this.storageModule = storageModuleParam;
      this.coreModule = coreModuleParam;
      this.settings = settingsParam;
      this.preferences = storageParam;
      this.secureStorage = secureStorageParam;
      this.appContext = appContextParam;
      this.ioDispatcher = ioDispatcherParam;
      this.mainDispatcher = mainDispatcherParam;
      this.coroutineScope = coroutineScopeParam;
      this.connectivityChecker = connectivityModuleParam;
      this.pushModule = pushModuleParam;
      this.eventModule = eventModuleParam;
      this.integrationId = integrationIdParam;

      initialize(messagingModuleParam, restModuleParam, fieldServiceModuleParam, coreModuleParam, guideArticleViewerModuleParam, applicationModuleParam, eventModuleParam, connectivityModuleParam, appContextParam, zendeskParam, integrationIdParam, settingsParam, conversationKitParam, blockParam, coroutineScopeParam, storageParam, secureStorageParam, storageModuleParam, ioDispatcherParam, mainDispatcherParam, pushModuleParam);
    }

    /**
     * Builds a new HeaderSource on every call rather than caching one. Child helpers call it once
     * per dependency, so a single screen injection can create several independent HeaderSource
     * objects.
     */
    private HeaderSource createStorage() {
      return new HeaderSource(appContext);
    }

    /**
     * Checks connectivity at call time and returns a plain boolean. Repositories and data sources
     * receive that value in their constructor, so what they hold is fixed at injection time.
     */
    private boolean isConnected() {
      return connectivityChecker.isConnected(appContext);
    }

    /**
     * Each call creates a new repository over a new field service; only the Retrofit client
     * underneath is shared.
     */
    private ConversationFieldRepository createFieldRepository() {
      return new ConversationFieldRepository(createFieldService());
    }

    /**
     * The cast is needed because the provider is raw. fieldRetrofitProvider is memoized, so every
     * service made here uses the same client, which is built from the integration id, the base
     * Retrofit and the rest API.
     */
    private ConversationFieldService createFieldService() {
      return FieldServiceFactory.create(fieldServiceModule, (Retrofit) fieldRetrofitProvider.get());
    }

    /**
     * Pairs new ConversationFieldRules with a new repository. Its only caller is
     * getConversationFieldManager, so each manager gets its own validator.
     */
    private ConversationFieldValidator createFieldValidator() {
      return new ConversationFieldValidator(new ConversationFieldRules(), createFieldRepository());
    }

    /**
     * Each factory call receives the current value of the provider fields passed to it, so a
     * provider must be assigned above any line that uses it. Moving the sdkStorageProvider line
     * below the restAdapterProvider line, for example, would hand RestAdapterFactory a null.
     * Providers wrapped in DoubleCheck.provider return one instance for the life of this root; the
     * rest go back to their factory on each get.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MessagingModule messagingModuleParam,
        final RestModule restModuleParam, final FieldServiceModule fieldServiceModuleParam,
        final CoreModule coreModuleParam, final GuideArticleViewerModule guideArticleViewerModuleParam,
        final ApplicationModule applicationModuleParam, final EventModule eventModuleParam,
        final ConnectivityModule connectivityModuleParam, final Context appContextParam,
        final Zendesk zendeskParam, final String integrationIdParam,
        final MessagingSettings settingsParam, final ConversationKit conversationKitParam,
        final BlockFunction blockParam, final CoroutineScope coroutineScopeParam,
        final KeyValueStorage storageParam, final KeyValueStorage secureStorageParam,
        final FeatureFlags storageModuleParam, final ClickAction ioDispatcherParam,
        final ClickAction mainDispatcherParam, final ForegroundTracker pushModuleParam) {
      // InstanceFactory lets plain inputs be passed where a Provider is expected; get returns the
      // very object given here.
      this.integrationIdProvider = InstanceFactory.create(integrationIdParam);
      this.contextProvider = InstanceFactory.create(appContextParam);
      this.sdkStorageProvider = ContextModule_ProvideSdkHeaderFactory.create(contextProvider);
      // restAdapterProvider is not memoized, but its only reader is the memoized retrofitProvider,
      // which asks it for a value at most once.
      this.restAdapterProvider = RestAdapterFactory.create(sdkStorageProvider);
      this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(restModuleParam, restAdapterProvider));
      this.restApiProvider = DoubleCheck.provider(RestApiFactory.create(restModuleParam, CoreHelper_Factory.create()));
      // Combines the integration id, the shared Retrofit and the shared rest API into the single
      // Retrofit used by every ConversationFieldService from createFieldService.
      this.fieldRetrofitProvider = DoubleCheck.provider(FieldRetrofitFactory.create(restModuleParam, integrationIdProvider, retrofitProvider, restApiProvider));
      // Holds the BlockFunction input block, not a dispatcher. ConversationFieldsFactory is its
      // only reader, together with conversationKit.
      this.dispatcherProvider = InstanceFactory.create(blockParam);
      this.conversationKitProvider = InstanceFactory.create(conversationKitParam);
      // This one ConversationFields instance is returned by getConversationFieldRepository and
      // passed to the field manager, the list view model, and the conversation repository and view
      // model. All of them therefore see the same field state.
      this.conversationFieldsProvider = DoubleCheck.provider(ConversationFieldsFactory.create(dispatcherProvider, conversationKitProvider));
      this.settingsProvider = InstanceFactory.create(settingsParam);
      this.coroutineScopeProvider = InstanceFactory.create(coroutineScopeParam);
      // The memoized event repository has one reader, the analytics processor below, so that line
      // must stay after this one.
      this.eventRepositoryProvider = DoubleCheck.provider(MessagingClientFactory.create(applicationModuleParam, contextProvider, integrationIdProvider, settingsProvider, coroutineScopeProvider));
      this.ioDispatcherProvider = InstanceFactory.create(storageModuleParam);
      // One analytics processor per root, shared by the list, conversation, image viewer and
      // messaging screen view models.
      this.analyticsProcessorProvider = DoubleCheck.provider(AnalyticsProcessorFactory.create(eventRepositoryProvider, ioDispatcherProvider, conversationKitProvider, sdkStorageProvider, settingsProvider));
      // Not memoized, but read only by the memoized storageProvider, which asks it for a value at
      // most once.
      this.cacheProvider = MessagingCacheFactory.create(CoreHelper_Factory.create());
      this.storageProvider = DoubleCheck.provider(ChannelStoreFactory.create(messagingModuleParam, cacheProvider));
      this.pushRegistrationProvider = DoubleCheck.provider(IdentifierFactory.create(messagingModuleParam, settingsProvider));
      // Combines context, the channel store and the identifier built from settings. Readers cast
      // the result to ChannelClient when building MessagingStorage.
      this.conversationProvider = DoubleCheck.provider(ChannelClientFactory.create(messagingModuleParam, contextProvider, storageProvider, pushRegistrationProvider));
      // Memoized, and the source of the GuideKitApi cast in the conversation fragment and guide
      // article viewer injections.
      this.fieldValidatorProvider = DoubleCheck.provider(GuideArticleViewerRepositoryFactory.create(guideArticleViewerModuleParam, contextProvider, integrationIdProvider, settingsProvider, coroutineScopeProvider));
      // appInfoProvider, messagingConfigProvider and coreNetworkProvider are not memoized and are
      // read only by the conversation list component. messagingConfigProvider is built from the
      // connectivity module and the context.
      this.appInfoProvider = CoreProviders_ProvideCoreConfigFactory.create(coreModuleParam);
      this.messagingConfigProvider = EnabledFlagFactory.create(connectivityModuleParam, contextProvider);
      this.coreNetworkProvider = CoreProvider_ProvideCoreStorageFactory.create(coreModuleParam);
    }

    /**
     * Despite its name, returns the CoroutineDispatcher from the core coroutine provider for
     * coreModule. Nothing is cached here; the provider method runs on each call.
     */
    @Override
    public CoroutineDispatcher getCoroutineScope() {
      return CoreCoroutines_ProvideCoroutineScopeFactory.provideCoroutineScope(coreModule);
    }

    /**
     * Each call returns a new child factory bound to this root. The factory holds nothing but that
     * reference, and the same holds for the other getters that return child factories.
     */
    @Override
    public GuideArticleViewerComponent.Factory getGuideArticleViewerBuilder() {
      return new GuideArticleViewerComponentFactory(self);
    }

    /**
     * Each call builds a new manager with a fresh validator, repository and service, but all
     * managers share the memoized ConversationFields, the stored conversationKit and the
     * storageModule flags.
     */
    @Override
    public ConversationFieldManager getConversationFieldManager() {
      return new ConversationFieldManager(createFieldValidator(), conversationKit, (ConversationFields) conversationFieldsProvider.get(), storageModule);
    }

    @Override
    public ConversationExtensionComponent.Factory getConversationExtensionBuilder() {
      return new ConversationExtensionComponentFactory(self);
    }

    @Override
    public ConversationFragmentComponent.Factory getConversationFragmentBuilder() {
      return new ConversationFragmentComponentFactory(self);
    }

    /**
     * Returns the memoized ConversationFields, the same instance every field manager from this
     * root receives.
     */
    @Override
    public ConversationFields getConversationFieldRepository() {
      return (ConversationFields) conversationFieldsProvider.get();
    }

    @Override
    public ImageViewerComponent.Factory getImageViewerBuilder() {
      return new ImageViewerComponentFactory(self);
    }

    @Override
    public ConversationListComponent.Factory getConversationListBuilder() {
      return new ConversationListComponentFactory(self);
    }

    @Override
    public MessagingActivityComponent.MessagingActivityComponentFactory getMessagingBuilder() {
      return new MessagingActivityComponentFactory(self);
    }
  }

  /**
   * Only the registry owner is null-checked; extras may be null and is passed on unchanged. No
   * module is created, since the child reads the root's eventModule.
   */
  private static final class GuideArticleViewerComponentFactory implements GuideArticleViewerComponent.Factory {
    private final MessagingComponentImpl parent;

    private GuideArticleViewerComponentFactory(MessagingComponentImpl parent) {
      this.parent = parent;
    }

    @Override
    public GuideArticleViewerComponent create(SavedStateRegistryOwner savedStateRegistryOwner,
        Bundle extras) {
      Preconditions.checkNotNull(savedStateRegistryOwner);
      return new GuideArticleViewerComponentImpl(parent, savedStateRegistryOwner, extras);
    }
  }

  /**
   * A new ConversationExtensionModule is created per create call, so extension components never
   * share a module.
   */
  private static final class ConversationExtensionComponentFactory implements ConversationExtensionComponent.Factory {
    private final MessagingComponentImpl parent;

    private ConversationExtensionComponentFactory(MessagingComponentImpl parent) {
      this.parent = parent;
    }

    @Override
    public ConversationExtensionComponent create(SavedStateRegistryOwner savedStateRegistryOwnerParam,
        Bundle extrasParam) {
      Preconditions.checkNotNull(savedStateRegistryOwnerParam);
      return new ConversationExtensionComponentImpl(parent, new ConversationExtensionModule(), savedStateRegistryOwnerParam, extrasParam);
    }
  }

  /**
   * Checks the activity and the registry owner, but the bundle may be null. Three new modules are
   * made per component, and FragmentModule supplies the fragment manager and container id for
   * navigation.
   */
  private static final class ConversationFragmentComponentFactory implements ConversationFragmentComponent.Factory {
    private final MessagingComponentImpl parent;

    private ConversationFragmentComponentFactory(MessagingComponentImpl parent) {
      this.parent = parent;
    }

    @Override
    public ConversationFragmentComponent create(AppCompatActivity appCompatActivity,
        SavedStateRegistryOwner savedStateRegistryOwnerParam, Bundle bundleParam) {
      Preconditions.checkNotNull(appCompatActivity);
      Preconditions.checkNotNull(savedStateRegistryOwnerParam);
      return new ConversationFragmentComponentImpl(parent, new ConversationFragmentModule(), new MessageLogModule(), new FragmentModule(), appCompatActivity, savedStateRegistryOwnerParam, bundleParam);
    }
  }

  /**
   * Uses the same ConversationFragmentModule and MessageLogModule types as the conversation
   * fragment, because the image viewer builds the same view model type. It takes no
   * FragmentModule, since it creates no navigator.
   */
  private static final class ImageViewerComponentFactory implements ImageViewerComponent.Factory {
    private final MessagingComponentImpl parent;

    private ImageViewerComponentFactory(MessagingComponentImpl parent) {
      this.parent = parent;
    }

    @Override
    public ImageViewerComponent create(AppCompatActivity appCompatActivity,
        SavedStateRegistryOwner savedStateRegistryOwnerParam, Bundle bundleParam) {
      Preconditions.checkNotNull(appCompatActivity);
      Preconditions.checkNotNull(savedStateRegistryOwnerParam);
      return new ImageViewerComponentImpl(parent, new ConversationFragmentModule(), new MessageLogModule(), appCompatActivity, savedStateRegistryOwnerParam, bundleParam);
    }
  }

  /**
   * Needs only the activity; list state such as the cache and view model is built inside the
   * component, not passed in.
   */
  private static final class ConversationListComponentFactory implements ConversationListComponent.Factory {
    private final MessagingComponentImpl parent;

    private ConversationListComponentFactory(MessagingComponentImpl parent) {
      this.parent = parent;
    }

    @Override
    public ConversationListComponent create(AppCompatActivity appCompatActivity) {
      Preconditions.checkNotNull(appCompatActivity);
      return new ConversationListComponentImpl(parent, new ConversationListModule(), new ConversationListCacheModule(), new FragmentModule(), appCompatActivity);
    }
  }

  /**
   * Checks the activity and the registry owner, while the bundle may be null. The new
   * MessagingActivityModule is later used to build the messaging screen view model.
   */
  private static final class MessagingActivityComponentFactory implements MessagingActivityComponent.MessagingActivityComponentFactory {
    private final MessagingComponentImpl parent;

    private MessagingActivityComponentFactory(MessagingComponentImpl parent) {
      this.parent = parent;
    }

    @Override
    public MessagingActivityComponent create(AppCompatActivity appCompatActivity,
        SavedStateRegistryOwner savedStateRegistryOwnerParam, Bundle bundleParam) {
      Preconditions.checkNotNull(appCompatActivity);
      Preconditions.checkNotNull(savedStateRegistryOwnerParam);
      return new MessagingActivityComponentImpl(parent, new MessagingActivityModule(), new FragmentModule(), appCompatActivity, savedStateRegistryOwnerParam, bundleParam);
    }
  }

  /**
   * Unlike the other children, this one wires providers once in initialize. Its memoized ones
   * (conversation cache, messaging provider, list cache singleton, view model) live as long as
   * this component, so two fragments injected by the same component receive the same view model.
   */
  private static final class ConversationListComponentImpl implements ConversationListComponent {
    private final ConversationListComponentImpl self = this;

    private final AppCompatActivity activity;

    private final MessagingComponentImpl parent;

    private final FragmentModule fragmentModule;

    private Provider activityProvider;

    private Provider conversationProvider;

    private Provider cacheProvider;

    private Provider conversationsListCacheProvider;

    private Provider conversationsListCacheSingletonProvider;

    private Provider conversationsListDataSourceProvider;

    private Provider conversationsListLocalDataSourceProvider;

    private Provider conversationsListRepositoryProvider;

    private Provider conversationsListServiceProvider;

    private Provider conversationsListStorageProvider;

    private Provider conversationListViewModelProvider;

    private ConversationListComponentImpl(MessagingComponentImpl parent,
        ConversationListModule conversationListModuleParam,
        ConversationListCacheModule cacheModuleParam, FragmentModule fragmentModuleParam,
        AppCompatActivity appCompatActivityParam) {
      this.parent = parent;
      this.fragmentModule = fragmentModuleParam;
      this.activity = appCompatActivityParam;

      initialize(conversationListModuleParam, cacheModuleParam, fragmentModuleParam, appCompatActivityParam);
    }

    /**
     * Builds the FragmentManager from the module and activity on every call; it is used only when
     * a navigator is created.
     */
    private FragmentManager createFragmentManager() {
      return FragmentManagerFactory.create(fragmentModule, activity);
    }

    /**
     * Same ordering rule as the root: a provider must be assigned before any line that passes it
     * on. Parent providers are read through the parent reference, so the root's initialize must
     * already have run, which its constructor ensures.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConversationListModule conversationListModuleParam,
        final ConversationListCacheModule cacheModuleParam, final FragmentModule fragmentModuleParam,
        final AppCompatActivity appCompatActivityParam) {
      this.activityProvider = InstanceFactory.create(appCompatActivityParam);
      // Reads the root's context, sdk storage and messagingConfigProvider; it is not memoized and
      // is passed to both the service and the data source.
      this.conversationsListLocalDataSourceProvider = ConversationsListLocalDataSourceFactory.create(parent.contextProvider, parent.sdkStorageProvider, parent.messagingConfigProvider);
      this.conversationsListStorageProvider = ConversationsListStorageFactory.create(CoreHelper_Factory.create());
      // The conversation cache and the messaging provider are memoized here, so one cache backs
      // every get of the messaging provider in this component.
      this.cacheProvider = DoubleCheck.provider(ConversationCacheFactory.create(cacheModuleParam, conversationsListStorageProvider));
      this.conversationProvider = DoubleCheck.provider(MessagingProviderFactory.create(cacheModuleParam, parent.contextProvider, cacheProvider, parent.settingsProvider));
      this.conversationsListCacheProvider = ConversationsListCacheFactory.create(parent.coreNetworkProvider, conversationProvider);
      this.conversationsListCacheSingletonProvider = DoubleCheck.provider(conversationsListCacheProvider);
      this.conversationsListServiceProvider = ConversationsListServiceFactory.create(parent.contextProvider, parent.sdkStorageProvider, conversationsListLocalDataSourceProvider, parent.messagingConfigProvider);
      this.conversationsListDataSourceProvider = ConversationsListDataSourceFactory.create(parent.contextProvider, conversationsListLocalDataSourceProvider, parent.settingsProvider, conversationsListCacheSingletonProvider, conversationsListServiceProvider);
      // Combines the root's conversationKit and appInfoProvider with the data source and a fresh
      // cache config; it is not memoized, but its only reader is the memoized view model.
      this.conversationsListRepositoryProvider = ConversationsListRepositoryFactory.create(parent.conversationKitProvider, parent.appInfoProvider, conversationsListDataSourceProvider, ConversationsListCacheConfigFactory.create());
      // Memoized per component. It draws on the root's shared ConversationFields and analytics
      // processor, so list screens and conversation screens from one root update the same objects.
      this.conversationListViewModelProvider = DoubleCheck.provider(ConversationsListViewModelFactory.create(conversationListModuleParam, parent.settingsProvider, parent.conversationKitProvider, activityProvider, conversationsListRepositoryProvider, parent.conversationFieldsProvider, parent.analyticsProcessorProvider));
    }

    /**
     * The view model is shared across injections by this component, while a new navigator is built
     * on each call. Settings, secureStorage, preferences and storageModule come straight from the
     * root's fields.
     */
    private ConversationListFragment injectFragment(ConversationListFragment instance) {
      ConversationListInjector.injectViewModel(instance, (ConversationListViewModel) conversationListViewModelProvider.get());
      ConversationListInjector.injectSettings(instance, parent.settings);
      ConversationListInjector.injectSecureStorage(instance, parent.secureStorage);
      ConversationListInjector.injectPreferences(instance, parent.preferences);
      ConversationListInjector.injectStorageModule(instance, parent.storageModule);
      ConversationListInjector.injectMessagingNavigator(instance, createMessagingNavigator());
      return instance;
    }

    /**
     * The container id comes from fragmentModule, so navigation replaces fragments in the
     * container that module names.
     */
    private MessagingNavigator createMessagingNavigator() {
      return new MessagingNavigator(createFragmentManager(), fragmentModule.fragmentContainerId());
    }

    @Override
    public void inject(ConversationListFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Holds no providers of its own; every helper builds new objects on each call. The only state
   * shared between injections is the root's memoized providers (ConversationFields, analytics
   * processor, ChannelClient, GuideKitApi) and its stored inputs.
   */
  private static final class ConversationFragmentComponentImpl implements ConversationFragmentComponent {
    private final ConversationFragmentComponentImpl self = this;

    private final AppCompatActivity activity;

    private final ConversationFragmentModule module;

    private final FragmentModule fragmentModule;

    private final SavedStateRegistryOwner savedStateRegistryOwner;

    private final Bundle extras;

    private final MessageLogModule messageLogModule;

    private final MessagingComponentImpl parent;

    private ConversationFragmentComponentImpl(MessagingComponentImpl parent,
        ConversationFragmentModule conversationFragmentModuleParam,
        MessageLogModule messageLogModuleParam, FragmentModule fragmentModuleParam,
        AppCompatActivity appCompatActivityParam,
        SavedStateRegistryOwner savedStateRegistryOwnerParam, Bundle bundleParam) {
      this.parent = parent;
      this.module = conversationFragmentModuleParam;
      this.messageLogModule = messageLogModuleParam;
      this.fragmentModule = fragmentModuleParam;
      this.activity = appCompatActivityParam;
      this.savedStateRegistryOwner = savedStateRegistryOwnerParam;
      this.extras = bundleParam;

    }

    /**
     * Built from the root's conversationKit and settings, and new for each injection.
     */
    private BackNavigationResolver createBackNavigationResolver() {
      return new BackNavigationResolver(parent.conversationKit, parent.settings);
    }

    /**
     * Takes a connectivity snapshot and its own new HeaderSource at construction.
     */
    private ConversationsListDataSource createConversationsListDataSource() {
      return new ConversationsListDataSource(parent.appContext, parent.createStorage(), parent.isConnected());
    }

    /**
     * Combines conversationKit, a new MessagingStorage, the core config from coreModule and the
     * shared ConversationFields.
     */
    private ConversationScreenRepository createConversationScreenRepository() {
      return new ConversationScreenRepository(parent.conversationKit, createMessagingStorage(), CoreProviders_ProvideCoreConfigFactory.provideCoreConfig(parent.coreModule), (ConversationFields) parent.conversationFieldsProvider.get());
    }

    /**
     * The argument order must match ConversationFragmentViewModelFactory.create. Building one view
     * model creates the whole per-screen tree. For example, createStorage runs four times: twice
     * through the mapper's details providers and twice through the messaging repository and its
     * list data source. isConnected runs twice, giving two separate snapshots.
     */
    private ConversationScreenViewModel createConversationScreenViewModel() {
      return ConversationFragmentViewModelFactory
              .create(module, parent.settings, createMessageLogEntryMapper(), new MessagingMapper(), activity, savedStateRegistryOwner, extras, parent.coroutineScope, createConversationSettings(), createConversationScreenRepository(), createMessagingRepository(), parent.conversationKit, (ConversationFields) parent.conversationFieldsProvider.get(), parent.pushModule, (AnalyticsProcessor) parent.analyticsProcessorProvider.get());
    }

    /**
     * Builds the list data source, with its own connectivity check, before checking connectivity
     * again for itself. The two booleans can differ if connectivity changes in between.
     */
    private MessagingRepository createMessagingRepository() {
      return new MessagingRepository(parent.appContext, parent.createStorage(), createConversationsListDataSource(), parent.isConnected());
    }

    private FragmentManager createFragmentManager() {
      return FragmentManagerFactory.create(fragmentModule, activity);
    }

    /**
     * The view model is built first and drives most of the work. The GuideKitApi is the root's
     * memoized instance, and the same one goes to the guide article viewer. The navigator and back
     * resolver are new for each injection.
     */
    private ConversationFragment injectFragment(ConversationFragment instance) {
      ConversationFragmentInjector.injectViewModel(instance, createConversationScreenViewModel());
      ConversationFragmentInjector.injectSettings(instance, parent.settings);
      ConversationFragmentInjector.injectSecureStorage(instance, parent.secureStorage);
      ConversationFragmentInjector.injectPreferences(instance, parent.preferences);
      ConversationFragmentInjector.injectGuideKitApi(instance, (GuideKitApi) parent.fieldValidatorProvider.get());
      ConversationFragmentInjector.injectMessagingNavigator(instance, createMessagingNavigator());
      ConversationFragmentInjector.injectBackNavigationResolver(instance, createBackNavigationResolver());
      ConversationFragmentInjector.injectStorageModule(instance, parent.storageModule);
      return instance;
    }

    /**
     * The data source gets its own attachment handler and details provider, built here and not
     * shared with the mapper.
     */
    private MessageLogDataSource createMessageLogDataSource() {
      return MessageLogDataSourceFactory.create(messageLogModule, createMessageLogAttachmentHandler(), createConversationDetailsProvider());
    }

    /**
     * The mapper receives separate handler and details provider instances from the ones inside its
     * data source, so state kept in one pair is not seen by the other. ioDispatcher comes before
     * mainDispatcher.
     */
    private MessageLogEntryMapper createMessageLogEntryMapper() {
      return new MessageLogEntryMapper(createMessageLogDataSource(), createMessageLogAttachmentHandler(), createConversationDetailsProvider(), parent.ioDispatcher, parent.mainDispatcher, CoreProviders_ProvideCoreConfigFactory.provideCoreConfig(parent.coreModule));
    }

    /**
     * Bound to this component's activity, so a handler must not outlive that activity.
     */
    private MessageLogAttachmentHandler createMessageLogAttachmentHandler() {
      return MessageLogAttachmentHandlerFactory.create(messageLogModule, activity);
    }

    /**
     * Each call creates a new HeaderSource through the root's createStorage.
     */
    private ConversationDetailsProvider createConversationDetailsProvider() {
      return ConversationDetailsProviderFactory.create(messageLogModule, parent.appContext, parent.createStorage());
    }

    private MessagingNavigator createMessagingNavigator() {
      return new MessagingNavigator(createFragmentManager(), fragmentModule.fragmentContainerId());
    }

    /**
     * Pairs core storage from coreModule with the root's memoized ChannelClient, so every
     * MessagingStorage in this root uses one client.
     */
    private MessagingStorage createMessagingStorage() {
      return new MessagingStorage(CoreProvider_ProvideCoreStorageFactory.provideCoreStorage(parent.coreModule), (ChannelClient) parent.conversationProvider.get());
    }

    /**
     * Built from the module and the application context, with nothing shared between calls.
     */
    private ConversationSettings createConversationSettings() {
      return ConversationSettingsFactory.create(module, parent.appContext);
    }

    @Override
    public void inject(ConversationFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Builds the conversation screen's view model for ImageViewerActivity, but injects no navigator,
   * back resolver or GuideKitApi. Like the conversation fragment component, it has no providers of
   * its own and creates objects anew on each injection.
   */
  private static final class ImageViewerComponentImpl implements ImageViewerComponent {
    private final ImageViewerComponentImpl self = this;

    private final AppCompatActivity activity;

    private final ConversationFragmentModule module;

    private final SavedStateRegistryOwner savedStateRegistryOwner;

    private final Bundle extras;

    private final MessageLogModule messageLogModule;

    private final MessagingComponentImpl parent;

    private ImageViewerComponentImpl(MessagingComponentImpl parent,
        ConversationFragmentModule conversationFragmentModuleParam,
        MessageLogModule messageLogModuleParam, AppCompatActivity appCompatActivityParam,
        SavedStateRegistryOwner savedStateRegistryOwnerParam, Bundle bundleParam) {
      this.parent = parent;
      this.module = conversationFragmentModuleParam;
      this.messageLogModule = messageLogModuleParam;
      this.activity = appCompatActivityParam;
      this.savedStateRegistryOwner = savedStateRegistryOwnerParam;
      this.extras = bundleParam;

    }

    private ConversationsListDataSource createConversationsListDataSource() {
      return new ConversationsListDataSource(parent.appContext, parent.createStorage(), parent.isConnected());
    }

    private ConversationScreenRepository createConversationScreenRepository() {
      return new ConversationScreenRepository(parent.conversationKit, createMessagingStorage(), CoreProviders_ProvideCoreConfigFactory.provideCoreConfig(parent.coreModule), (ConversationFields) parent.conversationFieldsProvider.get());
    }

    /**
     * Uses the same factory and arguments as the conversation fragment, so the image viewer
     * receives a ConversationScreenViewModel. As there, building it makes four HeaderSource
     * objects and two connectivity snapshots.
     */
    private ConversationScreenViewModel createImageViewerViewModel() {
      return ConversationFragmentViewModelFactory
              .create(module, parent.settings, createMessageLogEntryMapper(), new MessagingMapper(), activity, savedStateRegistryOwner, extras, parent.coroutineScope, createConversationSettings(), createConversationScreenRepository(), createMessagingRepository(), parent.conversationKit, (ConversationFields) parent.conversationFieldsProvider.get(), parent.pushModule, (AnalyticsProcessor) parent.analyticsProcessorProvider.get());
    }

    private MessagingRepository createMessagingRepository() {
      return new MessagingRepository(parent.appContext, parent.createStorage(), createConversationsListDataSource(), parent.isConnected());
    }

    /**
     * Builds the view model first, then copies the root's settings, secureStorage, preferences and
     * storageModule.
     */
    private ImageViewerActivity injectActivity(ImageViewerActivity instance) {
      ImageViewerInjector.injectViewModel(instance, createImageViewerViewModel());
      ImageViewerInjector.injectSettings(instance, parent.settings);
      ImageViewerInjector.injectSecureStorage(instance, parent.secureStorage);
      ImageViewerInjector.injectPreferences(instance, parent.preferences);
      ImageViewerInjector.injectStorageModule(instance, parent.storageModule);
      return instance;
    }

    /**
     * The data source and the mapper below each get their own attachment handler and details
     * provider.
     */
    private MessageLogDataSource createMessageLogDataSource() {
      return MessageLogDataSourceFactory.create(messageLogModule, createMessageLogAttachmentHandler(), createConversationDetailsProvider());
    }

    private MessageLogEntryMapper createMessageLogEntryMapper() {
      return new MessageLogEntryMapper(createMessageLogDataSource(), createMessageLogAttachmentHandler(), createConversationDetailsProvider(), parent.ioDispatcher, parent.mainDispatcher, CoreProviders_ProvideCoreConfigFactory.provideCoreConfig(parent.coreModule));
    }

    private MessageLogAttachmentHandler createMessageLogAttachmentHandler() {
      return MessageLogAttachmentHandlerFactory.create(messageLogModule, activity);
    }

    private ConversationDetailsProvider createConversationDetailsProvider() {
      return ConversationDetailsProviderFactory.create(messageLogModule, parent.appContext, parent.createStorage());
    }

    private MessagingStorage createMessagingStorage() {
      // Shares the root's memoized ChannelClient with the conversation fragment's storage.
      return new MessagingStorage(CoreProvider_ProvideCoreStorageFactory.provideCoreStorage(parent.coreModule), (ChannelClient) parent.conversationProvider.get());
    }

    private ConversationSettings createConversationSettings() {
      return ConversationSettingsFactory.create(module, parent.appContext);
    }

    /**
     * The entry point is named injectActivityMember; it delegates to injectActivity and drops the
     * returned instance.
     */
    @Override
    public void injectActivityMember(ImageViewerActivity activity) {
      injectActivity(activity);
    }
  }

  /**
   * Has no module or providers of its own. The view model reads the root's eventModule and
   * memoized GuideKitApi, and extras may be null.
   */
  private static final class GuideArticleViewerComponentImpl implements GuideArticleViewerComponent {
    private final GuideArticleViewerComponentImpl self = this;

    private final SavedStateRegistryOwner savedStateRegistryOwner;

    private final Bundle extras;

    private final MessagingComponentImpl parent;

    private GuideArticleViewerComponentImpl(MessagingComponentImpl parent,
        SavedStateRegistryOwner savedStateRegistryOwnerParam, Bundle bundleParam) {
      this.parent = parent;
      this.savedStateRegistryOwner = savedStateRegistryOwnerParam;
      this.extras = bundleParam;

    }

    /**
     * Gets the same GuideKitApi instance that injectFragment gives the fragment, because both read
     * the root's memoized provider.
     */
    private GuideArticleViewerViewModel createViewModel() {
      return GuideArticleViewerViewModelFactory.create(parent.eventModule, (GuideKitApi) parent.fieldValidatorProvider.get(), savedStateRegistryOwner, extras);
    }

    /**
     * The GuideKitApi is injected before the view model is built, but both are the same memoized
     * instance. The integration id is the raw string field, not a provider.
     */
    private GuideArticleViewerBottomSheetFragment injectFragment(GuideArticleViewerBottomSheetFragment instance) {
      GuideArticleViewerInjector.injectGuideKitApi(instance, (GuideKitApi) parent.fieldValidatorProvider.get());
      GuideArticleViewerInjector.injectViewModel(instance, createViewModel());
      GuideArticleViewerInjector.injectSecureStorage(instance, parent.secureStorage);
      GuideArticleViewerInjector.injectPreferences(instance, parent.preferences);
      GuideArticleViewerInjector.injectIntegrationId(instance, parent.integrationId);
      GuideArticleViewerInjector.injectSettings(instance, parent.settings);
      return instance;
    }

    @Override
    public void inject(GuideArticleViewerBottomSheetFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * The view model depends only on this component's module, the registry owner and extras. The
   * root supplies just the stored inputs injected into the fragment.
   */
  private static final class ConversationExtensionComponentImpl implements ConversationExtensionComponent {
    private final ConversationExtensionComponentImpl self = this;

    private final ConversationExtensionModule module;

    private final SavedStateRegistryOwner savedStateRegistryOwner;

    private final Bundle extras;

    private final MessagingComponentImpl parent;

    private ConversationExtensionComponentImpl(MessagingComponentImpl parent,
        ConversationExtensionModule conversationExtensionModuleParam,
        SavedStateRegistryOwner savedStateRegistryOwnerParam, Bundle bundleParam) {
      this.parent = parent;
      this.module = conversationExtensionModuleParam;
      this.savedStateRegistryOwner = savedStateRegistryOwnerParam;
      this.extras = bundleParam;

    }

    private ConversationExtensionViewModel createViewModel() {
      // A new view model is built per injection, from the module, the registry owner and the
      // possibly null extras.
      return ConversationExtensionViewModelFactory.create(module, savedStateRegistryOwner, extras);
    }

    /**
     * Each injection creates a new view model. The remaining members are the root's stored inputs,
     * so fragments from one root share settings and storage.
     */
    private ConversationExtensionBottomSheetFragment injectFragment(ConversationExtensionBottomSheetFragment instance) {
      ConversationExtensionInjector.injectViewModel(instance, createViewModel());
      ConversationExtensionInjector.injectSecureStorage(instance, parent.secureStorage);
      ConversationExtensionInjector.injectPreferences(instance, parent.preferences);
      ConversationExtensionInjector.injectSettings(instance, parent.settings);
      ConversationExtensionInjector.injectStorageModule(instance, parent.storageModule);
      return instance;
    }

    @Override
    public void inject(ConversationExtensionBottomSheetFragment fragment) {
      injectFragment(fragment);
    }
  }

  /**
   * Serves MessagingActivity. Each injection builds a new view model, entry point handler and
   * navigator, sharing only the root's analytics processor and stored inputs.
   */
  private static final class MessagingActivityComponentImpl implements MessagingActivityComponent {
    private final MessagingActivityComponentImpl self = this;

    private final AppCompatActivity activity;

    private final MessagingActivityModule module;

    private final FragmentModule fragmentModule;

    private final SavedStateRegistryOwner savedStateRegistryOwner;

    private final Bundle extras;

    private final MessagingComponentImpl parent;

    private MessagingActivityComponentImpl(MessagingComponentImpl parent,
        MessagingActivityModule messagingActivityModuleParam, FragmentModule fragmentModuleParam,
        AppCompatActivity appCompatActivityParam,
        SavedStateRegistryOwner savedStateRegistryOwnerParam, Bundle bundleParam) {
      this.parent = parent;
      this.module = messagingActivityModuleParam;
      this.fragmentModule = fragmentModuleParam;
      this.activity = appCompatActivityParam;
      this.savedStateRegistryOwner = savedStateRegistryOwnerParam;
      this.extras = bundleParam;

    }

    /**
     * Built per call from the module and activity; its only reader is createNavigator.
     */
    private FragmentManager createFragmentManager() {
      return FragmentManagerFactory.create(fragmentModule, activity);
    }

    /**
     * Settings and both storages are injected before the view model and navigator are built. The
     * view model and navigator are new on each call.
     */
    private MessagingActivity injectActivity(MessagingActivity instance) {
      MessagingActivityInjector.injectSettings(instance, parent.settings);
      MessagingActivityInjector.injectSecureStorage(instance, parent.secureStorage);
      MessagingActivityInjector.injectPreferences(instance, parent.preferences);
      MessagingActivityInjector.injectViewModel(instance, createMessagingViewModel());
      MessagingActivityInjector.injectNavigator(instance, createNavigator());
      return instance;
    }

    /**
     * Built from the root's conversationKit and settings, and new for each view model.
     */
    private MessagingEntryPointHandler createEntryPointHandler() {
      return new MessagingEntryPointHandler(parent.conversationKit, parent.settings);
    }

    private MessagingNavigator createNavigator() {
      return new MessagingNavigator(createFragmentManager(), fragmentModule.fragmentContainerId());
    }

    /**
     * Combines this component's module, a new entry point handler and the root's shared analytics
     * processor with the registry owner and the possibly null extras.
     */
    private MessagingScreenViewModel createMessagingViewModel() {
      return MessagingScreenFactory.provideMessagingViewModel(module, createEntryPointHandler(), (AnalyticsProcessor) parent.analyticsProcessorProvider.get(), savedStateRegistryOwner, extras);
    }

    /**
     * Delegates to injectActivity and drops the returned instance.
     */
    @Override
    public void inject(MessagingActivity activity) {
      injectActivity(activity);
    }
  }
}
