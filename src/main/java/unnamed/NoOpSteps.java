/*
 * Static method whose empty body makes every call a no-op.
 */
package unnamed;

public abstract class NoOpSteps {
    public static void doNothing() {
    }
}
