/*
 * Shows a scrollable list of study items read from one Firestore collection, chosen by the
 * "activity" string the launching Intent carries, and opens or shares links from each row. If the
 * device looks offline when it is created, it shows a dialog instead; that dialog leads back to
 * MainActivity. setActivity picks the action-bar title and collection, then builds a
 * FirestoreRecyclerAdapter whose rows get a logo and two button handlers that depend on the same
 * string. The adapter is attached to the RecyclerView there, while onStart and onStop start and
 * stop its listener by hand.
 */
package du.study.material;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.firebase.ui.firestore.FirestoreRecyclerAdapter;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;

import du.study.material.listdata.ListNotifications;

public class DuNotifications extends AppCompatActivity {

    /**
     * Set only on the online path of onCreate and read by setActivity to pick the collection.
     */
    private FirebaseFirestore firebaseFirestore;
    private RecyclerView recyclerView;
    /**
     * Raw adapter type. It stays null when onCreate took the offline branch, which is why onStart
     * and onStop check it before use.
     */
    private FirestoreRecyclerAdapter adapter;
    /**
     * Holds the whole collection chosen by setActivity, with no filter or ordering, so rows follow
     * Firestore's default document order.
     */
    private Query query;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On the offline branch no layout is set and setActivity never runs, so recyclerView and
        // adapter remain null for the life of this instance.
        if (!isConnected(DuNotifications.this)){
            buildDialog(DuNotifications.this).show();
        } else {
            setContentView(R.layout.du_notifications);

            // Both fields must be set before setActivity, because it reads firebaseFirestore for
            // the query and recyclerView for the adapter.
            firebaseFirestore = FirebaseFirestore.getInstance();
            recyclerView = findViewById(R.id.recycler_notifications);
            setActivity();
        }
    }

    public void setActivity(){
        // The launching Intent must carry a String extra named "activity". The same value is
        // captured again in onBindViewHolder to choose each row's logo and click actions.
        String activityName = getIntent().getExtras().getString("activity");
        // Maps the extra to a title and a collection of the same name. For example, "cuet" sets
        // the title "CUET Exam" and queries the "cuet" collection.
        switch (activityName){
            case "notes":
                getSupportActionBar().setTitle("DU Notes");
                query = firebaseFirestore.collection("notes");
                break;
            case "govt_papers":
                getSupportActionBar().setTitle("Govt Exam Papers");
                query = firebaseFirestore.collection("govt_papers");
                break;
            case "cuet":
                getSupportActionBar().setTitle("CUET Exam");
                query = firebaseFirestore.collection("cuet");
                break;
            case "udemy":
                getSupportActionBar().setTitle("Free Udemy Courses");
                query = firebaseFirestore.collection("udemy");
                break;
            // Any other value, for example "xyz", shows the "StudyHub" title and reads the "notes"
            // collection. The row switch in onBindViewHolder has no default, so such rows get text
            // but no logo and no button handlers.
            default:
                getSupportActionBar().setTitle("StudyHub");
                query = firebaseFirestore.collection("notes");
                break;
        }

        // No lifecycle owner is given to the options, so the adapter listens only between the
        // startListening and stopListening calls in onStart and onStop.
        FirestoreRecyclerOptions<ListNotifications> options = new FirestoreRecyclerOptions.Builder<ListNotifications>()
                .setQuery(query, ListNotifications.class)
                .build();

        // FirebaseUI turns each document snapshot into a ListNotifications object and passes it to
        // onBindViewHolder together with a recycled holder.
        adapter = new FirestoreRecyclerAdapter<ListNotifications, myViewHolder>(options) {
            @NonNull
            @Override
            public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because the RecyclerView adds the row view itself; the
                // parent is passed only so the card's layout params are resolved.
                return new myViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_notifications, parent, false));
            }

            @Override
            protected void onBindViewHolder(@NonNull myViewHolder holder, int position, @NonNull ListNotifications listNotifications) {
                // Title and date come straight from the mapped document fields for this position.
                holder.title.setText(listNotifications.getTitle());
                holder.date.setText(listNotifications.getDate());

                // Listeners are set again on every bind because holders are reused for other
                // positions. Each new listener captures the current listNotifications, replacing
                // the one left from the row that was shown before.
                switch (activityName){
                    case "notes":
                        Glide.with(getApplicationContext()).load(R.drawable.dulogo).into(holder.image);
                        holder.view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The URL comes from the document's view field. ACTION_VIEW lets
                                // the system pick a browser or other app that handles that URI.
                                String strUrl = listNotifications.getView();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
                                startActivity(intent);
                            }
                        });
                        // The share button sends a fixed list of notes links, the same for every
                        // row, not this document's URL.
                        holder.share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?text=" + "\uD83D\uDCDA *DELHI UNIVERSITY NOTES PDF* \uD83D\uDCDA\n" +
                                        "\n\uD83D\uDCD9 *BA Prog Notes:* https://bit.ly/DU-BA-Prog-1st-Year-Notes\n" +
                                        "\n\uD83D\uDCD5 *Bcom (H) Notes:* https://www.studyhub.example/notes/commerce-notes/\n" +
                                        "\n\uD83D\uDCD8 *BSc (H) Statistics Notes:* https://www.studyhub.example/notes/delhi-university-bsc-statistics-notes/\n" +
                                        "\n\uD83D\uDCD7 *BA (H) Botany Notes:* https://www.studyhub.example/notes/delhi-university-ba-botany-notes/\n" +
                                        "\n\uD83D\uDCD9 *BA (H) Economics Notes:* https://www.studyhub.example/notes/delhi-university-ba-economics-notes/\n" +
                                        "\n\uD83D\uDCD5 *BA (H) English Notes:* https://www.studyhub.example/notes/delhi-university-ba-english-notes/\n" +
                                        "\n\uD83D\uDCD8 *BA (H) Hindi Notes:* https://www.studyhub.example/notes/delhi-university-ba-hindi-notes/\n" +
                                        "\n\uD83D\uDCD7 *BA (H) History Notes:* https://www.studyhub.example/notes/delhi-university-ba-history-notes/\n" +
                                        "\n\uD83D\uDCD9 *BA (H) Journalism Notes:* https://www.studyhub.example/notes/delhi-university-ba-journalism-notes/\n" +
                                        "\n\uD83D\uDCD5 *BA (H) Philosophy Notes:* https://www.studyhub.example/notes/delhi-university-ba-philosophy-notes/\n" +
                                        "\n\uD83D\uDCD8 *BA (H) Political Science Notes:* https://www.studyhub.example/notes/delhi-university-ba-political-science-notes/\n" +
                                        "\n\uD83D\uDCD7 *BA (H) Psychology Notes:* https://www.studyhub.example/notes/delhi-university-ba-psychology-notes/\n" +
                                        "\n\uD83D\uDCD9 *BA (H) Sanskrit Notes:* https://www.studyhub.example/notes/delhi-university-ba-sanskrit-notes/\n" +
                                        "\n\uD83D\uDCD5 *BA (H) Sociology Notes:* https://www.studyhub.example/notes/delhi-university-ba-sociology-notes/\n" +
                                        "\n\uD83D\uDCD8 *BA (H) Zoology Notes:* https://www.studyhub.example/notes/delhi-university-ba-zoology-notes/\n" +
                                        "\n\uD83D\uDCD8 *BMS Notes:* https://www.studyhub.example/notes/management-notes/\n" +
                                        "\n\uD83D\uDCD7 *BSc (H) Chemistry Notes:* https://www.studyhub.example/notes/chemistry-notes/\n" +
                                        "\n\uD83D\uDCD9 *BSc (H) Computer Science Notes:* https://www.studyhub.example/notes/computer-science-notes/\n" +
                                        "\n\uD83D\uDCD5 *BSc (H) Electronics Notes:* https://www.studyhub.example/notes/electronics-notes/\n" +
                                        "\n\uD83D\uDCD8 *BSc (H) Maths Notes:* https://www.studyhub.example/notes/maths-notes/\n" +
                                        "\n\uD83D\uDCD7 *BSc Mathematical Science Notes:* https://www.studyhub.example/notes/delhi-university-bsc-mathematical-science-notes/\n" +
                                        "\n\uD83D\uDCD9 *BSc (H) Physics Notes:* https://www.studyhub.example/notes/physics-notes/\n" +
                                        "\n\uD83D\uDCD5 *BSc Physical Science Notes:* https://www.studyhub.example/notes/delhi-university-bsc-physical-science-notes/"));
                                startActivity(intent);
                            }
                        });
                        break;
                    case "govt_papers":
                        // Government-paper rows follow the same pattern as notes: a different
                        // logo, the per-document view URL and a fixed shared list.
                        Glide.with(getApplicationContext()).load(R.drawable.india_logo).into(holder.image);
                        holder.view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String strUrl = listNotifications.getView();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
                                startActivity(intent);
                            }
                        });
                        holder.share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?text=" + "\uD83D\uDCDA *Government Exams Previous Year Question Papers with SOLUTIONS* \uD83D\uDCDA\n" +
                                        "\n\uD83D\uDCD5 *CAT Papers:* https://bit.ly/CAT-Question-Papers\n" +
                                        "\n\uD83D\uDCD8 *DU JAT Papers:* https://bit.ly/DU-JAT-Question-Papers\n" +
                                        "\n\uD83D\uDCD7 *JEE MAIN Papers:* https://bit.ly/JEE-Main-Question-Papers\n" +
                                        "\n\uD83D\uDCD9 *NDA Papers:* https://bit.ly/NDA-Question-papers\n" +
                                        "\n\uD83D\uDCD5 *UGC NET Papers:* https://bit.ly/UGC-NET-Question-Papers\n" +
                                        "\n\uD83D\uDCD8 *SSC CGL Papers:* https://bit.ly/SSC-CGL-Question-Papers\n" +
                                        "\n\uD83D\uDCD7 *SSC CHSL Papers:* https://bit.ly/SSC-CHSL-Question-Papers\n" +
                                        "\n\uD83D\uDCD9 *SSC CPO Papers:* https://bit.ly/SSC-CPO-Question-Papers\n" +
                                        "\n\uD83D\uDCD5 *SSC MTS Papers:* https://bit.ly/SSC-MTS-Question-Papers\n" +
                                        "\n\uD83D\uDCD8 *IB ACIO Papers:* https://bit.ly/IB-ACIO-Question-Papers\n" +
                                        "\n\uD83D\uDCD7 *RRB ALP Papers:* https://bit.ly/RRB-ALP-Question-Papers\n" +
                                        "\n\uD83D\uDCD9 *RRB NTPC Papers:* https://bit.ly/RRB-NTPC-Question-Papers\n" +
                                        "\n\uD83D\uDCD5 *ECGC PO Papers:* https://bit.ly/ECGC-PO-Question-Papers\n" +
                                        "\n\uD83D\uDCD8 *IBPS Clerk Papers:* https://bit.ly/IBPS-Clerk-Question-Papers\n" +
                                        "\n\uD83D\uDCD7 *IBPS PO Papers:* https://bit.ly/IBPS-PO-Question-Papers\n" +
                                        "\n\uD83D\uDCD9 *IBPS RRB Papers:* https://bit.ly/IBPS-RRB-Question-Papers\n" +
                                        "\n\uD83D\uDCD5 *IBPS SO Papers:* https://bit.ly/IBPS-SO-Question-Papers\n" +
                                        "\n\uD83D\uDCD8 *IDBI Executive Papers:* https://bit.ly/IDBI-Executive-Question-Papers\n" +
                                        "\n\uD83D\uDCD7 *Indian Bank PO Papers:* https://bit.ly/Indian-Bank-PO-Question-Papers\n" +
                                        "\n\uD83D\uDCD9 *SBI Clerk Papers:* https://bit.ly/SBI-Clerk-Question-Papers\n" +
                                        "\n\uD83D\uDCD5 *SBI PO Papers:* https://bit.ly/SBI-PO-Question-Papers\n" +
                                        "\n\uD83D\uDCD8 *RBI Assistant Papers:* https://bit.ly/RBI-Assistant-Question-Papers\n" +
                                        "\n\uD83D\uDCD7 *RBI Grade B Papers:* https://bit.ly/RBI-Grade-B-Question-Papers\n" +
                                        "\n\uD83D\uDCD9 *GATE CSE Papers:* https://bit.ly/GATE-CSE-Question-Papers\n" +
                                        "\n\uD83D\uDCD5 *GATE Civil Papers:* https://bit.ly/GATE-Civil-Question-Papers\n" +
                                        "\n\uD83D\uDCD8 *GATE Electrical Papers:* https://bit.ly/GATE-Electrical-Question-Papers\n" +
                                        "\n\uD83D\uDCD7 *GATE Electronics Communications Papers:* https://bit.ly/GATE-Electronics-Communications-Question-Papers\n" +
                                        "\n\uD83D\uDCD9 *GATE Mechanical Papers:* https://bit.ly/GATE-Mechanical-Question-Papers\n" +
                                        "\n\uD83D\uDCD5 *Army Public School Teacher Papers Papers:* https://bit.ly/Army-Public-School-Teacher-Question-Papers\n" +
                                        "\n\uD83D\uDCD8 *CTET Papers:* https://bit.ly/CTET-Question-Papers\n" +
                                        "\n\uD83D\uDCD7 *DSSSB Papers:* https://bit.ly/DSSSB-Question-Papers\n" +
                                        "\n\uD83D\uDCD9 *KVS Papers:* https://bit.ly/KVS-Question-Papers\n" +
                                        "\n\uD83D\uDCD5 *REET Papers:* https://bit.ly/REET-Question-Papers\n" +
                                        "\n\uD83D\uDCD8 *UPTET Papers:* https://bit.ly/UPTET-Question-Papers\n" +
                                        "\n\uD83D\uDCD7 *UPSC EPFO Papers:* https://bit.ly/UPSC-EPFO-Question-Papers\n" +
                                        "\n\uD83D\uDCD9 *UPSC IAS Papers:* https://bit.ly/UPSC-IAS-Question-Papers\n" +
                                        "\n\uD83D\uDCD5 *AFCAT Papers:* https://bit.ly/AFCAT-Question-Papers\n" +
                                        "\n\uD83D\uDCD8 *CAPF AC Papers:* https://bit.ly/CAPF-AC-Question-Papers\n" +
                                        "\n\uD83D\uDCD7 *CDS Papers:* https://bit.ly/CDS-Question-Papers\n" +
                                        "\n\uD83D\uDCD9 *CLAT Papers:* https://bit.ly/CLAT-Question-Papers\n" +
                                        "\n\uD83D\uDCD5 *SLAT Papers:* https://bit.ly/SLAT-Question-Papers"));
                                startActivity(intent);
                            }
                        });
                        break;
                    case "udemy":
                        // Both buttons here open fixed links, so the document's view field is
                        // ignored and only its title and date differ between rows.
                        Glide.with(getApplicationContext()).load(R.drawable.udemy_logo).into(holder.image);
                        holder.view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.studyhub.example/blog/free-udemy-courses/"));
                                startActivity(intent);
                            }
                        });
                        holder.share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://rebrand.ly/app-udemy-whatsapp"));
                                startActivity(intent);
                            }
                        });
                        break;
                    case "cuet":
                        // CUET rows reuse the notes logo, open the document's own URL and share
                        // one fixed link.
                        Glide.with(getApplicationContext()).load(R.drawable.dulogo).into(holder.image);
                        holder.view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String strUrl = listNotifications.getView();
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strUrl));
                                startActivity(intent);
                            }
                        });
                        holder.share.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://rebrand.ly/app-cuet"));
                                startActivity(intent);
                            }
                        });
                        break;
                }
            }
        };

        // Fixed size tells the RecyclerView that its own bounds do not depend on the adapter's
        // contents, so row inserts and removals do not re-measure the list itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Finds each child view by id once per inflated card, so onBindViewHolder only sets text,
     * images and listeners.
     */
    private class myViewHolder extends RecyclerView.ViewHolder {
        private TextView title, date;
        private ImageView image;
        /**
         * view opens the row's link and share sends it on; both are wired per row in
         * onBindViewHolder.
         */
        private Button view, share;

        public myViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.notif_title);
            date = itemView.findViewById(R.id.notif_date);
            image = itemView.findViewById(R.id.notif_image);
            view = itemView.findViewById(R.id.notif_view);
            share = itemView.findViewById(R.id.notif_share);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always starts MainActivity and closes this screen, instead of returning to whatever
        // screen was below it.
        startActivity(new Intent(DuNotifications.this, MainActivity.class));
        finish();
    }

    //    Check Internet Connected
    public boolean isConnected(Context context){
        // Returns true only when the active network is connected or connecting and the Wi-Fi or
        // mobile network entry is as well. For example, an active network that is neither Wi-Fi
        // nor mobile yields false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network means no connection at all, so the method goes straight to false
        // without looking at the per-type entries.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()){
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Either type is enough. With Wi-Fi connected and mobile data off, the second clause
            // makes this true.
            if ((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting())){
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the builder unshown so each caller shows its own dialog. Every offline check in
     * onCreate and onStart builds a new dialog.
     */
    public AlertDialog.Builder buildDialog(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.drawable.app_logo);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or WiFi to access this App. Press connect to Internet...");
        // OK leaves for MainActivity and finishes this screen, so the offline dialog never lets
        // the user reach a screen without its layout.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(DuNotifications.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        return builder;
    }
    //    Check Internet Connected

    @Override
    protected void onStart() {
        super.onStart();
        // The connection is checked again on every start, so returning to the app while offline
        // shows the dialog even if onCreate was online.
        if (!isConnected(DuNotifications.this)){
            buildDialog(DuNotifications.this).show();
        } else if (adapter != null) {
            // Starts the Firestore snapshot listener. Rows appear only once the first snapshot
            // arrives, and later changes in the collection update the list while the screen is
            // started.
            adapter.startListening();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The listener stops whatever the connection, and no dialog is shown on a stopping screen;
        // onStart checks the connection again.
        if (adapter != null) {
            adapter.stopListening();
        }
    }

    //    Main Menu
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    /**
     * Website and group items open fixed links with ACTION_VIEW, and share offers a text message
     * through the system chooser. Other ids do nothing here.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem){
        if (menuItem.getItemId() == R.id.website){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.studyhub.example/"));
            startActivity(intent);
        } else if (menuItem.getItemId() == R.id.whatsapp) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://rebrand.ly/app-whatsapp-group"));
            startActivity(intent);
        } else if (menuItem.getItemId() == R.id.share){
            // ACTION_SEND with the text/plain type lets any app that accepts plain text receive
            // the message, and the chooser shows them under the "Share App via" title.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "\uD83D\uDCDA *StudyHub.example FREE Study Material* \uD83D\uDCDA\n" +
                    "\n\uD83D\uDCD5 *DU Notes:* https://www.studyhub.example/notes/\n" +
                    "\n\uD83D\uDCD8 *DU Question Papers:* https://bit.ly/du-question-papers\n" +
                    "\n\uD83D\uDCD7 *College Projects:* https://www.studyhub.example/projects/\n" +
                    "\n\uD83D\uDCD9 *Free Udemy Courses:* https://bit.ly/free-udemy-courses-2022\n" +
                    "\n\uD83D\uDCD5 *CUET Exam Details:* https://rebrand.ly/cuet-exam-details\n" +
                    "\n\uD83D\uDCD8 *NCERT Books:* https://www.studyhub.example/cbse/ncert-books/\n" +
                    "\n\uD83D\uDCD7 *NCERT Solutions:* https://www.studyhub.example/cbse/ncert-solutions/\n" +
                    "\n\uD83D\uDCD9 *NCERT Exemplar:* https://www.studyhub.example/cbse/ncert-exemplar/\n" +
                    "\n\uD83D\uDCD5 *CBSE Notes:* https://www.studyhub.example/cbse/cbse-notes/\n" +
                    "\n\uD83D\uDCD8 *CBSE Syllabus 2022-23:* https://www.studyhub.example/cbse/cbse-syllabus/\n" +
                    "\n\uD83D\uDCD7 *CBSE Deleted Syllabus:* https://www.studyhub.example/cbse/cbse-deleted-syllabus/\n" +
                    "\n\uD83D\uDCD9 *CBSE Question Papers:* https://www.studyhub.example/cbse/cbse-previous-year-question-paper/\n" +
                    "\n\uD83D\uDCD5 *CBSE Sample Papers:* https://www.studyhub.example/cbse/cbse-sample-paper/\n" +
                    "\n\uD83D\uDCD5 *Govt Exams Papers:* https://www.studyhub.example/exams/\n" +
                    "\n\uD83D\uDCD8 *DU Study Material App:* https://play.google.com/store/apps/details?id=du.study.material");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share App via"));
        }
        // Every item, handled or not, falls through to the superclass result, which lets the base
        // activity process items such as home navigation.
        return super.onOptionsItemSelected(menuItem);
    }
    //    Main Menu

}
