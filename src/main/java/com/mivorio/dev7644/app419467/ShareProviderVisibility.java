/*
 * Passes the enabled check to the provider's enabledCallback and answers false when none is set;
 * the callback is read on each call, so one set later takes effect.
 */
package com.mivorio.dev7644.app419467;

final class ShareProviderVisibility implements BooleanCallback {
    @Override
    public final boolean isEnabled() {
        boolean result = false;
        if (provider.enabledCallback != null) {
            result = provider.enabledCallback.isEnabled();
        }
        return result;
    }
    final ShareActionProvider provider;
    ShareProviderVisibility(ShareActionProvider provider) {
        this.provider = provider;
    }
}
