/*
 * Holds the main screen's flows and runs each refresh on a single-thread IO worker, so schedule
 * loads never overlap. `pending` counts refreshes requested but not yet finished and decides
 * whether a finished load is published still marked as in progress. uiState starts from the cached
 * schedule, or an empty state when there is none, and `active` starts from whether the city
 * preferences hold a manual city code, which selectCity writes before it refreshes.
 */
package com.torriza.adzan

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import androidx.lifecycle.ViewModel
import app.compat.ComponentHolder
import app.prayer.CityCatalog
import app.prayer.CityEntry
import app.prayer.PrayerUiState
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The main screen's state: the schedule state (`uiState`), the city list of the catalog (`items`) and whether a
 * manual city is chosen (`active`, which offers the GPS entry in the selector). Refreshes run one after another
 * off the main thread through the repository.
 */
class MainViewModel(private val application: Application) : ViewModel() {
    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope for the ones after it;
     * onCleared cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * With a parallelism of 1, launched refreshes run one at a time, so later ones wait in line.
     */
    private val worker = Dispatchers.IO.limitedParallelism(1)
    private val pending = AtomicInteger()

    @JvmField
    val uiState = MutableStateFlow(ComponentHolder(application).loadCachedNow() ?: emptyState())

    @JvmField
    val items = MutableStateFlow<List<CityEntry>>(emptyList())

    @JvmField
    val active = MutableStateFlow(hasManualCity())

    /** Resolves the city, loads (fetching what is not cached) this and next month, then reloads the city list. */
    fun refresh() {
        pending.incrementAndGet()
        // The mark is set on the calling thread before the work is queued, so it shows at once.
        uiState.update { PrayerUiState.copy(it, null, true, 512) }
        scope.launch(worker) {
            try {
                val state = ComponentHolder(application).resolveCurrentSchedule()
                // Example: refresh A finishes while B is queued, so pending is 2 and A's state is
                // published with the same mark as at the start. A then drops pending to 1, and B
                // publishes its state unmarked.
                uiState.value = if (pending.get() > 1) PrayerUiState.copy(state, null, true, 512) else state
                active.value = hasManualCity()
            } catch (e: Exception) {
                Log.w("MainViewModel", "refresh failed: " + e.message)
                // The previous state stays, now with an error text, and keeps the mark only while
                // another refresh is still waiting.
                uiState.update { PrayerUiState.copy(it, "Gagal memuat jadwal", pending.get() > 1, 0) }
            }
            try {
                // The city list loads even after a failed schedule load, and a failure here keeps
                // the old list.
                items.value = CityCatalog.loadCities(application)
            } catch (e: Exception) {
                Log.w("MainViewModel", "city list failed: " + e.message)
            }
            // Decremented only after both steps, so a refresh still counts as waiting while the
            // city list loads.
            pending.decrementAndGet()
        }
    }

    /**
     * Stores the chosen city as the manual city, or with null clears it so the city comes from the location (asking
     * for the permission when it is missing), and refreshes.
     */
    fun selectCity(activity: MainActivity, city: CityEntry?) {
        val editor = activity.getSharedPreferences(CITY_PREFS, Context.MODE_PRIVATE).edit()
        if (city == null) {
            editor.remove(MANUAL_CITY_CODE).remove(MANUAL_CITY_NAME)
        } else {
            editor.putString(MANUAL_CITY_CODE, city.code).putString(MANUAL_CITY_NAME, city.name)
        }
        // apply updates the in-memory preferences at once, so hasManualCity in the refresh below
        // already sees the change.
        editor.apply()
        active.value = city != null
        // Clearing the manual city without location permission asks for it; refresh runs either
        // way, and a later grant refreshes again through MainActivity.
        if (city == null &&
            activity.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            activity.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) {
            activity.requestLocation()
        }
        refresh()
    }

    override fun onCleared() {
        scope.cancel()
    }

    private fun hasManualCity(): Boolean =
        application.getSharedPreferences(CITY_PREFS, Context.MODE_PRIVATE).contains(MANUAL_CITY_CODE)

    private fun emptyState(): PrayerUiState =
        PrayerUiState("", "", "", "", "", null, null, null, null, "", false, null, 0x1bff)

    companion object {
        const val CITY_PREFS = "dwpadzan_city"
        const val MANUAL_CITY_CODE = "manual_city_code"
        const val MANUAL_CITY_NAME = "manual_city_name"
    }
}
