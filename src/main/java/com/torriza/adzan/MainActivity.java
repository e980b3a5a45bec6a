/*
 * Hosts the Compose prayer screen and fills the ComponentActivity role itself for code that
 * expects one. Each lifecycle callback forwards its event to `e`, after super on the way up and
 * before super on the way down. The view-model store from c() outlives configuration changes
 * through onRetainNonConfigurationInstance and is cleared only on a real finish. viewModelLazy
 * draws MainViewModel from that store with a() as creation extras, and the model refreshes at
 * creation and again after a location grant.
 */
package com.torriza.adzan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.B_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.c0_2;

import com.torriza.adzan.service.KeepAliveService;

import components.BackDispatcher;
import components.DrawnReporter;

import helpers.Helpers;

import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.LazyKt;

import prayer.ui.ActivitySupplier;
import prayer.ui.AppScreenContent;

/**
 * The app's start: the prayer-times screen. It keeps the ComponentActivity parts its callers reach (the lifecycle
 * `e`, the fully-drawn executor `j`, the view-model factory lazy `v`, `a()` creation extras, `c()` the view-model
 * store), creates the notification channels, starts the keep-alive service, asks for the location permission and
 * refreshes its view model.
 */
public final class MainActivity extends Activity {
    public static final int REQUEST_CODE = 1001;

    public final B_2 e = new B_2();
    /**
     * `j` runs each task by posting it to the main looper, so a task never runs inline in its
     * caller.
     */
    public final Executor j = new Handler(Looper.getMainLooper())::post;
    public final Lazy v = LazyKt.lazy(new ActivitySupplier(this, 3));
    public final Lazy fullyDrawnReporter = LazyKt.lazy(new ActivitySupplier(this, 5));
    public final Lazy backDispatcher = LazyKt.lazy(new ActivitySupplier(this, 6));
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(MainViewModel.class, new ActivitySupplier(this, 1), new ActivitySupplier(this, 0), new ActivitySupplier(this, 2));
    private c0_2 viewModelStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.e.handleEvent(B_2.ON_CREATE);
        // Reading the lazy here creates the back dispatcher during onCreate, before any back press
        // can reach onBackPressed.
        this.backDispatcher.getValue();
        Helpers.createNotificationChannels(this);
        // startForegroundService can throw, for example when the app may not start a foreground
        // service at that moment; the failure is logged and the screen still starts.
        try {
            startForegroundService(new Intent(this, KeepAliveService.class));
        } catch (RuntimeException exception) {
            Log.w("MainActivity", "Failed to start KeepAliveService: " + exception.getMessage());
        }
        ComposeView.setContent(this, new O.b_2(0, true, new AppScreenContent(this)));
        getFullyDrawnReporter().reportWhenReady();
        // The request goes out only when neither location permission is granted; either one alone
        // skips it.
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocation();
        }
        // Runs even while the permission dialog is open; a later grant triggers a second refresh
        // in onRequestPermissionsResult.
        viewModel().refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        this.e.handleEvent(B_2.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.e.handleEvent(B_2.ON_RESUME);
    }

    @Override
    protected void onPause() {
        this.e.handleEvent(B_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        this.e.handleEvent(B_2.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        this.e.handleEvent(B_2.ON_DESTROY);
        // During a configuration change the store passes to the next instance, so it is cleared
        // only when the activity really ends.
        if (!isChangingConfigurations()) {
            c().clear();
        }
        super.onDestroy();
    }

    /** Creation extras for the view-model factory: the application and the intent's extras. */
    public final D.t_2 a() {
        D.t_2 extras = new D.t_2();
        extras.map.put("application", getApplication());
        Intent intent = getIntent();
        // default_args is null when the intent has no extras.
        extras.map.put("default_args", intent != null ? intent.getExtras() : null);
        return extras;
    }

    /** The view-model store, kept across configuration changes. */
    public final c0_2 c() {
        if (this.viewModelStore == null) {
            // A store retained by the previous instance is reused; anything else, including null
            // on a first start, gets a new store.
            Object retained = getLastNonConfigurationInstance();
            this.viewModelStore = retained instanceof c0_2 ? (c0_2) retained : new c0_2();
        }
        return this.viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // Returns null when c() was never called, and the next instance then makes a fresh store.
        return this.viewModelStore;
    }

    public final MainViewModel viewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    public final MainViewModel getViewModel() {
        return viewModel();
    }

    public final DrawnReporter getFullyDrawnReporter() {
        return (DrawnReporter) this.fullyDrawnReporter.getValue();
    }

    @Override
    public void reportFullyDrawn() {
        super.reportFullyDrawn();
        getFullyDrawnReporter().fullyDrawnReported();
    }

    public final void requestLocation() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE);
    }

    /** Once either location permission is granted, the city comes from the location. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // One granted entry is enough for one refresh; an empty array, as when the request is
        // interrupted, leaves the state unchanged.
        for (int result : grantResults) {
            if (result == PackageManager.PERMISSION_GRANTED) {
                viewModel().refresh();
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        ((BackDispatcher) this.backDispatcher.getValue()).onBackPressed();
    }

    /** The back handling of the activity itself, the back dispatcher's fallback. */
    public final void onBackPressedFallback() {
        // Goes to the platform back handling directly; calling onBackPressed here would return to
        // the dispatcher and loop.
        super.onBackPressed();
    }
}
