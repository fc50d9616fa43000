/*
 * Runs each check on a fresh DuNotifications screen and a fresh QuestionPapers screen, built in
 * that order by the SCREENS suppliers. Every test loops over both, and leaving a screen means it
 * started MainActivity and is finishing.
 */
package du.study.material;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.function.Supplier;

import du.study.material.qp.QuestionPapers;

/** The offline notice, options menu and back, which both screens hold. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static AppCompatActivity notes() {
        return Robolectric.buildActivity(DuNotifications.class, new Intent().putExtra("activity", "notes")).setup().get();
    }

    private static AppCompatActivity questionPapers() {
        return Robolectric.buildActivity(QuestionPapers.class, new Intent().putExtra("sem", "https://papers.example/")).setup().get();
    }

    /**
     * The order matters: websites[i] in the menu test pairs with the i-th supplier.
     */
    private static final List<Supplier<AppCompatActivity>> SCREENS = List.of(ScreensTest::notes, ScreensTest::questionPapers);

    private static void assertLeftForMainActivity(AppCompatActivity screen) {
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // isFinishing shows that the screen closes itself instead of staying under MainActivity.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void offlineNoticeLeadsToMainActivity() {
        // The active network is cleared on the application's service before either screen is
        // built, so both find no connection while being created.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (Supplier<AppCompatActivity> open : SCREENS) {
            AppCompatActivity screen = open.get();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("No Internet Connection", shadowOf(dialog).getTitle());
            // While offline, neither the notification list nor the web view is present in the
            // screen.
            assertNull(screen.findViewById(R.id.recycler_notifications));
            assertNull(screen.findViewById(R.id.view_notif));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs the work the click queued on the main looper before checking what started.
            shadowOf(getMainLooper()).idle();
            assertLeftForMainActivity(screen);
        }
    }

    @Test
    public void optionsMenuOpensLinksAndSharesTheApp() {
        String[] websites = {"https://www.studyhub.example/", "https://www.studyportal.example/"};
        for (int i = 0; i < SCREENS.size(); i++) {
            ShadowActivity screen = shadowOf(SCREENS.get(i).get());
            screen.clickMenuItem(R.id.website);
            assertEquals(websites[i], screen.getNextStartedActivity().getDataString());
            screen.clickMenuItem(R.id.whatsapp);
            assertEquals("https://rebrand.ly/app-whatsapp-group", screen.getNextStartedActivity().getDataString());
            screen.clickMenuItem(R.id.share);
            // The chooser wraps the real send intent, so its EXTRA_INTENT is unpacked to check the
            // action, type and text.
            Intent chooser = screen.getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=du.study.material"));
        }
    }

    @Test
    public void backOpensMainActivity() {
        for (Supplier<AppCompatActivity> open : SCREENS) {
            AppCompatActivity screen = open.get();
            // Back is driven directly, with no key event, and must both start MainActivity and
            // finish the screen.
            screen.onBackPressed();
            assertLeftForMainActivity(screen);
        }
    }
}
