/*
 * Shuts an executor down and blocks until it has terminated, waiting in one-day slices. The first
 * interrupt escalates to shutdownNow, but waiting still continues. Later interrupts are swallowed,
 * and the thread's interrupt flag is restored once termination is reached.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorServices {
    public static void shutdownAndAwait(ExecutorService executorService) {
        boolean isInterrupted = false;
        // The common pool must be skipped, because shutting it down has no effect and the wait
        // loop would never end.
        if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
            executorService.shutdown();
            boolean terminated = false;
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!isInterrupted) {
                        executorService.shutdownNow();
                        isInterrupted = true;
                    }
                }
            }
            if (isInterrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
