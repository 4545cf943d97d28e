/*
 * Shows one guide entry chosen by a list index: its title, a cover image loaded with Picasso, and
 * its link, which the WebView either loads as a URL or renders as inline HTML.
 * BookmarkListActivity.filterState decides which shared list the index points into. "0" uses
 * GuideAdapter.visibleGuides and any other value uses BookmarkAdapter.bookmarks, so the caller
 * must pass an index that is valid for that list. The screen also lets the reader change the
 * WebView font size, share a store link, download files the page offers and toggle the entry in
 * the FavoriteStore list, and it requests banner and native ads.
 */
package com.DalveVik.MobileComputingBooksOffline.ui;

import android.app.DownloadManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.DalveVik.MobileComputingBooksOffline.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import config.AdConfig;

import app.adapter.BookmarkAdapter;
import app.adapter.GuideAdapter;
import app.ads.BannerAds;
import app.ads.BigNativeAdLoader;
import app.ads.SilentBigAdListener;

import storage.FavoriteStore;
import storage.FontSizeStore;

import model.GuideItem;

import dialog.FontSizeAdapter;
import dialog.FontSizeConfirmListener;

import java.util.ArrayList;
import java.util.Objects;

import com.squareup.picasso.Picasso;

public class DetailsActivity extends AppCompatActivity {
    public WebView guideWebView;
    public Button favoriteButton;
    /**
     * Index into the list that filterState selects; onSaveInstanceState keeps it across
     * recreation.
     */
    public int position = 0;
    public FavoriteStore favoriteStore;
    public FontSizeStore fontSizeStore;
    /**
     * Label for the stored font size index, refreshed each time the font size dialog is opened.
     */
    public String selectedFontSize;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Loads the saved favorites on every call and returns true if any of them equals item by
     * GuideItem.equals; a null list counts as no favorites and gives false.
     */
    public final boolean isFavorite(GuideItem item) {
        ArrayList<GuideItem> items = favoriteStore.getFavorites(this);
        if (items != null) {
            for (GuideItem i : items) {
                if (i.equals(item)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        favoriteStore = new FavoriteStore();
        // Intent extras take priority over saved state, and getInt yields 0 if the extras lack
        // "position". With neither extras nor saved state the index falls back to 1.
        if (getIntent().getExtras() != null) {
            Intent intent = getIntent();
            position = intent.getExtras().getInt("position");
        } else {
            if (savedInstanceState != null)
                position = savedInstanceState.getInt("position");
            else
                position = 1;
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().show();
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Created before the dialog listener and the font size block below, because both read the
        // stored index.
        fontSizeStore = new FontSizeStore(this);
        findViewById(R.id.tb_fontsize1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String[] fontSizeArray = getResources().getStringArray(R.array.dialog_font_size);
                // The stored index picks both the label and the preselected row, so it must fall
                // within the dialog_font_size array.
                selectedFontSize = fontSizeArray[fontSizeStore.getFontSize()];
                int chk = fontSizeStore.getFontSize();
                AlertDialog.Builder builder = new AlertDialog.Builder(DetailsActivity.this);
                builder.setTitle(R.string.title_dialog_font_size);
                {
                    // A tapped row goes to FontSizeAdapter and OK goes to FontSizeConfirmListener;
                    // Cancel passes null, so the dialog just closes.
                    builder.setSingleChoiceItems(fontSizeArray, chk, new FontSizeAdapter(DetailsActivity.this, fontSizeArray));
                    builder.setPositiveButton(R.string.oke_font, new FontSizeConfirmListener(DetailsActivity.this));
                    builder.setNegativeButton(R.string.cancel_font, null);
                }
                builder.create().show();
            }
        });
        // Any filterState other than "0" selects the bookmarks list, so "1" with position 2 takes
        // the title from the third bookmark.
        ArrayList<GuideItem> shownGuides = BookmarkListActivity.filterState.equals("0") ? GuideAdapter.visibleGuides : BookmarkAdapter.bookmarks;
        setTitle(shownGuides.get(position).getTitle());
        final ImageView imgdetail = (ImageView) findViewById(R.id.imgDetail);

        TextView Judul = (TextView) findViewById(R.id.txt_judul);
        Judul.setText(shownGuides.get(position).getTitle());

        guideWebView = findViewById(R.id.webviewGuide);
        guideWebView.setWebViewClient(new GuideWebViewClient());
        guideWebView.setWebChromeClient(new FullscreenChromeClient());
        final WebSettings webSetting = guideWebView.getSettings();
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        guideWebView.getSettings().setBuiltInZoomControls(true);
        guideWebView.getSettings().setDisplayZoomControls(false);
        webSetting.setAllowFileAccess(true);
        // Asks the parent views not to intercept touch events, so gestures reach the page.
        guideWebView.requestDisallowInterceptTouchEvent(true);

        // Maps stored indexes 0 to 4 onto sizes 12 to 20 in steps of 2, so index 3 gives 18; any
        // other index falls back to 16, the same as index 2.
        if (fontSizeStore.getFontSize() == 0) {
            webSetting.setDefaultFontSize(12);
        } else if (fontSizeStore.getFontSize() == 1) {
            webSetting.setDefaultFontSize(14);
        } else if (fontSizeStore.getFontSize() == 2) {
            webSetting.setDefaultFontSize(16);
        } else if (fontSizeStore.getFontSize() == 3) {
            webSetting.setDefaultFontSize(18);
        } else if (fontSizeStore.getFontSize() == 4) {
            webSetting.setDefaultFontSize(20);
        } else {
            webSetting.setDefaultFontSize(16);
        }

        // Hands each download the page starts to the system DownloadManager. The file is saved in
        // the public Downloads folder under a name guessed from the URL, content disposition and
        // MIME type, and its notification stays after completion.
        guideWebView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setDescription("Download file...");
                request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                dm.enqueue(request);
                Toast.makeText(getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
            }
        });

        // Content loading checks filterState again and only "0" or "1" loads an image and a page;
        // any other value leaves both empty, even though the title came from the bookmarks list.
        if (BookmarkListActivity.filterState.equals("0")) {
            Picasso.with(this).load(GuideAdapter.visibleGuides.get(position).getImage()).into(imgdetail, null);
            String book = GuideAdapter.visibleGuides.get(position).getLink();
            // https, http and bundled asset links load as URLs; anything else is treated as an
            // HTML fragment.
            if (book.startsWith("https://")) {
                guideWebView.loadUrl(book);
            } else {
                if (book.startsWith("http://")) {
                    guideWebView.loadUrl(book);
                } else {
                    if (book.startsWith("file:///android_asset")) {

                        guideWebView.loadUrl(book);
                    } else {
                        // The prepended style caps images at the view width, and the fragment is
                        // loaded with no base URL.
                        String html = "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>" + book;
                        guideWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    }
                }
            }
        } else {
            if (BookmarkListActivity.filterState.equals("1")) {
                Picasso.with(this).load(BookmarkAdapter.bookmarks.get(position).getImage()).into(imgdetail, null);
                String book = BookmarkAdapter.bookmarks.get(position).getLink();
                // Same dispatch as above, applied to the bookmark entry.
                if (book.startsWith("https://")) {
                    guideWebView.loadUrl(book);
                } else {
                    if (book.startsWith("http://")) {
                        guideWebView.loadUrl(book);
                    } else {
                        if (book.startsWith("file:///android_asset")) {

                            guideWebView.loadUrl(book);
                        } else {
                            String html = "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>" + book;
                            guideWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                        }
                    }
                }
            }
        }

        guideWebView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the release of Back, and only when the page has history; otherwise
                // it returns false so the activity handles Back and closes.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && guideWebView.canGoBack()) {
                    guideWebView.goBack();
                    return true;
                }
                return false;
            }
        });

        Button share = (Button) findViewById(R.id.tb_share);
        share.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The shared text is the shareit string, a space, and the app's store listing
                // address.
                sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " " + "https://play.google.com/store/apps/details?id=com.DalveVik.MobileComputingBooksOffline");
                sendIntent.setType("text/plain");
                startActivity(sendIntent);

            }

        });

        RelativeLayout imageplaceholder = (RelativeLayout) findViewById(R.id.fl_adplaceholder);

        FrameLayout banner = (FrameLayout) findViewById(R.id.layBanner);
        // load banner
        BannerAds.loadBanner(DetailsActivity.this,banner);

        imageplaceholder.setBackgroundColor(Color.parseColor("#05eccc68"));

        // Comparing from the literal side means a null adNetwork skips the native ad; the banner
        // above is requested either way.
        if("ADMOB".equals(AdConfig.adNetwork)) {
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);
            // The loaded native ad goes to BigNativeAdLoader, which was given the placeholder
            // layout.
            builder.forNativeAd(
                    new BigNativeAdLoader(this, imageplaceholder)
            );
        // Set ad options
        VideoOptions videoOptions = new VideoOptions.Builder().build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Start loading ads
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load failures go to SilentBigAdListener.
        AdLoader adLoader = builder.withAdListener(new SilentBigAdListener())
                .build();
        adLoader.loadAd(adRequest);
        }

        favoriteButton = (Button) findViewById(R.id.imgFav);
        // The tag mirrors the icon, "red" for a saved favorite and "gray" otherwise; the click
        // handler reads the tag instead of querying the store again.
        if (BookmarkListActivity.filterState.equals("0")) {
            if (isFavorite(GuideAdapter.visibleGuides.get(position))) {
                favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
                favoriteButton.setTag("red");
            } else {
                favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                favoriteButton.setTag("gray");
            }
        } else {
            if (isFavorite(BookmarkAdapter.bookmarks.get(position))) {
                favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
                favoriteButton.setTag("red");
            } else {
                favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                favoriteButton.setTag("gray");
            }
        }
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle reloads the stored list, edits it and writes the whole list back, so
                // entries saved elsewhere since the screen opened are kept.
                String status = favoriteButton.getTag().toString();
                if (BookmarkListActivity.filterState.equals("0")) {
                    if (status.equalsIgnoreCase("gray")) {
                        GuideItem item = GuideAdapter.visibleGuides.get(position);
                        ArrayList<GuideItem> favorites = favoriteStore.getFavorites(DetailsActivity.this);
                        // No stored list yet means this is the first favorite.
                        if (favorites == null) {
                            favorites = new ArrayList<>();
                        }
                        favorites.add(item);
                        favoriteStore.saveFavorites(DetailsActivity.this, favorites);
                        favoriteButton.setTag("red");
                        favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
                    } else {
                        GuideItem item = GuideAdapter.visibleGuides.get(position);
                        ArrayList<GuideItem> favorites = favoriteStore.getFavorites(DetailsActivity.this);
                        if (favorites != null) {
                            // remove matches by GuideItem.equals and drops only the first match;
                            // with nothing stored nothing is removed, but the button still turns
                            // gray.
                            favorites.remove(item);
                            favoriteStore.saveFavorites(DetailsActivity.this, favorites);
                        }
                        favoriteButton.setTag("gray");
                        favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                    }
                } else {
                    // Same toggle, applied to the bookmarks list.
                    if (status.equalsIgnoreCase("gray")) {
                        GuideItem item = BookmarkAdapter.bookmarks.get(position);
                        ArrayList<GuideItem> favorites = favoriteStore.getFavorites(DetailsActivity.this);
                        if (favorites == null) {
                            favorites = new ArrayList<>();
                        }
                        favorites.add(item);
                        favoriteStore.saveFavorites(DetailsActivity.this, favorites);
                        favoriteButton.setTag("red");
                        favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_baseline_favorite_24_white));
                    } else {
                        GuideItem item = BookmarkAdapter.bookmarks.get(position);
                        ArrayList<GuideItem> favorites = favoriteStore.getFavorites(DetailsActivity.this);
                        if (favorites != null) {
                            favorites.remove(item);
                            favoriteStore.saveFavorites(DetailsActivity.this, favorites);
                        }
                        favoriteButton.setTag("gray");
                        favoriteButton.setBackground(getResources().getDrawable(R.drawable.ic_favorite_border_black_24dp));
                    }
                }
            }
        });
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate restores this only when the relaunch intent carries no extras.
        outState.putInt("position", position);
    }

    /**
     * Shows full-screen web video by laying the page's custom view over the whole window, then
     * restores the window state afterwards.
     */
    public final class FullscreenChromeClient extends WebChromeClient {

        /**
         * System UI flags and requested orientation captured when a custom view is shown and put
         * back when it is hidden.
         */
        public int originalOrientation;
        public int originalUiVisibility;

        /**
         * Returns no poster unless a custom view is on screen; in that case it decodes the
         * video_poster drawable on each call.
         */
        @Override
        public final Bitmap getDefaultVideoPoster() {
            if (customView == null) {
                return null;
            }
            return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.video_poster);
        }

        /**
         * Set while a full-screen view is attached to the decor view, and cleared when it is
         * removed.
         */
        public View customView;
        public WebChromeClient.CustomViewCallback customViewCallback;

        /**
         * Reverses onShowCustomView: it detaches the view, restores the UI flags and orientation,
         * then tells the WebView the view is gone. It relies on the callback that onShowCustomView
         * saved, so it must follow that call.
         */
        @Override
        public final void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView().setSystemUiVisibility(this.originalUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public final void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            // A second show request while one is active closes the current view and ignores the
            // new one.
            if (this.customView != null) {
                onHideCustomView();
                return;
            }
            this.customView = paramView;
            // State is captured before anything changes so that onHideCustomView can restore it.
            this.originalUiVisibility = getWindow().getDecorView().getSystemUiVisibility();
            this.originalOrientation = getRequestedOrientation();
            this.customViewCallback = paramCustomViewCallback;
            ((FrameLayout) getWindow().getDecorView()).addView(this.customView,
                    new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                            FrameLayout.LayoutParams.MATCH_PARENT));
            // immersive fullscreen with hidden navigation bar
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
    }

    /**
     * Keeps navigation inside the WebView and replaces a failed load with a blank page plus a
     * prompt to enable internet.
     */
    public final class GuideWebViewClient extends WebViewClient {

        @Override
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(DetailsActivity.this, "please activate internet !! ", Toast.LENGTH_SHORT).show();
            view.loadUrl("about:blank");
        }

        @Override
        public final boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps followed links in this view rather
            // than handing them to another app.
            view.loadUrl(url);
            return true;
        }
    }

}
