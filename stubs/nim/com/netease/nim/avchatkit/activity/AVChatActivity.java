// Stand-in for the NIM AV-chat kit's call screen (audio/video calls need the RTC SDK).
package com.netease.nim.avchatkit.activity;

import android.app.Activity;

public class AVChatActivity extends Activity {
}
