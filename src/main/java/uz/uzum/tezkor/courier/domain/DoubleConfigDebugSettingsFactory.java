/*
 * Supplies DoubleConfigDebugSettingsImpl from the DebugSettingsRepository provider and a List
 * provider. Both are resolved on every get() and passed to the constructor in that order.
 */
package uz.uzum.tezkor.courier.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugSettingsRepository;
import java.util.List;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DoubleConfigDebugSettingsFactory implements Factory<DoubleConfigDebugSettingsImpl> {
  private final Provider<DebugSettingsRepository> debugSettingsRepositoryProvider;

  // The List is raw, so its element type is never checked in this class; whatever list the
  // provider yields is passed through as is.
  private final Provider<List> listProvider;

  public DoubleConfigDebugSettingsFactory(
      Provider<DebugSettingsRepository> debugSettingsRepositoryProvider,
      Provider<List> listProvider) {
    this.debugSettingsRepositoryProvider = debugSettingsRepositoryProvider;
    this.listProvider = listProvider;
  }

  @Override
  public DoubleConfigDebugSettingsImpl get() {
    // The repository is resolved before the list, and a fresh DoubleConfigDebugSettingsImpl is
    // returned each time.
    return provideDoubleConfigDebugSettings(debugSettingsRepositoryProvider.get(), listProvider.get());
  }

  public static DoubleConfigDebugSettingsFactory create(
      Provider<DebugSettingsRepository> debugSettingsRepositoryProvider,
      Provider<List> listProvider) {
    return new DoubleConfigDebugSettingsFactory(debugSettingsRepositoryProvider, listProvider);
  }

  // Calls the constructor directly with the values given, without a null check; an empty list is
  // passed through unchanged.
  public static DoubleConfigDebugSettingsImpl provideDoubleConfigDebugSettings(
      DebugSettingsRepository debugSettingsRepository, List list) {
    return new DoubleConfigDebugSettingsImpl(debugSettingsRepository, list);
  }
}
