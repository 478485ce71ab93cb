package com.cynevo.fragment

import androidx.compose.runtime.Composable
import com.cynevo.homepage.HomeActivity
import com.cynevo.homepage.HomePageViewModel
import com.cynevo.model.CategoryBean

/**
 * Returns the sub-category's id as-is; the result is nullable and is not defaulted here.
 */
private fun subCategoryIdOf(
    subCategory: CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean
): Int? = subCategory.subCategoryId

/**
 * Applies mapper to source unchanged; any null from mapper passes through, so callers must handle
 * a missing id.
 */
private fun invokeIdMapper(mapper: (Any?) -> Int?, source: Any?): Int? = mapper.invoke(source)

// No-op index callback.
private fun ignoreIndex(index: Int) {}

// Re-invokes BottomSheetContent with the same arguments.
@Composable
private fun rerunBottomSheetContent(
    homePageViewModel: HomePageViewModel,
    travelFilterMap: Map<String, String>?,
    activity: HomeActivity
) = BottomSheetContent(homePageViewModel, travelFilterMap, activity)
