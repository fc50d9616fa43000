/*
 * Robolectric tests of the DuNotifications list, run against the Firestore collection named by the
 * "activity" extra. Each test writes documents with put and opens the screen with open, which
 * idles the main looper so pending snapshot events reach the adapter. It then reads cards through
 * list, which lays the RecyclerView out so its rows exist as children. The checks cover the
 * action-bar title, the card text and image, the View and Share links, a live addition, the
 * fallback for an unknown activity, and that the adapter listens only while the screen is started.
 */
package du.study.material;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DuNotificationsTest {

    // The store lives as long as the test JVM, so each test puts in documents of its own titles.
    private static void put(String collection, String title) {
        Map<String, Object> document = new HashMap<>();
        document.put("title", title);
        document.put("date", "1 Aug 2026");
        document.put("view", "https://files.example/" + title);
        FirebaseFirestore.getInstance().collection(collection).add(document);
    }

    private static ActivityController<DuNotifications> open(String activity) {
        Intent intent = new Intent().putExtra("activity", activity);
        // setup() takes the activity through create, start and resume, so the adapter is already
        // listening.
        ActivityController<DuNotifications> controller = Robolectric.buildActivity(DuNotifications.class, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private static RecyclerView list(DuNotifications screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_notifications);
        // Rows exist as children only after measure and layout, and the tall 10000-pixel frame
        // lets many cards be laid out at once.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 10000);
        return list;
    }

    private static List<String> titles(DuNotifications screen) {
        RecyclerView list = list(screen);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.notif_title)).getText().toString());
        }
        return titles;
    }

    private static String clicked(DuNotifications screen, int card, int button) {
        list(screen).getChildAt(card).findViewById(button).performClick();
        // getNextStartedActivity pops the oldest unread intent, so each click is checked against
        // its own intent, and a click that starts nothing makes this line throw.
        return shadowOf(screen).getNextStartedActivity().getDataString();
    }

    @Test
    public void eachCategoryShowsItsCardsWithItsLinks() {
        String[][] categories = {
                // activity, title, fixed View link (else the item's own), start of the Share link
                {"notes", "DU Notes", null, "whatsapp://send?text=\uD83D\uDCDA *DELHI UNIVERSITY NOTES PDF*"},
                {"govt_papers", "Govt Exam Papers", null, "whatsapp://send?text=\uD83D\uDCDA *Government Exams"},
                {"cuet", "CUET Exam", null, "https://rebrand.ly/app-cuet"},
                {"udemy", "Free Udemy Courses", "https://www.studyhub.example/blog/free-udemy-courses/", "https://rebrand.ly/app-udemy-whatsapp"},
        };
        for (String[] category : categories) {
            // Every title begins with its collection name plus "-", so the check below still holds
            // when other tests left documents there, such as "notes-for-studyhub" in notes.
            String title = category[0] + "-first";
            put(category[0], title);
            DuNotifications screen = open(category[0]).get();
            assertEquals(category[1], screen.getSupportActionBar().getTitle());

            List<String> titles = titles(screen);
            assertTrue(titles.contains(title));
            for (String shown : titles) assertTrue(shown, shown.startsWith(category[0] + "-"));
            // Other cards may come before this one, so its row is found by title, for example row
            // 1 if one other notes card was added first.
            int card = titles.indexOf(title);
            TextView date = list(screen).getChildAt(card).findViewById(R.id.notif_date);
            assertEquals("1 Aug 2026", date.getText().toString());
            ImageView image = list(screen).getChildAt(card).findViewById(R.id.notif_image);
            // The image loads asynchronously, so the clock advances in 10 ms steps, at most 100 of
            // them (one simulated second), and stops once a drawable is set.
            for (int i = 0; i < 100 && image.getDrawable() == null; i++) shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            assertNotNull(image.getDrawable());

            // Only the udemy row gives a fixed View link, and the others open the document's own
            // view field.
            String view = category[2] != null ? category[2] : "https://files.example/" + title;
            assertEquals(view, clicked(screen, card, R.id.notif_view));
            assertTrue(clicked(screen, card, R.id.notif_share).startsWith(category[3]));
        }
    }

    @Test
    public void documentAddedWhileOpenShowsAsACard() {
        DuNotifications screen = open("cuet").get();
        // Earlier tests may have left cuet documents in the store, so the count is measured rather
        // than assumed to be zero.
        int before = titles(screen).size();
        put("cuet", "cuet-added-while-open");
        shadowOf(getMainLooper()).idle();
        List<String> titles = titles(screen);
        assertEquals(before + 1, titles.size());
        // A new document lands at the end: with two cards before it, it is the row at index 2.
        assertEquals("cuet-added-while-open", titles.get(before));
    }

    @Test
    public void unknownActivityShowsStudyHubOverNotes() {
        put("notes", "notes-for-studyhub");
        // "other" is none of the known categories, and the screen falls back to the StudyHub title
        // over the notes collection.
        DuNotifications screen = open("other").get();
        assertEquals("StudyHub", screen.getSupportActionBar().getTitle());
        assertTrue(titles(screen).contains("notes-for-studyhub"));
    }

    @Test
    public void adapterListensFromStartToStop() {
        put("udemy", "udemy-listening");
        ActivityController<DuNotifications> controller = open("udemy");
        FirestoreRecyclerAdapter<?, ?> adapter = (FirestoreRecyclerAdapter<?, ?>) list(controller.get()).getAdapter();
        assertTrue(adapter.getSnapshots().isListening(adapter));

        controller.pause().stop();
        assertFalse(adapter.getSnapshots().isListening(adapter));
        put("udemy", "udemy-after-stop");
        shadowOf(getMainLooper()).idle();
        // A count of zero means the adapter dropped its earlier cards on stop and did not take the
        // document added after it.
        assertEquals(0, adapter.getItemCount());

        controller.restart();
        assertTrue(adapter.getSnapshots().isListening(adapter));
        // Stopping while offline stops listening too, with no dialog on the stopping screen.
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Clears the recorded dialogs so the null check below covers only what stop shows.
        ShadowAlertDialog.reset();
        controller.stop();
        assertFalse(adapter.getSnapshots().isListening(adapter));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
