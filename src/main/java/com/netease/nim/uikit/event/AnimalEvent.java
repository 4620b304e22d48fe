/*
 * Holds an animation name, the IM message it relates to and a boolean flag, all public and
 * settable after construction. The static match method recognizes the celebration marker text.
 */
package com.netease.nim.uikit.event;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class AnimalEvent {

    public static final String AnimalPlay = "AnimalPlay";


    public static final String qingzhu = "[Celebration]";


    /**
     * Compares exactly and case-sensitively, so "[Celebration]" returns itself while
     * "[celebration]" returns an empty string; a null text throws NullPointerException because
     * equals is called on it.
     */
    public static String match(String text){
        if (text.equals(qingzhu)){
            return text;
        }
        return "";
    }


    public boolean isFrom;

    public String animaleName;
    public IMMessage message;


    public AnimalEvent(String animaleName, IMMessage message, boolean isFrom) {
        this.animaleName = animaleName;
        this.message = message;
        this.isFrom = isFrom;
    }

    public String getAnimaleName() {
        return animaleName;
    }

    public IMMessage getMessage() {
        return message;
    }

    public boolean isFrom() {
        return isFrom;
    }

    public void setAnimaleName(String animaleName) {
        this.animaleName = animaleName;
    }

    public void setFrom(boolean from) {
        isFrom = from;
    }

    public void setMessage(IMMessage message) {
        this.message = message;
    }
}
