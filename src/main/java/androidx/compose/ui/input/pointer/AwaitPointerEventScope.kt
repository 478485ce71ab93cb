package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

import kotlin.coroutines.RestrictsSuspension

// --- AwaitPointerEventScope.kt ---
@RestrictsSuspension
interface AwaitPointerEventScope : Density {
    val viewConfiguration: ViewConfiguration

    val size: IntSize

    val currentEvent: PointerEvent

    suspend fun awaitPointerEvent(
        pass: PointerEventPass = PointerEventPass.Main
    ): PointerEvent

    val extendedTouchPadding: Size
        get() = Size.Zero

    // The default implementation runs the block directly, without a time limit.
    suspend fun <T> withTimeoutOrNull(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T? = block()

    // The default implementation runs the block directly, without a time limit.
    suspend fun <T> withTimeout(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T = block()
}
