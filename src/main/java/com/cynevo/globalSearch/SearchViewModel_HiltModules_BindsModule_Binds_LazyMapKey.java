package com.cynevo.globalSearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * The string key that the component puts in its LazyClassKeyMap for SearchViewModel.
 */
@IdentifierNameString
@DaggerGenerated
public final class SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SearchViewModel keepFieldType;

  public static String lazyClassKeyName = "com.cynevo.globalSearch.SearchViewModel";
}
