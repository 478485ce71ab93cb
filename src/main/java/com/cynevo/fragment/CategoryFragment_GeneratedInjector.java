/*
 * Entry point installed in the fragment component whose inject method fills CategoryFragment's
 * injected members when Hilt_CategoryFragment attaches.
 */
package com.cynevo.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CategoryFragment_GeneratedInjector {
  void inject(CategoryFragment categoryFragment);
}
