/*
 * Derives AuthScopedTasks from the auth ActivityComponent through
 * AuthModule.provideViewLifecycleScope. The component is fetched from its provider on each get
 * call. A null result from the module throws NullPointerException through Dagger's check.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import auth.ActivityComponent;
import auth.AuthScopedTasks;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProvideAuthViewFactory implements Factory<AuthScopedTasks> {
  private final AuthModule module;

  /**
   * Must yield an ActivityComponent, the type that ProvideAuthActivityFactory returns.
   */
  private final Provider sourceProvider;

  public ProvideAuthViewFactory(AuthModule module, Provider sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public AuthScopedTasks get() {
    return provideAuthView(module, (ActivityComponent) sourceProvider.get());
  }

  public static ProvideAuthViewFactory create(AuthModule module, Provider sourceProvider) {
    return new ProvideAuthViewFactory(module, sourceProvider);
  }

  /**
   * Proxies {@link AuthModule#provideViewLifecycleScope(ActivityComponent)}.
   */
  public static AuthScopedTasks provideAuthView(AuthModule instance,
      ActivityComponent component) { return Preconditions.checkNotNullFromProvides(instance.provideViewLifecycleScope(component)); }
}
