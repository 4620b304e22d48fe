/*
 * Lists phone-number entries from the device contacts, one PhoneDto per row returned by a query on
 * the phone data URI.
 */
package com.netease.nim.demo.contact.viewholder;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.List;

public class PhoneUtil {
    public Context context;
    public Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    // 姓名
    public static final String NAME = "display_name";
    // 电话号码
    public static final String NUM = "data1";

    public PhoneUtil(Context context) {
        this.context = context;
    }

    public List<PhoneDto> getPhone() {
        List<PhoneDto> mList = new ArrayList<>();
        // Only the number and display-name columns are requested; each row becomes a PhoneDto
        // built with the name first and the number second.
        Cursor cursor = context.getContentResolver().query(phoneUri, new String[]{NUM, NAME}, null, null, null);

        while (cursor.moveToNext()) {
            mList.add(new PhoneDto(cursor.getString(cursor.getColumnIndex(NAME)), cursor.getString(cursor.getColumnIndex(NUM))));
        }
        return mList;
    }
}
