/*
 * Creates a new ActivitySessionAdapter around the LongValue taken from its provider on each get().
 * It calls the constructor directly, with no module and no null check.
 */
package uz.uzum.tezkor.courier.di.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import uz.uzum.tezkor.courier.domain.LongValue;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainRepositoryFactory implements Factory<ActivitySessionAdapter> {
   private final Provider dependency;

   public DomainRepositoryFactory(Provider dependency) {
      this.dependency = dependency;
   }

   public static DomainRepositoryFactory create(Provider dependency) {
      return new DomainRepositoryFactory(dependency);
   }

   public static ActivitySessionAdapter provideDomainRepository(LongValue dependency) {
      return new ActivitySessionAdapter(dependency);
   }

   @Override
   public ActivitySessionAdapter get() {
      // The cast throws ClassCastException if the binding behind dependency yields anything other
      // than a LongValue.
      return provideDomainRepository((LongValue)this.dependency.get());
   }
}
