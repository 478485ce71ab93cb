/*
 * Holds a subcategory's image, name, category id and colour code (default 0).
 */
package com.cynevo.fragment

data class SubCategoriesModel(
    val image: Int,
    val name: String,
    val categoryId: Int,
    val colourCode: Int = 0,
)
