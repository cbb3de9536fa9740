/*
 * Injectable class whose only member is an empty companion object.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration

import javax.inject.Inject

class ConfigurationPushConstants @Inject constructor() {
    companion object
}
