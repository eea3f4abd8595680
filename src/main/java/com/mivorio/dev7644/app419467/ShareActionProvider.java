/*
 * Keeps the share intent in the ShareTargetModel stored under historyKey, and builds the submenu
 * from that model's resolved targets each time the submenu is prepared.
 */
package com.mivorio.dev7644.app419467;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.actionbarsherlock.view.ActionProvider;
import com.actionbarsherlock.view.SubMenu;

import java.util.List;

/**
 * Lists the apps that can take the share intent as a submenu, shown only while enabledCallback
 * answers true.
 */
public class ShareActionProvider extends ActionProvider {
	final Context context;

	/**
	 * Key of the ShareTargetModel this provider shares through.
	 */
	final String historyKey = "share_history";

	BooleanCallback enabledCallback;

	private final BooleanCallback visibility = new ShareProviderVisibility(this);

	public ShareActionProvider(Context context) {
		super(context);
		this.context = context;
	}

	public void setShareIntent(Intent shareIntent) {
		// Models are shared per key, so every provider using this key sees the new intent's
		// targets.
		ShareTargetModel.get(context, historyKey).setIntent(shareIntent);
	}

	@Override
	public View onCreateActionView() {
		return null;
	}

	@Override
	public boolean hasSubMenu() {
		return visibility.isEnabled();
	}

	@Override
	public void onPrepareSubMenu(SubMenu subMenu) {
		// Cleared first so that items from an earlier preparation are not kept alongside the new
		// ones.
		subMenu.clear();
		PackageManager packageManager = context.getPackageManager();
		ShareItemClickListener clickListener = new ShareItemClickListener(this);
		List<ResolveInfo> targets = ShareTargetModel.get(context, historyKey).targets;
		for (int i = 0; i < targets.size(); i++) {
			ResolveInfo target = targets.get(i);
			// Each item's id and order are its index into targets, which keeps the resolver's
			// order; one listener serves every item.
			subMenu.add(0, i, i, target.loadLabel(packageManager))
					.setIcon(target.loadIcon(packageManager))
					.setOnMenuItemClickListener(clickListener);
		}
	}
}
