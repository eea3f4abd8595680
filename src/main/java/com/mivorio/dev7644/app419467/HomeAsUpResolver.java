package com.mivorio.dev7644.app419467;

import android.app.Activity;

public final class HomeAsUpResolver {
    /**
     * Decided on the first call only; later calls return that cached answer and ignore their
     * arguments.
     */
    public final boolean shouldUseHomeAsUp(Activity activity, String parent) {
        boolean setting = false;
        if (!resolved) {
            String fromActivity = "shouldUseHomeAsUp called from " + activity;
            // Enabled unless parent is "none" and the activity has no parent found by the helper.
            // A null parent also counts as enabled.
            setting = (!"none".equals(parent)) || (ActionBarHelper.findParent(activity) != null);
            homeAsUpEnabled = setting;
            resolved = true;
        }
        return homeAsUpEnabled;
    }
    private boolean homeAsUpEnabled;
    private boolean resolved;
}
