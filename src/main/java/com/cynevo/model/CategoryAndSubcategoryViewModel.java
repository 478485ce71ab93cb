/*
 * A ViewModel that holds a category list and a custom-category list for whichever screens share
 * the instance. It loads nothing itself; callers set and read the lists. An instance obtained from
 * a ViewModelProvider survives configuration changes, keeping both lists.
 */
package com.cynevo.model;

import androidx.lifecycle.ViewModel;

import java.util.List;

public class CategoryAndSubcategoryViewModel extends ViewModel {
    /**
     * Package-private and null until set; both lists are held by reference, not copied.
     */
    List<CategoryBean.ResponseDataBean.CategoriesBean> categoriesBeans;
    List<CustomCategoryBean.ResponseDataBean.CustomCategoriesBean> customcategoriesBeans;


    public List<CategoryBean.ResponseDataBean.CategoriesBean> getCategoriesBeans() {
        return categoriesBeans;
    }

    /**
     * The setter is named setCategoryBeans while the getter is getCategoriesBeans.
     */
    public void setCategoryBeans(List<CategoryBean.ResponseDataBean.CategoriesBean> categoriesBeans) {
        this.categoriesBeans = categoriesBeans;
    }


    public List<CustomCategoryBean.ResponseDataBean.CustomCategoriesBean> getCustomCategoriesBeans() {
        return customcategoriesBeans;
    }

    public void setCustomCategoryBeans(List<CustomCategoryBean.ResponseDataBean.CustomCategoriesBean> customcategoriesBeans) {
        this.customcategoriesBeans = customcategoriesBeans;
    }


}
