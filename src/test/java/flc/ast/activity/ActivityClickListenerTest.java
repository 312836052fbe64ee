/*
 * Drives ActivityClickListener with a WebWindow and an integer code. Code 4 on the back button
 * calls the window's listener, and code 5 on the refresh button reloads the WebView and hides that
 * button. After an action both buttons are disabled until a delayed task re-enables them.
 */
package flc.ast.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;

import webwindow.WebWindow;

@RunWith(RobolectricTestRunner.class)
public class ActivityClickListenerTest {

    @Test
    public void webWindowButtonsGoBackOrReloadAndWakeAfterAMoment() {
        WebWindow window = new WebWindow(RuntimeEnvironment.getApplication());
        View back = window.backButton, refresh = window.refreshButton;
        // Without a listener, code 4 does nothing and the back button stays enabled.
        new ActivityClickListener(window, 4).onClick(back);
        assertTrue(back.isEnabled());
        int[] backs = {0};
        window.listener = () -> backs[0]++;
        new ActivityClickListener(window, 4).onClick(back);
        new ActivityClickListener(window, 5).onClick(refresh);
        assertEquals(1, backs[0]);
        assertEquals(1, shadowOf(window.getWebView()).getReloadInvocations());
        assertEquals(View.INVISIBLE, refresh.getVisibility());
        assertFalse(back.isEnabled() || refresh.isEnabled());
        // 256 ms of main-looper time is enough for the delayed re-enable to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(256));
        assertTrue(back.isEnabled() && refresh.isEnabled());
    }
}
