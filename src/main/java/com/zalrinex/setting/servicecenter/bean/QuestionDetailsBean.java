/*
 * Holds one article as an id, a title and an HTML body. QuestionDetailsActivity renders the body
 * with Html.fromHtml and shows nothing when it is null.
 */
package com.zalrinex.setting.servicecenter.bean;

import java.io.Serializable;

/**
 * A help-centre article: its title and its text (HTML).
 */
public class QuestionDetailsBean implements Serializable {
    public long id;
    public String knowledgeName;
    public String knowledgeContent;

    public long getId() {
        return id;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public String getKnowledgeContent() {
        return knowledgeContent;
    }
}
