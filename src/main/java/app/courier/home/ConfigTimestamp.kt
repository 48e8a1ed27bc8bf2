/*
 * Supplies a nullable timestamp, passed in as ConfigComponents.timestampSource.
 */
package app.courier.home

public interface ConfigTimestamp {
  public val timestamp: Long?
}
