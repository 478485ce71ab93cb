package androidx.compose.ui.input.pointer

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

// --- PointerInputScope.kt ---
interface PointerInputScope: Density {
    val viewConfiguration: ViewConfiguration
    suspend fun <R> e0(block: suspend AwaitPointerEventScope.() -> R): R
    /**
     * No-op by default; implementations may override it.
     */
    fun M0(intercept: Boolean) {}
}
