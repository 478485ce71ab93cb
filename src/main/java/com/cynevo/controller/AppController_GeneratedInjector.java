/*
 * Declares the entry point through which the singleton component injects members into an
 * AppController; SingletonC in AppController_HiltComponents implements it.
 */
package com.cynevo.controller;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppController.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface AppController_GeneratedInjector {
  void inject(AppController appController);
}
