// Stand-in for the Qiyu SDK's RobotQuestion: one question and answer of a robot reply.
package com.qiyukf.unicorn.ysfkit.unicorn.model;

public class RobotQuestion {
    public long id;
    public String question;
    public String answer;
    public int answerFlag;
}
