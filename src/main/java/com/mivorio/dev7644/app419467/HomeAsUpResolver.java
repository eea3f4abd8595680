/*
 * Decides once whether home-as-up applies and caches the answer. It is true when parent is not
 * "none" or ActionBarHelper finds a parent; later calls ignore their arguments.
 */
package com.mivorio.dev7644.app419467;

import android.app.Activity;

public final class HomeAsUpResolver {
    public final boolean shouldUseHomeAsUp(Activity activity, String parent) {
        if (!resolved) {
            homeAsUpEnabled = (!"none".equals(parent)) || (ActionBarHelper.findParent(activity) != null);
            resolved = true;
        }
        return homeAsUpEnabled;
    }
    private boolean homeAsUpEnabled;
    private boolean resolved;
}
