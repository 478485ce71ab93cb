package com.cynevo.homepage

import androidx.lifecycle.Observer

/**
 * Equality delegates to the function, so a new wrapper around the same function instance matches
 * an existing one.
 */
internal class ObserverWrapper(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }

    // Two wrappers are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        return other is ObserverWrapper && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
