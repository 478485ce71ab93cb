/*
 * Supplies a Boolean to the injection graph under the HiltViewModelMap.KeySet qualifier. get boxes
 * the primitive from provideFlag, which returns whatever
 * TravelViewModel_HiltModules.KeyModule.provide gives, so the factory adds no logic of its own.
 */
package com.cynevo.viewmodal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TravelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideFlag();
  }

  public static boolean provideFlag() {
    return TravelViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final TravelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TravelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
