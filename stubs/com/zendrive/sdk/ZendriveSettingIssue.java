// Stand-in for one issue of the Zendrive SDK's settings report (outside code, not served).
package com.zendrive.sdk;

public class ZendriveSettingIssue {
    public final ZendriveIssueType type;

    ZendriveSettingIssue(ZendriveIssueType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type.name();
    }
}
