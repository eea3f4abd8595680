/*
 * Swaps a view for one newly inflated from a layout resource, in the same position within the same
 * parent.
 */
package com.mivorio.dev7644.app419467;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewReplacer {
	
	/**
	 * Returns null, changing nothing, when the view is null, no inflater is found, or it has no
	 * parent.
	 */
	public static View replaceView(View currentView, int newLayoutId) {
		View result = null;
		if (currentView != null) {
			LayoutInflater inflater = (LayoutInflater)currentView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			if (inflater != null) {
				ViewGroup parentView = (ViewGroup)currentView.getParent();
				if (parentView != null) {
					// Reading the index before removal lets the new view take the old one's slot
					// among its siblings.
					int index = parentView.indexOfChild(currentView);
					parentView.removeView(currentView);
					// Passing the parent without attaching builds layout params for it; addView
					// then inserts at the saved index.
					result = inflater.inflate(newLayoutId, parentView, false);
					parentView.addView(result, index);
				}
			}
		}
		
		return result;
	}
}
