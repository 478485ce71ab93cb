/*
 * Always throws IllegalArgumentException, without a message, whatever object is passed.
 */
package unnamed;

public abstract class UnsupportedOperations {
    public static void reject(Object obj) {
        throw new IllegalArgumentException();
    }
}
