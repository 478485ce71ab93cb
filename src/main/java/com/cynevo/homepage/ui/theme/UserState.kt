package com.cynevo.homepage.ui.theme

// State of a request whose result is shown in Compose: not started, loading, loaded or failed.
sealed class UserState<out T> {
    object StartState : UserState<Nothing>()
    object LoadingState : UserState<Nothing>()
    data class Success<out T>(val users: T) : UserState<T>()
    data class Error(val message: String) : UserState<Nothing>()
}
