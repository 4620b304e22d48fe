/*
 * Screen that lets the base activity restore any saved state first and then inflates the
 * activity_buy_car_main layout as its content.
 */
package com.zalrinex.buycar;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BuyCarMainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_car_main);
    }
}
