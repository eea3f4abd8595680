/*
 * On a click, looks up the ShareTargetModel for the provider's context and history key, builds an
 * intent for the clicked item's id, and starts it when that intent is not null.
 */
package com.mivorio.dev7644.app419467;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareItemClickListener implements MenuItem.OnMenuItemClickListener {
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Intent launchIntent;
        launchIntent = ShareTargetModel.get(provider.context, provider.historyKey).createIntent(item.getItemId());
        if (launchIntent != null) provider.context.startActivity(launchIntent);
        // Returning true reports the click as handled even when no intent was started.
        return true;
    }
    final ShareActionProvider provider;
    ShareItemClickListener(ShareActionProvider provider) {
        this.provider = provider;
    }
}
