/*
 * Builds a NetworkQueue by calling its constructor with a context from appContextProvider. Each
 * get call constructs a new instance. The static newInstance lets a caller that already has a
 * context skip the provider.
 */
package com.cynevo.hilt;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkQueue_Factory implements Factory<NetworkQueue> {
  private Provider<Context> appContextProvider;

  @Override
  public NetworkQueue get() {
    return newInstance(appContextProvider.get());
  }

  public static NetworkQueue newInstance(Context appContext) {
    return new NetworkQueue(appContext);
  }
}
