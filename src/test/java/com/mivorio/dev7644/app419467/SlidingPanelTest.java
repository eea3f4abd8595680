/*
 * Checks that SlidingPanel hides only after a delay and shows at once, and that a saved shown or
 * hidden state restores into a fresh panel.
 */
package com.mivorio.dev7644.app419467;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    /**
     * Each call builds its own set-up activity and makes the panel its content view.
     */
    private static SlidingPanel panel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidingPanel panel = new SlidingPanel(activity, null);
        activity.setContentView(panel);
        return panel;
    }

    @Test
    public void hideEndsGoneAndShowMakesVisible() {
        SlidingPanel panel = panel();
        panel.hide();
        // hide takes effect only after the main looper runs one second of posted work.
        assertEquals(View.VISIBLE, panel.getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, panel.getVisibility());
        panel.show();
        assertEquals(View.VISIBLE, panel.getVisibility());
    }

    @Test
    public void savedStateRestoresShownOrHidden() {
        // Covers both directions of restore, GONE and VISIBLE.
        for (int visibility : new int[] {View.GONE, View.VISIBLE}) {
            SlidingPanel panel = panel();
            panel.setVisibility(visibility);
            Parcel parcel = Parcel.obtain();
            panel.onSaveInstanceState().writeToParcel(parcel, 0);
            // Rewinds the parcel so CREATOR reads from the start.
            parcel.setDataPosition(0);
            Parcelable state = (Parcelable) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel);
            parcel.recycle();

            SlidingPanel restored = panel();
            // Starting in the opposite state makes the assertion fail unless restore changes it.
            restored.setVisibility(visibility == View.GONE ? View.VISIBLE : View.GONE);
            restored.onRestoreInstanceState(state);
            assertEquals(visibility, restored.getVisibility());
        }
    }
}
