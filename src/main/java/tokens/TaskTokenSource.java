/*
 * Declares a source of a string token, with callback registration and access to a Play services
 * Task.
 */
package tokens;

import annotations.Annotations;

import com.google.android.gms.tasks.Task;

@Annotations
public interface TaskTokenSource {
    String getToken();

    void addListener(Callback callback);

    Task getTask();

    @Annotations
    interface Callback {
    }
}
