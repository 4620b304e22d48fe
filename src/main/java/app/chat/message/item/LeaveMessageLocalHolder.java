/*
 * Shows the user's own submitted leave-message form as a bubble listing one name/value row per
 * filled field. initViews must run before bindContent to look up the label, row container and
 * bubble layout. bindContent parses the attachment's fields JSON array and passes each object to
 * addLeaveMessageField, which skips unanswered fields, inflates a row and appends it to the
 * container.
 */
package app.chat.message.item;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.ysfkit.R;
import com.qiyukf.unicorn.ysfkit.unicorn.attachment.response.LeaveMessageAttachment;
import com.netease.nimlib.util.JSONHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import app.chat.holder.BaseMessageHolder;
import app.core.theme.ThemeManager;

public class LeaveMessageLocalHolder extends BaseMessageHolder {
    public LinearLayout parentLayout;
    public LinearLayout messageContainer;
    public TextView label;

    public LeaveMessageAttachment attachment;

    @Override
    public void initViews() {
        this.label = (TextView) findViewById(R.id.ysf_tv_leave_msg_local_label);
        this.messageContainer = (LinearLayout) findViewById(R.id.ysf_vh_leave_msg_local_parent);
        this.parentLayout = (LinearLayout) findViewById(R.id.ysf_ll_vh_leave_msg_parent);
    }

    @Override
    public void bindContent() {
        this.parentLayout.setBackgroundResource(getBackgroundRes());
        ThemeManager.getInstance().applyTheme(this.parentLayout);
        this.attachment = (LeaveMessageAttachment) this.message.getAttachment();
        this.label.setText(R.string.ysf_leave_msg_my_leave_msg);
        // Cleared before adding rows so binding again does not append fields after those of an
        // earlier message; an empty fields string leaves the container empty.
        this.messageContainer.removeAllViews();
        if (!TextUtils.isEmpty(this.attachment.getFields())) {
            JSONArray array = JSONHelper.parseArray(this.attachment.getFields());
            for (int i = 0; i < array.length(); i ++) {
                final JSONObject object = JSONHelper.getObject(array, i);
                addLeaveMessageField(object);
            }
        }
    }

    private int getBackgroundRes() {
        return R.drawable.ysf_msg_blue_back_rigth_selector;
    }

    @Override
    public int getRightBackgroundRes() {
        return 0;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ysf_viewholder_leave_msg_local;
    }

    private void addLeaveMessageField(JSONObject jsonObject){
        // A field is dropped when its name or value is empty or the value is still the placeholder
        // option, so unanswered fields produce no row.
        if (TextUtils.isEmpty(JSONHelper.getString(jsonObject,"fieldName"))
            || TextUtils.isEmpty(JSONHelper.getString(jsonObject,"fieldValue"))
            || "请选择".equals(JSONHelper.getString(jsonObject,"fieldValue"))) {
            return;
        }
        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the row's root layout parameters are ignored and addView
        // gives it the container's defaults.
        final View view = inflater.inflate(R.layout.ysf_item_vh_leave_msg_local, null);
        TextView nameTv = (TextView) view.findViewById(R.id.ysf_tv_item_vh_leave_msg_msg_name);
        TextView valueTv = (TextView) view.findViewById(R.id.ysf_tv_item_vh_leave_msg_msg_value);
        // Names longer than five characters are cut to four plus an ellipsis: a six-character name
        // keeps its first four characters, while a five-character name is shown whole.
        String name = JSONHelper.getString(jsonObject,"fieldName").length() > 5 ? JSONHelper.getString(jsonObject,"fieldName").substring(0, 4) + "..." : JSONHelper.getString(jsonObject,"fieldName");
        nameTv.setText(name + "：");
        // Field id -4 holds a list of files; show one numbered entry per file
        if (JSONHelper.getInt(jsonObject,"fieldId") == -4) {
            JSONArray jsonArray = JSONHelper.getArray(jsonObject,"fieldValue");
            StringBuilder sb = new StringBuilder();
            // Builds one numbered label per array element joined by newlines with none after the
            // last, so three files give three lines numbered 1 to 3; an empty array leaves the
            // value blank.
            for (int i = 0; i < jsonArray.length(); i++) {
                sb.append("文件" + (i + 1));
                if (i != jsonArray.length() - 1) {
                    sb.append("\n");
                }
            }
            valueTv.setText(sb.toString());
        } else {
            valueTv.setText(JSONHelper.getString(jsonObject,"fieldValue"));
        }
        messageContainer.addView(view);
    }
}
