/*
 * Checks that each button of MainActivity starts the expected screen with the expected string
 * extra, by clicking it and reading the intent the activity started.
 */
package du.study.material;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import du.study.material.qp.QuestionPapers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreenWithItsExtra() {
        // setup() inflates the layout, so the buttons exist and their clicks reach MainActivity's
        // handlers.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertOpens(main, R.id.open_notes, DuNotifications.class, "activity", "notes");
        assertOpens(main, R.id.open_govt_papers, DuNotifications.class, "activity", "govt_papers");
        assertOpens(main, R.id.open_cuet, DuNotifications.class, "activity", "cuet");
        assertOpens(main, R.id.open_udemy, DuNotifications.class, "activity", "udemy");
        assertOpens(main, R.id.open_question_papers, QuestionPapers.class, "sem", "https://bit.ly/du-question-papers");
    }

    private static void assertOpens(MainActivity main, int button, Class<?> screen, String extra, String value) {
        main.findViewById(button).performClick();
        // getNextStartedActivity pops the intent, so each call reads only the one its own click
        // started.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        assertEquals(value, started.getStringExtra(extra));
    }
}
