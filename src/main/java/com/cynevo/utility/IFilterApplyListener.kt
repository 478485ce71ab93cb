package com.cynevo.utility

// Implemented by the activity that hosts the refinement screens; tag names the screen whose
// filter changed.
interface IFilterApplyListener {
    fun onFilterApplied(tag: String?)

    fun onFilterCleared(tag: String?)
}
