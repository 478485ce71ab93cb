/*
 * Entry point installed in the activity component; its inject method fills HomeActivity's injected
 * members when Hilt_HomeActivity injects.
 */
package com.cynevo.homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface HomeActivity_GeneratedInjector {
  void inject(HomeActivity homeActivity);
}
