package scheduling;

import com.google.android.datatransport.m_2;
import com.google.android.datatransport.runtime.j_2;
import com.google.android.datatransport.runtime.r_2;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.x_2;
import com.google.android.datatransport.runtime.w_2;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import u3.a_2;

/**
 * Hands each event to the executor, so schedule returns before the backend lookup, storage or
 * callback run.
 */
public class DefaultScheduler implements Scheduler {

    private static final Logger LOGGER = Logger.getLogger(w_2.class.getName());

    private final com.google.android.datatransport.runtime.backends.e_2 backendRegistry;

    private final x_2 jobScheduler;
    private final Executor executor;
    private final com.google.android.datatransport.runtime.scheduling.persistence.d_2 eventStore;
    private final a_2 synchronizationGuard;

    public DefaultScheduler(
            Executor executor,
            com.google.android.datatransport.runtime.backends.e_2 backendRegistry,
            x_2 jobScheduler,
            com.google.android.datatransport.runtime.scheduling.persistence.d_2 eventStore,
            a_2 synchronizationGuard) {
        this.executor = executor;
        this.backendRegistry = backendRegistry;
        this.jobScheduler = jobScheduler;
        this.eventStore = eventStore;
        this.synchronizationGuard = synchronizationGuard;
    }

    @Override
    public void schedule(final r_2 transportContext, final j_2 event, final m_2 callback) {
        // All work, including every callback call, runs on the executor rather than on the
        // caller's thread.
        executor.execute(
                () -> {
                    try {
                        // Backends are looked up by the name in the transport context. An unknown
                        // name goes to the callback as an IllegalArgumentException, not a thrown
                        // one.
                        com.google.android.datatransport.runtime.backends.m_2 backend = backendRegistry.a(transportContext.b());
                        if (backend == null) {
                            String message =
                                    String.format("Transport backend '%s' is not registered", transportContext.b());
                            LOGGER.warning(message);
                            callback.a(new IllegalArgumentException(message));
                        } else {
                            // The backend converts the event first, so what gets stored is
                            // transformedEvent, not the event passed in.
                            j_2 transformedEvent = backend.a(event);
                            // Storing and job scheduling go to synchronizationGuard together,
                            // storage first. Success is reported only after this call returns.
                            synchronizationGuard.a(
                                    () -> {
                                        eventStore.O1(transportContext, transformedEvent);
                                        jobScheduler.a(transportContext, 1);
                                        return null;
                                    });
                            callback.a(null);
                        }
                    } catch (Exception e) {
                        // Failures in lookup, conversion or storage end here and reach the
                        // callback.
                        LOGGER.warning("Error scheduling event " + e.getMessage());
                        callback.a(e);
                    }
                });
    }
}
