/*
 * Shows a URL from the launching intent in a WebView, optionally after clearing cookies and
 * setting one cookie string, and adds file upload, file download and in-app tabs. onCreate binds
 * the views and calls commonSettings to install the upload hook. It then runs webViewSettings and
 * either initWebViewWithCookie or reloadPage. Uploads go from onShowFileChooser through the system
 * chooser to onActivityResult, which answers the pending fileChooserCallback. Downloads work only
 * after checkStoragePermission or onRequestPermissionsResult sees write access. Back presses close
 * tab fragments first, then step back through WebView history, then finish.
 */
package com.cynevo.webview_activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cynevo.AppPreferences;
import com.cynevo.R;
import com.cynevo.customviews.CustomWebView;
import com.cynevo.utility.BaseActivity;
import com.cynevo.webview_fragment.NewTabFragment;

public class WebViewActivity extends BaseActivity {

    private static final String LOG_TAG = "webView";
    /**
     * Request code for both storage permission requests; onRequestPermissionsResult matches on it.
     */
    private static final int STORAGE_PERMISSION_CONSTANT = 102;
    /**
     * Lets onActivityResult tell the chooser's result apart from other activity results.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 1;
    WebView webView;
    /**
     * Pending WebView upload callback, set in onShowFileChooser and cleared once onActivityResult
     * answers it.
     */
    private ValueCallback<Uri[]> fileChooserCallback;
    /**
     * Filled with the WebView's state in onPause.
     */
    private Bundle webViewBundle;
    private ImageView cancel;
    ProgressBar progressBar;
    FrameLayout container;
    private String url;
    /**
     * Cookie string from the intent's cookie extra; initWebViewWithCookie sets it for url.
     */
    private String cookieName;
    /**
     * Set when the intent has a signUp key next to cookie; exitActivity then finishes without the
     * base back handling.
     */
    private boolean isSignUp;
    int backPressCount = 0;
    /**
     * Tag given to every tab fragment added by openNewTab.
     */
    private String frag = "thirdLevelWebView";

    /**
     * Installs the upload chooser hook and turns on JavaScript; onCreate calls it before any page
     * loads.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void commonSettings() {
        progressBar.bringToFront();
        webView.setWebChromeClient((new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView,
                    ValueCallback filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // Cancel any pending chooser request before starting a new one
                if (WebViewActivity.this.fileChooserCallback != null) {
                    WebViewActivity.this.fileChooserCallback.onReceiveValue(null);
                }

                // Kept so onActivityResult can deliver the picked file; the raw callback is
                // treated as taking Uri[].
                WebViewActivity.this.fileChooserCallback = filePathCallback;
                Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
                contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
                // Any MIME type is offered; the accept types in fileChooserParams are ignored.
                contentSelectionIntent.setType("*/*");
                Intent[] intentArray;
                // No extra initial intents, so the chooser lists only apps that handle
                // ACTION_GET_CONTENT.
                intentArray = new Intent[0];
                Intent intent = new Intent(Intent.ACTION_CHOOSER);
                intent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                intent.putExtra(Intent.EXTRA_TITLE, "Image Chooser");
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                WebViewActivity.this.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
                // Returning true tells the WebView that this activity will answer
                // filePathCallback.
                return true;
            }
        }));
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /**
     * Replaces the cookie store's contents with the intent's cookie for url, then loads url.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private void initWebViewWithCookie() {
        CookieManager cookieManager = CookieManager.getInstance();
        // The null argument means no callback when clearing is done.
        cookieManager.removeAllCookies(null);
        cookieManager.setAcceptThirdPartyCookies(webView, true);
        cookieManager.setCookie(url, cookieName);
        // Writes the cookie store out before the page load starts.
        cookieManager.flush();
        // The bar is hidden before loading starts, not when the page finishes.
        hideProgress();
        webView.loadUrl(url);
    }

    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    private void webViewSettings() {
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Page navigation is left to CustomWebView, which is given this activity.
        webView.setWebViewClient(new CustomWebView(this));
        // Lets an HTTPS page load HTTP resources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    /* open new tab in webview*/
    public void openNewTab(String urlString) {
        // Saves the tab URL to preferences before the fragment is built.
        AppPreferences.getInstance().setThirdLevelUrl(urlString);
        Fragment newTabFragment = new NewTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", urlString);
        newTabFragment.setArguments(bundle);
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // add rather than replace, so earlier tabs stay in the container under the new one.
        transaction.add(R.id.container, newTabFragment, frag);
        // The back stack entry lets onBackPressed close this tab with popBackStack.
        transaction.addToBackStack("");
        transaction.commit();
    }

    public void checkStoragePermission() {
        // Write access is checked on each call; when it is already granted, downloads are enabled
        // at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // The user has denied once but can still be asked, so the system dialog is shown
                // again.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CONSTANT);
            } else if (AppPreferences.getInstance().isStoragePermission()) {
                // Permission was asked before and denied: send the user to the app settings
                WebViewActivity activity = this;


                // No rationale is due and the preference says the user was asked before, so the
                // settings dialog is shown instead of a request.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WebViewActivity.this.grantPermissionManually(activity);
                    }
                });
            } else {
                // No record of an earlier request, so the system dialog is shown for the first
                // time.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_PERMISSION_CONSTANT);
            }

            // Records that the user has been asked; the else-if branch reads this on later calls.
            AppPreferences.getInstance().setStoragePermission(true);
        } else {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    WebViewActivity.this.enableDownloads();
                }
            });
        }

    }

    /**
     * Offers to open this app's system settings page, where storage access can be granted by hand.
     */
    private void grantPermissionManually(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.permission_required_title);
        builder.setMessage(R.string.permission_required_message);
        builder.setPositiveButton(R.string.go_to_settings, (new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();

                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                // onActivityResult does not handle request code 101, so coming back from settings
                // does not enable downloads by itself.
                WebViewActivity.this.startActivityForResult(intent, 101);
                Toast.makeText(context, R.string.permission_settings_message, Toast.LENGTH_LONG).show();
            }
        }));
        builder.setNegativeButton(R.string.cancel, (new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }));
        builder.show();
    }

    /**
     * Loads the intent's url again rather than calling reload, so the first page is shown, not the
     * current one.
     */
    public void reloadPage() {
        hideProgress();
        this.webView.loadUrl(this.url);
    }

    public void exitActivity() {
        // Sign-up sessions finish directly; others go through the base back handling first.
        if (this.isSignUp) {
            finish();
        } else {
            super.onBackPressed();
            this.finish();
        }
    }

    /**
     * Hands each WebView download to the system DownloadManager; this activity calls it only after
     * storage permission is granted.
     */
    public void enableDownloads() {

        try {

        // A later call replaces this listener rather than adding a second one.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String downloadUrl, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                String mimeType="";
                // A type containing .doc or .docx is sent as application/msword; any other type
                // has its dots removed before it is set on the request.
                if(mimetype.contains(".doc") || mimetype.contains(".docx")){
                    mimeType="application/msword";
                } else {
                    mimeType=mimetype.replace(".","");
                }
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                request.allowScanningByMediaScanner();
                request.setMimeType(mimeType);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file name is guessed from the server's mimetype, not the adjusted mimeType.
                String fileName = URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype);

                // Writes into the public Downloads folder, which is why checkStoragePermission
                // asks for write access first.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,fileName);
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // DownloadManager performs the download, and its notification stays after
                // completion.
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });
        }catch (Exception e){
            Log.getStackTraceString(e);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled chooser leaves the callback pending until the next
        // onShowFileChooser answers it with null.
        if (resultCode == RESULT_OK && requestCode == FILE_CHOOSER_REQUEST_CODE) {

            if (this.fileChooserCallback != null) {
                // Stays null when the chooser returns no data string, which tells the WebView that
                // no file was picked.
                Uri[] results = null;
                String dataString = intent.getDataString();
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }

                this.fileChooserCallback.onReceiveValue(results);

                // Cleared so the next onShowFileChooser does not answer this callback again.
                this.fileChooserCallback = null;
            }

        }
    }

    @Override
    public void onBackPressed() {
        int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();
        // Open tabs close one per press before WebView history is used.
        if (fragmentCount != 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // Both branches finish, so at the start of history a single press closes the
                // activity.
                if (backPressCount == 1) {
                    super.onBackPressed();
                    finish();
                } else {
                    backPressCount++;
                    super.onBackPressed();
                    finish();
                }
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_web_view);

        this.webView = this.findViewById(R.id.web_view);
        this.cancel = this.findViewById(R.id.close_button);
        this.progressBar = this.findViewById(R.id.progress_bar);
        this.container = this.findViewById(R.id.container);
        this.commonSettings();
        // The restore path skips the intent, so url, cookieName and isSignUp are not read here.
        if (this.webViewBundle != null) {
            this.webView.restoreState(webViewBundle);
        } else {

            Bundle extras = this.getIntent().getExtras();
            // Without extras nothing loads and webViewSettings is never applied.
            if (extras != null) {
                this.url = extras.getString("url");

                if (extras.containsKey("cookie")) {
                    this.cookieName = extras.getString("cookie");
                    // signUp counts only when a cookie extra is also present.
                    if (extras.containsKey("signUp")) {
                        this.isSignUp = true;
                    }

                    this.webViewSettings();
                    this.initWebViewWithCookie();
                } else {
                    this.webViewSettings();
                    this.reloadPage();
                }
            }
        }

        this.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button acts like a back press: it closes a tab or goes back in history
                // before leaving.
                WebViewActivity.this.onBackPressed();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A new bundle on each pause, so only the latest WebView state is kept.
        this.webViewBundle = new Bundle();
        this.webView.saveState(this.webViewBundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because a single permission is requested.
        if (requestCode == STORAGE_PERMISSION_CONSTANT && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // A denial does nothing here; checkStoragePermission must run again to ask once more
            // or offer settings.
            this.enableDownloads();
        }

    }
}
