/*
 * Builds ActivityStartHandlers by collecting an EntryPointIntentHandler, a HandlerList and a
 * UiTestHandlers from three providers and passing them to
 * NavigationModule.provideActivityStartHandlers. get() resolves the inputs and delegates to the
 * static providePresenter, which performs the module call and the null check.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import entry.EntryPointIntentHandler;
import orders.di.HandlerList;
import uitest.UiTestHandlers;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterFactory implements Factory<ActivityStartHandlers> {
   private final NavigationModule module;
   private final Provider entryPointIntentHandlerProvider;
   private final Provider handlerListProvider;
   private final Provider uiTestHandlersProvider;

   public PresenterFactory(
      NavigationModule module,
      Provider entryPointIntentHandlerProvider,
      Provider handlerListProvider,
      Provider uiTestHandlersProvider
   ) {
      this.module = module;
      this.entryPointIntentHandlerProvider = entryPointIntentHandlerProvider;
      this.handlerListProvider = handlerListProvider;
      this.uiTestHandlersProvider = uiTestHandlersProvider;
   }

   /**
    * This method takes plain instances, so it can be called without providers. Its argument order
    * must match the module method: the entry point handler, then the handler list, then the UI
    * test handlers.
    */
   public static ActivityStartHandlers providePresenter(
      NavigationModule module, EntryPointIntentHandler entryPointIntentHandler, HandlerList handlersList, UiTestHandlers testHandlers
   ) {
      // A null from the module raises NullPointerException through checkNotNullFromProvides.
      return (ActivityStartHandlers)Preconditions.checkNotNullFromProvides(
         module.provideActivityStartHandlers(entryPointIntentHandler, handlersList, testHandlers)
      );
   }

   public static PresenterFactory create(
      NavigationModule module,
      Provider entryPointIntentHandlerProvider,
      Provider handlerListProvider,
      Provider uiTestHandlersProvider
   ) {
      return new PresenterFactory(module, entryPointIntentHandlerProvider, handlerListProvider, uiTestHandlersProvider);
   }

   @Override
   public ActivityStartHandlers get() {
      // Each get() resolves all three providers anew, in argument order. A binding of the wrong
      // type fails its cast with ClassCastException.
      return providePresenter(
         this.module,
         (EntryPointIntentHandler)this.entryPointIntentHandlerProvider.get(),
         (HandlerList)this.handlerListProvider.get(),
         (UiTestHandlers)this.uiTestHandlersProvider.get()
      );
   }
}
