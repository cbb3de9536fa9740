/*
 * Callback contract that takes a deep-link string and returns a Boolean.
 */
package cat.gencat.business.pushlibrary.listener

interface GencatDeepLinkListener {

    fun onDeepLink(deepLink: String): Boolean

}
