package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uitest.UiTestBridge;
import uitest.UiTestEventSource;

/**
 * Supplies UiTestBridge through UiTestModule.provideUiTestBridge from the bound UiTestEventSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideUiTestBridgeFactory implements Factory<UiTestBridge> {
  private final UiTestModule module;

  private final Provider sourceProvider;

  public ProvideUiTestBridgeFactory(UiTestModule module, Provider sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public UiTestBridge get() {
    // sourceProvider must yield a UiTestEventSource. A null module result throws
    // NullPointerException.
    return provideUiTestBridge(module, (UiTestEventSource) sourceProvider.get());
  }

  public static ProvideUiTestBridgeFactory create(UiTestModule module, Provider sourceProvider) {
    return new ProvideUiTestBridgeFactory(module, sourceProvider);
  }

  /**
   * Proxies {@link UiTestModule#provideUiTestBridge(UiTestEventSource)}.
   */
  public static UiTestBridge provideUiTestBridge(UiTestModule instance, UiTestEventSource eventSource) { return Preconditions.checkNotNullFromProvides(instance.provideUiTestBridge(eventSource)); }
}
