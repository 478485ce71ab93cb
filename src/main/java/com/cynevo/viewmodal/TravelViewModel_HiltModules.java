package com.cynevo.viewmodal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = TravelViewModel.class
)
public final class TravelViewModel_HiltModules {
  private TravelViewModel_HiltModules() {
  }

  /**
   * Puts the view model's provider into the ViewModelComponent map that HiltViewModelFactory reads.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(TravelViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TravelViewModel vm);
  }

  /**
   * Marks the class as a Hilt view model in the key set that the activity and fragment factories
   * check before delegating to Hilt.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TravelViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
