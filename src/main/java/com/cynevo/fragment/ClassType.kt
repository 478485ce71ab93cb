package com.cynevo.fragment

// Screen that a deal click opens.
enum class ClassType {
    DEAL_DETAILS
}
