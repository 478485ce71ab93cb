/*
 * Pairs an id string with its own copy of a sub-category list: the constructor copies the given
 * entries into a fresh ArrayList, so later changes to the caller's list do not reach it, though
 * the entry objects themselves are shared.
 */
package com.cynevo.model;

import java.util.ArrayList;
import java.util.List;

public class CategoryDictionary {

    String id;
    List<CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean> subCategoryList = new ArrayList<>();

    public CategoryDictionary(String id, List<CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean> subCategoryList) {
        this.id = id;
        this.subCategoryList.addAll(subCategoryList);
    }

    public String getId() {
        return id;
    }

    public List<CategoryBean.ResponseDataBean.CategoriesBean.SubCategoriesBean> getSubCategoryList() {
        return subCategoryList;
    }
}
