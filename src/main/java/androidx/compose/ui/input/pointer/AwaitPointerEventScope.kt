package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density

import kotlin.coroutines.RestrictsSuspension

// --- AwaitPointerEventScope.kt ---
@RestrictsSuspension
interface AwaitPointerEventScope : Density {
    val viewConfiguration: ViewConfiguration

    fun a(): Long

    fun T0(): PointerEvent

    suspend fun S0(
        pass: PointerEventPass = PointerEventPass.Main
    ): PointerEvent

    fun w0(): Long {
        return Size.a.b()
    }

    // The default implementation runs the block directly, without a time limit.
    suspend fun <T> D0(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T? = block()

    // The default implementation runs the block directly, without a time limit.
    suspend fun <T> j0(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T? = block()
}
