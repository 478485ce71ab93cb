package com.cynevo.fragment

// Default content type of a family fun list item: none
fun FamilyFunItemType(value: Any?): Nothing? = null
