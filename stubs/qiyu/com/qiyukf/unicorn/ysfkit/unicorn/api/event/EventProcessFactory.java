// Stand-in for the Qiyu SDK's EventProcessFactory: the host's processor of an event type, or null.
package com.qiyukf.unicorn.ysfkit.unicorn.api.event;

public interface EventProcessFactory {
    EventProcessor create(int eventType);
}
