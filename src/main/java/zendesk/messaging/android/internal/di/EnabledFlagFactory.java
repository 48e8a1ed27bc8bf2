/*
 * Supplies a Boolean from ConnectivityModule.isEnabled for the Context its provider yields. get
 * reads the context, checkEnabled calls the module, and the primitive result is boxed.
 */
package zendesk.messaging.android.internal.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnabledFlagFactory implements Factory<Boolean> {
    private final ConnectivityModule connectivityModule;
    private final javax.inject.Provider contextProvider;

    public EnabledFlagFactory(ConnectivityModule connectivityModule, javax.inject.Provider contextProvider) {
        this.connectivityModule = connectivityModule;
        this.contextProvider = contextProvider;
    }

    public static EnabledFlagFactory create(ConnectivityModule connectivityModule, javax.inject.Provider contextProvider) {
        return new EnabledFlagFactory(connectivityModule, contextProvider);
    }

    public static boolean checkEnabled(ConnectivityModule connectivityModule, Context context) {
        // The module returns a primitive boolean, so no null check is needed on this result.
        return connectivityModule.isEnabled(context);
    }

    @Override
    public Boolean get() {
        // Boolean.valueOf returns the shared TRUE or FALSE instance, and the module is asked again
        // on every get, so the value is worked out anew on each call.
        return Boolean.valueOf(checkEnabled(this.connectivityModule, (Context) this.contextProvider.get()));
    }
}
