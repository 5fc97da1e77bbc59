/*
 * Robolectric tests that drive Home against the test database, storage and a pair of simulated
 * shoes, and then check the screens, the stored prefs and the database records left behind. Each
 * test first writes whatever Home should find into the database or storage, then calls home() or
 * synced(), which signs in, stores PSN as the current pair and builds the activity. The tests then
 * click views, answer dialogs or call activity methods. They idle or step the main looper so that
 * posted work runs before the assertions. The fields uid, shoes, controller and activity are set
 * by home() and are read by every later helper.
 */
package com.elnevik.android.View.Home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevik.android.AppTest;
import com.elnevik.android.Helper.SharedPreferencesHelper;
import com.elnevik.android.Module.GroupDevice;
import com.elnevik.android.R;
import com.elnevik.android.View.Greetings.GreetingsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.storage.FirebaseStorage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPowerManager;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import shoes.SimulatedShoes;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends AppTest {
    /**
     * PSN is stored as the current pair and listed first among the paired shoes. OTHER serves as
     * the second pair in the tests that need two.
     */
    private static final String PSN = "AB12CD34";
    private static final String OTHER = "EF56GH78";
    /**
     * The tests expect this version string to be copied into the prefs and into both versionLeft
     * and versionRight under the shoe.
     */
    private static final String VERSION = "ST-1.2,BOARD-A,CY-2.0,MOTOR-3,4,5,6,7";
    private final DatabaseReference db = FirebaseDatabase.getInstance().getReference();
    /**
     * These four fields stay null until home() runs, so every test must call home(), synced() or
     * update() before using them.
     */
    private String uid;
    private SimulatedShoes shoes;
    private ActivityController<HomeActivity> controller;
    private HomeActivity activity;

    /** Signs in with PSN as the stored pair, as Splash leaves it, and opens Home on the simulated shoes. */
    private void home(String... paired) {
        uid = signIn();
        SharedPreferencesHelper.setCurrentGroupDevice(app, new GroupDevice(null, null, PSN));
        // This is written before the activity is built so that Home can read the paired list while
        // it starts.
        db.child("Users/" + uid + "/settings/paired_shoes").setValue(Arrays.asList(paired));
        shoes = shoes(PSN);
        // setup() takes the activity through create, start and resume, so Home's startup work has
        // begun when this returns.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
    }

    /** Home on the stored pair, once both shoes are connected and their config synced. */
    private void synced(String... paired) throws InterruptedException {
        home(paired);
        // The right shoe's version appearing under the shoe is what these tests use as the sign
        // that the sync is done.
        waitUntil(() -> value("Shoes/" + PSN + "/versionRight") != null);
    }

    private Object value(String path) {
        // getResult() is read without waiting, so this helper depends on get() having completed by
        // the time it returns.
        return db.child(path).get().getResult().getValue();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Click handlers can post work, such as showing a fragment or a dialog. Idling the looper
        // lets that work run before the caller looks at the screen.
        ShadowLooper.idleMainLooper();
    }

    private AlertDialog dialog() {
        // This returns null when no alert has been shown, which anOlderAppVersionAsksNothing
        // relies on.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Whether an alert with this message is on screen. */
    private boolean shown(int message) {
        // All shown dialogs are searched, not only the latest, because another alert may be on
        // top. String.valueOf turns a null message into "null", so that check fails instead of
        // throwing.
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof AlertDialog && d.isShowing()
                && activity.getString(message).equals(String.valueOf(shadowOf((AlertDialog) d).getMessage())));
    }

    @Test
    public void homeReconnectsTheStoredPairAndShowsItsBatteryAndVersions() throws InterruptedException {
        synced(PSN);

        // Both shoes must report paired, which shows that the reconnect reached each side.
        assertTrue(shoes.left.isPaired() && shoes.right.isPaired());
        assertEquals("Connected", text(R.id.tvConnectedStatus));
        assertEquals("80 %", text(R.id.tvBattery));
        assertEquals(VERSION, SharedPreferencesHelper.getCurrentGroupDevice(app).getLeftDevice().getVersion());
        assertEquals(VERSION, value("Shoes/" + PSN + "/versionLeft"));
        assertEquals(VERSION, value("Shoes/" + PSN + "/versionRight"));
        // Syncing is expected to record the signed-in user under the shoe's pairedUsers.
        assertEquals(uid, value("Shoes/" + PSN + "/pairedUsers/" + uid + "/UID"));
    }

    @Test
    public void aRefreshAfterComingBackFromAboutReadsTheNewBattery() throws Exception {
        synced(PSN);
        click(R.id.layoutAbout);
        activity.syncShoesData(); // as Home's onResume does
        // This waits up to about 5 s (500 × 10 ms) while the main looper stays idle. It stops as
        // soon as the shoes' answers post work, so the back press lands in the middle of the sync.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) Thread.sleep(10);
        activity.onBackPressed(); // My Shoes comes back while the shoes are still answering
        waitUntil(() -> activity.findViewById(R.id.layoutRefresh) != null);
        // Both sides get the same new value, so the battery label is expected to read 95 %
        // whichever side it is taken from.
        shoes.left.configA[90] = 95;
        shoes.right.configA[90] = 95;
        // SwipeRefreshLayout offers no public way to fire its listener. The test reads the private
        // mListener field and calls onRefresh, just as a pull gesture would.
        Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(activity.findViewById(R.id.layoutRefresh))).onRefresh();
        waitUntil(() -> text(R.id.tvBattery).equals("95 %"));

        assertEquals("95 %", text(R.id.tvBattery));
    }

    @Test
    public void allShoesListsThePairsSwitchesToOneAndAddsANewOne() throws InterruptedException {
        // The name is seeded before Home opens, so the row for OTHER can show it.
        db.child("Shoes/" + OTHER + "/name").setValue("Spare pair");
        synced(PSN, OTHER);
        click(R.id.layoutAllShoes);
        ListView list = dialog().findViewById(R.id.deviceList);
        ListAdapter rows = list.getAdapter();
        // There are three rows: the two paired shoes, then the add-shoe row at index 2.
        assertEquals(3, rows.getCount());
        View current = rows.getView(0, null, list), other = rows.getView(1, null, list);
        assertEquals("Connected", ((TextView) current.findViewById(R.id.tvStatus)).getText().toString());
        assertEquals("Spare pair", ((TextView) other.findViewById(R.id.tvDeviceName)).getText().toString());

        // Tapping a row is expected to switch both the stored current pair and the header name.
        other.performClick();
        assertEquals(OTHER, SharedPreferencesHelper.getCurrentGroupDevice(app).getPsnString());
        assertEquals("Spare pair", text(R.id.tvDeviceName));

        rows.getView(2, null, list).findViewById(R.id.layoutAddShoe).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GreetingsActivity.class.getName(), next.getComponent().getClassName());
        // Greetings is started with the extra "Back".
        assertEquals("Back", next.getStringExtra("extraGreetings"));
    }

    @Test
    public void aboutRenamesTheShoes() throws InterruptedException {
        synced(PSN);
        click(R.id.layoutAbout);
        // The About screen is expected to show the current pair's serial number.
        assertEquals(PSN, text(R.id.tvSerialNumber));
        click(R.id.layoutName);
        ((EditText) activity.findViewById(R.id.etName)).setText("Runners");
        click(R.id.layoutSave);

        assertEquals("Runners", value("Shoes/" + PSN + "/name"));
        assertEquals("Runners", text(R.id.tvDeviceName));
    }

    @Test
    public void aboutUnpairsTheShoesAndMovesToTheNextPair() throws InterruptedException {
        synced(PSN, OTHER);
        click(R.id.layoutAbout);
        click(R.id.layoutUnpair);
        // The positive button confirms the unpair. The idle after it lets the database writes and
        // the switch to the next pair complete.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // Only OTHER remains in the user's paired list, and the removed shoe keeps a didUnPair
        // flag for this user.
        assertEquals(Collections.singletonList(OTHER), value("Users/" + uid + "/settings/paired_shoes"));
        assertEquals(true, value("Shoes/" + PSN + "/pairedUsers/" + uid + "/didUnPair"));
        assertEquals(OTHER, SharedPreferencesHelper.getCurrentGroupDevice(app).getPsnString());
    }

    /** Puts the records as one image in storage, listed as the latest firmware; opens Update on the synced pair and taps download (the looper is left to the caller). */
    private void update(byte[]... records) throws InterruptedException {
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        // The records are joined end to end, in argument order, into a single file.
        for (byte[] record : records) image.write(record, 0, record.length);
        FirebaseStorage.getInstance().getReferenceFromUrl("gs://fw/9.bin").putBytes(image.toByteArray());
        // These entries point latest at fw9, whose fileURL is the object uploaded above. They are
        // written before synced() so that Update can find them.
        db.child("Firmware/latest").setValue("fw9");
        db.child("Firmware/fw9/name").setValue("9.0");
        db.child("Firmware/fw9/fileURL").setValue("gs://fw/9.bin");
        synced(PSN);
        click(R.id.layoutUpdate);
        // The download row must be visible, which means an update is offered, before the test taps
        // it.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutDownload).getVisibility());
        activity.findViewById(R.id.layoutDownload).performClick();
    }

    private static void assertRecords(List<byte[]> expected, List<byte[]> written) {
        // Each record is turned into its content string and both lists are sorted, so the check
        // ignores write order but still counts duplicates.
        assertArrayEquals(expected.stream().map(Arrays::toString).sorted().toArray(),
                written.stream().map(Arrays::toString).sorted().toArray());
    }

    @Test
    public void aValidFirmwareIsWrittenToBothShoes() throws InterruptedException {
        List<byte[]> records = Arrays.asList(firmwareRecord(0x08000000L, 0x08), firmwareRecord(0x08000040L, 0x08),
                firmwareRecord(0x10050000L, 0x10));
        update(records.toArray(new byte[0][]));
        waitUntil(() -> shown(R.string.msg_install_complete));

        assertTrue(shown(R.string.msg_install_complete));
        // A finished install is expected to leave the progress bar at 100.
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.progressUpdate)).getProgress());
        assertRecords(records, shoes.left.firmwareRecords);
        assertRecords(records, shoes.right.firmwareRecords);
        // Both shoes must have received at least one jump, and the same jumps as each other.
        assertFalse(shoes.left.jumps.isEmpty());
        assertEquals(shoes.left.jumps, shoes.right.jumps);
        // A completed install is expected to clear the user's forceUpdateEnabled setting.
        assertEquals(false, value("Users/" + uid + "/settings/forceUpdateEnabled"));
    }

    @Test
    public void closingHomeDuringAnInstallLetsTheCpuSleep() throws InterruptedException {
        update(firmwareRecord(0x08000000L, 0x08), firmwareRecord(0x08000040L, 0x08), firmwareRecord(0x10050000L, 0x10));
        // One main-looper task at a time, so Home closes as soon as the transfer has begun.
        for (int i = 0; i < 3000 && ShadowPowerManager.getLatestWakeLock() == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
            Thread.sleep(1);
        }
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Destroying the activity partway through the transfer must release the wake lock that the
        // install took.
        controller.destroy();

        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void anInvalidFirmwareIsRejectedAndNothingWritten() throws InterruptedException {
        // The test expects this pair of records to be refused before anything is written to either
        // shoe.
        update(firmwareRecord(0x08000000L, 0x08), firmwareRecord(0x20000000L, 0x08));
        ShadowLooper.idleMainLooper();

        assertTrue(shown(R.string.msg_download_fail));
        assertTrue(shoes.left.firmwareRecords.isEmpty() && shoes.right.firmwareRecords.isEmpty());
        // After the rejection, the download row is expected to be enabled again so the user can
        // retry.
        assertTrue(activity.findViewById(R.id.layoutDownload).isEnabled());
    }

    @Test
    public void discoverShowsTheFeedFromTheDatabase() throws InterruptedException {
        Map<String, Object> lacing = Map.of("title", "Lacing", "display_image", "http://127.0.0.1:9/1.png", "url", "http://127.0.0.1:9/1.mp4");
        Map<String, Object> charging = Map.of("title", "Charging", "display_image", "http://127.0.0.1:9/2.png", "url", "http://127.0.0.1:9/2.mp4");
        // The feed is seeded as one section holding two videos. The list is expected to show a
        // title row followed by a row for each video.
        db.child("Discover").setValue(Collections.singletonList(Map.of("title", "Getting started", "videos", Arrays.asList(lacing, charging))));
        home(PSN);
        ((BottomNavigationView) activity.findViewById(R.id.navView)).setSelectedItemId(R.id.navigation_discover);
        ShadowLooper.idleMainLooper();
        ListView list = activity.findViewById(R.id.lvDiscover);
        // The count of 3 is the section title at row 0 plus the two videos at rows 1 and 2.
        waitUntil(() -> list.getAdapter().getCount() == 3);

        ListAdapter rows = list.getAdapter();
        assertEquals("Getting started", ((TextView) rows.getView(0, null, list).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Lacing", ((TextView) rows.getView(1, null, list).findViewById(R.id.tvSubTitle)).getText().toString());
        assertEquals("Charging", ((TextView) rows.getView(2, null, list).findViewById(R.id.tvSubTitle)).getText().toString());
    }

    @Test
    public void aNewerAppVersionAsksForAnUpdateThatCannotBeDismissed() {
        // A required version of 4.2 is expected to raise a prompt that the user cannot cancel.
        db.child("appSettings/androidVersion").setValue("4.2");
        home(PSN);
        ShadowLooper.idleMainLooper();
        assertTrue(shown(R.string.msg_need_to_update_app));
        assertFalse(shadowOf(dialog()).isCancelable());
    }

    @Test
    public void anOlderAppVersionAsksNothing() {
        // Together with the test above, this expects the running app version to fall between
        // 4.0.20 and 4.2.
        db.child("appSettings/androidVersion").setValue("4.0.20");
        home(PSN);
        ShadowLooper.idleMainLooper();
        assertNull(dialog());
    }

    @Test
    public void backOnMyShoesAsksBeforeLeaving() {
        home(PSN);
        // Pressing back on My Shoes is expected to ask before leaving, and the positive button
        // finishes the activity.
        activity.onBackPressed();
        assertTrue(shown(R.string.msg_leave_app));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
