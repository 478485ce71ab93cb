/*
 * Entry point installed in the fragment component; its inject method supplies TravelHubFragment's
 * injected members from that component.
 */
package com.cynevo.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TravelHubFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TravelHubFragment_GeneratedInjector {
  void inject(TravelHubFragment travelHubFragment);
}
