/*
 * Describes a staff member with ids, type, contact details, remark and status; the constructor
 * sets only id.
 */
package app.ysf.session;

import androidx.annotation.NonNull;

public class StaffInfo {
    public long id;
    public int staffType;
    public long staffId; //客服id
    public long groupId; //客服组id
    public String name;
    public String email;
    public String phone;
    public String remark;
    public int status;

    public StaffInfo(long id) {
        this.id = id;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the id fields and staffType are printed; contact details, remark and status are
        // left out.
        return "id:" + id + ", staffType:" + staffType + ", staffId:" + staffId + ", groupId:" + groupId;
    }
}
