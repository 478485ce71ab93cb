/*
 * Entry point installed in the fragment component; calling inject fills EmptySearchFragment's
 * injected members from that fragment's Hilt component.
 */
package com.cynevo.homepage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EmptySearchFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EmptySearchFragment_GeneratedInjector {
  void inject(EmptySearchFragment emptySearchFragment);
}
