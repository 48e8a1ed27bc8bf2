package zendesk.analyticskit.android.internal.di

import android.content.Context
import analytics.kit.AnalyticsEventSender
import dagger.BindsInstance
import dagger.Component
import kotlinx.coroutines.CoroutineScope
import zendesk.analyticskit.android.model.AnalyticsEvent

/**
 * The main Component of the analytics kit.
 *
 * A Component is an interface with abstract getters representing each capability that the
 * component provides.
 */
@Component
@ComponentScope
public interface AnalyticsKitComponent {

    public fun getAnalytics(): AnalyticsEventSender

    /**
     * Utility for creating instances of the Component and take advantage of injecting
     * specific objects at construction time.
     */
    @Component.Factory
    public interface Builder {

        /**
         * Each argument is bound as an instance in the graph, so the Context, AnalyticsEvent and
         * CoroutineScope passed here are the ones every dependency in this component receives.
         */
        public fun create(
            @BindsInstance context: Context,
            @BindsInstance analyticsSettings: AnalyticsEvent,
            @BindsInstance coroutineScope: CoroutineScope
        ): AnalyticsKitComponent
    }
}
