package com.cynevo.fragment

// Maps a list index to the value the given function derives from the item at that index
fun FamilyFunItemLookup(function: (Any?) -> Any?, list: List<Any?>): (Int) -> Any? =
    { index -> function(list[index]) }
