// Stand-in for the Qiyu SDK's audit-result notification: the server's verdict on a message the user sent.
package com.qiyukf.unicorn.ysfkit.unicorn.attachment.response;

public class AuditResultAttachment {
    private boolean success;
    private String uuid;
    private String trashWords;
    private int auditResult;

    public boolean isSuccess() {
        return success;
    }

    // uuid of the audited message
    public String getUuid() {
        return uuid;
    }

    public String getTrashWords() {
        return trashWords;
    }

    // 1 = rejected
    public int getAuditResult() {
        return auditResult;
    }
}
