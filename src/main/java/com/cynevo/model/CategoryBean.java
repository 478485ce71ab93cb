/*
 * Holds a category tree inside a response envelope: the outer object carries a status code, status
 * text and message beside a ResponseDataBean, whose list of CategoriesBean entries each own a list
 * of SubCategoriesBean entries. Every class is a plain mutable holder with no logic, so data goes
 * in through the setters and comes out through the getters unchanged. Nothing here checks, sorts
 * or filters the lists; ordering and selection are left to callers.
 */
package com.cynevo.model;

import java.util.List;

public class CategoryBean {

    private ResponseDataBean ResponseData;
    /**
     * ResponseMessage is typed Object rather than String, so callers must check its runtime type
     * before treating it as text.
     */
    private Object ResponseMessage;
    /**
     * ResponseType and ResponseTypeString are stored separately and no code keeps them consistent,
     * so reading one does not tell you the value of the other.
     */
    private int ResponseType;
    private String ResponseTypeString;

    public ResponseDataBean getResponseData() {
        return ResponseData;
    }

    public Object getResponseMessage() {
        return ResponseMessage;
    }

    public int getResponseType() {
        return ResponseType;
    }

    public String getResponseTypeString() {
        return ResponseTypeString;
    }

    public void setResponseData(ResponseDataBean ResponseData) {
        this.ResponseData = ResponseData;
    }

    public void setResponseMessage(Object ResponseMessage) {
        this.ResponseMessage = ResponseMessage;
    }

    public void setResponseType(int ResponseType) {
        this.ResponseType = ResponseType;
    }

    public void setResponseTypeString(String ResponseTypeString) {
        this.ResponseTypeString = ResponseTypeString;
    }

    /**
     * Wrapper whose only content is the category list; when Categories was never set,
     * getCategories returns null rather than an empty list, so iteration needs a null check.
     */
    public static class ResponseDataBean {
        private List<CategoriesBean> Categories;

        public List<CategoriesBean> getCategories() {
            return Categories;
        }

        public void setCategories(List<CategoriesBean> Categories) {
            this.Categories = Categories;
        }

        /**
         * One top-level category. Priority and HomePageOnly are stored as given; no method here
         * orders categories by Priority or filters them by HomePageOnly.
         */
        public static class CategoriesBean {
            private int CategoryId;
            private String Name;
            private String DisplayName;
            private String Icon;
            private int Priority;
            /**
             * Primitive boolean, so an instance that is never set reads false; the int fields of
             * this class likewise read 0.
             */
            private boolean HomePageOnly;
            private String Url;
            private String FilteredName;
            private String LegacyId;
            private String ImgURL;
            /**
             * The sub-category list is stored by reference: setSubCategories keeps the caller's
             * list and getSubCategories returns that same list, so a change made through either
             * side is visible to both.
             */
            private List<SubCategoriesBean> SubCategories;

            public int getCategoryId() {
                return CategoryId;
            }

            public String getName() {
                return Name;
            }

            public String getDisplayName() {
                return DisplayName;
            }

            public String getIcon() {
                return Icon;
            }

            public int getPriority() {
                return Priority;
            }

            public boolean isHomePageOnly() {
                return HomePageOnly;
            }

            public String getUrl() {
                return Url;
            }

            public String getFilteredName() {
                return FilteredName;
            }

            public String getLegacyId() {
                return LegacyId;
            }

            public String getImgURL() {
                return ImgURL;
            }

            public List<SubCategoriesBean> getSubCategories() {
                return SubCategories;
            }

            public void setCategoryId(int CategoryId) {
                this.CategoryId = CategoryId;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public void setDisplayName(String DisplayName) {
                this.DisplayName = DisplayName;
            }

            public void setIcon(String Icon) {
                this.Icon = Icon;
            }

            public void setPriority(int Priority) {
                this.Priority = Priority;
            }

            public void setHomePageOnly(boolean HomePageOnly) {
                this.HomePageOnly = HomePageOnly;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public void setFilteredName(String FilteredName) {
                this.FilteredName = FilteredName;
            }

            public void setLegacyId(String LegacyId) {
                this.LegacyId = LegacyId;
            }

            public void setImgURL(String ImgURL) {
                this.ImgURL = ImgURL;
            }

            public void setSubCategories(List<SubCategoriesBean> SubCategories) {
                this.SubCategories = SubCategories;
            }

            /**
             * One child of a category. ParentId is kept as a plain int; nothing here checks that
             * it equals the CategoryId of the CategoriesBean whose list holds this entry.
             */
            public static class SubCategoriesBean {
                private int SubCategoryId;
                private int ParentId;
                private String Name;
                /**
                 * DisplayName is typed Object here, while the parent category's DisplayName is a
                 * String, so code that handles both must convert this one explicitly.
                 */
                private Object DisplayName;
                private String Url;
                private String FilteredName;
                private String LegacyId;
                // Order of the sub-category in travel lists, ascending.
                private int DisplayPriority;

                public int getSubCategoryId() {
                    return SubCategoryId;
                }

                public int getParentId() {
                    return ParentId;
                }

                public String getName() {
                    return Name;
                }

                public Object getDisplayName() {
                    return DisplayName;
                }

                public String getUrl() {
                    return Url;
                }

                public String getFilteredName() {
                    return FilteredName;
                }

                public String getLegacyId() {
                    return LegacyId;
                }

                /**
                 * Returns 0 when the value was never filled, which places such an entry ahead of
                 * any positive priority in an ascending order.
                 */
                public int getDisplayPriority() {
                    return DisplayPriority;
                }

                public void setSubCategoryId(int SubCategoryId) {
                    this.SubCategoryId = SubCategoryId;
                }

                public void setParentId(int ParentId) {
                    this.ParentId = ParentId;
                }

                public void setName(String Name) {
                    this.Name = Name;
                }

                public void setDisplayName(Object DisplayName) {
                    this.DisplayName = DisplayName;
                }

                public void setUrl(String Url) {
                    this.Url = Url;
                }

                public void setFilteredName(String FilteredName) {
                    this.FilteredName = FilteredName;
                }

                public void setLegacyId(String LegacyId) {
                    this.LegacyId = LegacyId;
                }
            }
        }
    }
}
