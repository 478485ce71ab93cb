/*
 * Callback interface with a single method that is handed the Exception from a failure.
 */
package com.iterable.iterableapi;

public interface IterableDecryptionFailureHandler {
    public void a(Exception e);
}
