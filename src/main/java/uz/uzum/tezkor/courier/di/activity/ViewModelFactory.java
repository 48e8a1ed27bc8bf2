/*
 * Wraps the IntentHandler from its provider in a new BannerDeeplinkHandler on every get(),
 * constructing it directly with no module and no null check. OrdersInteractorFactory consumes this
 * handler type.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import app.resources4.IntentHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory implements Factory<BannerDeeplinkHandler> {
   private final Provider dependency;

   public ViewModelFactory(Provider dependency) {
      this.dependency = dependency;
   }

   public static ViewModelFactory create(Provider dependency) {
      return new ViewModelFactory(dependency);
   }

   public static BannerDeeplinkHandler provideViewModel(IntentHandler dependency) {
      return new BannerDeeplinkHandler(dependency);
   }

   @Override
   public BannerDeeplinkHandler get() {
      // A binding that is not an IntentHandler fails this cast with ClassCastException.
      return provideViewModel((IntentHandler)this.dependency.get());
   }
}
