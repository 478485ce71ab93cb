/*
 * Casts an object to the raw, untyped outcome receiver type.
 */
package unnamed;

import android.os.OutcomeReceiver;

public abstract class OutcomeReceiverCast {
    public static OutcomeReceiver cast(Object obj) {
        return (OutcomeReceiver) obj;
    }
}
