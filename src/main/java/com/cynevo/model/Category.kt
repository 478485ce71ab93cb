package com.cynevo.model

// The custom categories' item: the lists and cached maps of custom categories hold these beans.
typealias Category = CustomCategoryBean.ResponseDataBean.CustomCategoriesBean
