/*
 * Shows a list of services as cards, each bound by a ForYouCardHolder that gets the adapter's
 * language and click listener. The language is read only in onCreateViewHolder, so setLanguage
 * must be called before holders are created for it to reach them. setList only swaps the list
 * reference.
 */
package cat.gencat.mobi.gencatapp.presentation.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cat.gencat.mobi.gencatapp.R
import cat.gencat.mobi.gencatapp.domain.business.gencatService.GencatService
import cat.gencat.mobi.gencatapp.presentation.home.holder.ForYouCardHolder

class ForYouCardsAdapter(val listener: ForYourCardsListener) : RecyclerView.Adapter<ForYouCardHolder>() {


    /**
     * Listener on click the for you cards action
     *
     */
    interface ForYourCardsListener {
        fun onPersonalizedServiceClicked(service: String)
    }

    var services: List<GencatService>? = emptyList()
        private set
    private var pos = 0
    var lang: String? = null


    fun setList(data: List<GencatService>?) {
        services = data
    }

    fun setLanguage(language: String) {
        lang = language
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ForYouCardHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.fragment_for_you_card, parent, false)
        return ForYouCardHolder(view, lang, listener)
    }

    override fun onBindViewHolder(holder: ForYouCardHolder, position: Int) {
        pos = position
        val currentGencatService = services?.let { it[position]  }

        if(services?.isNotEmpty() == true && currentGencatService != null) {
            // The holder gets the whole list and the position so its counter reads position+1 over
            // the list size. For example, position 0 of 3 services shows 1/3.
            services?.let { holder.bind(currentGencatService, it, position) }
        }
    }

    override fun getItemCount(): Int {
        return services!!.size
    }
}
