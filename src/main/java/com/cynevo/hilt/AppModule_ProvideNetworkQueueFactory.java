/*
 * Supplies a NetworkQueue by delegating to AppModule's provider method with a context drawn from
 * appProvider, which is qualified as the application context. Each get call draws a new value from
 * the provider and delegates again; this class caches nothing.
 */
package com.cynevo.hilt;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideNetworkQueueFactory implements Factory<NetworkQueue> {
  private Provider<Context> appProvider;

  @Override
  public NetworkQueue get() {
    return provideNetworkQueue(appProvider.get());
  }

  public static NetworkQueue provideNetworkQueue(Context app) {
    // checkNotNullFromProvides throws when the module method returns null, because this binding is
    // not nullable.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkQueue(app));
  }
}
