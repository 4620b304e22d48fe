/*
 * Represents a robot answer message of type 60. The label, answer list, hint text and evaluation
 * state arrive under tagged keys, but the answer list comes as JSON text that fromJson expands
 * into RobotQuestion objects. getText builds the displayed text from the label, the parsed
 * questions or the single answer, and the operator hint, then runs it through MessageTextParser.
 * The session id has no tag: toJson writes it under sessionid for local JSON only, and fromJson
 * reads it back.
 */
package com.qiyukf.unicorn.ysfkit.unicorn.protocol.response;

import android.content.Context;
import android.text.TextUtils;

import com.netease.nimlib.util.JSONHelper;
import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.model.RobotQuestion;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.BaseAttachment;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.Displayable;
import com.qiyukf.unicorn.ysfkit.unicorn.protocol.MessageType;
import com.qiyukf.unicorn.ysfkit.unicorn.util.TextFormatter;
import app.core.ui.common.text.emoji.parser.MessageTextParser;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

@MessageType.Type(value = 60)
public class RobotAnswerAttachment extends BaseAttachment implements Displayable {

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("answer_label")
    public String answerLabel;

    /**
     * Holds JSON array text rather than a parsed list; fromJson turns it into robotAnswers.
     */
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("answer_list")
    public String answerList;

    /**
     * Has no tag and stays null until fromJson parses a non-empty answerList.
     */
    public List<RobotQuestion> robotAnswers;

    /**
     * Bit value 2 marks the operator hint as formatted; see isHintFormatted.
     */
    @com.netease.nimlib.ysf.attach.annotation.AttachTag("answer_flag")
    public int answerFlag;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("operator_hint_desc")
    public String operatorHintDesc;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("evaluation")
    public int evaluation;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("evaluation_content")
    public String evaluationContent;

    public long sessionId;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("robot_id")
    public long robotId;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("evaluation_reason")
    public int evaluationReason;

    @com.netease.nimlib.ysf.attach.annotation.AttachTag("evaluation_guide")
    public String evaluationGuide;

    @Override
    public JSONObject toJson(boolean toServer) {
        JSONObject json = super.toJson(toServer);
        // JSON bound for the server leaves out sessionid; local JSON keeps it so that fromJson can
        // restore it.
        if (!toServer) {
            JSONHelper.put(json, "sessionid", sessionId);
        }
        return json;
    }

    /** The robot that gave the answer (0 = none). */
    public long getRobotId() {
        return robotId;
    }

    public String getAnswerLabel() {
        return answerLabel;
    }

    public void setEvaluation(int evaluation) {
        this.evaluation = evaluation;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public void setEvaluationContent(String evaluationContent) {
        this.evaluationContent = evaluationContent;
    }

    /**
     * Reads sessionid from data but builds the answer list from the answerList field, so that
     * field must already hold its value when this is called. If answerList is empty or yields no
     * array, robotAnswers keeps its previous value.
     */
    public void fromJson(JSONObject data) {
        sessionId = JSONHelper.getLong(data, "sessionid");
        JSONArray jsonArray = null;
        if (!TextUtils.isEmpty(answerList)) {
            jsonArray = JSONHelper.parseArray(answerList);
        }
        if (jsonArray != null) {
            robotAnswers = new ArrayList<>(jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject robotAnswer = JSONHelper.getObject(jsonArray, i);
                // Skips entries for which getObject returns null, so the list can be shorter than
                // the array; each kept entry copies id, question, answer and answer_flag.
                if (robotAnswer != null) {
                    RobotQuestion answer = new RobotQuestion();
                    answer.id = JSONHelper.getLong(robotAnswer, "id");
                    answer.question = JSONHelper.getString(robotAnswer, "question");
                    answer.answer = JSONHelper.getString(robotAnswer, "answer");
                    answer.answerFlag = JSONHelper.getInt(robotAnswer, "answer_flag");
                    robotAnswers.add(answer);
                }
            }
        }
    }

    @Override
    public String getText(Context context) {
        StringBuilder messageBuilder = new StringBuilder();
        // Uses the layout of a label followed by questions unless there is no label and exactly
        // one answer. For example, label "Did you mean:" with questions A and B gives "Did you
        // mean:\r\nA\r\nB"; with no label the text starts with \r\n.
        if (!TextUtils.isEmpty(answerLabel) || robotAnswers == null || robotAnswers.size() != 1) {
            // 标签后逐行列出各个问题
            if (!TextUtils.isEmpty(answerLabel)) {
                if (isAnswerFormatted()) {
                    messageBuilder.append(TextFormatter.format(answerLabel));
                } else {
                    messageBuilder.append(answerLabel);
                }
            }
            if (robotAnswers != null) {
                for (RobotQuestion answer : robotAnswers) {
                    messageBuilder.append("\r\n").append(answer.question);
                }
            }
        } else {
            // 没有标签且只有一个答案时直接显示答案
            if (isAnswerFormatted()) {
                messageBuilder.append(TextFormatter.format(robotAnswers.get(0).answer));
            } else {
                messageBuilder.append(robotAnswers.get(0).answer);
            }
        }
        // Puts the hint on its own line only when some text comes before it, so a message that
        // holds only a hint has no leading line break.
        if (!TextUtils.isEmpty(operatorHintDesc)) {
            if (messageBuilder.length() > 0) {
                messageBuilder.append("\r\n");
            }
            if (isHintFormatted()) {
                messageBuilder.append(TextFormatter.format(operatorHintDesc));
            } else {
                messageBuilder.append(operatorHintDesc);
            }
        }
        return MessageTextParser.parse(context, messageBuilder.toString(), null).toString();
    }

    /**
     * Returns true for every instance, so labels and single answers always pass through
     * TextFormatter.
     */
    public boolean isAnswerFormatted() {
        return true;
    }

    /**
     * Checks bit 2 of answerFlag: a flag of 3 gives true, and a flag of 1 gives false.
     */
    public boolean isHintFormatted() {
        return (answerFlag & 2) == 2;
    }

    public String getOperatorHintDesc() {
        return operatorHintDesc;
    }

    /**
     * Falls back to the bundled string resource when evaluationGuide is null or empty.
     */
    public String getEvaluationGuide(Context context) {
        if (TextUtils.isEmpty(evaluationGuide)) {
            return context.getString(R.string.ysf_message_robot_evaluation_guide);
        }
        return evaluationGuide;
    }

    public List<RobotQuestion> getRobotAnswers() {
        return robotAnswers;
    }

    public int getEvaluation() {
        return evaluation;
    }

    public String getEvaluationContent() {
        return evaluationContent;
    }

    public long getSessionId() {
        return sessionId;
    }

    /**
     * Counts only the value 1 as selected.
     */
    public boolean isEvaluationReasonSelected() {
        return evaluationReason == 1;
    }

    /**
     * Returns a fixed preview text that does not depend on the answer content.
     */
    @Override
    public String getPreview() {
        return "[机器人回复]";
    }

    public boolean isVisible() {
        return true;
    }

}
