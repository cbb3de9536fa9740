/*
 * Shows tag chips in a RecyclerView as check boxes, with a Catalan or Spanish label, and keeps
 * each chip's selected flag, look and check state in step with the saved configuration. On bind, a
 * chip counts as selected when its id is in securityTagsSelected or fetsVitalsTagsSelected. On
 * click, the check state sets the flag and repaints the chip, then the tag id picks which
 * TagAdapterListener call runs. The companion flag apropMeuIsSelected is shared by every adapter
 * instance. It is written when the "SEL" tag is bound and when the "SET" tag is clicked.
 */
package cat.gencat.mobi.gencatapp.presentation.configuration.settingsSecurity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.data.entity.general.LanguageApp
import cat.gencat.mobi.gencatapp.data.entity.onboarding.TagChip
import cat.gencat.mobi.gencatapp.domain.business.configuration.ConfigurationData
import cat.gencat.mobi.gencatapp.presentation.configuration.ConfigurationViewModel
import com.google.android.material.checkbox.MaterialCheckBox

class TagAdapter(
    private val context: Context,
    private val language: String,
    private val tagAdapterListener: TagAdapterListener,
    private val configurationData: ConfigurationData,
    private val configurationViewModel: ConfigurationViewModel
) : RecyclerView.Adapter<TagAdapter.TagChipViewHolder>() {

    companion object {
        /**
         * Shared by all instances. It holds the bound selected state of the "SEL" tag, or the
         * inverse of the "SET" tag's state after a click on it.
         */
        var apropMeuIsSelected = false
    }

    private var recyclerView: RecyclerView? = null
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Positions are resolved with elementAt, which walks the set on every bind, so the set's
     * iteration order decides which tag appears at each row.
     */
    var tags: Set<TagChip> = emptySet()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagChipViewHolder {
        val view = inflater.inflate(R.layout.tag_item, parent, false)
        return TagChipViewHolder(view)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    override fun onBindViewHolder(holder: TagChipViewHolder, position: Int) {
        val tag = tags.elementAt(position)
        holder.bind(
            tag,
            language,
            context,
            configurationData,
            configurationViewModel,
            tagAdapterListener,
            tags
        )
        // Runs after bind, so tag.selected here already reflects the stored selections rather than
        // any earlier click.
        if (tag.id.contentEquals("SEL")) {
            apropMeuIsSelected = tag.selected
        }
    }

    class TagChipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(
            tag: TagChip,
            language: String,
            context: Context,
            configurationData: ConfigurationData,
            configurationViewModel: ConfigurationViewModel,
            tagAdapterListener: TagAdapterListener,
            tags: Set<TagChip>
        ) {
            // Any language other than CA or ES falls back to the Catalan label.
            itemView.findViewById<MaterialCheckBox>(R.id.chip).text = when (language) {
                LanguageApp.CA.name -> tag.ca
                LanguageApp.ES.name -> tag.es
                else -> tag.ca
            }
            // The first time the set is missing, an empty one is created and saved, so the
            // non-null assertion in the check further down holds.
            if (configurationData.fetsVitalsTagsSelected == null) {
                configurationData.fetsVitalsTagsSelected = mutableSetOf()
                configurationViewModel.saveConfigurationData(configurationData)
            }
            // A check box toggles its own state before the click listener runs, so isChecked here
            // is the new state the user now sees.
            itemView.findViewById<MaterialCheckBox>(R.id.chip).setOnClickListener {
                if (itemView.findViewById<MaterialCheckBox>(R.id.chip).isChecked) {
                    tag.selected = true
                    paintSelectedTag(context)
                } else {
                    tag.selected = false
                    paintUnselectedTag(context)
                }
                when (tag.id) {
                    "SET" -> {
                        // Stores the opposite of the new SET state; for example, checking SET
                        // leaves apropMeuIsSelected false.
                        apropMeuIsSelected = !tag.selected
                        if (tag.isSelected) {
                            configurationData.securityTagsSelected.add("SET")
                            tagAdapterListener.addAllComarques(tags)
                        } else {
                            configurationData.securityTagsSelected.remove("SET")
                            tagAdapterListener.removeAllComarques(tags)
                        }
                    }
                    "SEL" -> tagAdapterListener.aPropMeuClicked(tag)
                    else -> tagAdapterListener.individualTagSelected(tag)
                }
            }

            // This runs after the listener is attached, on every bind. It resets a recycled view's
            // colours and check state from the stored selections, so no state carries over from
            // the item that last used the view.
            if (configurationData.securityTagsSelected.contains(tag.id) || configurationData.fetsVitalsTagsSelected!!.contains(tag.id)) {
                tag.selected = true
                paintSelectedTag(context)
                itemView.findViewById<MaterialCheckBox>(R.id.chip).isChecked = true
            } else {
                tag.selected = false
                paintUnselectedTag(context)
                itemView.findViewById<MaterialCheckBox>(R.id.chip).isChecked = false
            }
        }

        /**
         * Selected look: added-chip icon on the left, selected background and primary text colour.
         * paintUnselectedTag below is its unselected counterpart.
         */
        private fun paintSelectedTag(context: Context) {
            itemView.findViewById<MaterialCheckBox>(R.id.chip)
                .setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_added_chip_2
                    ), null, null, null
                )
            itemView.findViewById<MaterialCheckBox>(R.id.chip).background =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.chip_selected
                )
            itemView.findViewById<MaterialCheckBox>(R.id.chip).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.primaryContent
                )
            )
        }

        private fun paintUnselectedTag(context: Context) {
            itemView.findViewById<MaterialCheckBox>(R.id.chip).setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.ic_add_chip_3
                ), null, null, null
            )
            itemView.findViewById<MaterialCheckBox>(R.id.chip)?.background =
                ContextCompat.getDrawable(context, R.drawable.chip_unselected)
            itemView.findViewById<MaterialCheckBox>(R.id.chip).setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.tertiaryColor
                )
            )
        }
    }

    /**
     * Click callbacks chosen by tag id. "SET" gets the add or remove call with the whole tag set,
     * "SEL" gets aPropMeuClicked, and every other id gets individualTagSelected.
     */
    interface TagAdapterListener {
        fun addAllComarques(tags: Set<TagChip>)
        fun removeAllComarques(tags: Set<TagChip>)
        fun individualTagSelected(tag: TagChip)
        fun aPropMeuClicked(tag: TagChip)
    }
}
