package com.quavafen.launch

import android.Manifest
import collector.CollectionServer
import com.obraren.variant_playlet.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URI

/** Runs [block] with the collection stand-in listening where the app's setting points; the SDK may send. */
fun withCollector(block: (CollectionServer) -> Unit) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    CollectionServer(URI(app.getString(R.string.analytics_server_url)).port).use(block)
}

/** Sends what the SDK holds and waits for the event; null when it did not come. */
fun CollectionServer.flushAndAwait(event: String) =
    SensorsDataAPI.sharedInstance().flush().let { awaitEvent(event, 8000) }?.getAsJsonObject("properties")
