/*
 * Dagger factory that wraps a FlowWithFlag in a new ShiftEventActiveOrdersAdapter, the adapter
 * type ReportRepositoryFactory takes.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import orders.di.FlowWithFlag;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionReaderFactory implements Factory<ShiftEventActiveOrdersAdapter> {
  private Provider<FlowWithFlag> provider;

  public SessionReaderFactory(Provider<FlowWithFlag> provider) {
    this.provider = provider;
  }

  /**
   * Returns the adapter itself rather than a factory, with no module call and no null check.
   */
  public static ShiftEventActiveOrdersAdapter create(FlowWithFlag sessionList) {
    return new ShiftEventActiveOrdersAdapter(sessionList);
  }

  @Override
  public ShiftEventActiveOrdersAdapter get() {
    return create(provider.get());
  }
}
