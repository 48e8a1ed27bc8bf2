/*
 * An empty, final, public class carrying no state or behavior of its own.
 */
package reserved.markers

class MarkerLowerT
