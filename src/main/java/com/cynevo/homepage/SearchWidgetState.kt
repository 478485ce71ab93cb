/*
 * Lists the two states a search widget can be in: open or closed.
 */
package com.cynevo.homepage

enum class SearchWidgetState {
    OPENED,
    CLOSED
}
