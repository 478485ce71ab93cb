package com.cynevo.fragment

// Default content type of a cruise list item: none
fun CruiseItemType(value: Any?): Nothing? = null
