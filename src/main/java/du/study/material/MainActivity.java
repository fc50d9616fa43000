/*
 * Starts the other screens: list buttons open DuNotifications with an "activity" extra from the
 * button's tag, and the question-paper button opens QuestionPapers with a fixed "sem" page link.
 */
package du.study.material;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import du.study.material.qp.QuestionPapers;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    // Each list button carries its "activity" extra as its tag in activity_main.
    public void openList(View button) {
        Intent intent = new Intent(MainActivity.this, DuNotifications.class);
        // A tag that is not a String throws ClassCastException, and a missing tag sends a null
        // extra.
        intent.putExtra("activity", (String) button.getTag());
        startActivity(intent);
    }

    public void openQuestionPapers(View button) {
        Intent intent = new Intent(MainActivity.this, QuestionPapers.class);
        intent.putExtra("sem", "https://bit.ly/du-question-papers");
        startActivity(intent);
    }
}
