/*
 * Connects HomeActivity to a Hilt activity component. The constructor registers a
 * context-available listener, so injection happens inside super.onCreate, before subclass code
 * that follows that call. onCreate then sets up the saved-state handle holders, and onDestroy
 * clears them. The component manager is created lazily under a lock and backs both inject and
 * generatedComponent.
 */
package com.cynevo.homepage;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cynevo.utility.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject idempotent if the context-available callback fires more than once.
   */
  private boolean injected = false;

  /**
   * Package-private, so only classes in this package, such as HomeActivity, can extend it.
   */
  Hilt_HomeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor ensures the listener exists before onCreate dispatches
    // context availability.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    componentManager().initSavedStateHandleHolders();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking, paired with the volatile field, so the manager is created exactly
    // once even across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
          if (componentManager == null) {
            componentManager = createComponentManager();
          }
      }
    }
    return componentManager;
  }

  /**
   * Creates the componentManager. Override to provide your own implementation.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // The cast works because the activity component implements HomeActivity_GeneratedInjector.
      HomeActivity_GeneratedInjector injector = (HomeActivity_GeneratedInjector) generatedComponent();
      // The unchecked cast assumes HomeActivity is the concrete subclass.
      HomeActivity activity = UnsafeCasts.unsafeCast(this);
      injector.inject(activity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Pairs with the setup in onCreate so that the holders do not outlive this activity instance.
    componentManager().clearSavedStateHandleHolders();
  }
}
