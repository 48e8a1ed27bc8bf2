/*
 * Empty class marked @RestrictTo, with no members or behavior of its own.
 */
package filelock

import androidx.annotation.RestrictTo

@RestrictTo
public class RestrictedMarkerB constructor()
