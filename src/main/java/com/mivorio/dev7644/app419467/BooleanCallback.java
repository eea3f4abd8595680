/*
 * Single yes-or-no check that objects implement to report whether something is enabled.
 */
package com.mivorio.dev7644.app419467;

public interface BooleanCallback {
    boolean isEnabled();
}
