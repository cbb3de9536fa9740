/*
 * Builds the content for three phone-information screens from string resources and opens the
 * screen that shows one of them. Each public get method resolves the description, schedule and,
 * where present, cost strings through the given context. It pairs them with a list of resource
 * cards from its private helper and wraps them in a PhonesItem with that number's id.
 * openPhonesActivity takes such an item and starts the information screen for it. Nothing is
 * cached, so every call resolves the strings again and the text follows the context's current
 * resources.
 */
package cat.gencat.mobi.gencatapp.presentation.utils

import android.content.Context
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.information.PhoneResourcesItem
import cat.gencat.mobi.gencatapp.domain.business.information.PhonesItem
import cat.gencat.mobi.gencatapp.presentation.information.phones.InformationPhonesActivity
import javax.inject.Inject

class InformationCallUtils @Inject constructor() {

    /**
     * Starts the screen at once with the intent that InformationPhonesActivity.newInstance builds
     * from the item.
     */
    fun openPhonesActivity(context: Context, phonesItem: PhonesItem) {
        context.startActivity(InformationPhonesActivity.newInstance(context, phonesItem))
    }

    /**
     * 012
     */
    fun get012Data(context: Context): PhonesItem {
        // The resource cards are built between the description lookup and the schedule lookup.
        // Each lookup is independent, so this order does not change the resulting item.
        val description = context.getString(R.string.info_phones_012_description_text)
        val resources = get012ResourcesData(context)
        val schedule = context.getString(R.string.info_phones_012_schedule_text)
        val cost = context.getString(R.string.info_phones_012_cost_text)
        return PhonesItem(PhonesItem.ID_012, description, resources, schedule, cost)
    }

    /**
     * Returns a new mutable list on each call, holding three cards in fixed order, all typed
     * ID_PHONE. The caller owns the list.
     */
    private fun get012ResourcesData(context: Context): MutableList<PhoneResourcesItem> {
        val list = mutableListOf<PhoneResourcesItem>()
        val card1Title = context.getString(R.string.info_phones_012_resource_title_1)
        val card1Description = context.getString(R.string.info_phones_012_resource_text_1)
        list.add(PhoneResourcesItem(PhoneResourcesItem.ID_PHONE, card1Title, card1Description))
        val card2Title = context.getString(R.string.info_phones_012_resource_title_2)
        val card2Description = context.getString(R.string.info_phones_012_resource_text_2)
        list.add(PhoneResourcesItem(PhoneResourcesItem.ID_PHONE, card2Title, card2Description))
        val card3Title = context.getString(R.string.info_phones_012_resource_title_3)
        val card3Description = context.getString(R.string.info_phones_012_resource_text_3)
        list.add(PhoneResourcesItem(PhoneResourcesItem.ID_PHONE, card3Title, card3Description))
        return list
    }

    /**
     * 112
     */
    fun get112Data(context: Context): PhonesItem {
        // Follows the same steps as get012Data, differing only in its string ids and the
        // PhonesItem id.
        val description = context.getString(R.string.info_phones_112_description_text)
        val resources = get112ResourcesData(context)
        val schedule = context.getString(R.string.info_phones_112_schedule_text)
        val cost = context.getString(R.string.info_phones_112_cost_text)
        return PhonesItem(PhonesItem.ID_112, description, resources, schedule, cost)
    }

    /**
     * The three cards differ in type: phone first, then SMS, then fax, each with its own title and
     * text pair.
     */
    private fun get112ResourcesData(context: Context): MutableList<PhoneResourcesItem> {
        val list = mutableListOf<PhoneResourcesItem>()
        val card1Title = context.getString(R.string.info_phones_112_resource_title_1)
        val card1Description = context.getString(R.string.info_phones_112_resource_text_1)
        list.add(PhoneResourcesItem(PhoneResourcesItem.ID_PHONE, card1Title, card1Description))
        val card2Title = context.getString(R.string.info_phones_112_resource_title_2)
        val card2Description = context.getString(R.string.info_phones_112_resource_text_2)
        list.add(PhoneResourcesItem(PhoneResourcesItem.ID_SMS, card2Title, card2Description))
        val card3Title = context.getString(R.string.info_phones_112_resource_title_3)
        val card3Description = context.getString(R.string.info_phones_112_resource_text_3)
        list.add(PhoneResourcesItem(PhoneResourcesItem.ID_FAX, card3Title, card3Description))
        return list
    }

    /**
     * 061
     */
    fun get061Data(context: Context): PhonesItem {
        // Unlike the other two numbers, this one reads no cost string, and the item is built with
        // a null cost.
        val description = context.getString(R.string.info_phones_061_description_text)
        val resources = get061ResourcesData(context)
        val schedule = context.getString(R.string.info_phones_061_schedule_text)
        return PhonesItem(PhonesItem.ID_061, description, resources, schedule, null)
    }

    /**
     * Holds two cards only, a phone card followed by a mail card.
     */
    private fun get061ResourcesData(context: Context): MutableList<PhoneResourcesItem> {
        val list = mutableListOf<PhoneResourcesItem>()
        val card1Title = context.getString(R.string.info_phones_061_resource_title_1)
        val card1Description = context.getString(R.string.info_phones_061_resource_text_1)
        list.add(PhoneResourcesItem(PhoneResourcesItem.ID_PHONE,card1Title, card1Description))
        val card2Title = context.getString(R.string.info_phones_061_resource_title_2)
        val card2Description = context.getString(R.string.info_phones_061_resource_text_2)
        list.add(PhoneResourcesItem(PhoneResourcesItem.ID_MAIL,card2Title, card2Description))
        return list
    }
}
