// Stand-in for the Zendrive SDK's settings report (outside code, not served): the issues that stop
// drive detection (errors) and those that only hinder it (warnings).
package com.zendrive.sdk;

import java.util.List;

public class ZendriveSettings {
    public final List<ZendriveSettingIssue> errors;
    public final List<ZendriveSettingIssue> warnings;

    ZendriveSettings(List<ZendriveSettingIssue> errors, List<ZendriveSettingIssue> warnings) {
        this.errors = errors;
        this.warnings = warnings;
    }
}
