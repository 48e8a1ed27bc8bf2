/*
 * Produces an OrdersPostponedShiftOfferControllerAdapter around a ShiftOfferRepository. The
 * repository is fetched from its provider on each get call, and a new adapter is constructed every
 * time.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.shift.offer.ShiftOfferRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersPostponedShiftOfferAdapterFactory implements Factory<OrdersPostponedShiftOfferControllerAdapter> {
  /**
   * Named for a controller, but the cast in get requires it to yield a ShiftOfferRepository; any
   * other type throws ClassCastException.
   */
  private Provider controllerProvider;

  public OrdersPostponedShiftOfferAdapterFactory(Provider controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static OrdersPostponedShiftOfferAdapterFactory create(Provider controllerProvider) {
    return new OrdersPostponedShiftOfferAdapterFactory(controllerProvider);
  }

  @Override
  public OrdersPostponedShiftOfferControllerAdapter get() {
    return newOrdersPostponedShiftOfferAdapter((ShiftOfferRepository) controllerProvider.get());
  }

  /**
   * Static so that code holding an already resolved repository can build the adapter without going
   * through a provider.
   */
  public static OrdersPostponedShiftOfferControllerAdapter newOrdersPostponedShiftOfferAdapter(
      ShiftOfferRepository repository) { return new OrdersPostponedShiftOfferControllerAdapter(repository); }
}
