package androidx.compose.ui.input.pointer

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

// --- PointerInputScope.kt ---
interface PointerInputScope: Density {
    val viewConfiguration: ViewConfiguration
    suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R
    /**
     * False and a no-op setter by default; implementations may override it.
     */
    var interceptOutOfBoundsChildEvents: Boolean
        get() = false
        set(value) {}
}
