/*
 * Supplies ActivityScopedTasks from six providers: activity launcher, debug tasks, in-app update
 * controller, auth tasks, keep-alive start/stop use case and shift offer navigator. Each get()
 * resolves all six in that fixed order and passes them positionally to the constructor. Nothing is
 * cached, so every call yields a new ActivityScopedTasks.
 */
package uz.uzum.tezkor.courier.domain;

import auth.AuthScopedTasks;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugScopedTasks;
import inappupdate.InAppUpdateController;
import app.shift.offer.ShiftOfferNavigator;
import orders.di.ActivityLauncher;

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
public final class ProvideActivityScopedTasksFactory implements Factory<ActivityScopedTasks> {
  // The six provider fields mirror the constructor parameters one to one. Adding a dependency
  // means changing the fields, the constructor, create(), get() and the static method together.
  private final Provider<ActivityLauncher> launcherProvider;

  private final Provider<DebugScopedTasks> debugTasksProvider;

  private final Provider<InAppUpdateController> inAppUpdateControllerProvider;

  private final Provider<AuthScopedTasks> authScopedTasksProvider;

  // Provider of the use case type that StartAndStopKeepAppAliveServiceUsecaseFactory produces.
  private final Provider<StartAndStopKeepAppAliveServiceUsecase> startAndStopKeepAppAliveServiceUsecaseProvider;

  private final Provider<ShiftOfferNavigator> shiftOfferNavigatorProvider;

  public ProvideActivityScopedTasksFactory(Provider<ActivityLauncher> launcherProvider,
      Provider<DebugScopedTasks> debugTasksProvider,
      Provider<InAppUpdateController> inAppUpdateControllerProvider,
      Provider<AuthScopedTasks> authScopedTasksProvider,
      Provider<StartAndStopKeepAppAliveServiceUsecase> startAndStopKeepAppAliveServiceUsecaseProvider,
      Provider<ShiftOfferNavigator> shiftOfferNavigatorProvider) {
    this.launcherProvider = launcherProvider;
    this.debugTasksProvider = debugTasksProvider;
    this.inAppUpdateControllerProvider = inAppUpdateControllerProvider;
    this.authScopedTasksProvider = authScopedTasksProvider;
    this.startAndStopKeepAppAliveServiceUsecaseProvider = startAndStopKeepAppAliveServiceUsecaseProvider;
    this.shiftOfferNavigatorProvider = shiftOfferNavigatorProvider;
  }

  @Override
  public ActivityScopedTasks get() {
    // Arguments are evaluated left to right, so the launcher is resolved first and the navigator
    // last. An exception from any provider stops the call before the later providers run or the
    // object is built.
    return provideActivityScopedTasks(launcherProvider.get(), debugTasksProvider.get(), inAppUpdateControllerProvider.get(), authScopedTasksProvider.get(), startAndStopKeepAppAliveServiceUsecaseProvider.get(), shiftOfferNavigatorProvider.get());
  }

  public static ProvideActivityScopedTasksFactory create(
      Provider<ActivityLauncher> launcherProvider, Provider<DebugScopedTasks> debugTasksProvider,
      Provider<InAppUpdateController> inAppUpdateControllerProvider,
      Provider<AuthScopedTasks> authScopedTasksProvider,
      Provider<StartAndStopKeepAppAliveServiceUsecase> startAndStopKeepAppAliveServiceUsecaseProvider,
      Provider<ShiftOfferNavigator> shiftOfferNavigatorProvider) {
    return new ProvideActivityScopedTasksFactory(launcherProvider, debugTasksProvider, inAppUpdateControllerProvider, authScopedTasksProvider, startAndStopKeepAppAliveServiceUsecaseProvider, shiftOfferNavigatorProvider);
  }

  // Static entry for callers that already hold all six values. The parameter order must match the
  // constructor's, because the values are forwarded positionally.
  public static ActivityScopedTasks provideActivityScopedTasks(ActivityLauncher launcher,
      DebugScopedTasks debugTasks, InAppUpdateController inAppUpdateController,
      AuthScopedTasks authScopedTasks,
      StartAndStopKeepAppAliveServiceUsecase startAndStopKeepAppAliveServiceUsecase,
      ShiftOfferNavigator shiftOfferNavigator) {
    return new ActivityScopedTasks(launcher, debugTasks, inAppUpdateController, authScopedTasks, startAndStopKeepAppAliveServiceUsecase, shiftOfferNavigator);
  }
}
