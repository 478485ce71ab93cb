/*
 * Entry point installed in the fragment component; calling inject fills SearchResultFragment's
 * injected members from the fragment's own Hilt component.
 */
package com.cynevo.homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchResultFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchResultFragment_GeneratedInjector {
  void inject(SearchResultFragment searchResultFragment);
}
