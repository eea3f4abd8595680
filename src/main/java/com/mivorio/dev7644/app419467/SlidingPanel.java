/*
 * Animates the panel by a translation of its own height: show makes it VISIBLE and slides it up
 * into place, while hide slides it down and leaves turning it GONE to a listener. Visibility is
 * written into a SavedState parcel and set again on restore.
 */
package com.mivorio.dev7644.app419467;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides in from below when shown and out again when hidden, keeping whether it is
 * shown across a saved instance state.
 */
public class SlidingPanel extends LinearLayout {
	private static final long SLIDE_DURATION = 300;

	public SlidingPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void show() {
		setVisibility(VISIBLE);
		// Y values are fractions of the panel's own height, so going from 1 to 0 starts the panel
		// one full height below its place.
		startAnimation(slide(1f, 0f));
	}

	/**
	 * The panel turns GONE once the slide ends.
	 */
	public void hide() {
		Animation animation = slide(0f, 1f);
		animation.setAnimationListener(new PanelHideListener(this));
		startAnimation(animation);
	}

	private static Animation slide(float fromY, float toY) {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
		animation.setDuration(SLIDE_DURATION);
		return animation;
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		SavedState state = new SavedState(super.onSaveInstanceState());
		// A hide still running when state is saved is stored as VISIBLE, because GONE is set only
		// when the slide ends.
		state.visibility = getVisibility();
		return state;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		setVisibility(savedState.visibility);
	}

	public static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();

		int visibility;

		SavedState(Parcelable superState) {
			super(superState);
		}

		SavedState(Parcel in) {
			super(in);
			// Read in the same order writeToParcel writes: the super state first, then visibility.
			visibility = in.readInt();
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(visibility);
		}
	}
}
