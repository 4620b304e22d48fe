/*
 * A serializable event with a message and an evaluated string. Each one is either passed to the
 * constructor or set later; the no-argument constructor leaves both null.
 */
package com.zalrinex.buycar.eventbus;

import java.io.Serializable;

/**
 * 已评价事件
 */
public class EvaluatedMessageEvent implements Serializable {
    public String message;

    public String evaluated;
    public EvaluatedMessageEvent(String message) {
        this.message = message;
    }
   public  EvaluatedMessageEvent(){

    }
    public String getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(String evaluated) {
        this.evaluated = evaluated;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
