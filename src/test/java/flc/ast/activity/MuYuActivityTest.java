/*
 * Drives the wooden-fish screen and its settings screen through Robolectric and records every
 * sound a media player is asked to open. recordSounds maps each asset descriptor to a key built
 * from its offset, and asset builds the same key, so recorded plays can be compared with named wav
 * files. Tests reach the fish from the launcher's calendar tab and change options in
 * SetMuYuActivity. They then restart and resume the fish controller so it reads what was saved,
 * and idle the main looper for set spans so timed knocks and scrolling text can run.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.ScaleAnimation;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.MainActivity;
import flc.ast.R;
import flc.ast.Toasts;
import stark.common.basic.utils.SPUtil;

@RunWith(RobolectricTestRunner.class)
public class MuYuActivityTest {
    /**
     * Filled by the media info provider: each DataSource a player prepares is appended here, in
     * the order the plays happened.
     */
    private final List<DataSource> plays = new ArrayList<>();

    @Before
    public void recordSounds() {
        // Turns an asset descriptor into "asset@" plus its start offset, so every player opening
        // the same wav yields an equal DataSource; asset must build the identical string.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        ShadowMediaPlayer.setMediaInfoProvider(ds -> {
            plays.add(ds);
            // Each clip reports a 100 ms length with no preparation delay, so playback needs no
            // real media.
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
    }

    @Test
    public void tapPlaysTheSoundZoomsTheFishAndScrollsTheText() throws Exception {
        MuYuActivity fish = openFish().get();
        // One tap plays 1.wav exactly once and starts a scale animation on the fish image.
        fish.findViewById(R.id.ivPlay).performClick();
        assertEquals(List.of(asset(fish, "1.wav")), plays);
        assertTrue(fish.findViewById(R.id.ivPlay).getAnimation() instanceof ScaleAnimation);
        // The text reaches the fourth line within 2.5 s; 5 s later it has moved up to the third
        // line and the fourth is blank again.
        idle(2500);
        assertEquals("功德+1", text(fish, R.id.text4Back));
        idle(5000);
        assertEquals("功德+1", text(fish, R.id.text3Back));
        assertEquals("", text(fish, R.id.text4Back));
    }

    @Test
    public void autoKnocksEveryGapIgnoresTapsAndStopsAtTheCount() {
        ActivityController<MuYuActivity> fish = openFish();
        SetMuYuActivity set = openSettings(fish);
        // Auto mode, gap progress 5, count kind with a target of 3 knocks.
        set.findViewById(R.id.tvAuto).performClick();
        ((SeekBar) set.findViewById(R.id.sbGap)).setProgress(5);
        set.findViewById(R.id.tvEuro).performClick();
        ((TextView) set.findViewById(R.id.etEuroTime)).setText("3");
        set.findViewById(R.id.tvOk).performClick();
        // The fish is restarted so it rereads the saved mode before the tap.
        fish.restart().resume();
        fish.get().findViewById(R.id.ivPlay).performClick();
        // The tap comes while auto knocking runs; only two plays exist at 2.9 s and no toast yet,
        // so the third knock, and the target toast with it, lands between 2.9 s and 3.1 s.
        idle(2900);
        assertEquals(2, plays.size());
        assertNull(Toasts.latest());
        idle(200);
        assertEquals(3, plays.size());
        assertEquals("已达到目标次数：3", Toasts.latest());
        // Once the count is reached nothing more plays, even 9 s later.
        idle(9000);
        assertEquals(3, plays.size());
    }

    @Test
    public void settingsPlayTheChosenSoundSaveOnOkAndShowAgain() throws Exception {
        ActivityController<MuYuActivity> fish = openFish();
        SetMuYuActivity set = openSettings(fish);
        RecyclerView list = set.findViewById(R.id.rvTimbre);
        // Tapping row 1 previews 2.wav at once and highlights that row: its name turns white while
        // row 0 shows 0xFF682E01.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle(0);
        assertEquals(List.of(asset(set, "2.wav")), plays);
        assertEquals(0xFFFFFFFF, nameColor(list, 1));
        assertEquals(0xFF682E01, nameColor(list, 0));
        ((TextView) set.findViewById(R.id.etContent)).setText("平安");
        set.findViewById(R.id.tvAuto).performClick();
        ((SeekBar) set.findViewById(R.id.sbGap)).setProgress(4);
        set.findViewById(R.id.tvEuro).performClick();
        ((TextView) set.findViewById(R.id.etEuroTime)).setText("4");
        set.findViewById(R.id.tvOk).performClick();
        // OK saves the choices and finishes the settings screen.
        assertTrue(set.isFinishing());

        fish.restart().resume();
        // Reopened after the fish came back, the settings screen shows each saved value, including
        // the white name on the chosen row.
        set = openSettings(fish);
        assertEquals("平安", text(set, R.id.etContent));
        assertTrue(set.findViewById(R.id.llAuto).isShown());
        assertEquals(4, ((SeekBar) set.findViewById(R.id.sbGap)).getProgress());
        assertEquals(0xFFFFFFFF, ((TextView) set.findViewById(R.id.tvEuro)).getCurrentTextColor());
        assertEquals("4", text(set, R.id.etEuroTime));
        assertEquals(0xFFFFFFFF, nameColor(set.findViewById(R.id.rvTimbre), 1));

        // Cleared so only the knocks of the next restart are counted.
        plays.clear();
        fish.restart().resume();
        idle(3500);
        // Three knocks by 3.5 s; by 8.5 s the fourth and last has played, all with the chosen
        // 2.wav, and the toast names the target 4.
        assertEquals(3, plays.size());
        idle(5000);
        assertEquals(List.of(asset(set, "2.wav"), asset(set, "2.wav"), asset(set, "2.wav"), asset(set, "2.wav")), plays);
        assertEquals("已达到目标次数：4", Toasts.latest());
    }

    @Test
    public void timeKindRejectsAMissingOrMalformedEndAndStopsOnceTheEndIsReached() {
        ActivityController<MuYuActivity> fish = openFish();
        SetMuYuActivity set = openSettings(fish);
        set.findViewById(R.id.tvAuto).performClick();
        set.findViewById(R.id.tvOther).performClick();
        TextView end = set.findViewById(R.id.etOtherTime);
        // Each bad end time is refused on OK: empty input gets its own toast, while a missing
        // time, month 13 and a non-digit minute all get the format toast.
        for (String bad : new String[] {"", "12-31", "13-01 08:00", "12-31 23:5x"}) {
            end.setText(bad);
            set.findViewById(R.id.tvOk).performClick();
            assertEquals(bad, bad.isEmpty() ? "请输入结束时间" : "时间格式应为 月-日 时:分，例如 01-01 08:00", Toasts.latest());
            // Reset so the next iteration reads only the toast its own click raised.
            ShadowToast.reset();
        }
        assertFalse(set.isFinishing());
        // The refused attempts stored nothing: neither the mode nor the end-time key exists.
        assertEquals(-1, SPUtil.getInt(set, "MuYu_Mode", -1));
        assertNull(SPUtil.getString(set, "MuYu_Beta_Time", null));

        end.setText("12-31 23:59");
        set.findViewById(R.id.tvOk).performClick();
        fish.restart().resume();
        // A far end time does not stop knocking: five plays in 4.5 s and no toast.
        idle(4500);
        assertEquals(5, plays.size());
        assertNull(Toasts.latest());

        set = openSettings(fish);
        assertEquals("12-31 23:59", text(set, R.id.etOtherTime));
        ((TextView) set.findViewById(R.id.etOtherTime)).setText("1-1 0:00");
        set.findViewById(R.id.tvOk).performClick();
        fish.restart().resume();
        idle(5000);
        assertEquals(6, plays.size());
        assertEquals("已到结束时间", Toasts.latest());
    }

    /** Launcher → calendar tab → wooden fish. */
    private static ActivityController<MuYuActivity> openFish() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabCalendar).performClick();
        // Runs the posted tab switch so the calendar tab's ivPlay exists before the tap.
        idle(0);
        main.findViewById(R.id.ivPlay).performClick();
        // The fish is built from the intent the launcher started, so it gets the same extras.
        return Robolectric.buildActivity(MuYuActivity.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    /** The fish's settings button; the fish is left while the settings screen is open. */
    private static SetMuYuActivity openSettings(ActivityController<MuYuActivity> fish) {
        fish.get().findViewById(R.id.ivSet).performClick();
        Intent intent = shadowOf(fish.get()).getNextStartedActivity();
        // Pausing and stopping the fish puts it in the state from which the later
        // restart().resume() calls are valid lifecycle steps.
        fish.pause().stop();
        return Robolectric.buildActivity(SetMuYuActivity.class, intent).setup().get();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs everything due in that span, which is
        // how timed knocks and scroll steps fire; idle(0) runs only what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int nameColor(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvName))
                .getCurrentTextColor();
    }

    private static DataSource asset(Context context, String name) throws Exception {
        // Builds the same key as the transform in recordSounds, so lists of played sources compare
        // equal.
        return DataSource.toDataSource("asset@" + context.getAssets().openFd("woodenFish/" + name).getStartOffset());
    }
}
