package com.mivorio.dev7644.app419467;

/**
 * Reports enabled only when the provider has a callback set; with no callback it always answers
 * false.
 */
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
    private ShareProviderVisibility(ShareActionProvider provider) {
        this.provider = provider;
    }
    /**
     * The byte parameter is ignored and only selects this constructor over the private one.
     */
    ShareProviderVisibility(ShareActionProvider provider, byte ignored) {
        this(provider);
    }
}
