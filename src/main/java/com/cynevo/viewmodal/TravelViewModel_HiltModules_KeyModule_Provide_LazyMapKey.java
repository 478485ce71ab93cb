package com.cynevo.viewmodal;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The string key that the component puts in its LazyClassKeyMap for TravelViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class TravelViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TravelViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cynevo.viewmodal.TravelViewModel";
}
