/*
 * Drives SetCustomWallpaperActivity through Robolectric, started with a path extra, and checks
 * several areas. These are video playback, the paged theme request, setting the video as call show
 * for picked contacts, the overlay and write-settings permission paths, making and setting the
 * ring file, and the texture view's aspect scaling. setUp writes a small clip and registers it
 * with ShadowMediaPlayer and ShadowMediaExtractor, so the activity's player and audio extraction
 * see a one-second file with an audio track. Background work is awaited with waitFor, private
 * state is read through the reflective field helper, and network tests point RingViewModel at a
 * loopback HttpServer through a system property that tearDown clears.
 */
package com.obraren.callshow.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.UtilsTransActivity;

import com.obraren.callshow.R;
import com.obraren.callshow.databinding.ActivityTrialSetCustomWallpaperBinding;
import com.obraren.callshow.ui.dialog.PermissionStrongDialog;
import com.obraren.callshow.ui.media.CallTextureView;
import com.obraren.callshow.vm.RingViewModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import unnamed.PlayerFactory;
import unnamed.ThemeFileUtil;
import unnamed.ThemeStore;
import unnamed.VideoPlayer;

/** The set-as-call-show screen, one test a job, through the activity as the program starts it. */
@RunWith(RobolectricTestRunner.class)
public class SetCustomWallpaperActivityTest {

    private Application app;

    private File video;

    /**
     * Set only by serveThemes, so it stays null in tests that make no request, which is why
     * tearDown checks it.
     */
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The shadows below answer for this path. Only the file's existence and length matter to
        // the tests, and the length is compared after the theme copy in the contact test.
        video = new File(app.getFilesDir(), "clip.mp4");
        try (OutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        }
        // MediaInfo(1000, 0) gives a duration of 1000 ms and no preparation delay, so the player's
        // prepare completes without waiting.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaFormat audio = MediaFormat.createAudioFormat("audio/mp4a-latm", 8000, 1);
        // The audio track with 256 bytes of sample data is what lets a ring file be made from this
        // clip. Compare the silent clip, which gets only a video track.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video.getAbsolutePath()), audio, new byte[256]);
    }

    @After
    public void tearDown() {
        // Clearing the property keeps a later test's activity from calling a server that has been
        // stopped.
        System.clearProperty(RingViewModel.SERVER_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * setup() runs the activity through create, start, postCreate, resume and visible, so each
     * test starts from a shown screen.
     */
    private ActivityController<SetCustomWallpaperActivity> start(String path) {
        Intent intent = new Intent(app, SetCustomWallpaperActivity.class).putExtra("path", path);
        return Robolectric.buildActivity(SetCustomWallpaperActivity.class, intent).setup();
    }

    private static ActivityTrialSetCustomWallpaperBinding binding(SetCustomWallpaperActivity activity) {
        return activity.getBinding();
    }

    /**
     * Looks only at fields declared on the runtime class itself, not its superclasses. The
     * unchecked cast means a wrong expected type fails with ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object target, String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(target);
    }

    /**
     * At most 500 rounds of 20 ms, about ten seconds. On timeout it returns quietly and the
     * caller's next assertion is what fails. The final idle runs anything posted to the main
     * looper after the last check.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * Treats the AsyncTask pool as idle when no task runs and none is queued. The silent-clip test
     * waits on this because it has no field that changes.
     */
    private static boolean backgroundIdle() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        return pool.getActiveCount() == 0 && pool.getQueue().isEmpty();
    }

    private void denyWriteSettings() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_ERRORED on the write-settings op for this app's uid and package, so the activity
        // sees that right as missing and takes the permission-dialog path.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ERRORED);
    }

    @Test
    public void videoGetsItsSurfaceAndPlaysUntilPaused() throws Exception {
        ActivityController<SetCustomWallpaperActivity> controller = start(video.getAbsolutePath());
        SetCustomWallpaperActivity activity = controller.get();
        VideoPlayer player = field(activity, "videoPlayer");
        assertFalse(player.isPlaying());

        // The test hands the activity's own listener a surface. Until then the player stays idle,
        // as asserted above, so playback waits for a surface.
        binding(activity).textureView.getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(false), 100, 100);
        waitFor(player::isPlaying);
        assertTrue(player.isPlaying());

        // Lifecycle pause stops playback and resume restarts it, without a new surface.
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
    }

    private List<String> serveThemes(int status, String body) throws Exception {
        List<String> queries = new ArrayList<>();
        // Port 0 lets the system choose a free port, and the real port is read back for the
        // property.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Records path?query of every request on the server's thread. The list is returned so
            // tests can assert exactly what was asked.
            queries.add(exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery());
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // Every request gets the same status and body. With an empty body the length is 0,
            // which HttpServer treats as chunked, and closing the exchange ends the response.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty(RingViewModel.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        return queries;
    }

    @Test
    public void aPageOfThemesIsAppendedAndThePageAdvances() throws Exception {
        // A page holding a single theme.
        List<String> queries = serveThemes(200,
                "{\"data\":{\"list\":[{\"id\":\"7\",\"title\":\"海浪\",\"videoUrl\":\"http://127.0.0.1/7.mp3\"}]}}");
        SetCustomWallpaperActivity activity = start(video.getAbsolutePath()).get();
        // The page counter moving from 1 to 2 marks that the first page was loaded and appended.
        waitFor(() -> {
            try {
                return (int) field(activity, "page") == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(2, (int) field(activity, "page"));
        // Exactly one request: page 1 with page size 20.
        assertEquals(List.of("/theme/list?page=1&pageSize=20"), queries);
        List<com.obraren.callshow.data.model.ThemeData> themes = field(activity, "themeList");
        // The list starts with a local record-audio entry, which stays first, and the served theme
        // is appended after it.
        assertEquals(2, themes.size());
        assertTrue(themes.get(0).isRecordAudio());
        assertEquals("海浪", themes.get(1).getTitle());
    }

    @Test
    public void aFailedThemeRequestLeavesThePage() throws Exception {
        List<String> queries = serveThemes(500, "");
        SetCustomWallpaperActivity activity = start(video.getAbsolutePath()).get();
        // Waits until the request has arrived. The fixed 200 ms plus an idle then gives a late
        // failure callback time to run before the asserts check that nothing changed.
        waitFor(() -> !queries.isEmpty());
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        // On failure the page stays 1, and the list and adapter keep only the starting
        // record-audio entry.
        assertEquals(1, (int) field(activity, "page"));
        assertEquals(1, ((List<?>) field(activity, "themeList")).size());
        assertEquals(1, ((RecyclerView.Adapter<?>) field(activity, "audioAdapter")).getItemCount());
    }

    /** The phone's contacts, as the contacts provider lists their numbers. */
    public static class PhoneContacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores the uri, selection and order, and returns the same three rows in the caller's
         * projection for any query. The rows assume three columns in id, name, number order, since
         * MatrixCursor.addRow throws when the row length differs from the column count.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, "小李", "10010"});
            cursor.addRow(new Object[]{2L, "小王", "10086"});
            cursor.addRow(new Object[]{3L, "小张", "10000"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes do nothing; the picker only reads.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theContactPickAndTheThemeApplyReportTheirResult() throws Exception {
        // With the overlay right present, clicking set-callshow opens the bottom sheet rather than
        // asking for the right, unlike the overlay test.
        ShadowSettings.setCanDrawOverlays(true);
        // Registered under the contacts authority, so contact queries during this test reach
        // PhoneContacts.
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        SetCustomWallpaperActivity activity = start(video.getAbsolutePath()).get();
        binding(activity).viewVideoItemSetCallshow.performClick();
        ShadowLooper.idleMainLooper();
        RadioButton byContact = activity.getBottomSheetDialog().findViewById(R.id.radio_type_contact);
        RadioButton byDefault = activity.getBottomSheetDialog().findViewById(R.id.radio_type_default);

        // Refused on the permission page: the sheet goes back to the default type.
        byContact.setChecked(true);
        // Without the contact permissions, checking the contact type first opens the permission
        // helper page from the utilcode library.
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(UtilsTransActivity.class.getName(), ask.getComponent().getClassName());
        // Builds that page and answers its last permission request, so its result callback runs
        // and the sheet reacts.
        UtilsTransActivity page = Robolectric.buildActivity(UtilsTransActivity.class, ask).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        page.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]);
        assertTrue(byDefault.isChecked());

        // Granted: the picker lists the phone's contacts and two of them are picked.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        // Leaving the picker without a pick goes back to the default type too.
        byContact.setChecked(true);
        // The picker is started for a result and answered with RESULT_CANCELED and no data.
        Intent cancelled = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(cancelled, Activity.RESULT_CANCELED, null);
        assertTrue(byDefault.isChecked());

        byContact.setChecked(true);
        // Third check, now with permissions: it must start ContactSelectActivity with the ring
        // extra set to true.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(ContactSelectActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("ring", false));
        ContactSelectActivity picker = Robolectric.buildActivity(ContactSelectActivity.class, pick).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = picker.findViewById(R.id.rcy_contact);
        // Three rows, one per row that PhoneContacts returns.
        assertEquals(3, list.getChildCount());
        // Picks the first and third rows, numbers 10010 and 10000, which the store checks below
        // expect; 10086 is left out.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        picker.findViewById(R.id.btn_sure).performClick();
        // Feeds the picker's own result code and data back to the activity, as the system would.
        shadowOf(activity).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(2, ((List<?>) field(activity, "selectedContacts")).size());

        // Confirming the sheet applies the theme in the background, so the test waits for the
        // toast.
        activity.getBottomSheetDialog().findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "来电秀设置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("来电秀设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("data1", -1));
        // Only the picked numbers get the theme. No current theme is set, since the type chosen
        // was by contact, not default.
        assertNotNull(ThemeStore.getThemeByPhoneNumber("10010"));
        assertNotNull(ThemeStore.getThemeByPhoneNumber("10000"));
        assertNull(ThemeStore.getThemeByPhoneNumber("10086"));
        assertNull(ThemeStore.getCurrentTheme());
        String id = ThemeStore.getThemeByPhoneNumber("10010").getId();
        // The video is copied to the theme's video path at full length.
        assertEquals(video.length(), new File(ThemeFileUtil.getVideoPath(id)).length());
    }

    @Test
    public void aThemeThatCannotBeCopiedReportsFailure() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CONTACTS);
        // The path points to a file that was never created, so the copy cannot succeed.
        SetCustomWallpaperActivity activity = start(new File(app.getFilesDir(), "gone.mp4").getAbsolutePath()).get();
        binding(activity).viewVideoItemSetCallshow.performClick();
        activity.getBottomSheetDialog().findViewById(R.id.btn_sure).performClick();
        // Any toast ends the wait; the next line then checks which one it was.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("来电秀设置失败，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(ThemeStore.getCurrentTheme());
    }

    @Test
    public void aMissingOverlayRightAsksAndThenWarns() throws Exception {
        // With the overlay right missing, the click starts an activity for a result with request
        // code 100 instead of opening the sheet.
        ShadowSettings.setCanDrawOverlays(false);
        SetCustomWallpaperActivity activity = start(video.getAbsolutePath()).get();
        binding(activity).viewVideoItemSetCallshow.performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult request =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);
        // An OK result whose granted extra is false must still lead to a warning dialog with a
        // confirm button.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra("granted", false));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
    }

    @Test
    public void theRingFileIsMadeAndSetAsRingtone() throws Exception {
        SetCustomWallpaperActivity activity = start(video.getAbsolutePath()).get();
        // The ring file is made in the background after start, so the test waits for ringPath to
        // be set.
        waitFor(() -> {
            try {
                return field(activity, "ringPath") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        String ringPath = field(activity, "ringPath");
        assertTrue(new File(ringPath).length() > 0);

        // With write settings allowed, the click sets the ring file as the default ringtone and
        // stores the source file's name under call_show.
        binding(activity).viewVideoItemRing.performClick();
        assertEquals("设置铃声成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
        assertEquals("clip.mp4", app.getSharedPreferences("call_show", Context.MODE_PRIVATE)
                .getString("currentRingName", null));
    }

    @Test
    public void aVideoWithoutSoundCannotBeSetAsRingtone() throws Exception {
        // An empty file that the extractor sees as having only a video track, so no ring file can
        // be made.
        File silent = new File(app.getFilesDir(), "silent.mp4");
        silent.createNewFile();
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(silent.getAbsolutePath()),
                MediaFormat.createVideoFormat("video/avc", 16, 16), new byte[16]);
        SetCustomWallpaperActivity activity = start(silent.getAbsolutePath()).get();
        // ringPath never appears here, so the wait is on the background pool draining.
        waitFor(SetCustomWallpaperActivityTest::backgroundIdle);
        binding(activity).viewVideoItemRing.performClick();
        assertEquals("无法设置铃声", ShadowToast.getTextOfLatestToast());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE));
    }

    @Test
    public void aMissingRightOpensThePermissionDialog() throws Exception {
        // The write-settings right is denied before start, so the ringtone click must ask for it.
        denyWriteSettings();
        SetCustomWallpaperActivity activity = start(video.getAbsolutePath()).get();
        binding(activity).viewVideoItemRing.performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("PermissionStrongDialog");
        assertTrue(dialog instanceof PermissionStrongDialog);
        // The dialog's open button must send the user to the system write-settings page, using the
        // activity's request code.
        dialog.getDialog().findViewById(R.id.open).performClick();
        ShadowLooper.idleMainLooper();
        org.robolectric.shadows.ShadowActivity.IntentForResult settings =
                shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        assertEquals(SetCustomWallpaperActivity.REQUEST_PERMISSION_SETTING, settings.requestCode);

        // Coming back cancelled opens a follow-up dialog asking whether the right was turned on.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertEquals("是否已开启【修改系统设置】权限？",
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                        .getText().toString());
    }

    @Test
    public void scaleToAspectKeepsTheVideosAspect() {
        CallTextureView view = new CallTextureView(app);
        view.layout(0, 0, 1000, 2000);
        // Tracing a 1920x1080 video in a 1000x2000 view: fitting the height keeps scale Y at 1, so
        // the shown height is 2000. Scale X is 2000*1920/1080/1000, about 3.556, so the shown
        // width is about 3555.6. The translation of about -1277.8 puts the video's centre at x
        // 500, the centre of the view.
        view.scaleToAspect(1920, 1080);
        float[] m = new float[9];
        view.getTransform(new Matrix()).getValues(m);
        float shownWidth = 1000 * m[Matrix.MSCALE_X];
        float shownHeight = 2000 * m[Matrix.MSCALE_Y];
        assertEquals(1920f / 1080f, shownWidth / shownHeight, 0.001f);
        assertEquals(2000f, shownHeight, 0.5f);
        assertEquals(500f, m[Matrix.MTRANS_X] + shownWidth / 2, 0.5f);
    }
}
