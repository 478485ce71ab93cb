/*
 * Releases a resource in the way its type supports: AutoCloseable objects are closed, executor
 * services are shut down and awaited, and typed arrays are recycled. Any other type is rejected
 * with IllegalArgumentException. Every throwable from these steps, checked ones included, is
 * rethrown unchanged through sneakyThrow, so callers need not declare or catch checked exceptions.
 */
package unnamed;

import android.content.res.TypedArray;

import java.util.concurrent.ExecutorService;

public abstract class Closeables {
    public static void close(Object obj) {
        try {
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
            } else if (obj instanceof ExecutorService) {
                ExecutorServices.shutdownAndAwait((ExecutorService) obj);
            } else if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
            } else {
                UnsupportedOperations.reject(obj);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
