package com.zalrinex.setting.servicecenter.bean;

import java.io.Serializable;

/**
 * A question the user may ask, pointing at its help-centre article.
 */
public class YouWantAskBean implements Serializable {
    /**
     * A help-centre article id, a long like QuestionDetailsBean.id.
     */
    public long id;
    public String knowledgeName;

    public long getId() {
        return id;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }
}
