/*
 * The stored UiTestModule serves every call, while the plugin is fetched afresh each time, so no
 * initializer is cached. The static provideUiTestBridge performs the module call and the null
 * check. Code that already holds a plugin can call it directly.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uitest.UiTestInitializer;
import uitest.UiTestInitializerActivityPlugin;

/**
 * Supplies UiTestInitializer through UiTestModule.provideUiTestInitializer from the bound UiTestInitializerActivityPlugin.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideUiTestBridgeFactory implements Factory<UiTestInitializer> {
  /**
   * Assigned once in the constructor. A null module makes get fail on the provideUiTestInitializer
   * call.
   */
  private final UiTestModule module;

  /**
   * Read only when get runs, so creating this factory does not resolve the plugin.
   */
  private final Provider sourceProvider;

  public ProvideUiTestBridgeFactory(UiTestModule module, Provider sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public UiTestInitializer get() {
    // sourceProvider must yield a UiTestInitializerActivityPlugin. A null module result throws
    // NullPointerException.
    return provideUiTestBridge(module, (UiTestInitializerActivityPlugin) sourceProvider.get());
  }

  public static ProvideUiTestBridgeFactory create(UiTestModule module, Provider sourceProvider) {
    return new ProvideUiTestBridgeFactory(module, sourceProvider);
  }

  /**
   * Proxies {@link UiTestModule#provideUiTestInitializer(UiTestInitializerActivityPlugin)}.
   */
  public static UiTestInitializer provideUiTestBridge(UiTestModule instance, UiTestInitializerActivityPlugin eventSource) { return Preconditions.checkNotNullFromProvides(instance.provideUiTestInitializer(eventSource)); }
}
