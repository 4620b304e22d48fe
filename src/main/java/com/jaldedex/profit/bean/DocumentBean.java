/*
 * Holds a document type paired with its code, set together through the constructor or one at a
 * time through the setters; toString shows only the type.
 */
package com.jaldedex.profit.bean;

import java.io.Serializable;

/**
 * 文档类型
 */
public class DocumentBean implements Serializable {
    public String docuType;
    public String docuCode;

    public DocumentBean(String docuType, String docuCode) {
        this.docuType = docuType;
        this.docuCode = docuCode;
    }

    public String getDocuCode() {
        return docuCode;
    }

    public String getDocuType() {
        return docuType;
    }

    public void setDocuCode(String docuCode) {
        this.docuCode = docuCode;
    }

    public void setDocuType(String docuType) {
        this.docuType = docuType;
    }

    /**
     * Returns docuType alone, so any view that prints this object shows the type text and never
     * docuCode.
     */
    @Override
    public String toString() {
        return this.docuType;
    }
}
