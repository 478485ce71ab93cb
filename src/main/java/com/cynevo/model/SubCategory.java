/*
 * Pairs a sub-category name with its id.
 */
package com.cynevo.model;

public class SubCategory {

    String subCatId;
    String subCatName;

    /**
     * Takes the name first and the id second, the reverse of the field order; both are Strings, so
     * swapped arguments still compile.
     */
    public SubCategory(String subCatName, String subCatId) {
        this.subCatId = subCatId;
        this.subCatName = subCatName;
    }

    public String getSubCatId() {
        return subCatId;
    }

    public String getSubCatName() {
        return subCatName;
    }

}
