/*
 * Supplies the debug list of base-URL settings straight from the module's createDebugSettingsList,
 * with no injected inputs. Because nothing is passed in, get() is simply provideList(module),
 * which throws NullPointerException if the module returns null.
 */
package uz.uzum.tezkor.courier.di.application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import debug.DebugSetting;
import java.util.List;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ListFactory implements Factory<List<DebugSetting.BaseUrlDebugSetting>> {
  private final DebugApplicationModule module;

  public ListFactory(DebugApplicationModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module for the list again; this class keeps no copy.
   */
  public static List provideList(DebugApplicationModule module) {
    return Preconditions.checkNotNullFromProvides(module.createDebugSettingsList());
  }

  public static ListFactory create(DebugApplicationModule module) {
    return new ListFactory(module);
  }

  @Override
  public List get() {
    return provideList(module);
  }
}
