// Stand-in for the OpenInstall SDK's AppData (channel code and the custom data of a link).
package com.fm.openinstall.model;

import java.io.Serializable;

public class AppData implements Serializable {
    public String channel = "";
    public String data = "";

    public String getChannel() {
        return channel;
    }

    public String getData() {
        return data;
    }
}
