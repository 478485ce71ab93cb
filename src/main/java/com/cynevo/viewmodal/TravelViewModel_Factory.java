/*
 * Builds TravelViewModel objects: get takes a TravelRepo from travelRepoProvider and passes it to
 * newInstance, which calls the constructor directly.
 */
package com.cynevo.viewmodal;

import com.cynevo.repository.TravelRepo;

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
    "rawtypes"
})
public final class TravelViewModel_Factory implements Factory<TravelViewModel> {
  private Provider<TravelRepo> travelRepoProvider;

  @Override
  public TravelViewModel get() {
    return newInstance(travelRepoProvider.get());
  }

  // Static and provider-free, so a caller that already holds a TravelRepo can build the view model
  // without a Provider.
  public static TravelViewModel newInstance(TravelRepo travelRepo) {
    return new TravelViewModel(travelRepo);
  }

}
