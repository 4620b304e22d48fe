// Plain stand-in for LiveChat's in-app chat screen (com.livechatinc.inappchat is not served): an empty screen.
package com.livechatinc.inappchat;

import android.app.Activity;

/**
 * Shows nothing, unlike LiveChat's, which opens the chat window.
 */
public class ChatWindowActivity extends Activity {
}
