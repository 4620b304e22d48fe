// Stand-in for the Qiyu SDK's SDKEvents: where the host hooks into SDK events.
package com.qiyukf.unicorn.ysfkit.unicorn.api.event;

public class SDKEvents {
    public EventProcessFactory eventProcessFactory;
}
