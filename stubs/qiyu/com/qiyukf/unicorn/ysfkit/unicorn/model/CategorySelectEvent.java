// Stand-in for the Qiyu SDK's event telling the customer-service side which skill group the user chose.
package com.qiyukf.unicorn.ysfkit.unicorn.model;

public class CategorySelectEvent {
    private final String sessionId;
    private boolean submitted;
    private CategoryItem category;
    private long categoryId;

    public CategorySelectEvent(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public CategoryItem getCategory() {
        return category;
    }

    public void setCategory(CategoryItem category) {
        this.category = category;
    }

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
}
