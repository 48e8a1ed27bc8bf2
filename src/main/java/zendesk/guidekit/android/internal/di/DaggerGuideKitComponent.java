/*
 * Builds the GuideKit object graph by hand and exposes a single entry point, the GuideKitApi.
 * builder returns a builder whose build checks its three arguments, creates the modules and
 * constructs ComponentImpl, and that constructor wires every provider once in initialize.
 * Providers wrapped in DoubleCheck create their value on first request and keep it for that
 * component; bare factories and InstanceFactory wrappers do no caching of their own. Nothing is
 * built until getApi first asks apiProvider.
 */
package zendesk.guidekit.android.internal.di;

import android.content.Context;

import common.ContextModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import app.guide.GuideKitSettings;

import kotlinx.coroutines.CoroutineScope;

import zendesk.core.android.internal.di.CoreHelper;
import zendesk.core.android.internal.di.CoreModule;
import zendesk.guidekit.android.internal.GuideKitCore;
import zendesk.guidekit.android.internal.data.ArticleRepository;
import zendesk.guidekit.android.internal.data.ArticleSearchMapper;
import zendesk.guidekit.android.internal.data.ResponseMapper;
import zendesk.guidekit.android.internal.di.module.ApiModule;
import zendesk.guidekit.android.internal.di.module.ApiServiceModule;
import zendesk.guidekit.android.internal.di.module.ClientModule;
import zendesk.guidekit.android.internal.di.module.DataSourceModule;
import zendesk.guidekit.android.internal.di.module.ExecutorModule;
import zendesk.guidekit.android.internal.di.module.JsonModule;
import zendesk.guidekit.android.internal.di.module.NetworkModule;
import zendesk.guidekit.android.internal.di.module.PreferencesModule;
import zendesk.guidekit.android.internal.di.module.RepositoryModule;
import zendesk.guidekit.android.internal.di.module.SerializerModule;
import zendesk.guidekit.android.internal.di.module.SettingsModule;
import zendesk.guidekit.android.internal.di.module.StorageModule;
import zendesk.guidekit.android.internal.di.module.TrackerModule;

@DaggerGenerated
public final class DaggerGuideKitComponent {

    /**
     * The builder holds no state, and each build makes a new component with its own cached
     * instances, so two components never share what their DoubleCheck providers hold.
     */
    public static GuideKitComponent.GuideKitComponentBuilder builder() {
        return new ComponentBuilderImpl();
    }

    private static final class ComponentBuilderImpl implements GuideKitComponent.GuideKitComponentBuilder {
        private ComponentBuilderImpl() {}

        @Override
        public GuideKitComponent build(GuideKitSettings guideKitSettings, Context context, CoroutineScope scope) {
            // Preconditions.checkNotNull throws NullPointerException for a null argument, so bad
            // input fails at build time rather than later, when a provider first runs.
            Preconditions.checkNotNull(guideKitSettings);
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(scope);
            // All five modules are created here with no arguments; callers cannot supply their own
            // module instances through this builder.
            return new ComponentImpl(new CoreModule(), new NetworkModule(), new ExecutorModule(), new JsonModule(), new SettingsModule(), guideKitSettings, context, scope);
        }
    }

    private static final class ComponentImpl implements GuideKitComponent {
        private Provider apiProvider;
        private Provider cacheProvider;
        private Provider clientProvider;
        private Provider configProvider;
        private Provider contextProvider;
        private final CoreModule coreModule;
        private Provider dataProvider;
        private final ComponentImpl initialize;
        private Provider interceptorProvider;
        private Provider moduleProvider;
        private Provider networkProvider;
        private Provider prefsProvider;
        private Provider repoImplProvider;
        private Provider repositoryProvider;
        private Provider scopeProvider;
        private Provider serviceProvider;
        private Provider sourceProvider;
        private Provider useCaseProvider;

        private ComponentImpl(CoreModule coreModule, NetworkModule networkModule, ExecutorModule executorModule, JsonModule jsonModule, SettingsModule settingsModule, GuideKitSettings guideKitSettings, Context context, CoroutineScope scope) {
            this.initialize = this;
            this.coreModule = coreModule;
            initialize(coreModule, networkModule, executorModule, jsonModule, settingsModule, guideKitSettings, context, scope);
        }

        /**
         * Assignment order matters because each provider is passed by its current field value. A
         * provider must therefore be assigned before any line that reads it: configProvider before
         * networkProvider and repoImplProvider, and clientProvider before serviceProvider and
         * sourceProvider. Reordering would hand null providers to the module methods.
         */
        private void initialize(CoreModule coreModule, NetworkModule networkModule, ExecutorModule executorModule, JsonModule jsonModule, SettingsModule settingsModule, GuideKitSettings guideKitSettings, Context context, CoroutineScope scope) {
            this.configProvider = InstanceFactory.create(guideKitSettings);
            this.networkProvider = DoubleCheck.provider(StorageModule.provideNetwork(jsonModule, this.configProvider));
            this.moduleProvider = DoubleCheck.provider(SerializerModule.provideSerializer(networkModule));
            this.contextProvider = InstanceFactory.create(context);
            // dataProvider is left uncached, unlike the module-built providers around it.
            this.dataProvider = ContextModule.provideData(this.contextProvider);
            this.interceptorProvider = DoubleCheck.provider(RepositoryModule.provideInterceptor(networkModule, this.dataProvider));
            this.prefsProvider = DoubleCheck.provider(PreferencesModule.providePreferences(networkModule, this.contextProvider));
            this.repositoryProvider = DoubleCheck.provider(ApiModule.provideRepository(networkModule, this.moduleProvider, this.interceptorProvider, this.prefsProvider));
            this.cacheProvider = DoubleCheck.provider(TrackerModule.provideTracker(networkModule, CoreHelper.create()));
            // clientProvider draws on the network, repository and cache providers built above.
            // Because it is a DoubleCheck, serviceProvider and sourceProvider both see the same
            // instance within one component.
            this.clientProvider = DoubleCheck.provider(ApiServiceModule.provideApiService(networkModule, this.networkProvider, this.repositoryProvider, this.cacheProvider));
            this.serviceProvider = DoubleCheck.provider(ClientModule.provideClient(executorModule, this.clientProvider));
            this.sourceProvider = DoubleCheck.provider(DataSourceModule.provideDataSource(settingsModule, this.clientProvider));
            this.scopeProvider = InstanceFactory.create(scope);
            // The repository factory takes serviceProvider, sourceProvider, two mapper factories
            // made inline by create calls, the settings and the scope.
            this.repoImplProvider = ArticleRepository.create(this.serviceProvider, this.sourceProvider, ResponseMapper.create(), ArticleSearchMapper.create(), this.configProvider, this.scopeProvider);
            this.useCaseProvider = GuideKitCore.create(this.repoImplProvider);
            // repoImplProvider and useCaseProvider do not cache on their own; wrapping
            // useCaseProvider in DoubleCheck makes getApi return one instance for the life of the
            // component.
            this.apiProvider = DoubleCheck.provider(this.useCaseProvider);
        }

        @Override
        public api.GuideKitApi getApi() {
            // The cast assumes that the object apiProvider yields implements api.GuideKitApi;
            // otherwise this throws ClassCastException.
            return (api.GuideKitApi) this.apiProvider.get();
        }
    }
}
