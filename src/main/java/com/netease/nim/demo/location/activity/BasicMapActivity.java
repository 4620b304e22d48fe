package com.netease.nim.demo.location.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mm.common.utils.CommonUtil;

/**
 * Picks a location to send: there is no map here, so the address is typed; it comes back with the latitude and
 * longitude it was opened with ("latitude", "longitude", "address").
 */
@com.alibaba.android.arouter.facade.annotation.Route(path = "/ImRoot/BasicMapActivity")
public class BasicMapActivity extends AppCompatActivity {
    public EditText address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        address = new EditText(this);
        // Prefilled with the address the page was opened with, if any.
        address.setText(getIntent().getStringExtra("address"));
        root.addView(address);
        Button send = new Button(this);
        send.setText(CommonUtil.INSTANCE.getStringOfIM("im_00331"));
        send.setOnClickListener(v -> {
            Intent data = new Intent();
            // Coordinates are returned unchanged, and are 0 when they were not passed in.
            data.putExtra("latitude", getIntent().getDoubleExtra("latitude", 0));
            data.putExtra("longitude", getIntent().getDoubleExtra("longitude", 0));
            // Only the address can be edited; it is returned as typed, possibly empty.
            data.putExtra("address", address.getText().toString());
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(send);
        setContentView(root);
    }
}
