package com.cynevo.fragment

// Kind of a public offer; value is the name passed on with a deal click.
enum class OfferType(val value: String) {
    DELIVER("Deliver")
}
