/*
 * Configuration row with a title and an optional spinner, used for choosing the app language.
 * decorate shows or hides the spinner according to hasSpinner. Only the item with ID_LANGUAGE gets
 * the language adapter and a selection listener, and each selection is forwarded to
 * LanguageHolderInterface along with spinnerId. A three-second timer then marks the spinner as
 * important for accessibility.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.holder

import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationItem
import cat.gencat.mobi.gencatapp.presentation.general.GeneralViewHolder

class ConfigurationLanguageHolder(view: View, var listener: LanguageHolderInterface) :
        GeneralViewHolder<ConfigurationItem>(view), AdapterView.OnItemSelectedListener {

    private var itemConfigurationTitle: TextView = view.findViewById(R.id.config_language_text)
    var itemConfigurationSpinner: Spinner = view.findViewById(R.id.itemConfigSpinner)
    private var itemConfigurationLayout: ConstraintLayout = view.findViewById(R.id.itemConfigLayout)
    /**
     * Sent to the listener until a language item is bound, which replaces it with
     * ConfigurationItem.ID_LANGUAGE.
     */
    private var spinnerId: Int = 666

    //region COMPANION OBJECT

    companion object {

        fun createViewHolder(parent: ViewGroup?, listener: LanguageHolderInterface): GeneralViewHolder<ConfigurationItem> {
            val view = LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_language, parent, false)
            return ConfigurationLanguageHolder(view, listener)
        }
    }

    //endregion

    //region INTERFACE LANGUAGE HOLDER

    /** Listen to item selection events of the spinner */
    interface LanguageHolderInterface {
        /**
         * Receives the selected position, the selected item's text and the holder's spinnerId.
         */
        fun onItemSelected(position: Int, item: String, id: Int)
    }

    //region OVERRIDDEN METHODS

    override fun decorate(item: ConfigurationItem, position: Int) {
        itemConfigurationTitle.setText(item.title)

        // A null hasSpinner hides the spinner; the check below also hides it, for both null and
        // false.
        if(item.hasSpinner==null)
            itemConfigurationSpinner?.visibility = View.GONE

        if (item.hasSpinner == true) {
            spinnerVisibility(item)
        }else{
            itemConfigurationSpinner?.visibility = View.GONE
        }
    }

    private fun spinnerVisibility(item: ConfigurationItem) {
        itemConfigurationSpinner?.visibility = View.VISIBLE
        // spinnerSelection must be non-null whenever hasSpinner is true, or the !! throws.
        itemConfigurationSpinner?.setSelection(item.spinnerSelection!!)
        //LAYOUT IS NOT CLICKABLE
        itemConfigurationLayout?.isClickable = false

        // Items with any other id show the spinner without setting an adapter or listener here.
        if (item.id == ConfigurationItem.ID_LANGUAGE) {
            configureSpinner(item)
            spinnerId = ConfigurationItem.ID_LANGUAGE
        }

        //START COUNT TIME BEFORE MAKING THE SPINNER IMPORTANT FOR ACCESSIBILITY
        startTimeCounter()
    }

    private fun startTimeCounter() {
        // Runs for three seconds with one-second ticks. Only onFinish acts, and every bind starts
        // a new timer.
        object : CountDownTimer(3 * 1000L, 1000) {
            override fun onFinish() {
                //SET IMPORTANT FOR ACCESSIBILITY TO YES
                itemConfigurationSpinner.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }

            override fun onTick(millisUntilFinished: Long) {
                //NOTHING
            }
        }.start()
    }

    /** Configure the spinner adapter and listener */
    private fun configureSpinner(configuration: ConfigurationItem) {
        // Entries come from the array_configuration_language string array resource.
        val adapter = ArrayAdapter.createFromResource(
                itemView.context ,R.array.array_configuration_language,
                R.layout.spinner_item
        )
        adapter.setDropDownViewResource(R.layout.spinner_item_dropdown)
        itemConfigurationSpinner?.adapter = adapter
        // The selection is set before the listener is attached.
        itemConfigurationSpinner?.setSelection(getInitialPosition(configuration))
        itemConfigurationSpinner?.onItemSelectedListener = this
        // Reads as the title plus the selected entry, for example "<title> <entry>". When nothing
        // is selected it falls back to the title plus the R.string.ca text.
        itemConfigurationSpinner?.contentDescription = if (itemConfigurationSpinner.selectedItem != null) configuration.title +" " + itemConfigurationSpinner?.selectedItem else configuration.title + " " + itemView.context.getString(R.string.ca)
    }

    /** Get initial position from the item */
    private fun getInitialPosition(configuration: ConfigurationItem): Int {
        // Throws if spinnerSelection is null.
        return configuration.spinnerSelection!!
}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        listener.onItemSelected(position, itemConfigurationSpinner.selectedItem.toString(), spinnerId)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        //NOTHING TO DO
    }
    //endregion
}
