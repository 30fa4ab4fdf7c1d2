/*
 * Covers the download path up to the install. A launch with download extras goes from the launcher
 * to home to DownloadActivity, which fetches a zip from the ApiServer, unpacks an APK and starts
 * an install intent through a file provider. The other tests cover an install permission granted
 * only later, an empty file key that offers the zip itself, and a zip entry whose path climbs out
 * of the cache folder. HomeFixture.start resets the shared static download state before each test,
 * and installs are allowed unless a test turns them off.
 */
package com.evriza.iortyi.activity;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import app.download.IconUrls;
import app.update.download.ArchiveExtractor;
import app.update.download.UpdateManager;
import standin.server.ApiServer;
import testsupport.Idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The download screen reached from the start, and the download and unpack rules under it. */
@RunWith(RobolectricTestRunner.class)
public class DownloadActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeFixture.start();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aStartWithTheExtrasReachesTheDownloadWhichIsUnzippedAndOfferedForInstall() throws Exception {
        IconUrls.primaryIconUrl = server.url() + "/address";
        IconUrls.secondaryIconUrl = server.url() + "/address";
        // Run again after the icon addresses change so that startup reads them.
        RuntimeEnvironment.getApplication().onCreate();
        // The launcher and home forward these extras; tailId 42 shows up again at the end of the
        // ad report checked below.
        Intent extras = new Intent().putExtra("download", true)
                .putExtra("download_url", server.url() + "/files/app.zip")
                .putExtra("image_url", server.url() + "/files/face.png").putExtra("tailId", 42L);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, extras).setup().get();
        Intent started = Idle.until(() -> shadowOf(launcher).getNextStartedActivity());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started).setup().get();
        // Home forwards to DownloadActivity by itself, so a second started intent is awaited.
        Intent forwarded = Idle.until(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(DownloadActivity.class.getName(), forwarded.getComponent().getClassName());

        DownloadActivity screen = Robolectric.buildActivity(DownloadActivity.class, forwarded).setup().get();
        // The install intent comes from the application rather than the screen, so it is read from
        // the application's shadow.
        Intent install = Idle.until(() -> shadowOf(screen.getApplication()).getNextStartedActivity());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI of the app's file provider, not as a file path.
        assertEquals("com.Taco.tuesday.bga_update.file_provider", install.getData().getAuthority());
        // downloadedFile is static, which is why HomeFixture.start clears it before each test.
        File apk = UpdateManager.downloadedFile;
        assertTrue(apk.getName().endsWith(".apk"));
        // The unpacked .apk is itself a zip and must contain a manifest entry.
        try (ZipFile unpacked = new ZipFile(apk)) {
            assertNotNull(unpacked.getEntry("AndroidManifest.xml"));
        }
        // Neither the APK nor its folder may be writable by others.
        for (File unpacked : new File[]{apk, apk.getParentFile()}) {
            assertFalse(Files.getPosixFilePermissions(unpacked.toPath()).contains(PosixFilePermission.OTHERS_WRITE));
        }
        // A positive maximum shows that the progress bar was sized from the download.
        assertTrue(screen.binding.progressBar.getMax() > 0);
        // The report 3/2/42 must reach the server, with the tailId passed in at its end.
        assertTrue(Idle.until(() -> server.store.containsKey("adReports")
                && ((List<?>) server.store.get("adReports")).contains("3/2/42")));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void anInstallNotYetAllowedIsOfferedWhenTheUserComesBackAllowingIt() throws Exception {
        // With installs not allowed, the download still finishes, but the screen stays open
        // instead of starting an install.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(false);
        Intent intent = new Intent().putExtra("download_url", server.url() + "/files/app.zip")
                .putExtra("image_url", server.url() + "/files/face.png").putExtra("tailId", 42L);
        ActivityController<DownloadActivity> controller = Robolectric.buildActivity(DownloadActivity.class, intent).setup();
        assertTrue(Idle.until(() -> controller.get().downloadFinished));
        assertFalse(controller.get().isFinishing());
        // Pause and resume with the permission still off: nothing is started and the screen
        // finishes.
        controller.pause().resume();
        assertEquals(null, shadowOf(controller.get().getApplication()).getNextStartedActivity());
        assertTrue(controller.get().isFinishing());

        // Once installs are allowed, a new home picks up the download left in UpdateManager and
        // offers the install.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        Robolectric.buildActivity(HomeActivity.class).setup();
        Intent started;
        // Started intents without a MIME type are skipped until the typed one, the install, turns
        // up.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (started.getType() == null);
        assertEquals("application/vnd.android.package-archive", started.getType());
    }

    @Test
    public void withoutAFileKeyTheDownloadItselfIsOffered() throws Exception {
        EditImgActivity context = Robolectric.buildActivity(EditImgActivity.class).setup().get();
        AtomicReference<File> got = new AtomicReference<>();
        // The empty second argument is the file key. With it empty, the zip is not unpacked and is
        // itself reported and offered for install.
        new UpdateManager(context).download(server.url() + "/files/app.zip", "", false, new UpdateManager.DownloadListenerAdapter() {
            @Override
            public void onProgress(long total, long current, String percent) {
            }

            @Override
            public void onSuccess(File file) {
                got.set(file);
            }
        });
        // The listener's answer reaches the test through an AtomicReference and is awaited.
        File file = Idle.until(got::get);
        assertTrue(file.getName().endsWith(".zip"));
        assertEquals(file, UpdateManager.downloadedFile);
        assertEquals("application/vnd.android.package-archive", shadowOf(context.getApplication()).getNextStartedActivity().getType());
    }

    @Test
    public void anEntryLeavingTheCacheFolderIsRefused() throws Exception {
        EditImgActivity context = Robolectric.buildActivity(EditImgActivity.class).setup().get();
        // A zip with one entry named ../escaped.apk, whose path resolves outside the folder it is
        // unpacked into.
        File zip = new File(context.getCacheDir(), "evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("../escaped.apk"));
            out.write(1);
            out.closeEntry();
        }
        AtomicReference<Boolean> answered = new AtomicReference<>();
        new ArchiveExtractor(context).extractArchive(zip, "", new UpdateManager.DownloadListenerAdapter() {
            @Override
            public void onProgress(long total, long current, String percent) {
            }

            @Override
            public void onSuccess(File file) {
                // A refused archive is reported as onSuccess with a null file, and answered is
                // true only in that case.
                answered.set(file == null);
            }
        });
        assertTrue(Idle.until(answered::get));
        // Nothing is written outside, and downloadedFile stays at the null that HomeFixture set.
        assertFalse(new File(context.getCacheDir(), "escaped.apk").exists());
        assertEquals(null, UpdateManager.downloadedFile);
    }
}
