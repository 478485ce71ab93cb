package com.cynevo.utility;

import com.cynevo.DataCache;
import com.cynevo.model.CategoryBean;
import com.cynevo.model.CategoryDictionary;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The offer categories by name, each with its id and sub-categories, read from the categories
 * that DataCache holds.
 */
public class CategoryDetails {
    private static final CategoryDetails instance = new CategoryDetails();

    public static CategoryDetails getInstance() {
        return instance;
    }

    /** A new map on every call; empty until the categories have been loaded. */
    public Map<String, CategoryDictionary> getCategoryMap() {
        Map<String, CategoryDictionary> categoryMap = new HashMap<>();
        List<CategoryBean.ResponseDataBean.CategoriesBean> categories = DataCache.getInstance().getCategories();
        if (categories != null) {
            for (CategoryBean.ResponseDataBean.CategoriesBean category : categories) {
                if (category != null && category.getSubCategories() != null) {
                    categoryMap.put(category.getName(), new CategoryDictionary(String.valueOf(category.getCategoryId()), category.getSubCategories()));
                }
            }
        }
        return categoryMap;
    }
}
