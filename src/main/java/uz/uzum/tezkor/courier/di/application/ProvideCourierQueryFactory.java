/*
 * Supplies ShiftEventFeed by resolving a ShiftOfferPluginBase and passing it to
 * RalmeFenModule.provideRalmeFenNotifier. get() looks up the plugin each time and forwards the
 * module and the plugin to the static provideCourierQuery, which makes the call and does the null
 * check.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.shift.offer.ShiftEventFeed;
import app.shift.offer.ShiftOfferPluginBase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProvideCourierQueryFactory implements Factory<ShiftEventFeed> {
  // Not final, but set only in the constructor, so the module and the provider stay fixed for the
  // factory's lifetime.
  private RalmeFenModule module;

  private Provider<ShiftOfferPluginBase> repositoryProvider;

  public ProvideCourierQueryFactory(RalmeFenModule module, Provider<ShiftOfferPluginBase> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static ProvideCourierQueryFactory create(RalmeFenModule module, Provider<ShiftOfferPluginBase> repositoryProvider) {
    return new ProvideCourierQueryFactory(module, repositoryProvider);
  }

  @Override
  public ShiftEventFeed get() {
    // The plugin is fetched before the module call, so a plugin provider that throws leaves the
    // notifier unbuilt.
    return provideCourierQuery(module, repositoryProvider.get());
  }

  // Delegates to RalmeFenModule.provideRalmeFenNotifier with the given plugin. Needs no
  // factory instance, and a null result throws NullPointerException.
  public static ShiftEventFeed provideCourierQuery(RalmeFenModule instance,
      ShiftOfferPluginBase parameter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRalmeFenNotifier(parameter));
  }
}
