/*
 * Declares an empty final class with no members or methods.
 */
package uz.uzum.tezkor.courier.analytics;

public final class AnalyticsModule {
}
