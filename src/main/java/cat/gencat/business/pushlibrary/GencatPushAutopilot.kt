/*
 * Lets the Airship SDK configure and set itself up on its own. Both Autopilot hooks, building the
 * config options and handling readiness, pass the work to one mapper instance that lives as long
 * as this object.
 */
package cat.gencat.business.pushlibrary

import android.content.Context
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.Autopilot
import com.urbanairship.UAirship

class GencatPushAutopilot : Autopilot() {

    private val gencatPushAutopilotMapper: GencatPushAutopilotMapper = GencatPushAutopilotMapper()

    override fun onAirshipReady(airship: UAirship) {
        gencatPushAutopilotMapper.onAirshipReady(airship)
    }

    override fun createAirshipConfigOptions(
        context: Context
    ): AirshipConfigOptions {
        return gencatPushAutopilotMapper.createAirshipConfigOptions(context)
    }

    companion object {
        const val TAG = "GencatPushAutopilot"
    }
}
