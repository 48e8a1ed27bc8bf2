/*
 * Schedules events asynchronously: schedule hands the work to the executor and returns at once.
 * The task finds the backend for the context, decorates the event, then stores it and asks the
 * work scheduler to run it. The outcome goes to the callback on the executor thread: null for
 * success, or an exception otherwise.
 */
package scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.TransportRuntime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public class DefaultScheduler implements Scheduler {

    /**
     * Named after TransportRuntime, so these warnings share that class's logger.
     */
    private static final Logger LOGGER = Logger.getLogger(TransportRuntime.class.getName());

    private final com.google.android.datatransport.runtime.backends.BackendRegistry backendRegistry;

    private final WorkScheduler jobScheduler;
    private final Executor executor;
    private final com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore;
    private final SynchronizationGuard synchronizationGuard;

    public DefaultScheduler(
            Executor executor,
            com.google.android.datatransport.runtime.backends.BackendRegistry backendRegistry,
            WorkScheduler jobScheduler,
            com.google.android.datatransport.runtime.scheduling.persistence.EventStore eventStore,
            SynchronizationGuard synchronizationGuard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.synchronizationGuard = synchronizationGuard;
    }

    @Override
    public void schedule(final TransportContext transportContext, final EventInternal event, final TransportScheduleCallback callback) {
        executor.execute(
                () -> {
                    try {
                        com.google.android.datatransport.runtime.backends.TransportBackend backend = backendRegistry.get(transportContext.getBackendName());
                        // An unregistered backend name is reported to the callback as
                        // IllegalArgumentException, and nothing is stored or scheduled.
                        if (backend == null) {
                            String message =
                                    String.format("Transport backend '%s' is not registered", transportContext.getBackendName());
                            LOGGER.warning(message);
                            callback.onSchedule(new IllegalArgumentException(message));
                        } else {
                            EventInternal transformedEvent = backend.decorate(event);
                            // Storing and scheduling run together inside one guarded section, so
                            // the job is requested only after the event is stored. The block
                            // returns null because the section expects a result value.
                            synchronizationGuard.runCriticalSection(
                                    () -> {
                                        eventStore.persist(transportContext, transformedEvent);
                                        // Passes 1 as the second argument for every newly stored
                                        // event.
                                        jobScheduler.schedule(transportContext, 1);
                                        return null;
                                    });
                            callback.onSchedule(null);
                        }
                    } catch (Exception e) {
                        LOGGER.warning("Error scheduling event " + e.getMessage());
                        callback.onSchedule(e);
                    }
                });
    }
}
