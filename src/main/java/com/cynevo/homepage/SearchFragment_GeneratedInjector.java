/*
 * Entry point installed in the fragment component whose inject method supplies SearchFragment's
 * injected members from that fragment's component.
 */
package com.cynevo.homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchFragment_GeneratedInjector {
  void inject(SearchFragment searchFragment);
}
