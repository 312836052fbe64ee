/*
 * Checks that the day's text screen, opened from a calendar-tab button, copies and shares its text
 * only once it has been loaded. The activity is first only created, and at that point copy and
 * share leave the clipboard empty, raise no toast and start nothing. After it is started, resumed
 * and the looper idled, the test fetches the same resource list itself and takes today's entry.
 * That word must then match the shown text, the clipboard content and the text of the share
 * intent.
 */
package flc.ast.activity;

import static flc.ast.fragment.CalendarFragmentTest.idle;
import static flc.ast.fragment.CalendarFragmentTest.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

import flc.ast.Toasts;
import flc.ast.R;
import flc.ast.fragment.CalendarFragment;
import stark.common.api.StkResApi;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class OneWordActivityTest {

    @Test
    public void showsTheDaysTextAndCopiesAndSharesItOnlyOnceShown() {
        CalendarFragment f = openTab();
        f.getView().findViewById(R.id.btn_drink).performClick();
        Intent intent = shadowOf(f.getActivity()).getNextStartedActivity();
        // Only create() runs here, so the text has not been loaded when copy and share are tapped.
        ActivityController<OneWordActivity> controller = Robolectric.buildActivity(OneWordActivity.class, intent).create();
        OneWordActivity activity = controller.get();
        ClipboardManager clip = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        activity.findViewById(R.id.ivCopy).performClick();
        activity.findViewById(R.id.ivShare).performClick();
        assertFalse(clip.hasPrimaryClip());
        assertNull(Toasts.latest());
        assertNull(shadowOf(activity).getNextStartedActivity());

        controller.start().resume().visible();
        idle();
        List<StkResBean>[] list = new List[1];
        StkResApi.getTagResourceList(null, "/YOUR_APP_KEY", StkResApi.createParamMap(1, 50), true,
                (ok, msg, data) -> list[0] = data);
        idle();
        // The list is indexed by the day of month, which runs from 1, so on the 1st the entry at
        // index 1 is used, not index 0.
        String word = list[0].get(Calendar.getInstance().get(Calendar.DATE)).getDesc();
        assertEquals(word, ((TextView) activity.findViewById(R.id.tvWord)).getText().toString());

        activity.findViewById(R.id.ivCopy).performClick();
        assertEquals(word, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.copied_successfully), Toasts.latest());

        activity.findViewById(R.id.ivShare).performClick();
        // Share wraps an ACTION_SEND intent carrying the word in a chooser intent.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(word, send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
