/*
 * An empty restricted class that implements Q0_2 and declares no members of its own.
 */
package camera.compat;

import androidx.annotation.RestrictTo;
import androidx.camera.core.Q0_2;

@RestrictTo
public class BaseCameraConfig implements Q0_2 {
}
