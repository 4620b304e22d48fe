package com.zalrinex.buycar.aftersale.bean;

import java.io.Serializable;

/**
 * One after-sale reason of GET /orderweb/aftersale/refundReason: its code (also the key of its text in
 * the language data) and whether it needs a photo ("1").
 */
public class AfterSaleReasonBean implements Serializable {
    public String codeNo;
    /**
     * A string flag compared as text; "1" asks for a photo.
     */
    public String updateImage;

    public String getCodeNo() {
        return codeNo;
    }

    public String getUpdateImage() {
        return updateImage;
    }
}
