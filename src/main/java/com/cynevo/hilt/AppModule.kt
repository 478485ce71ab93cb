/*
 * Tells Hilt how to build NetworkQueue for the app-wide component, giving it the application
 * Context.
 */
package com.cynevo.hilt

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@Module
object AppModule {
    /**
     * This provider has no scope, so each injection point gets a new NetworkQueue.
     */
    @Provides
    fun provideNetworkQueue(@ApplicationContext app: Context): NetworkQueue {
        return NetworkQueue(app)
    }
}
