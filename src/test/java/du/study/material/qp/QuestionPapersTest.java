/*
 * Robolectric tests of QuestionPapers, which shows the page from its "sem" extra in a WebView and
 * downloads files the page offers. The first test calls the WebView's download listener directly
 * and reads the requests queued in the shadow DownloadManager. The second covers the
 * storage-permission dialog shown at launch. Permissions granted to the application last for the
 * rest of a test, so the steps in each test must keep their order.
 */
package du.study.material.qp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.util.Pair;
import android.webkit.CookieManager;
import android.webkit.WebView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import du.study.material.R;

@RunWith(RobolectricTestRunner.class)
public class QuestionPapersTest {

    private static final String PAGE = "https://papers.example/sem1";

    private static QuestionPapers open() {
        return Robolectric.buildActivity(QuestionPapers.class, new Intent().putExtra("sem", PAGE)).setup().get();
    }

    @Test
    public void loadsThePageAndDownloadsItsFiles() {
        QuestionPapers screen = open();
        WebView web = screen.findViewById(R.id.view_notif);
        ShadowWebView shadowWeb = shadowOf(web);
        assertEquals(PAGE, shadowWeb.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(shadowWeb.getWebViewClient());

        String file = "https://papers.example/files/get?id=7";
        // The cookie for the file's URL should reach the download request as a header, which is
        // checked further down.
        CookieManager.getInstance().setCookie(file, "session=42");
        ShadowDownloadManager downloads = shadowOf((DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE));
        // Before Android 10, a download without the storage permission asks for it instead.
        int sdk = Build.VERSION.SDK_INT;
        // Forces the pre-Android 10 branch, and the finally block restores the real level even if
        // the listener throws, so later steps and tests see that level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        // Opening the screen without the permission already showed this dialog, so the record is
        // cleared to catch the one the download shows.
        ShadowAlertDialog.reset();
        try {
            shadowWeb.getDownloadListener().onDownloadStart(file, "TestAgent/1.0", "attachment; filename=\"sem1.pdf\"", "application/pdf", 1024);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals(0, downloads.getRequestCount());
        assertEquals("Storage Permission Needed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the permission granted and the real level restored, the same call now queues one
        // request.
        shadowWeb.getDownloadListener().onDownloadStart(file, "TestAgent/1.0", "attachment; filename=\"sem1.pdf\"", "application/pdf", 1024);
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(0));
        assertEquals(file, request.getUri().toString());
        // The title comes from the filename in the content disposition, here sem1.pdf.
        assertEquals("sem1.pdf", request.getTitle());
        assertTrue(request.getRequestHeaders().contains(Pair.create("cookie", "session=42")));
        assertTrue(request.getRequestHeaders().contains(Pair.create("User-Agent", "TestAgent/1.0")));
        // The file is saved under the public Downloads folder with that same name.
        assertTrue(request.getDestination().getPath().endsWith(Environment.DIRECTORY_DOWNLOADS + "/sem1.pdf"));
        assertEquals("Downloading Started...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void asksForStoragePermissionOnlyWithoutIt() {
        QuestionPapers screen = open();
        // Robolectric grants no permissions by default, so the launch shows the dialog.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Storage Permission Needed", shadowOf(dialog).getTitle());
        assertEquals(R.drawable.tutorialsduniya_logo, shadowOf(dialog).getIconId());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click's queued work so the permission request has been made.
        shadowOf(getMainLooper()).idle();
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        // A fresh screen shows the dialog again, since the permission is still missing.
        open();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please allow Storage permission"));

        // Clears the earlier dialogs so the null check below sees only what the last launch shows.
        ShadowAlertDialog.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
