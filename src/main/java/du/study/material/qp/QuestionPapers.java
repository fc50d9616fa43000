/*
 * Shows a web page, whose address arrives as the "sem" string extra, inside a WebView, and hands
 * any download the page starts to the system DownloadManager, which saves it in the public
 * Downloads folder. onCreate first calls isConnected. When there is no connection, it shows only
 * the dialog from buildDialog, and its OK button returns to MainActivity. Storage permission is
 * requested through askPermission at startup. On devices below Android 10, the download listener
 * requests it again while it is still missing. The back button and the options menu leave this
 * screen for MainActivity or for other apps.
 */
package du.study.material.qp;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import du.study.material.MainActivity;
import du.study.material.R;

public class QuestionPapers extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On the offline path no layout is set and no WebView is created, so nothing else in
        // onCreate runs.
        if (!isConnected(QuestionPapers.this)) buildDialog(QuestionPapers.this).show();
        else {
            setContentView(R.layout.view_pdf);

            // The permission dialog is non-blocking, so the page loads before the user answers it.
            // Before Android 10 a download waits for the permission and asks for it again.
            askPermission();
            // The starting intent must carry extras with a "sem" string; if there are no extras,
            // bundle is null and the next line throws a NullPointerException.
            Bundle bundle = getIntent().getExtras();
            String semUrl = bundle.getString("sem");
            WebView mWebView = findViewById(R.id.view_notif);
            // A plain WebViewClient keeps followed links loading inside this WebView instead of
            // handing them to an outside browser.
            mWebView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = mWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            mWebView.loadUrl(semUrl);

            // This listener runs each time the loaded page starts a file download.
            mWebView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    // The check applies only below API 29. For example, on API 28 without the
                    // grant, the tap is dropped after the request is shown, and the user must
                    // start the download again once permission is given. From API 29 on, the
                    // request is queued without any check.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(QuestionPapers.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        askPermission();
                        return;
                    }
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setMimeType(mimetype);
                    // The WebView's cookies for this URL and its user agent go onto the request,
                    // so the DownloadManager fetch uses the same session as the page. getCookie
                    // gives null when no cookie is stored.
                    String cookie = CookieManager.getInstance().getCookie(url);
                    // guessFileName builds the name from the Content-Disposition header, the URL
                    // or the MIME type. The same name becomes the notification title and the saved
                    // file's name.
                    String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
                    request.addRequestHeader("cookie", cookie);
                    request.addRequestHeader("User-Agent", userAgent);
                    request.setDescription("Downloading File...");
                    request.setTitle(filename);
                    request.allowScanningByMediaScanner();
                    // The system notification stays visible while the download runs and after it
                    // completes.
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                    DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                    manager.enqueue(request);
                    Toast.makeText(getApplicationContext(), "Downloading Started...", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Does nothing below API 23 or when the permission is already granted. Otherwise it shows an
     * explanation dialog first, and only its positive button makes the actual system permission
     * request with code 1.
     */
    public void askPermission() {
        final int REQUEST_STORAGE_ACCESS_PERMISSIONS = 1;
        int permissionStorageState;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionStorageState = ContextCompat.checkSelfPermission(QuestionPapers.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionStorageState == PackageManager.PERMISSION_DENIED) {
                new AlertDialog.Builder(QuestionPapers.this).setTitle("Storage Permission Needed").setMessage("Please allow Storage permission to download study material pdf files.")
                        .setIcon(R.drawable.tutorialsduniya_logo)
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Declining only shows a hint about App Settings and makes no
                                // request, so the permission stays denied.
                                Toast.makeText(QuestionPapers.this, "Please allow Storage permission permission in App Settings to download study material pdf files.", Toast.LENGTH_LONG).show();
                            }
                        }).setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final String[] PERMISSION_STORAGE_ACCESS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        ActivityCompat.requestPermissions(QuestionPapers.this, PERMISSION_STORAGE_ACCESS, REQUEST_STORAGE_ACCESS_PERMISSIONS);
                    }
                }).create().show();
            }
        }
    }

    /**
     * Always opens MainActivity and finishes this activity, even when the WebView has earlier
     * pages it could go back to.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(QuestionPapers.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Returns true only when the active network is connected or connecting and the Wi-Fi or mobile
     * network is also up. For example, an active network of another type, such as Ethernet,
     * returns false unless Wi-Fi or mobile data is up as well.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiCheck = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileCheck = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobileCheck != null && mobileCheck.isConnectedOrConnecting()) || (wifiCheck != null && wifiCheck.isConnectedOrConnecting()))
                return true;
            else return false;
        } else return false;
    }

    /**
     * Returns the builder without showing it, so the caller must call show. The positive button
     * replaces this screen with MainActivity.
     */
    public AlertDialog.Builder buildDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("No Internet Connection");
        builder.setMessage("You need to have Mobile Data or WiFi to access this App. Press connect to Internet...");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                Intent intent = new Intent(QuestionPapers.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        return builder;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Each matched item starts an outside activity, and then the call still falls through to the
     * superclass, whose result is returned. An unmatched id only reaches the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.website) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.studyportal.example/"));
            startActivity(intent);
        } else if (id == R.id.whatsapp) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://rebrand.ly/app-whatsapp-group"));
            startActivity(intent);
        } else if (id == R.id.share) {
            // Sends a fixed plain-text message of titled links, separated by blank lines, through
            // a chooser, so the user picks the app that receives it.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_TEXT, "\uD83D\uDCDA *StudyPortal.example FREE Study Material* \uD83D\uDCDA" + "\n\n" + "\uD83D\uDCD5 *DU Notes:* https://www.studyportal.example/notes/" + "\n\n" + "\uD83D\uDCD8 *DU Question Papers:* https://bit.ly/du-question-papers" + "\n\n" + "\uD83D\uDCD7 *College Projects:* https://www.studyportal.example/projects/" + "\n\n" + "\uD83D\uDCD9 *Free Udemy Courses:* https://bit.ly/free-udemy-courses-2022" + "\n\n" + "\uD83D\uDCD5 *CUET Exam Details:* https://rebrand.ly/cuet-exam-details" + "\n\n" + "\uD83D\uDCD8 *NCERT Books:* https://www.studyportal.example/cbse/ncert-books/" + "\n\n" + "\uD83D\uDCD7 *NCERT Solutions:* https://www.studyportal.example/cbse/ncert-solutions/" + "\n\n" + "\uD83D\uDCD9 *NCERT Exemplar:* https://www.studyportal.example/cbse/ncert-exemplar/" + "\n\n" + "\uD83D\uDCD5 *CBSE Notes:* https://www.studyportal.example/cbse/cbse-notes/" + "\n\n" + "\uD83D\uDCD8 *CBSE Syllabus 2022-23:* https://www.studyportal.example/cbse/cbse-syllabus/" + "\n\n" + "\uD83D\uDCD7 *CBSE Deleted Syllabus:* https://www.studyportal.example/cbse/cbse-deleted-syllabus/" + "\n\n" + "\uD83D\uDCD9 *CBSE Question Papers:* https://www.studyportal.example/cbse/cbse-previous-year-question-paper/" + "\n\n" + "\uD83D\uDCD5 *CBSE Sample Papers:* https://www.studyportal.example/cbse/cbse-sample-paper/" + "\n\n" + "\uD83D\uDCD5 *Govt Exams Papers:* https://www.studyportal.example/exams/" + "\n\n" + "\uD83D\uDCD8 *DU Study Material App:* https://play.google.com/store/apps/details?id=du.study.material");
            intent.setType("text/plain");
            startActivity(Intent.createChooser(intent, "Share App via"));
        }
        return super.onOptionsItemSelected(item);
    }
}
