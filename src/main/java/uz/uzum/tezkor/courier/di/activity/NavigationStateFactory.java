/*
 * The instance get method fetches the feed and delegates to the static newNavigationState. That
 * method performs the construction and can also be called directly with a ShiftEventFeed.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.shift.offer.ShiftEventFeed;

/**
 * Wraps the bound ShiftEventFeed in a new RalmeFenAdapter on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NavigationStateFactory implements Factory<RalmeFenAdapter> {
  /**
   * Assigned only in the constructor. Its value is cast to ShiftEventFeed on each get call, so any
   * other type throws ClassCastException.
   */
  private Provider sourceProvider;

  public NavigationStateFactory(Provider sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static NavigationStateFactory create(Provider sourceProvider) {
    return new NavigationStateFactory(sourceProvider);
  }

  /**
   * Nothing is cached here, so two get calls return two distinct adapters even if the feed is
   * shared.
   */
  @Override
  public RalmeFenAdapter get() {
    return newNavigationState((ShiftEventFeed) sourceProvider.get());
  }

  public static RalmeFenAdapter newNavigationState(ShiftEventFeed state) { return new RalmeFenAdapter(state); }
}
