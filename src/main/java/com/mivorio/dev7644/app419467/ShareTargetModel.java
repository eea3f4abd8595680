package com.mivorio.dev7644.app419467;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The share intent of one history key and the activities that can take it.
 */
final class ShareTargetModel {
	private static final Map<String, ShareTargetModel> models = new HashMap<String, ShareTargetModel>();

	private final Context context;

	private Intent intent;

	final List<ResolveInfo> targets = new ArrayList<ResolveInfo>();

	private ShareTargetModel(Context context) {
		this.context = context;
	}

	/**
	 * One model per key, made on the first call.
	 */
	static ShareTargetModel get(Context context, String key) {
		synchronized (models) {
			ShareTargetModel model = models.get(key);
			if (model == null) {
				model = new ShareTargetModel(context.getApplicationContext());
				models.put(key, model);
			}
			return model;
		}
	}

	void setIntent(Intent shareIntent) {
		intent = shareIntent;
		targets.clear();
		if (shareIntent != null) {
			targets.addAll(context.getPackageManager().queryIntentActivities(shareIntent, 0));
		}
	}

	/**
	 * A copy of the share intent aimed at the target at that index, or null when there is none.
	 */
	Intent createIntent(int index) {
		if (intent == null || index < 0 || index >= targets.size()) return null;
		ActivityInfo target = targets.get(index).activityInfo;
		return new Intent(intent).setComponent(new ComponentName(target.packageName, target.name));
	}
}
